/*
 * Displays one of fifty bundled HTML lessons on everyday English phrases in a WebView, chosen by
 * the "position" index in the launching Intent, and pairs the page with ads. onCreate starts an
 * asynchronous interstitial load whose callback writes the shared mInterstitialAd field, then
 * loads the selected asset page. onBackPressed shows that ad only if it has arrived, then lets the
 * default back handling run. onDestroy releases the WebView before the activity is torn down.
 */
package me.welroro.englishforlife.webview;

import android.content.Intent;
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

/**
 * Screen for a single phrase lesson. Ad state is kept in fields so the load started in onCreate
 * can be read when the user presses back.
 */
public class PhrasesWeb extends AppCompatActivity {
    /**
     * Found in onCreate and destroyed in onDestroy. The layout must contain the webview id, or
     * later calls on this field throw.
     */
    private WebView webView;
    /**
     * Stays null until the interstitial load succeeds, and again after a failed load or once the
     * ad has been shown.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before the findViewById calls below, which read views from this
        // layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_web);

        // Initialization is not awaited; the loads below start immediately.
        MobileAds.initialize(this, initializationStatus -> {});
        mAdView = findViewById(R.id.adView);
        // This single request is reused for the interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView = new AdView(this);
        mAdView.setAdUnitId(getString(R.string.banner));

        // The outcome arrives asynchronously in this callback, so a back press made before it
        // fires finds the field still null and shows no ad.
        InterstitialAd.load(this,getString(R.string.on_button_click), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // Saved for onBackPressed to display.
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Clearing the field keeps onBackPressed from trying to show an ad that is not
                // available.
                mInterstitialAd = null;
            }
        });

        webView=findViewById(R.id.webview);
        // Enabled so scripts embedded in the lesson pages can run.
        webView.getSettings().setJavaScriptEnabled(true);

        Intent intent=getIntent();
        // Zero-based index from the caller; a missing extra falls back to 0, the first lesson.
        int position=intent.getIntExtra("position",0);

        // Indexes 0 to 49 each select one asset file, usually numbered one higher under the phrase
        // folder. For example, position 9 loads "10. Likes and dislikes.html". Position 21 uses a
        // path at the assets root with an .htm extension, so its file must exist exactly there.
        // Any other index matches no branch and leaves the WebView empty.
        if(position==0)
            webView.loadUrl("file:///android_asset/phrase/1-gretting.html");
        else if(position==1)
            webView.loadUrl("file:///android_asset/phrase/2. Saying Goodbye.html");
        else if(position==2)
            webView.loadUrl("file:///android_asset/phrase/3. Making apologies.html");
        else if(position==3)
            webView.loadUrl("file:///android_asset/phrase/4. Introducing yourself and others.html");
        else if(position==4)
            webView.loadUrl("file:///android_asset/phrase/5. Thank you.html");
        else if(position==5)
            webView.loadUrl("file:///android_asset/phrase/6. Talking about time.html");
        else if(position==6)
            webView.loadUrl("file:///android_asset/phrase/7. Do you speak English.html");
        else if(position==7)
            webView.loadUrl("file:///android_asset/phrase/8. Giving compliments.html");
        else if(position==8)
            webView.loadUrl("file:///android_asset/phrase/9. Making Complaints.html");
        else if(position==9)
            webView.loadUrl("file:///android_asset/phrase/10. Likes and dislikes.html");
        else if(position==10)
            webView.loadUrl("file:///android_asset/phrase/11. Certainty and Uncertainty.html");
        else if(position==11)
            webView.loadUrl("file:///android_asset/phrase/12. Making Invitations.html");
        else if(position==12)
            webView.loadUrl("file:///android_asset/phrase/13. Making Requests.html");
        else if(position==13)
            webView.loadUrl("file:///android_asset/phrase/14. Making Offers.html");
        else if(position==14)
            webView.loadUrl("file:///android_asset/phrase/15. Asking and Giving Permission.html");
        else if(position==15)
            webView.loadUrl("file:///android_asset/phrase/16. Making suggestions and giving advice.html");
        else if(position==16)
            webView.loadUrl("file:///android_asset/phrase/17. Expressing Sympathy.html");
        else if(position==17)
            webView.loadUrl("file:///android_asset/phrase/18. Asking for information.html");
        else if(position==18)
            webView.loadUrl("file:///android_asset/phrase/19. Guessing.html");
        else if(position==19)
            webView.loadUrl("file:///android_asset/phrase/20. Demanding explanations.html");
        else if(position==20)
            webView.loadUrl("file:///android_asset/phrase/21. Hopes and desires.html");
        else if(position==21)
            webView.loadUrl("file:///android_asset/22. Asking for Opinions.htm");
        else if(position==22)
            webView.loadUrl("file:///android_asset/phrase/23. Giving Opinions.html");
        else if(position==23)
            webView.loadUrl("file:///android_asset/phrase/24. Making an Appointment.html");
        else if(position==24)
            webView.loadUrl("file:///android_asset/phrase/25. Fear and Anxiety.html");
        else if(position==25)
            webView.loadUrl("file:///android_asset/phrase/26. Making promises.html");
        else if(position==26)
            webView.loadUrl("file:///android_asset/phrase/27. Admitting mistakes.html");
        else if(position==27)
            webView.loadUrl("file:///android_asset/phrase/28. Expressing preferences.html");
        else if(position==28)
            webView.loadUrl("file:///android_asset/phrase/29. Expressing Cause and Effect.html");
        else if(position==29)
            webView.loadUrl("file:///android_asset/phrase/30. Talking about feelings.html");
        else if(position==30)
            webView.loadUrl("file:///android_asset/phrase/31. Making and Answering Phone Call.html");
        else if(position==31)
            webView.loadUrl("file:///android_asset/phrase/32. Making friends.html");
        else if(position==32)
            webView.loadUrl("file:///android_asset/phrase/33. Asking and giving directions.html");
        else if(position==33)
            webView.loadUrl("file:///android_asset/phrase/34. Talking about jobs and occupations.html");
        else if(position==34)
            webView.loadUrl("file:///android_asset/phrase/35. Agreeing and Disagreeing.html");
        else if(position==35)
            webView.loadUrl("file:///android_asset/phrase/36. Checking for Understanding-Asking for Clarification.html");
        else if(position==36)
            webView.loadUrl("file:///android_asset/phrase/37. Expressing Regret.html");
        else if(position==37)
            webView.loadUrl("file:///android_asset/phrase/38. Congratulations and Best Wishes.html");
        else if(position==38)
            webView.loadUrl("file:///android_asset/phrase/39. Expressing Obligation.html");
        else if(position==39)
            webView.loadUrl("file:///android_asset/phrase/40. Expressing Indifference.html");
        else if(position==40)
            webView.loadUrl("file:///android_asset/phrase/41. Interrupting people.html");
        else if(position==41)
            webView.loadUrl("file:///android_asset/phrase/42. Talking about health and Illness.html");
        else if(position==42)
            webView.loadUrl("file:///android_asset/phrase/43. Ability.html");
        else if(position==43)
            webView.loadUrl("file:///android_asset/phrase/44. Giving good news.html");
        else if(position==44)
            webView.loadUrl("file:///android_asset/phrase/45. Giving bad news.html");
        else if(position==45)
            webView.loadUrl("file:///android_asset/phrase/46. Expressing Disappointment.html");
        else if(position==46)
            webView.loadUrl("file:///android_asset/phrase/47. Asking and Giving Instructions.html");
        else if(position==47)
            webView.loadUrl("file:///android_asset/phrase/48. Expressing Prohibition.html");
        else if(position==48)
            webView.loadUrl("file:///android_asset/phrase/49. Expressing Shock.html");
        else if(position==49)
            webView.loadUrl("file:///android_asset/phrase/50. Blaming and Accusing.html");
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView's resources before the activity's own teardown in super.onDestroy.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // An ad is displayed only if one finished loading and has not yet been shown.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(PhrasesWeb.this);
            // After the ad appears the field is cleared, so it is not shown a second time.
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                @Override
                public void onAdShowedFullScreenContent() {
                    mInterstitialAd = null;
                }
            });
        }
        // Always runs, so the normal back behavior follows whether or not an ad appeared.
        super.onBackPressed();
    }
}
