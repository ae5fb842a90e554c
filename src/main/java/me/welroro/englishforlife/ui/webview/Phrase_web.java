/*
 * Shows one bundled HTML phrase lesson from the app's assets in a full-screen WebView, picked by
 * the integer "key" extra of the launching intent, alongside a banner ad and a preloaded
 * interstitial. onCreate sets up the window and layout, loads the banner, starts loading the
 * interstitial into adMobAds, then maps the key to one asset page. onBackPressed reads adMobAds:
 * once its ad has loaded, the ad is shown and the activity finishes only when the ad is closed;
 * otherwise back acts as usual. onDestroy releases the webView that onCreate assigned.
 */
package me.welroro.englishforlife.ui.webview;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import me.welroro.englishforlife.R;

public class Phrase_web extends AppCompatActivity {
    /**
     * Interstitial whose loading starts in onCreate; its readiness at each back press decides
     * whether leaving waits for an ad.
     */
    private InterstitialAd adMobAds;
    /**
     * Banner taken from the layout and given its own ad request in onCreate.
     */
    private AdView mAdView;
    /**
     * Holds the lesson page; torn down explicitly in onDestroy.
     */
    private WebView webView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The no-title feature is requested before setContentView, because Android rejects window
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must provide views with the ids adView and webview, since both are looked up
        // right after and used without a null check.
        setContentView(R.layout.activity_conver__webview);
        this.mAdView = findViewById(R.id.adView);
        this.mAdView.loadAd(new AdRequest.Builder().build());
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_UNIT_ID");
        this.adMobAds = new InterstitialAd(this);
        this.adMobAds.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_UNIT_ID");
        // Loading starts here so the ad has the whole visit to become ready before onBackPressed
        // checks isLoaded.
        this.adMobAds.loadAd(new AdRequest.Builder().build());
        this.webView = findViewById(R.id.webview);
        // JavaScript is turned on so any scripts inside the asset pages can run.
        this.webView.getSettings().setJavaScriptEnabled(true);
        // A missing extra yields 0, so the greeting page is the default; a value outside 0 to 49,
        // such as -1 or 50, matches no branch and leaves the WebView empty.
        int intExtra = getIntent().getIntExtra("key", 0);
        // The asset file numbers run one ahead of the key: key 0 opens page 1 and key 49 opens
        // page 50.
        if (intExtra == 0) {
            this.webView.loadUrl("file:///android_asset/phrase/1-gretting.html");
        } else if (intExtra == 1) {
            this.webView.loadUrl("file:///android_asset/phrase/2. Saying Goodbye.html");
        } else if (intExtra == 2) {
            this.webView.loadUrl("file:///android_asset/phrase/3. Making apologies.html");
        } else if (intExtra == 3) {
            this.webView.loadUrl("file:///android_asset/phrase/4. Introducing yourself and others.html");
        } else if (intExtra == 4) {
            this.webView.loadUrl("file:///android_asset/phrase/5. Thank you.html");
        } else if (intExtra == 5) {
            this.webView.loadUrl("file:///android_asset/phrase/6. Talking about time.html");
        } else if (intExtra == 6) {
            this.webView.loadUrl("file:///android_asset/phrase/7. Do you speak English.html");
        } else if (intExtra == 7) {
            this.webView.loadUrl("file:///android_asset/phrase/8. Giving compliments.html");
        } else if (intExtra == 8) {
            this.webView.loadUrl("file:///android_asset/phrase/9. Making Complaints.html");
        } else if (intExtra == 9) {
            this.webView.loadUrl("file:///android_asset/phrase/10. Likes and dislikes.html");
        } else if (intExtra == 10) {
            this.webView.loadUrl("file:///android_asset/phrase/11. Certainty and Uncertainty.html");
        } else if (intExtra == 11) {
            this.webView.loadUrl("file:///android_asset/phrase/12. Making Invitations.html");
        }
        // The checks are split into three chains, but every test compares against a different
        // value, so at most one loadUrl runs; for example, key 14 fails all tests in the first
        // chain and then loads the permission page here.
        if (intExtra == 12) {
            this.webView.loadUrl("file:///android_asset/phrase/13. Making Requests.html");
        } else if (intExtra == 13) {
            this.webView.loadUrl("file:///android_asset/phrase/14. Making Offers.html");
        } else if (intExtra == 14) {
            this.webView.loadUrl("file:///android_asset/phrase/15. Asking and Giving Permission.html");
        } else if (intExtra == 15) {
            this.webView.loadUrl("file:///android_asset/phrase/16. Making suggestions and giving advice.html");
        } else if (intExtra == 16) {
            this.webView.loadUrl("file:///android_asset/phrase/17. Expressing Sympathy.html");
        }
        // This last chain handles keys 17 to 49, so together the three chains cover every value
        // from 0 to 49 exactly once.
        if (intExtra == 17) {
            this.webView.loadUrl("file:///android_asset/phrase/18. Asking for information.html");
        } else if (intExtra == 18) {
            this.webView.loadUrl("file:///android_asset/phrase/19. Guessing.html");
        } else if (intExtra == 19) {
            this.webView.loadUrl("file:///android_asset/phrase/20. Demanding explanations.html");
        } else if (intExtra == 20) {
            this.webView.loadUrl("file:///android_asset/phrase/21. Hopes and desires.html");
        } else if (intExtra == 21) {
            this.webView.loadUrl("file:///android_asset/22. Asking for Opinions.htm");
        } else if (intExtra == 22) {
            this.webView.loadUrl("file:///android_asset/phrase/23. Giving Opinions.html");
        } else if (intExtra == 23) {
            this.webView.loadUrl("file:///android_asset/phrase/24. Making an Appointment.html");
        } else if (intExtra == 24) {
            this.webView.loadUrl("file:///android_asset/phrase/25. Fear and Anxiety.html");
        } else if (intExtra == 25) {
            this.webView.loadUrl("file:///android_asset/phrase/26. Making promises.html");
        } else if (intExtra == 26) {
            this.webView.loadUrl("file:///android_asset/phrase/27. Admitting mistakes.html");
        } else if (intExtra == 27) {
            this.webView.loadUrl("file:///android_asset/phrase/28. Expressing preferences.html");
        } else if (intExtra == 28) {
            this.webView.loadUrl("file:///android_asset/phrase/29. Expressing Cause and Effect.html");
        } else if (intExtra == 29) {
            this.webView.loadUrl("file:///android_asset/phrase/30. Talking about feelings.html");
        } else if (intExtra == 30) {
            this.webView.loadUrl("file:///android_asset/phrase/31. Making and Answering Phone Call.html");
        } else if (intExtra == 31) {
            this.webView.loadUrl("file:///android_asset/phrase/32. Making friends.html");
        } else if (intExtra == 32) {
            this.webView.loadUrl("file:///android_asset/phrase/33. Asking and giving directions.html");
        } else if (intExtra == 33) {
            this.webView.loadUrl("file:///android_asset/phrase/34. Talking about jobs and occupations.html");
        } else if (intExtra == 34) {
            this.webView.loadUrl("file:///android_asset/phrase/35. Agreeing and Disagreeing.html");
        } else if (intExtra == 35) {
            this.webView.loadUrl("file:///android_asset/phrase/36. Checking for Understanding-Asking for Clarification.html");
        } else if (intExtra == 36) {
            this.webView.loadUrl("file:///android_asset/phrase/37. Expressing Regret.html");
        } else if (intExtra == 37) {
            this.webView.loadUrl("file:///android_asset/phrase/38. Congratulations and Best Wishes.html");
        } else if (intExtra == 38) {
            this.webView.loadUrl("file:///android_asset/phrase/39. Expressing Obligation.html");
        } else if (intExtra == 39) {
            this.webView.loadUrl("file:///android_asset/phrase/40. Expressing Indifference.html");
        } else if (intExtra == 40) {
            this.webView.loadUrl("file:///android_asset/phrase/41. Interrupting people.html");
        } else if (intExtra == 41) {
            this.webView.loadUrl("file:///android_asset/phrase/42. Talking about health and Illness.html");
        } else if (intExtra == 42) {
            this.webView.loadUrl("file:///android_asset/phrase/43. Ability.html");
        } else if (intExtra == 43) {
            this.webView.loadUrl("file:///android_asset/phrase/44. Giving good news.html");
        } else if (intExtra == 44) {
            this.webView.loadUrl("file:///android_asset/phrase/45. Giving bad news.html");
        } else if (intExtra == 45) {
            this.webView.loadUrl("file:///android_asset/phrase/46. Expressing Disappointment.html");
        } else if (intExtra == 46) {
            this.webView.loadUrl("file:///android_asset/phrase/47. Asking and Giving Instructions.html");
        } else if (intExtra == 47) {
            this.webView.loadUrl("file:///android_asset/phrase/48. Expressing Prohibition.html");
        } else if (intExtra == 48) {
            this.webView.loadUrl("file:///android_asset/phrase/49. Expressing Shock.html");
        } else if (intExtra == 49) {
            this.webView.loadUrl("file:///android_asset/phrase/50. Blaming and Accusing.html");
        }
    }

    @Override
    public void onBackPressed() {
        // isLoaded stays false while the request is still in flight or after it has failed, and in
        // that case the press falls through to the default back behaviour.
        if (this.adMobAds.isLoaded()) {
            this.adMobAds.show();
            // The listener finishes the activity when the user dismisses the ad, so leaving the
            // screen waits until the ad is closed.
            this.adMobAds.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Phrase_web.this.finish();
                }
            });
            // Returning here skips super.onBackPressed, so the activity stays open beneath the ad
            // instead of closing at once.
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Any exception from destroy is caught and printed so that super.onDestroy still runs,
        // which Android requires of every onDestroy override.
        try {
            this.webView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
