/*
 * Shows one of a hundred English sentence-pattern lessons, stored as HTML assets, in a full-screen
 * WebView, picked by an int extra the launching Intent carries under "key". onCreate sets up the
 * window, starts loading a banner and an interstitial ad, then chooses the asset page from the
 * extra. onBackPressed shows the interstitial if it has finished loading and closes the screen
 * once the ad is dismissed. onDestroy then releases the WebView. The interstitial and WebView
 * fields carry state from onCreate to the back press and to onDestroy.
 */
package me.welroro.englishforlife.ui.webview;

import android.content.Intent;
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

/**
 * Keeps nothing across restarts: every onCreate rebuilds the ads and reloads the page from the
 * Intent extra.
 */
public class Pattern_web extends AppCompatActivity {

    /**
     * Banner view from the layout; onCreate looks it up and gives it its request.
     */
    private AdView mAdView;
    /**
     * Kept as a field rather than a local so onDestroy can reach the same WebView and destroy it.
     */
    private WebView webView;

    //AdMob
    private InterstitialAd adMobAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window calls come before setContentView, since Android rejects requestWindowFeature
        // once content has been set; together they hide the title bar and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The layout must contain the views with ids adView and webview that are looked up below.
        setContentView(R.layout.activity_conver__webview);

        //AdMob
        mAdView = findViewById(R.id.adView);
        // A default request with no targeting options; loadAd fetches asynchronously, so onCreate
        // does not wait and the banner appears whenever the response arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //AdMob_2
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        //AdMod_3
        adMobAds = new InterstitialAd(this);
        adMobAds.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // Loading starts now so the ad has time to arrive before the user leaves; if it is not
        // ready by the back press, onBackPressed falls back to normal navigation.
        adMobAds.loadAd(new AdRequest.Builder().build());

        //WebView
        webView = findViewById(R.id.webview);
        // Scripts inside the lesson pages only run with this on; it is set before any page is
        // loaded, so the first page already runs with it.
        webView.getSettings().setJavaScriptEnabled(true); // enable javascript



