/*
 * Shows one bundled HTML speaking-topic page, chosen by an integer intent extra, in a full-screen
 * activity that also carries a banner ad and an interstitial ad. onCreate sets the window flags,
 * inflates the layout and starts both ad loads. It then enables JavaScript on the WebView and maps
 * the extra "key" to a page under the speak asset folder. A back press goes through onBackPressed,
 * which shows the interstitial if it has finished loading and finishes the activity once that ad
 * is closed; otherwise it falls back to the normal back behaviour. onDestroy releases the WebView
 * that onCreate set up.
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

public class Conver_Webview extends AppCompatActivity {
    /**
     * Set in onCreate and used again in onDestroy, where destroy() is called on it.
     */
    private WebView webView;
    private AdView mAdView;
    /**
     * Created and loaded in onCreate and checked with isLoaded() in onBackPressed, so it is in
     * place before any back press can reach the activity.
     */
    private InterstitialAd adMobAds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because the framework rejects
        // window features once content has been added. The fullscreen flag hides the status bar
        // for this screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_conver__webview);

        // Both ids come from the layout set just above; looking them up before setContentView
        // would find nothing.
        webView = findViewById(R.id.webview);
        mAdView = findViewById(R.id.adView);
        // The banner declared in the layout gets a plain request with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        // Loading starts as the screen opens so the ad has time to arrive before the user presses
        // back. onBackPressed shows it only once isLoaded() is true.
        adMobAds = new InterstitialAd(this);
        adMobAds.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        adMobAds.loadAd(new AdRequest.Builder().build());


        // load the page for the position passed in the intent
        webView.getSettings().setJavaScriptEnabled(true);
        // The caller passes a list index under "key"; without the extra the default 0 selects the
        // first topic. Index n loads the asset page numbered n+1, e.g. index 13 loads "14. A
        // museum.html" and index 74 loads "75. Success.html".
        int position = getIntent().getIntExtra("key" , 0);
        // Each test compares position with a different constant, so at most one loadUrl call runs.
        // An index outside 0 to 74 matches no branch and leaves the WebView blank.
        if(position==0){
            webView.loadUrl("file:///android_asset/speak/1-family.html");
        }
        else if(position==1){
            webView.loadUrl("file:///android_asset/speak/2-restaurant.html");
        }
        else if(position==2){
            webView.loadUrl("file:///android_asset/speak/3-books.html");
        }
        else if(position==3){
            webView.loadUrl("file:///android_asset/speak/4-travel.html");
        }
        else if(position==4){
            webView.loadUrl("file:///android_asset/speak/5-website.html");
        }
        else if(position==5){
            webView.loadUrl("file:///android_asset/speak/6-accident.html");
        }
        else if(position==6){
            webView.loadUrl("file:///android_asset/speak/7-childhood-memory.html");
        }
        else if(position==7){
            webView.loadUrl("file:///android_asset/speak/8-favorite-room.html");
        }
        else if(position==8){
            webView.loadUrl("file:///android_asset/speak/9-presents.html");
        }
        // A fresh if starts here and again every ten indexes. The result is the same as one long
        // else-if chain, because a position that matched an earlier value cannot also equal 9.
        if(position==9){
            webView.loadUrl("file:///android_asset/speak/10-historical-place.html");
        }
        else if(position==10){
            webView.loadUrl("file:///android_asset/speak/11-newspaper-n-megazines.html");
        }
        else if(position==11){
            webView.loadUrl("file:///android_asset/speak/12-a-memorable-even.html");
        }
        else if(position==12){
            webView.loadUrl("file:///android_asset/speak/13-a-favorite-subject.html");
        }
        else if(position==13){
            // From here on the file names hold spaces and a dot after the number. They go to
            // loadUrl exactly as written, so the asset names must match these strings character
            // for character.
            webView.loadUrl("file:///android_asset/speak/14. A museum.html");
        }
        else if(position==14){
            webView.loadUrl("file:///android_asset/speak/15. A favorite movie.html");
        }
        else if(position==15){
            webView.loadUrl("file:///android_asset/speak/16. A foreign country.html");
        }
        else if(position==16){
            webView.loadUrl("file:///android_asset/speak/17. Parties.html");
        }
        else if(position==17){
            webView.loadUrl("file:///android_asset/speak/18. A teacher.html");
        }
        else if(position==18){
            webView.loadUrl("file:///android_asset/speak/19. A friend.html");
        }
        if(position==19){
            webView.loadUrl("file:///android_asset/speak/20. A hotel.html");
        }
        else if(position==20){
            webView.loadUrl("file:///android_asset/speak/21. A letter.html");
        }
        else if(position==21){
            webView.loadUrl("file:///android_asset/speak/22. Hobbies.html");
        }
        else if(position==22){
            webView.loadUrl("file:///android_asset/speak/23. Music.html");
        }
        else if(position==23){
            webView.loadUrl("file:///android_asset/speak/24. Shopping.html");
        }
        else if(position==24){
            webView.loadUrl("file:///android_asset/speak/25. Holiday.html");
        }
        else if(position==25){
            webView.loadUrl("file:///android_asset/speak/26. Animals.html");
        }
        else if(position==26){
            webView.loadUrl("file:///android_asset/speak/27. A practical skill.html");
        }
        else if(position==27){
            webView.loadUrl("file:///android_asset/speak/28. Sport.html");
        }
        else if(position==28){
            webView.loadUrl("file:///android_asset/speak/29. A School.html");
        }
        if(position==29){
            webView.loadUrl("file:///android_asset/speak/30. Festival.html");
        }
        else if(position==30){
            webView.loadUrl("file:///android_asset/speak/31. Food.html");
        }
        else if(position==31){
            webView.loadUrl("file:///android_asset/speak/32. Household appliance.html");
        }
        else if(position==32){
            webView.loadUrl("file:///android_asset/speak/33. A music band.html");
        }
        else if(position==33){
            webView.loadUrl("file:///android_asset/speak/34. Weather.html");
        }
        else if(position==34){
            webView.loadUrl("file:///android_asset/speak/35. Neighbor.html");
        }
        else if(position==35){
            webView.loadUrl("file:///android_asset/speak/36. Natural scenery.html");
        }
        else if(position==36){
            webView.loadUrl("file:///android_asset/speak/37. Outdoor activities.html");
        }
        else if(position==37){
            webView.loadUrl("file:///android_asset/speak/38. Law.html");
        }
        else if(position==38){
            webView.loadUrl("file:///android_asset/speak/39. Pollution.html");
        }
        if(position==39){
            webView.loadUrl("file:///android_asset/speak/40. Traffic jam.html");
        }
        else if(position==40){
            webView.loadUrl("file:///android_asset/speak/41. TV program.html");
        }
        else if(position==41){
            webView.loadUrl("file:///android_asset/speak/42. Architect Building.html");
        }
        else if(position==42){
            webView.loadUrl("file:///android_asset/speak/43. Electronic Media.html");
        }
        else if(position==43){
            webView.loadUrl("file:///android_asset/speak/44. Job Career.html");
        }
        else if(position==44){
            webView.loadUrl("file:///android_asset/speak/45. Competition.html");
        }
        else if(position==45){
            webView.loadUrl("file:///android_asset/speak/46. A garden.html");
        }
        else if(position==46){
            webView.loadUrl("file:///android_asset/speak/47. Hometown.html");
        }
        else if(position==47){
            webView.loadUrl("file:///android_asset/speak/48. Clothing.html");
        }
        else if(position==48){
            webView.loadUrl("file:///android_asset/speak/49. Advertisement.html");
        }
        if(position==49){
                webView.loadUrl("file:///android_asset/speak/50. A project.html");
            }
        else if(position==50){
            webView.loadUrl("file:///android_asset/speak/51. A wedding.html");
        }
        else if(position==51){
            webView.loadUrl("file:///android_asset/speak/52. A Coffee shop.html");
        }
        else if(position==52){
            webView.loadUrl("file:///android_asset/speak/53. Culture.html");
        }
        else if(position==53){
            webView.loadUrl("file:///android_asset/speak/54. Transport.html");
        }
        else if(position==54){
            webView.loadUrl("file:///android_asset/speak/55. Politician.html");
        }
        else if(position==55){
            webView.loadUrl("file:///android_asset/speak/56. Communication.html");
        }
        else if(position==56){
            webView.loadUrl("file:///android_asset/speak/57. Business.html");
        }
        else if(position==57){
            webView.loadUrl("file:///android_asset/speak/58. Computer.html");
        }
        else if(position==58){
            webView.loadUrl("file:///android_asset/speak/59. Exercise.html");
        }
        if(position==59){
            webView.loadUrl("file:///android_asset/speak/60. Goal ambition.html");
        }
        else if(position==60){
            webView.loadUrl("file:///android_asset/speak/61. Art.html");
        }
        else if(position==61){
            webView.loadUrl("file:///android_asset/speak/62. Fashion.html");
        }
        else if(position==62){
            webView.loadUrl("file:///android_asset/speak/63. Jewelry.html");
        }
        else if(position==63){
            webView.loadUrl("file:///android_asset/speak/64. Cosmetic.html");
        }
        else if(position==64){
            webView.loadUrl("file:///android_asset/speak/65. Indoor Game.html");
        }
        else if(position==65){
            webView.loadUrl("file:///android_asset/speak/66. Phone conversation.html");
        }
        else if(position==66){
            webView.loadUrl("file:///android_asset/speak/67. Learning A Second language.html");
        }
        else if(position==67){
            webView.loadUrl("file:///android_asset/speak/68. A Creative Person.html");
        }
        else if(position==68){
            webView.loadUrl("file:///android_asset/speak/69. A celebrity.html");
        }
        if(position==69){
            webView.loadUrl("file:///android_asset/speak/70. A Health Problem.html");
        }
        else if(position==70){
            webView.loadUrl("file:///android_asset/speak/71. Technological advancements.html");
        }
        else if(position==71){
            webView.loadUrl("file:///android_asset/speak/72. A Landmark.html");
        }
        else if(position==72){
            webView.loadUrl("file:///android_asset/speak/73. Handcraft Items.html");
        }
        else if(position==73){
            webView.loadUrl("file:///android_asset/speak/74. Plastic Surgery.html");
        }
        else if(position==74){
            webView.loadUrl("file:///android_asset/speak/75. Success.html");
        }
    }
    @Override
    public void onBackPressed() {
        // isLoaded() is false while the request is still pending or after it failed; in that case
        // the press acts as a normal back.
        if(adMobAds.isLoaded()){
            // The activity is not finished here; it stays open behind the ad until the listener
            // below reports that the ad was closed.
            adMobAds.show();
            adMobAds.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // finish() closes the activity once the ad is dismissed, taking the place of
                    // the super.onBackPressed() call used in the other branch.
                    finish();
                }
            });
        }
        else{
            // Default back handling, used whenever no interstitial is ready.
            super.onBackPressed();
        }

    }
    @Override
    public void onDestroy() {
        try {
            // destroy() frees the WebView's internal resources. Any exception is caught and
            // printed so that super.onDestroy() below still runs.
            webView.destroy();
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();

    }
}
