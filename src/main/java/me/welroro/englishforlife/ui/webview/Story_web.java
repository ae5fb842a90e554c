/*
 * Shows one bundled HTML story from the story asset folder in a full-screen WebView, picked by the
 * intent's integer "key" extra, and uses the same layout and ad setup as Phrase_web. onCreate
 * prepares the window, banner and interstitial before choosing the page. onBackPressed lets a
 * loaded interstitial delay finishing until the ad is closed, and onDestroy tears down the
 * webView.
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

public class Story_web extends AppCompatActivity {
    private InterstitialAd adMobAds;
    private AdView mAdView;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, since Android refuses window feature requests
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_conver__webview);
        this.mAdView = findViewById(R.id.adView);
        this.mAdView.loadAd(new AdRequest.Builder().build());
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_UNIT_ID");
        this.adMobAds = new InterstitialAd(this);
        this.adMobAds.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_UNIT_ID");
        // The interstitial starts loading now so it may be ready by the time the user presses
        // back.
        this.adMobAds.loadAd(new AdRequest.Builder().build());
        this.webView = findViewById(R.id.webview);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // Without the extra the key is 0 and the first story loads; keys 0 to 9 each pick one
        // page, and any other value leaves the WebView empty.
        int intExtra = getIntent().getIntExtra("key", 0);
        if (intExtra == 0) {
            this.webView.loadUrl("file:///android_asset/story/the-lion-and-the-rabbit.html");
        } else if (intExtra == 1) {
            this.webView.loadUrl("file:///android_asset/story/the-dog-bell.html");
        } else if (intExtra == 2) {
            this.webView.loadUrl("file:///android_asset/story/a jackal and sun child.html");
        }
        // The checks are separate if statements, but each compares against a distinct value, so
        // only one page loads; for example, key 7 passes only the test that opens the crazy artist
        // story.
        if (intExtra == 3) {
            this.webView.loadUrl("file:///android_asset/story/the-stafish.html");
        } else if (intExtra == 4) {
            this.webView.loadUrl("file:///android_asset/story/a friendly ghost.html");
        } else if (intExtra == 5) {
            this.webView.loadUrl("file:///android_asset/story/how-the-sun-and-the-moon-made.html");
        }
        if (intExtra == 6) {
            this.webView.loadUrl("file:///android_asset/story/a-best-prince.html");
        }
        if (intExtra == 7) {
            this.webView.loadUrl("file:///android_asset/story/an-crazy-artist.html");
        }
        if (intExtra == 8) {
            this.webView.loadUrl("file:///android_asset/story/Rose-the-princess.html");
        }
        if (intExtra == 9) {
            this.webView.loadUrl("file:///android_asset/story/The-first-peacock.html");
        }
    }

    @Override
    public void onBackPressed() {
        // When the interstitial is not loaded, whether still pending or failed, control reaches
        // super.onBackPressed and the screen closes normally.
        if (this.adMobAds.isLoaded()) {
            this.adMobAds.show();
            this.adMobAds.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Finishing inside onAdClosed keeps the story screen open until the user
                    // dismisses the ad.
                    Story_web.this.finish();
                }
            });
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        try {
            // Failures here are caught so that super.onDestroy always runs.
            this.webView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
