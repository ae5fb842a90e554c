/*
 * Shows one of a hundred bundled HTML lessons on English sentence patterns in a WebView and wraps
 * it with ads. The lesson is picked by an integer index passed in the launching Intent. onCreate
 * loads the banner and starts an asynchronous interstitial load, whose callback fills the shared
 * mInterstitialAd field. It then enables JavaScript and loads the chosen asset page. onBackPressed
 * reads that same field, so the interstitial appears only if its load has already succeeded.
 * onDestroy releases the WebView before the activity itself is destroyed.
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
 * Screen for a single pattern lesson. The caller chooses the lesson through the "position" extra,
 * and the ad state lives in the fields below for the activity's lifetime.
 */
public class PatternWeb extends AppCompatActivity {
    /**
     * Page viewer, looked up in onCreate and released in onDestroy. Both rely on the layout
     * holding a view with id webview; without it findViewById returns null and the first settings
     * call throws.
     */
    private WebView webView;
    /**
     * Null until the asynchronous load in onCreate succeeds. It is null again if loading fails,
     * and after the ad has been displayed. onBackPressed treats null as the signal to skip the ad.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * First bound to the layout's adView so the banner request can be loaded into it.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must supply both the adView and the webview ids used below.
        setContentView(R.layout.activity_conversation_web);

        // The completion listener is empty, so the banner and interstitial loads below are issued
        // without waiting for initialization to report back.
        MobileAds.initialize(this, initializationStatus -> { });
        mAdView = findViewById(R.id.adView);
        // Built once and passed to both the banner load and the interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView = new AdView(this);
        mAdView.setAdUnitId(getString(R.string.banner));

        // The result arrives later through this callback. Until then, and for the whole visit if
        // loading fails, mInterstitialAd stays null and a back press shows no ad.
        InterstitialAd.load(this, getString(R.string.on_button_click), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            // Keeps the ready ad so a later back press can display it.
            mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Clearing the field means onBackPressed shows nothing when no ad is available.
                mInterstitialAd = null;
            }
        });

        // Looked up only after setContentView, because the view comes from that layout.
        webView=findViewById(R.id.webview);
        // JavaScript is switched on so that any scripts inside the bundled lesson pages can run.
        webView.getSettings().setJavaScriptEnabled(true);

        Intent intent=getIntent();
        // The caller passes a zero-based list index under the key "position". When the extra is
        // absent, the default 0 opens the first lesson.
        int position=intent.getIntExtra("position",0);

        // Each index maps to one file under the app's assets/pattern folder whose leading number
        // is the index plus one. For example, position 17 loads "18. Not…until.html" and position
        // 99 loads the file numbered 100. Branches are tested top to bottom until one matches. An
        // index below 0 or above 99 matches none, so no page is loaded and the WebView stays
        // blank. File names contain spaces, curly apostrophes, ellipsis characters and full-width
        // question marks, so any new entry must copy the asset's exact name.
        if(position==0)
            webView.loadUrl("file:///android_asset/pattern/1. Are you sure.html");
        else if(position==1)
            webView.loadUrl("file:///android_asset/pattern/2. Are you used to.html");
        else if(position==2)
            webView.loadUrl("file:///android_asset/pattern/3. As far as.html");
        else if(position==3)
            webView.loadUrl("file:///android_asset/pattern/4. As far as.html");
        else if(position==4)
            webView.loadUrl("file:///android_asset/pattern/5. Be careful with.html");
        else if(position==5)
            webView.loadUrl("file:///android_asset/pattern/6. But this doesn’t mean that.html");
        else if(position==6)
            webView.loadUrl("file:///android_asset/pattern/7. By the way.html");
        else if(position==7)
            webView.loadUrl("file:///android_asset/pattern/8. Compared to.html");
        else if(position==8)
            webView.loadUrl("file:///android_asset/pattern/9. Did you use to.html");
        else if(position==9)
            webView.loadUrl("file:///android_asset/pattern/10. Don’t ever.html");
        else if(position==10)
            webView.loadUrl("file:///android_asset/pattern/11. Do you agree.html");
        else if(position==11)
            webView.loadUrl("file:///android_asset/pattern/12. Do you carry this in.html");
        else if(position==12)
            webView.loadUrl("file:///android_asset/pattern/13. Do you have.html");
        else if(position==13)
            webView.loadUrl("file:///android_asset/pattern/14. Do you mind.html");
        else if(position==14)
            webView.loadUrl("file:///android_asset/pattern/15. Do you feel like.html");
        else if(position==15)
            webView.loadUrl("file:///android_asset/pattern/16. Shouldn’t we.html");
        else if(position==16)
            webView.loadUrl("file:///android_asset/pattern/17. Have you ever.html");
        else if(position==17)
            webView.loadUrl("file:///android_asset/pattern/18. Not…until.html");
        else if(position==18)
            webView.loadUrl("file:///android_asset/pattern/19. He is as… as.html");
        else if(position==19)
            webView.loadUrl("file:///android_asset/pattern/20. He is either…or….html");
        else if(position==20)
            webView.loadUrl("file:///android_asset/pattern/21. He is so… that….html");
        else if(position==21)
            webView.loadUrl("file:///android_asset/pattern/22. He is not only… but also….html");
        else if(position==22)
            webView.loadUrl("file:///android_asset/pattern/23. Help yourself to….html");
        else if(position==23)
            webView.loadUrl("file:///android_asset/pattern/24. How about….html");
        else if(position==24)
            webView.loadUrl("file:///android_asset/pattern/25. How come….html");
        else if(position==25)
            webView.loadUrl("file:///android_asset/pattern/26. How dare you….html");
        else if(position==26)
            webView.loadUrl("file:///android_asset/pattern/27. How do you like….html");
        else if(position==27)
            webView.loadUrl("file:///android_asset/pattern/28. How long does it take….html");
        else if(position==28)
            webView.loadUrl("file:///android_asset/pattern/29. How often….html");
        else if(position==29)
            webView.loadUrl("file:///android_asset/pattern/30. I bet….html");
        else if(position==30)
            webView.loadUrl("file:///android_asset/pattern/31. I can hardly believe that….html");
        else if(position==31)
            webView.loadUrl("file:///android_asset/pattern/32. I can’t help….html");
        else if(position==32)
            webView.loadUrl("file:///android_asset/pattern/33. I can’t say….html");
        else if(position==33)
            webView.loadUrl("file:///android_asset/pattern/34. I cannot wait to….html");
        else if(position==34)
            webView.loadUrl("file:///android_asset/pattern/35. I dare say….html");
        else if(position==35)
            webView.loadUrl("file:///android_asset/pattern/36. I’d like you to….html");
        else if(position==36)
            webView.loadUrl("file:///android_asset/pattern/37.I’d hate for you to.html");
        else if(position==37)
            webView.loadUrl("file:///android_asset/pattern/38. If it hadn’t been for.html");
        else if(position==38)
            webView.loadUrl("file:///android_asset/pattern/39. If there is one thing that… me, it’s.html");
        else if(position==39)
            webView.loadUrl("file:///android_asset/pattern/40. I have no idea….html");
        else if(position==40)
            webView.loadUrl("file:///android_asset/pattern/41. I have got to….html");
        else if(position==41)
            webView.loadUrl("file:///android_asset/pattern/42…. as… as possible.html");
        else if(position==42)
            webView.loadUrl("file:///android_asset/pattern/43. I’ll let you know….html");
        else if(position==43)
            webView.loadUrl("file:///android_asset/pattern/44. I’d be grateful….html");
        else if(position==44)
            webView.loadUrl("file:///android_asset/pattern/45. I’m afraid….html");
        else if(position==45)
            webView.loadUrl("file:///android_asset/pattern/46. I’m calling to….html");
        else if(position==46)
            webView.loadUrl("file:///android_asset/pattern/47. I’m looking forward to….html");
        else if(position==47)
            webView.loadUrl("file:///android_asset/pattern/48. I’m not really happy with….html");
        else if(position==48)
            webView.loadUrl("file:///android_asset/pattern/49. I’m thinking about….html");
        else if(position==49)
            webView.loadUrl("file:///android_asset/pattern/50. I really go for.html");
        else if(position==50)
            webView.loadUrl("file:///android_asset/pattern/51. It is… that….html");
        else if(position==51)
            webView.loadUrl("file:///android_asset/pattern/52. It’s too bad that….html");
        else if(position==52)
            webView.loadUrl("file:///android_asset/pattern/53. It’s my fault for….html");
        else if(position==53)
            webView.loadUrl("file:///android_asset/pattern/54. It’s not that… but….html");
        else if(position==54)
            webView.loadUrl("file:///android_asset/pattern/55. It’s on the tip of my tongue.html");
        else if(position==55)
            webView.loadUrl("file:///android_asset/pattern/56. It’s said that….html");
        else if(position==56)
            webView.loadUrl("file:///android_asset/pattern/57. It’s up to….html");
        else if(position==57)
            webView.loadUrl("file:///android_asset/pattern/58. It’s your turn….html");
        else if(position==58)
            webView.loadUrl("file:///android_asset/pattern/59. It may surprise you, but….html");
        else if(position==59)
            webView.loadUrl("file:///android_asset/pattern/60. I have been….html");
        else if(position==60)
            webView.loadUrl("file:///android_asset/pattern/61. I’ve had enough of….html");
        else if(position==61)
            webView.loadUrl("file:///android_asset/pattern/62. I wonder if…？.html");
        else if(position==62)
            webView.loadUrl("file:///android_asset/pattern/63. I would rather… than….html");
        else if(position==63)
            webView.loadUrl("file:///android_asset/pattern/64. No matter what….html");
        else if(position==64)
            webView.loadUrl("file:///android_asset/pattern/65. No wonder….html");
        else if(position==65)
            webView.loadUrl("file:///android_asset/pattern/66. Now that I (come to) think about it...html");
        else if(position==66)
            webView.loadUrl("file:///android_asset/pattern/67. Once you….html");
        else if(position==67)
            webView.loadUrl("file:///android_asset/pattern/68. … only to find….html");
        else if(position==68)
            webView.loadUrl("file:///android_asset/pattern/69. On one hand…on the other hand….html");
        else if(position==69)
            webView.loadUrl("file:///android_asset/pattern/70. See that….html");
        else if(position==70)
            webView.loadUrl("file:///android_asset/pattern/71. Speaking of….html");
        else if(position==71)
            webView.loadUrl("file:///android_asset/pattern/72. Thanks to….html");
        else if(position==72)
            webView.loadUrl("file:///android_asset/pattern/73. Thank you for….html");
        else if(position==73)
            webView.loadUrl("file:///android_asset/pattern/74. The first thing I’m going to do when… is….html");
        else if(position==74)
            webView.loadUrl("file:///android_asset/pattern/75. The more…the more….html");
        else if(position==75)
            webView.loadUrl("file:///android_asset/pattern/76. There is nothing as…as….html");
        else if(position==76)
            webView.loadUrl("file:///android_asset/pattern/77. There is nothing I like better than….html");
        else if(position==77)
            webView.loadUrl("file:///android_asset/pattern/78. We’d be better off without….html");
        else if(position==78)
            webView.loadUrl("file:///android_asset/pattern/79. We’d better….html");
        else if(position==79)
            webView.loadUrl("file:///android_asset/pattern/80. We may as well….html");
        else if(position==80)
            webView.loadUrl("file:///android_asset/pattern/81. What becomes of…？.html");
        else if(position==81)
            webView.loadUrl("file:///android_asset/pattern/82. What can I do for…？.html");
        else if(position==82)
            webView.loadUrl("file:///android_asset/pattern/83. What do you mean by.html");
        else if(position==83)
            webView.loadUrl("file:///android_asset/pattern/84. …what-do-you-call-it.html");
        else if(position==84)
            webView.loadUrl("file:///android_asset/pattern/85. What do you say….html");
        else if(position==85)
            webView.loadUrl("file:///android_asset/pattern/86. What… for….html");
        else if(position==86)
            webView.loadUrl("file:///android_asset/pattern/87. What if….html");
        else if(position==87)
            webView.loadUrl("file:///android_asset/pattern/88. What I’m trying to say is….html");
        else if(position==88)
            webView.loadUrl("file:///android_asset/pattern/89. What’s the matter with….html");
        else if(position==89)
            webView.loadUrl("file:///android_asset/pattern/90. What would you do if….html");
        else if(position==90)
            webView.loadUrl("file:///android_asset/pattern/91. What’s the use of….html");
        else if(position==91)
            webView.loadUrl("file:///android_asset/pattern/92. What’s your favorite….html");
        else if(position==92)
            webView.loadUrl("file:///android_asset/pattern/93. Where can I….html");
        else if(position==93)
            webView.loadUrl("file:///android_asset/pattern/94. Where there is… there is….html");
        else if(position==94)
            webView.loadUrl("file:///android_asset/pattern/95. Whether or not….html");
        else if(position==95)
            webView.loadUrl("file:///android_asset/pattern/96. Why not….html");
        else if(position==96)
            webView.loadUrl("file:///android_asset/pattern/97. Would you care for.html");
        else if(position==97)
            webView.loadUrl("file:///android_asset/pattern/98. You are not to….html");
        else if(position==98)
            webView.loadUrl("file:///android_asset/pattern/99. You can never… too….html");
        else if(position==99)
            webView.loadUrl("file:///android_asset/pattern/100. You only have to…in order to….html");
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView's internal resources while the activity is still alive, before the
        // framework's own teardown in super.onDestroy.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The interstitial is shown only when a load has succeeded and that ad has not been
        // displayed yet. Otherwise the press goes straight to the default back handling.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(PatternWeb.this);
            // Once the ad reports it is on screen, the field is cleared so the same ad object
            // cannot be shown again on a later press.
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                @Override
                public void onAdShowedFullScreenContent() {
                    mInterstitialAd = null;
                }
            });
        }
        // Runs whether or not an ad was shown, so the default back behavior always follows the
        // press.
        super.onBackPressed();
    }
}
