/*
 * Shows one bundled HTML idiom page, picked by a group index and an item index from the intent. It
 * uses the same full-screen layout, banner ad and interstitial ad setup as Conver_Webview.
 * onCreate sends both ad requests, then enables JavaScript on the WebView and maps the pair of
 * extras to a page under the idiom asset folder. Pressing back shows the interstitial when it is
 * ready and finishes the activity when it is closed, or else goes back normally. onDestroy
 * releases the WebView.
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

public class Idiom_web extends AppCompatActivity {

    /**
     * Looked up in onCreate and destroyed in onDestroy.
     */
    private WebView webView;
    private AdView mAdView;
    /**
     * Loaded in onCreate; onBackPressed decides between showing it and a plain back by calling
     * isLoaded().
     */
    private InterstitialAd adMobAds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Reuses the layout of Conver_Webview, so that layout must keep the ids webview and adView
        // that are looked up below.
        setContentView(R.layout.activity_conver__webview);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        // The request goes out as the screen opens, giving the ad time to load before the user
        // presses back.
        adMobAds = new InterstitialAd(this);
        adMobAds.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        adMobAds.loadAd(new AdRequest.Builder().build());

        // Assigned only after both ad requests are sent. It must be set before onDestroy runs,
        // since onDestroy calls destroy() on it.
        webView= findViewById(R.id.webview);
        // load the page for the group and item passed in the intent
        webView.getSettings().setJavaScriptEnabled(true);
        // The group index under "key" picks the folder: 0 age, 1 animal, 2 cloth, 3 Death, 4 Food,
        // 5 life, 6 love, 7 man, 8 a single health page, 9 money, 10 time. "key1" picks the page
        // within that folder. Both default to 0, so an intent without extras opens age/1.html.
        int parentPosition = getIntent().getIntExtra("key",0);
        int position = getIntent().getIntExtra("key1",0);
        // Pages are numbered item+1, e.g. key 7 with key1 5 loads man/6.html. The groups hold 5,
        // 9, 5, 5, 5, 5, 5, 6, 1, 6 and 6 pages in order. Any other pair matches nothing and the
        // WebView stays empty.
        if((parentPosition==0)&&(position==0)){
            webView.loadUrl("file:///android_asset/idiom/age/1.html");
        }
        else if((parentPosition==0)&&(position==1)){
            webView.loadUrl("file:///android_asset/idiom/age/2.html");
        }
        else if((parentPosition==0)&&(position==2)){
            webView.loadUrl("file:///android_asset/idiom/age/3.html");
        }
        else if((parentPosition==0)&&(position==3)){
            webView.loadUrl("file:///android_asset/idiom/age/4.html");
        }
        else if((parentPosition==0)&&(position==4)){
            webView.loadUrl("file:///android_asset/idiom/age/5.html");
        }
        else if((parentPosition==1)&&(position==0)){
            webView.loadUrl("file:///android_asset/idiom/animal/1.html");
        }
        else if((parentPosition==1)&&(position==1)){
            webView.loadUrl("file:///android_asset/idiom/animal/2.html");
        }
        else if((parentPosition==1)&&(position==2)){
            webView.loadUrl("file:///android_asset/idiom/animal/3.html");
        }
        else if((parentPosition==1)&&(position==3)){
            webView.loadUrl("file:///android_asset/idiom/animal/4.html");
        }
        else if((parentPosition==1)&&(position==4)){
            webView.loadUrl("file:///android_asset/idiom/animal/5.html");
        }
        else if((parentPosition==1)&&(position==5)){
            webView.loadUrl("file:///android_asset/idiom/animal/6.html");
        }
        else if((parentPosition==1)&&(position==6)){
            webView.loadUrl("file:///android_asset/idiom/animal/7.html");
        }
        else if((parentPosition==1)&&(position==7)){
            webView.loadUrl("file:///android_asset/idiom/animal/8.html");
        }
        else if((parentPosition==1)&&(position==8)){
            webView.loadUrl("file:///android_asset/idiom/animal/9.html");
        }
        // Each group opens a new if. Only one page can still load, because every test requires one
        // specific group value.
        if((parentPosition==2)&&(position==0)){
            webView.loadUrl("file:///android_asset/idiom/cloth/1.html");
        }
        else if((parentPosition==2)&&(position==1)){
            webView.loadUrl("file:///android_asset/idiom/cloth/2.html");
        }
        else if((parentPosition==2)&&(position==2)){
            webView.loadUrl("file:///android_asset/idiom/cloth/3.html");
        }
        else if((parentPosition==2)&&(position==3)){
            webView.loadUrl("file:///android_asset/idiom/cloth/4.html");
        }
        else if((parentPosition==2)&&(position==4)){
            webView.loadUrl("file:///android_asset/idiom/cloth/5.html");
        }
        if((parentPosition==3)&&(position==0)){
            webView.loadUrl("file:///android_asset/idiom/Death/1.html");
        }
        else if((parentPosition==3)&&(position==1)){
            webView.loadUrl("file:///android_asset/idiom/Death/2.html");
        }
        else if((parentPosition==3)&&(position==2)){
            webView.loadUrl("file:///android_asset/idiom/Death/3.html");
        }
        else if((parentPosition==3)&&(position==3)){
            webView.loadUrl("file:///android_asset/idiom/Death/4.html");
        }
        else if((parentPosition==3)&&(position==4)){
            webView.loadUrl("file:///android_asset/idiom/Death/5.html");
        }
        if((parentPosition==4)&&(position==0)){
            webView.loadUrl("file:///android_asset/idiom/Food/1.html");
        }
        else if((parentPosition==4)&&(position==1)){
            webView.loadUrl("file:///android_asset/idiom/Food/2.html");
        }
        else if((parentPosition==4)&&(position==2)){
            webView.loadUrl("file:///android_asset/idiom/Food/3.html");
        }
        else if((parentPosition==4)&&(position==3)){
            webView.loadUrl("file:///android_asset/idiom/Food/4.html");
        }
        else if((parentPosition==4)&&(position==4)){
            webView.loadUrl("file:///android_asset/idiom/Food/5.html");
        }
        if((parentPosition==5)&&(position==0)){
            webView.loadUrl("file:///android_asset/idiom/life/1.html");
        }
        else if((parentPosition==5)&&(position==1)){
            webView.loadUrl("file:///android_asset/idiom/life/2.html");
        }
        else if((parentPosition==5)&&(position==2)){
            webView.loadUrl("file:///android_asset/idiom/life/3.html");
        }
        else if((parentPosition==5)&&(position==3)){
            webView.loadUrl("file:///android_asset/idiom/life/4.html");
        }
        else if((parentPosition==5)&&(position==4)){
            webView.loadUrl("file:///android_asset/idiom/life/5.html");
        }
        if((parentPosition==6)&&(position==0)){
            webView.loadUrl("file:///android_asset/idiom/love/1.html");
        }
        else if((parentPosition==6)&&(position==1)){
            webView.loadUrl("file:///android_asset/idiom/love/2.html");
        }
        else if((parentPosition==6)&&(position==2)){
            webView.loadUrl("file:///android_asset/idiom/love/3.html");
        }
        else if((parentPosition==6)&&(position==3)){
            webView.loadUrl("file:///android_asset/idiom/love/4.html");
        }
        else if((parentPosition==6)&&(position==4)){
            webView.loadUrl("file:///android_asset/idiom/love/5.html");
        }
        if((parentPosition==7)&&(position==0)){
            webView.loadUrl("file:///android_asset/idiom/man/1.html");
        }
        else if((parentPosition==7)&&(position==1)){
            webView.loadUrl("file:///android_asset/idiom/man/2.html");
        }
        else if((parentPosition==7)&&(position==2)){
            webView.loadUrl("file:///android_asset/idiom/man/3.html");
        }
        else if((parentPosition==7)&&(position==3)){
            webView.loadUrl("file:///android_asset/idiom/man/4.html");
        }
        else if((parentPosition==7)&&(position==4)){
            webView.loadUrl("file:///android_asset/idiom/man/5.html");
        }
        else if((parentPosition==7)&&(position==5)){
            webView.loadUrl("file:///android_asset/idiom/man/6.html");
        }
        if((parentPosition==8)&&(position==0)){
            // Group 8 has only item 0. It opens one .htm file at the top of the idiom folder
            // instead of a numbered page inside a subfolder.
            webView.loadUrl("file:///android_asset/idiom/Idioms Describing Health.htm");
        }
        if((parentPosition==9)&&(position==0)){
            webView.loadUrl("file:///android_asset/idiom/money/1.html");
        }
        else if((parentPosition==9)&&(position==1)){
            webView.loadUrl("file:///android_asset/idiom/money/2.html");
        }
        else if((parentPosition==9)&&(position==2)){
            webView.loadUrl("file:///android_asset/idiom/money/3.html");
        }
        else if((parentPosition==9)&&(position==3)){
            webView.loadUrl("file:///android_asset/idiom/money/4.html");
        }
        else if((parentPosition==9)&&(position==4)){
            webView.loadUrl("file:///android_asset/idiom/money/5.html");
        }
        else if((parentPosition==9)&&(position==5)){
            webView.loadUrl("file:///android_asset/idiom/money/6.html");
        }
        // Every item of group 10 gets its own if. Each test checks a different item value, so the
        // outcome equals that of an else-if chain.
        if((parentPosition==10)&&(position==0)){
            webView.loadUrl("file:///android_asset/idiom/time/1.html");
        }
        if((parentPosition==10)&&(position==1)){
            webView.loadUrl("file:///android_asset/idiom/time/2.html");
        }
        if((parentPosition==10)&&(position==2)){
            webView.loadUrl("file:///android_asset/idiom/time/3.html");
        }
        if((parentPosition==10)&&(position==3)){
            webView.loadUrl("file:///android_asset/idiom/time/4.html");
        }
        if((parentPosition==10)&&(position==4)){
            webView.loadUrl("file:///android_asset/idiom/time/5.html");
        }
        if((parentPosition==10)&&(position==5)){
            webView.loadUrl("file:///android_asset/idiom/time/6.html");
        }
    }
    @Override
    public void onBackPressed() {
        // When the interstitial has not loaded yet, or its request failed, control goes to the
        // plain back handling in the else branch.
        if(adMobAds.isLoaded()){
            adMobAds.show();
            // The listener is the only path that finishes the activity after the ad is shown;
            // until onAdClosed fires, this screen stays open under the ad.
            adMobAds.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        }
        else{
            // Normal back behaviour, used whenever no interstitial is ready.
            super.onBackPressed();
        }

    }
    @Override
    public void onDestroy() {
        try {
            // Frees the WebView's resources; a failure here is only printed, so super.onDestroy()
            // still runs afterwards.
            webView.destroy();
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();

    }

}