        Intent intent = getIntent();
        // A missing extra yields the default 0, so a launch without "key" shows the first lesson
        // rather than a blank page.
        final int value = intent.getIntExtra("key", 0);
        // Each index n loads the asset whose file name starts with n + 1, so the list is
        // zero-based: for example, value 20 reaches the branch for "21. He is so… that…". Values
        // below 0 or above 99 match no test and leave the WebView blank.
        if (value == 0) {
            webView.loadUrl("file:///android_asset/pattern/1. Are you sure.html");
        } else if (value == 1) {
            webView.loadUrl("file:///android_asset/pattern/2. Are you used to.html");
        } else if(value == 2) {
            webView.loadUrl("file:///android_asset/pattern/3. As far as.html");
        } else if(value == 3) {
            webView.loadUrl("file:///android_asset/pattern/4. As far as.html");
        } else if(value == 4) {
            webView.loadUrl("file:///android_asset/pattern/5. Be careful with.html");
        } else if(value == 5) {
            webView.loadUrl("file:///android_asset/pattern/6. But this doesn’t mean that.html");
        } else if(value == 6) {
            webView.loadUrl("file:///android_asset/pattern/7. By the way.html");
        } else if(value == 7) {
            webView.loadUrl("file:///android_asset/pattern/8. Compared to.html");
        } else if(value == 8) {
            webView.loadUrl("file:///android_asset/pattern/9. Did you use to.html");
        } else if(value == 9) {
            webView.loadUrl("file:///android_asset/pattern/10. Don’t ever.html");
        } else if(value == 10) {
            webView.loadUrl("file:///android_asset/pattern/11. Do you agree.html");
        } else if(value == 11) {
            webView.loadUrl("file:///android_asset/pattern/12. Do you carry this in.html");
        }  if(value == 12) {
            webView.loadUrl("file:///android_asset/pattern/13. Do you have.html");
        } else if(value == 13) {
            webView.loadUrl("file:///android_asset/pattern/14. Do you mind.html");
        } else if(value == 14) {
            webView.loadUrl("file:///android_asset/pattern/15. Do you feel like.html");
        } else if(value == 15) {
            webView.loadUrl("file:///android_asset/pattern/16. Shouldn’t we.html");
        } else if(value == 16) {
            webView.loadUrl("file:///android_asset/pattern/17. Have you ever.html");
        } if(value == 17) {
            webView.loadUrl("file:///android_asset/pattern/18. Not…until.html");
        } else if(value == 18) {
            webView.loadUrl("file:///android_asset/pattern/19. He is as… as.html");
        } else if(value == 19) {
            webView.loadUrl("file:///android_asset/pattern/20. He is either…or….html");
        } else if(value == 20) {
            webView.loadUrl("file:///android_asset/pattern/21. He is so… that….html");
        } else if(value == 21) {
            webView.loadUrl("file:///android_asset/pattern/22. He is not only… but also….html");
        } else if(value == 22) {
            webView.loadUrl("file:///android_asset/pattern/23. Help yourself to….html");
        } else if(value == 23) {
            webView.loadUrl("file:///android_asset/pattern/24. How about….html");
        } else if(value == 24) {
            webView.loadUrl("file:///android_asset/pattern/25. How come….html");
        } else if(value == 25) {
            webView.loadUrl("file:///android_asset/pattern/26. How dare you….html");
        } else if(value == 26) {
            webView.loadUrl("file:///android_asset/pattern/27. How do you like….html");
        } else if(value == 27) {
            webView.loadUrl("file:///android_asset/pattern/28. How long does it take….html");
        } else if(value == 28) {
            webView.loadUrl("file:///android_asset/pattern/29. How often….html");
        } else if(value == 29) {
            webView.loadUrl("file:///android_asset/pattern/30. I bet….html");
        } else if(value == 30) {
            webView.loadUrl("file:///android_asset/pattern/31. I can hardly believe that….html");
        } else if(value == 31) {
            webView.loadUrl("file:///android_asset/pattern/32. I can’t help….html");
        } else if(value == 32) {
            webView.loadUrl("file:///android_asset/pattern/33. I can’t say….html");
        } else if(value == 33) {
            webView.loadUrl("file:///android_asset/pattern/34. I cannot wait to….html");
        } else if(value == 34) {
            webView.loadUrl("file:///android_asset/pattern/35. I dare say….html");
        } else if(value == 35) {
            webView.loadUrl("file:///android_asset/pattern/36. I’d like you to….html");
        } else if(value == 36) {
            webView.loadUrl("file:///android_asset/pattern/37.I’d hate for you to.html");
        } else if(value == 37) {
            webView.loadUrl("file:///android_asset/pattern/38. If it hadn’t been for.html");
        } else if(value == 38) {
            webView.loadUrl("file:///android_asset/pattern/39. If there is one thing that… me, it’s.html");
        } else if(value == 39) {
            webView.loadUrl("file:///android_asset/pattern/40. I have no idea….html");
        } else if(value == 40) {
            webView.loadUrl("file:///android_asset/pattern/41. I have got to….html");
        } else if(value == 41) {
            webView.loadUrl("file:///android_asset/pattern/42…. as… as possible.html");
        } else if(value == 42) {
            webView.loadUrl("file:///android_asset/pattern/43. I’ll let you know….html");
        } else if(value == 43) {
            webView.loadUrl("file:///android_asset/pattern/44. I’d be grateful….html");
        } else if(value == 44) {
            webView.loadUrl("file:///android_asset/pattern/45. I’m afraid….html");
        } else if(value == 45) {
            webView.loadUrl("file:///android_asset/pattern/46. I’m calling to….html");
        } else if(value == 46) {
            webView.loadUrl("file:///android_asset/pattern/47. I’m looking forward to….html");
        } else if(value == 47) {
            webView.loadUrl("file:///android_asset/pattern/48. I’m not really happy with….html");
        } else if(value == 48) {
            webView.loadUrl("file:///android_asset/pattern/49. I’m thinking about….html");
        } else if(value == 49) {
            webView.loadUrl("file:///android_asset/pattern/50. I really go for.html");
        } else if(value == 50) {
            webView.loadUrl("file:///android_asset/pattern/51. It is… that….html");
        } else if(value == 51) {
            webView.loadUrl("file:///android_asset/pattern/52. It’s too bad that….html");
        } else if(value == 52) {
            webView.loadUrl("file:///android_asset/pattern/53. It’s my fault for….html");
        } else if(value == 53) {
            webView.loadUrl("file:///android_asset/pattern/54. It’s not that… but….html");
        } else if(value == 54) {
            webView.loadUrl("file:///android_asset/pattern/55. It’s on the tip of my tongue.html");
        } else if(value == 55) {
            webView.loadUrl("file:///android_asset/pattern/56. It’s said that….html");
        } else if(value == 56) {
            webView.loadUrl("file:///android_asset/pattern/57. It’s up to….html");
        } else if(value == 57) {
            webView.loadUrl("file:///android_asset/pattern/58. It’s your turn….html");
        } else if(value == 58) {
            webView.loadUrl("file:///android_asset/pattern/59. It may surprise you, but….html");
        } else if(value == 59) {
            webView.loadUrl("file:///android_asset/pattern/60. I have been….html");
        } else if(value == 60) {
            webView.loadUrl("file:///android_asset/pattern/61. I’ve had enough of….html");
        } else if(value == 61) {
            webView.loadUrl("file:///android_asset/pattern/62. I wonder if….？.html");
        } else if(value == 62) {
            webView.loadUrl("file:///android_asset/pattern/63. I would rather… than….html");
        } else if(value == 63) {
            webView.loadUrl("file:///android_asset/pattern/64. No matter what….html");
        } else if(value == 64) {
            webView.loadUrl("file:///android_asset/pattern/65. No wonder….html");
        } else if(value == 65) {
            webView.loadUrl("file:///android_asset/pattern/66. Now that I (come to) think about it...html");
        } else if(value == 66) {
            webView.loadUrl("file:///android_asset/pattern/67. Once you….html");
        } else if(value == 67) {
            webView.loadUrl("file:///android_asset/pattern/68. … only to find….html");
        } else if(value == 68) {
            webView.loadUrl("file:///android_asset/pattern/69. On one hand…on the other hand….html");
        } else if(value == 69) {
            webView.loadUrl("file:///android_asset/pattern/70. See that….html");
        } else if(value == 70) {
            webView.loadUrl("file:///android_asset/pattern/71. Speaking of….html");
        } else if(value == 71) {
            webView.loadUrl("file:///android_asset/pattern/72. Thanks to….html");
        } else if(value == 72) {
            webView.loadUrl("file:///android_asset/pattern/73. Thank you for….html");
        } else if(value == 73) {
            webView.loadUrl("file:///android_asset/pattern/74. The first thing I’m going to do when… is….html");
        } else if(value == 74) {
            webView.loadUrl("file:///android_asset/pattern/75. The more…the more….html");
        } else if(value == 75) {
            webView.loadUrl("file:///android_asset/pattern/76. There is nothing as…as….html");
        } else if(value == 76) {
            webView.loadUrl("file:///android_asset/pattern/77. There is nothing I like better than….html");
        } else if(value == 77) {
            webView.loadUrl("file:///android_asset/pattern/78. We’d be better off without….html");
        } else if(value == 78) {
            webView.loadUrl("file:///android_asset/pattern/79. We’d better….html");
        } else if(value == 79) {
            webView.loadUrl("file:///android_asset/pattern/80. We may as well….html");
        } else if(value == 80) {
            webView.loadUrl("file:///android_asset/pattern/81. What becomes of….？.html");
        } else if(value == 81) {
            webView.loadUrl("file:///android_asset/pattern/82. What can I do for….？.html");
        } else if(value == 82) {
            webView.loadUrl("file:///android_asset/pattern/83. What do you mean by.html");
        } else if(value == 83) {
            webView.loadUrl("file:///android_asset/pattern/84. …what-do-you-call-it.html");
        } else if(value == 84) {
            webView.loadUrl("file:///android_asset/pattern/85. What do you say….html");
        } else if(value == 85) {
            webView.loadUrl("file:///android_asset/pattern/86. What… for….html");
        } else if(value == 86) {
            webView.loadUrl("file:///android_asset/pattern/87. What if….html");
        } else if(value == 87) {
            webView.loadUrl("file:///android_asset/pattern/88. What I’m trying to say is….html");
        } else if(value == 88) {
            webView.loadUrl("file:///android_asset/pattern/89. What’s the matter with….html");
        } else if(value == 89) {
            webView.loadUrl("file:///android_asset/pattern/90. What would you do if….html");
        } else if(value == 90) {
            webView.loadUrl("file:///android_asset/pattern/91. What’s the use of….html");
        } else if(value == 91) {
            webView.loadUrl("file:///android_asset/pattern/92. What’s your favorite….html");
        } else if(value == 92) {
            webView.loadUrl("file:///android_asset/pattern/93. Where can I….html");
        } else if(value == 93) {
            webView.loadUrl("file:///android_asset/pattern/94. Where there is… there is….html");
        } else if(value == 94) {
            webView.loadUrl("file:///android_asset/pattern/95. Whether or not….html");
        } else if(value == 95) {
            webView.loadUrl("file:///android_asset/pattern/96. Why not….html");
        } else if(value == 96) {
            webView.loadUrl("file:///android_asset/pattern/97. Would you care for.html");
        } else if(value == 97) {
            webView.loadUrl("file:///android_asset/pattern/98. You are not to….html");
        } else if(value == 98) {
            webView.loadUrl("file:///android_asset/pattern/99. You can never… too….html");
        } else if(value == 99) {
            // Index 99 is the highest one handled; with no final else, an unknown index loads
            // nothing while the ads still load.
            webView.loadUrl("file:///android_asset/pattern/100. You only have to…in order to….html");
        }
    }


    /**
     * Replaces the system back action so the interstitial can be shown before the screen closes.
     */
    @Override
    public void onBackPressed() {
        // isLoaded is true only once the request made in onCreate has completed, so the ad is
        // shown only when it is ready; otherwise the else branch keeps normal back behavior.
        if(adMobAds.isLoaded()) {
            adMobAds.show();
            // The listener finishes the activity when the user dismisses the ad, so on this path
            // the screen closes after the ad rather than through super.onBackPressed, which is not
            // called here.
            adMobAds.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Pattern_web.this names the activity, because a plain this inside the
                    // anonymous AdListener would be the listener.
                    Pattern_web.this.finish();
                }
            });
        } else {
            // No ad is ready, so plain back navigation runs, which finishes this activity.
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Releases the WebView's native resources before the activity is torn down. Any
            // exception, for example a NullPointerException if onCreate never assigned webView, is
            // printed and swallowed so super.onDestroy below still runs.
            webView.destroy();
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
