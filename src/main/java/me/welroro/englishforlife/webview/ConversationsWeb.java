/*
 * Displays one of 75 bundled speaking-practice HTML pages from the app's assets in a WebView,
 * chosen by the integer "position" extra of the launching Intent, and runs a banner ad plus a
 * full-screen interstitial ad. onCreate starts the ads SDK, requests the banner, starts an
 * asynchronous interstitial load, and then picks and loads the page. The mInterstitialAd field is
 * the only state shared between the load callback and onBackPressed. A Back press shows the ad
 * only if it has arrived by then. onDestroy releases the WebView before the activity is torn down.
 */
package me.welroro.englishforlife.webview;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import me.welroro.englishforlife.R;

public class ConversationsWeb extends AppCompatActivity {
    /**
     * Assigned in onCreate and dereferenced in onDestroy without a null check, so it relies on
     * onCreate having run to the findViewById call.
     */
    private WebView webView;
    private AdView mAdView;
    /**
     * Stays null until the load callback delivers an ad. It is set back to null when the load
     * fails or once the ad has been shown, which is why onBackPressed checks it before use.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Used only for position 0, which is also what a missing "position" extra resolves to, so it
     * is the default page.
     */
    String url = "file:///android_asset/speak/1-family.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain views with the ids adView and webview, because both findViewById
        // results are used without null checks.
        setContentView(R.layout.activity_conversation_web);
        //BaNNER
        MobileAds.initialize(this, initializationStatus -> {});
        // This is the banner declared in the layout; the request below is what fills it.
        mAdView = findViewById(R.id.adView);
        // The same request object is passed to both the banner load and the interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView = new AdView(this);
        mAdView.setAdUnitId(getString(R.string.banner));
        // The load completes asynchronously, after onCreate has returned. A Back press that comes
        // before either callback runs finds mInterstitialAd still null and leaves without an ad.
        InterstitialAd.load(this,getString(R.string.on_button_click), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // Stored so onBackPressed can show it later; nothing is displayed at load time.
                mInterstitialAd = interstitialAd;
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Clearing on failure keeps onBackPressed from showing anything, so a failed load
                // simply means no ad on exit.
                mInterstitialAd = null;
            }
        });
        //WebView
        webView = findViewById(R.id.webview);
        // Lets scripts inside the loaded asset pages run; without it, the pages render only their
        // static HTML.
        webView.getSettings().setJavaScriptEnabled(true);
        // A missing extra yields 0, so the family page loads. The asset's leading number is pos +
        // 1: for example, pos 5 selects 6-accident.html.
        int pos = getIntent().getIntExtra("position", 0);

        // Each branch compares pos against one value from 0 to 74, and at most one loadUrl runs. A
        // negative value or any value above 74 matches no branch, so no URL is loaded and the
        // WebView stays empty.
        if (pos == 0) {
            webView.loadUrl(url);
        } else if (pos == 1) {
            webView.loadUrl("file:///android_asset/speak/2-restaurant.html");
        } else if (pos == 2) {
            webView.loadUrl("file:///android_asset/speak/3-books.html");
        } else if (pos == 3) {
            webView.loadUrl("file:///android_asset/speak/4-travel.html");
        } else if (pos == 4) {
            webView.loadUrl("file:///android_asset/speak/5-website.html");
        } else if (pos == 5) {
            webView.loadUrl("file:///android_asset/speak/6-accident.html");
        } else if (pos == 6) {
            webView.loadUrl("file:///android_asset/speak/7-childhood-memory.html");
        } else if (pos == 7) {
            webView.loadUrl("file:///android_asset/speak/8-favorite-room.html");
        } else if (pos == 8) {
            webView.loadUrl("file:///android_asset/speak/9-presents.html");
        } else if (pos == 9) {
            webView.loadUrl("file:///android_asset/speak/10-historical-place.html");
        } else if (pos == 10) {
            webView.loadUrl("file:///android_asset/speak/11-newspaper-n-megazines.html");
        } else if (pos == 11) {
            webView.loadUrl("file:///android_asset/speak/12-a-memorable-even.html");
        } else if (pos == 12) {
            webView.loadUrl("file:///android_asset/speak/13-a-favorite-subject.html");
        } else if (pos == 13) {
            // From this position on, the file names contain a period after the number and spaces.
            // The URL string must match the asset name exactly as written, because it is not
            // encoded here.
            webView.loadUrl("file:///android_asset/speak/14. A museum.html");
        } else if (pos == 14) {
            webView.loadUrl("file:///android_asset/speak/15. A favorite movie.html");
        } else if (pos == 15) {
            webView.loadUrl("file:///android_asset/speak/16. A foreign country.html");
        } else if (pos == 16) {
            webView.loadUrl("file:///android_asset/speak/17. Parties.html");
        } else if (pos == 17) {
            webView.loadUrl("file:///android_asset/speak/18. A teacher.html");
        } else if (pos == 18) {
            webView.loadUrl("file:///android_asset/speak/19. A friend.html");
        } else if (pos == 19) {
            webView.loadUrl("file:///android_asset/speak/20. A hotel.html");
        } else if (pos == 20) {
            webView.loadUrl("file:///android_asset/speak/21. A letter.html");
        } else if (pos == 21) {
            webView.loadUrl("file:///android_asset/speak/22. Hobbies.html");
        } else if (pos == 22) {
            webView.loadUrl("file:///android_asset/speak/23. Music.html");
        } else if (pos == 23) {
            webView.loadUrl("file:///android_asset/speak/24. Shopping.html");
        } else if (pos == 24) {
            webView.loadUrl("file:///android_asset/speak/25. Holiday.html");
        } else if (pos == 25) {
            webView.loadUrl("file:///android_asset/speak/26. Animals.html");
        } else if (pos == 26) {
            webView.loadUrl("file:///android_asset/speak/27. A practical skill.html");
        } else if (pos == 27) {
            webView.loadUrl("file:///android_asset/speak/28. Sport.html");
        } else if (pos == 28) {
            webView.loadUrl("file:///android_asset/speak/29. A School.html");
        } else if (pos == 29) {
            webView.loadUrl("file:///android_asset/speak/30. Festival.html");
        } else if (pos == 30) {
            webView.loadUrl("file:///android_asset/speak/31. Food.html");
        } else if (pos == 31) {
            webView.loadUrl("file:///android_asset/speak/32. Household appliance.html");
        } else if (pos == 32) {
            webView.loadUrl("file:///android_asset/speak/33. A music band.html");
        } else if (pos == 33) {
            webView.loadUrl("file:///android_asset/speak/34. Weather.html");
        } else if (pos == 34) {
            webView.loadUrl("file:///android_asset/speak/35. Neighbor.html");
        } else if (pos == 35) {
            webView.loadUrl("file:///android_asset/speak/36. Natural scenery.html");
        } else if (pos == 36) {
            webView.loadUrl("file:///android_asset/speak/37. Outdoor activities.html");
        } else if (pos == 37) {
            webView.loadUrl("file:///android_asset/speak/38. Law.html");
        } else if (pos == 38) {
            webView.loadUrl("file:///android_asset/speak/39. Pollution.html");
        } else if (pos == 39) {
            webView.loadUrl("file:///android_asset/speak/40. Traffic jam.html");
        } else if (pos == 40) {
            webView.loadUrl("file:///android_asset/speak/41. TV program.html");
        } else if (pos == 41) {
            webView.loadUrl("file:///android_asset/speak/42. Architect Building.html");
        } else if (pos == 42) {
            webView.loadUrl("file:///android_asset/speak/43. Electronic Media.html");
        } else if (pos == 43) {
            webView.loadUrl("file:///android_asset/speak/44. Job Career.html");
        } else if (pos == 44) {
            webView.loadUrl("file:///android_asset/speak/45. Competition.html");
        } else if (pos == 45) {
            webView.loadUrl("file:///android_asset/speak/46. A garden.html");
        } else if (pos == 46) {
            webView.loadUrl("file:///android_asset/speak/47. Hometown.html");
        } else if (pos == 47) {
            webView.loadUrl("file:///android_asset/speak/48. Clothing.html");
        } else if (pos == 48) {
            webView.loadUrl("file:///android_asset/speak/49. Advertisement.html");
        } else if (pos == 49) {
            webView.loadUrl("file:///android_asset/speak/50. A project.html");
        } else if (pos == 50) {
            webView.loadUrl("file:///android_asset/speak/51. A wedding.html");
        } else if (pos == 51) {
            webView.loadUrl("file:///android_asset/speak/52. A Coffee shop.html");
        } else if (pos == 52) {
            webView.loadUrl("file:///android_asset/speak/53. Culture.html");
        } else if (pos == 53) {
            webView.loadUrl("file:///android_asset/speak/54. Transport.html");
        } else if (pos == 54) {
            webView.loadUrl("file:///android_asset/speak/55. Politician.html");
        } else if (pos == 55) {
            webView.loadUrl("file:///android_asset/speak/56. Communication.html");
        } else if (pos == 56) {
            webView.loadUrl("file:///android_asset/speak/57. Business.html");
        } else if (pos == 57) {
            webView.loadUrl("file:///android_asset/speak/58. Computer.html");
        } else if (pos == 58) {
            webView.loadUrl("file:///android_asset/speak/59. Exercise.html");
        } else if (pos == 59) {
            webView.loadUrl("file:///android_asset/speak/60. Goal ambition.html");
        } else if (pos == 60) {
            webView.loadUrl("file:///android_asset/speak/61. Art.html");
        } else if (pos == 61) {
            webView.loadUrl("file:///android_asset/speak/62. Fashion.html");
        } else if (pos == 62) {
            webView.loadUrl("file:///android_asset/speak/63. Jewelry.html");
        } else if (pos == 63) {
            webView.loadUrl("file:///android_asset/speak/64. Cosmetic.html");
        } else if (pos == 64) {
            webView.loadUrl("file:///android_asset/speak/65. Indoor Game.html");
        } else if (pos == 65) {
            webView.loadUrl("file:///android_asset/speak/66. Phone conversation.html");
        } else if (pos == 66) {
            webView.loadUrl("file:///android_asset/speak/67. Learning A Second language.html");
        } else if (pos == 67) {
            webView.loadUrl("file:///android_asset/speak/68. A Creative Person.html");
        } else if (pos == 68) {
            webView.loadUrl("file:///android_asset/speak/69. A celebrity.html");
        } else if (pos == 69) {
            webView.loadUrl("file:///android_asset/speak/70. A Health Problem.html");
        } else if (pos == 70) {
            webView.loadUrl("file:///android_asset/speak/71. Technological advancements.html");
        } else if (pos == 71) {
            webView.loadUrl("file:///android_asset/speak/72. A Landmark.html");
        } else if (pos == 72) {
            webView.loadUrl("file:///android_asset/speak/73. Handcraft Items.html");
        } else if (pos == 73) {
            webView.loadUrl("file:///android_asset/speak/74. Plastic Surgery.html");
        }else if (pos == 74) {
            // Position 74 is the last mapped value; adding a page means adding a branch here and
            // an asset with the matching name.
            webView.loadUrl("file:///android_asset/speak/75. Success.html");
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed while the activity is still alive, before the superclass
        // tear-down runs.
        webView.destroy();
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // Null means either no ad has loaded yet, the load failed, or the ad was already shown,
        // and in each case Back proceeds without an ad.
        if( mInterstitialAd != null) {
            // The ad is shown first and its callback is attached afterwards. The field is cleared
            // only when the SDK reports the ad as shown.
            mInterstitialAd.show(ConversationsWeb.this);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    // Clearing the field means the same ad object is never shown a second time if
                    // Back is pressed again.
                    mInterstitialAd = null;
                }
            });
        }
        // Default Back handling runs whether or not an ad was shown, so the ad appears over the
        // activity as it closes.
        super.onBackPressed();
    }
}
