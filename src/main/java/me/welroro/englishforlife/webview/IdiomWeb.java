/*
 * Displays one idiom page from the app's bundled assets in a WebView. The page is chosen by a pair
 * of integer extras: "key" selects a topic folder and "key1" a numbered page inside it. In
 * onCreate the banner and interstitial requests are started first, and the page is chosen and
 * loaded last. The interstitial field is filled asynchronously by the load callback and read by
 * onBackPressed. onDestroy releases the WebView.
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

/**
 * Shows one bundled idiom page chosen by the "key" (group) and "key1" (child) extras, with the
 * same banner and Back-button interstitial behaviour as ConversationsWeb.
 */
public class IdiomWeb extends AppCompatActivity {
    /**
     * Set in onCreate and dereferenced in onDestroy, so onCreate must reach its findViewById call
     * first.
     */
    private WebView webView;
    private AdView mAdView;
    /**
     * Null until the load callback stores an ad, and cleared again on load failure or after the ad
     * has shown. onBackPressed relies on this null check.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the conversation layout, so it depends on the same adView and webview ids being
        // present there.
        setContentView(R.layout.activity_conversation_web);

        //BaNNER
        MobileAds.initialize(this, initializationStatus -> {});
        mAdView = findViewById(R.id.adView);
        // One request object serves both the banner and the interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView = new AdView(this);
        mAdView.setAdUnitId(getString(R.string.banner));
        // The callbacks fire after onCreate returns. Until one of them runs, mInterstitialAd is
        // null and Back exits without an ad.
        InterstitialAd.load(this,getString(R.string.on_button_click), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // On failure the field stays null, so the activity simply closes on Back.
                mInterstitialAd = null;
            }
        });
        webView = findViewById(R.id.webview);
        // Allows scripts in the idiom pages to run.
        webView.getSettings().setJavaScriptEnabled(true);

        // Both extras default to 0 when absent, so an Intent without them opens age/1.html.
        int group = getIntent().getIntExtra("key",0);
        int pos = getIntent().getIntExtra("key1",0);


        // The first matching pair wins. Groups 0 and 2 to 6 have positions 0 to 4, group 1 has 0
        // to 8, groups 7, 9 and 10 have 0 to 5, and group 8 has only 0. The file number is pos +
        // 1: for example, group 9 with pos 2 loads money/3.html. Any other pair matches no branch,
        // and the WebView stays blank.
        if (group==0 && pos==0){
            webView.loadUrl("file:///android_asset/idiom/age/1.html");
        }else if (group==0 && pos==1){
            webView.loadUrl("file:///android_asset/idiom/age/2.html");
        }else if (group==0 && pos==2){
            webView.loadUrl("file:///android_asset/idiom/age/3.html");
        }else if (group==0 && pos==3){
            webView.loadUrl("file:///android_asset/idiom/age/4.html");
        }else if (group==0 && pos==4){
            webView.loadUrl("file:///android_asset/idiom/age/5.html");
        }else if (group==1 && pos==0){
            webView.loadUrl("file:///android_asset/idiom/animal/1.html");
        }else if (group==1 && pos==1){
            webView.loadUrl("file:///android_asset/idiom/animal/2.html");
        }else if (group==1 && pos==2){
            webView.loadUrl("file:///android_asset/idiom/animal/3.html");
        }else if (group==1 && pos==3){
            webView.loadUrl("file:///android_asset/idiom/animal/4.html");
        }else if (group==1 && pos==4){
            // Group 1 continues past position 4, up to position 8 (animal/9.html), unlike most
            // groups.
            webView.loadUrl("file:///android_asset/idiom/animal/5.html");
        }else if (group==1 && pos==5){
            webView.loadUrl("file:///android_asset/idiom/animal/6.html");
        }else if (group==1 && pos==6){
            webView.loadUrl("file:///android_asset/idiom/animal/7.html");
        }else if (group==1 && pos==7){
            webView.loadUrl("file:///android_asset/idiom/animal/8.html");
        }else if (group==1 && pos==8){
            webView.loadUrl("file:///android_asset/idiom/animal/9.html");
        }else if (group==2 && pos==0){
            webView.loadUrl("file:///android_asset/idiom/cloth/1.html");
        }else if (group==2 && pos==1){
            webView.loadUrl("file:///android_asset/idiom/cloth/2.html");
        }else if (group==2 && pos==2){
            webView.loadUrl("file:///android_asset/idiom/cloth/3.html");
        }else if (group==2 && pos==3){
            webView.loadUrl("file:///android_asset/idiom/cloth/4.html");
        }else if (group==2 && pos==4){
            webView.loadUrl("file:///android_asset/idiom/cloth/5.html");
        }else if (group==3 && pos==0){
            webView.loadUrl("file:///android_asset/idiom/Death/1.html");
        }else if (group==3 && pos==1){
            webView.loadUrl("file:///android_asset/idiom/Death/2.html");
        }else if (group==3 && pos==2){
            webView.loadUrl("file:///android_asset/idiom/Death/3.html");
        }else if (group==3 && pos==3){
            webView.loadUrl("file:///android_asset/idiom/Death/4.html");
        }else if (group==3 && pos==4){
            webView.loadUrl("file:///android_asset/idiom/Death/5.html");
        }else if (group==4 && pos==0){
            webView.loadUrl("file:///android_asset/idiom/Food/1.html");
        }else if (group==4 && pos==1){
            webView.loadUrl("file:///android_asset/idiom/Food/2.html");
        }else if (group==4 && pos==2){
            webView.loadUrl("file:///android_asset/idiom/Food/3.html");
        }else if (group==4 && pos==3){
            webView.loadUrl("file:///android_asset/idiom/Food/4.html");
        }else if (group==4 && pos==4){
            webView.loadUrl("file:///android_asset/idiom/Food/5.html");
        }else if (group==5 && pos==0){
            webView.loadUrl("file:///android_asset/idiom/life/1.html");
        }else if (group==5 && pos==1){
            webView.loadUrl("file:///android_asset/idiom/life/2.html");
        }else if (group==5 && pos==2){
            webView.loadUrl("file:///android_asset/idiom/life/3.html");
        }else if (group==5 && pos==3){
            webView.loadUrl("file:///android_asset/idiom/life/4.html");
        }else if (group==5 && pos==4){
            webView.loadUrl("file:///android_asset/idiom/life/5.html");
        }else if (group==6 && pos==0){
            webView.loadUrl("file:///android_asset/idiom/love/1.html");
        }else if (group==6 && pos==1){
            webView.loadUrl("file:///android_asset/idiom/love/2.html");
        }else if (group==6 && pos==2){
            webView.loadUrl("file:///android_asset/idiom/love/3.html");
        }else if (group==6 && pos==3){
            webView.loadUrl("file:///android_asset/idiom/love/4.html");
        }else if (group==6 && pos==4){
            webView.loadUrl("file:///android_asset/idiom/love/5.html");
        }else if (group==7 && pos==0){
            webView.loadUrl("file:///android_asset/idiom/man/1.html");
        }else if (group==7 && pos==1){
            webView.loadUrl("file:///android_asset/idiom/man/2.html");
        }else if (group==7 && pos==2){
            webView.loadUrl("file:///android_asset/idiom/man/3.html");
        }else if (group==7 && pos==3){
            webView.loadUrl("file:///android_asset/idiom/man/4.html");
        }else if (group==7 && pos==4){
            webView.loadUrl("file:///android_asset/idiom/man/5.html");
        }else if (group==7 && pos==5){
            webView.loadUrl("file:///android_asset/idiom/man/6.html");
        }else if (group==8 && pos==0){
            // Group 8 maps to a single .htm file at the idiom folder root rather than to a
            // numbered page in a subfolder. Group 8 with any position other than 0 loads nothing.
            webView.loadUrl("file:///android_asset/idiom/Idioms Describing Health.htm");
        }else if (group==9 && pos==0){
            webView.loadUrl("file:///android_asset/idiom/money/1.html");
        }else if (group==9 && pos==1){
            webView.loadUrl("file:///android_asset/idiom/money/2.html");
        }else if (group==9 && pos==2){
            webView.loadUrl("file:///android_asset/idiom/money/3.html");
        }else if (group==9 && pos==3){
            webView.loadUrl("file:///android_asset/idiom/money/4.html");
        }else if (group==9 && pos==4){
            webView.loadUrl("file:///android_asset/idiom/money/5.html");
        }else if (group==9 && pos==5){
            webView.loadUrl("file:///android_asset/idiom/money/6.html");
        }else if (group==10 && pos==0){
            webView.loadUrl("file:///android_asset/idiom/time/1.html");
        }else if (group==10 && pos==1){
            webView.loadUrl("file:///android_asset/idiom/time/2.html");
        }else if (group==10 && pos==2){
            webView.loadUrl("file:///android_asset/idiom/time/3.html");
        }else if (group==10 && pos==3){
            webView.loadUrl("file:///android_asset/idiom/time/4.html");
        }else if (group==10 && pos==4){
            webView.loadUrl("file:///android_asset/idiom/time/5.html");
        }else if (group==10 && pos==5){
            // Group 10 position 5 is the last mapped pair; new pages need both a branch here and a
            // matching asset path.
            webView.loadUrl("file:///android_asset/idiom/time/6.html");
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is released before the superclass tear-down.
        webView.destroy();
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        if( mInterstitialAd != null) {
            // The ad is shown first, and the callback that clears the field is attached
            // afterwards.
            mInterstitialAd.show(IdiomWeb.this);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    // Clearing here means a repeated Back press cannot show the same ad object
                    // again.
                    mInterstitialAd = null;
                }
            });
        }
        // Runs after any ad is shown, so default Back handling always proceeds and the ad appears
        // while the activity closes.
        super.onBackPressed();
    }
}
