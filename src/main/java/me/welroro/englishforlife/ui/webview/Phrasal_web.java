/*
 * Shows one of ten phrasal-verb lesson pages from the ph_verb asset folder in a full-screen
 * WebView, picked by the int extra "key". It uses the same banner ad, exit interstitial and
 * WebView cleanup as the sentence-pattern screen. onBackPressed shows the interstitial when it is
 * loaded and finishes once it is closed, and onDestroy destroys the WebView.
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

public class Phrasal_web extends AppCompatActivity{

    private AdView mAdView;
    private WebView webView;

    //AdMob
    private InterstitialAd adMobAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_conver__webview);

        //AdMob
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //AdMob_2
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        //AdMod_3
        adMobAds = new InterstitialAd(this);
        adMobAds.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        adMobAds.loadAd(new AdRequest.Builder().build());

        //WebView
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true); // enable javascript


        Intent intent = getIntent();
        // A missing extra gives 0, the introductory page.
        final int value = intent.getIntExtra("key", 0);
        // Indices 0 and 1 are introduction pages and 2 to 9 each cover one verb; any value outside
        // 0 to 9 loads nothing and leaves the WebView blank.
        if (value == 0) {
            webView.loadUrl("file:///android_asset/ph_verb/What is phrasal verb.htm");
        } else if (value == 1) {
            webView.loadUrl("file:///android_asset/ph_verb/How to use Phrasal Verbs.htm");
        } else if(value == 2) {
            webView.loadUrl("file:///android_asset/ph_verb/come.htm");
        }  if(value == 3) {
            webView.loadUrl("file:///android_asset/ph_verb/go.htm");
        } else if(value == 4) {
            webView.loadUrl("file:///android_asset/ph_verb/get.htm");
        } else if(value == 5) {
            webView.loadUrl("file:///android_asset/ph_verb/give.htm");
        }  if(value == 6) {
            webView.loadUrl("file:///android_asset/ph_verb/look.htm");
        } else if(value == 7) {
            webView.loadUrl("file:///android_asset/ph_verb/take-1.htm");
        } else if(value == 8) {
            webView.loadUrl("file:///android_asset/ph_verb/2-break.htm");
        } if(value == 9) {
            webView.loadUrl("file:///android_asset/ph_verb/3-keep.htm");
        }
    }


    @Override
    public void onBackPressed() {
        // Shows the interstitial only if it is ready and finishes the activity when it is closed;
        // otherwise normal back navigation runs.
        if(adMobAds.isLoaded()) {
            adMobAds.show();
            adMobAds.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Phrasal_web.this.finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Exceptions are printed and swallowed so super.onDestroy still runs.
            webView.destroy();
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
