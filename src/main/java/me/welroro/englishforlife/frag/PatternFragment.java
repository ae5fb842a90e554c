/*
 * Shows a fixed, numbered list of 99 sentence-pattern labels in a RecyclerView and, on a tap,
 * opens PatternWeb with the tapped row index as the int extra "position". When the view is
 * created, it starts Mobile Ads, asks for one interstitial and stores the loaded ad in
 * mInterstitialAd. A tap shows that ad if it is ready and opens the page only when the ad is
 * dismissed or fails to show; otherwise the page opens immediately. The ad field is cleared by
 * every ad callback and never refilled, so only one ad can appear per view creation.
 */
package me.welroro.englishforlife.frag;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

import me.welroro.englishforlife.R;
import me.welroro.englishforlife.adapter.MyRecyclerViewAdapter;
import me.welroro.englishforlife.webview.PatternWeb;

/**
 * Registers itself with the adapter as the row click listener, so taps come back to onItemClick
 * with the row's position.
 */
public class PatternFragment extends Fragment implements MyRecyclerViewAdapter.ItemClickListener {

    /**
     * Kept as a field only so the click listener and list can be set on it; the list contents
     * never change after setup.
     */
    MyRecyclerViewAdapter adapter;
    /**
     * Holds the loaded ad while it is waiting to be shown. It stays null while loading, after a
     * failed load and after the first ad has been shown, and in all of those cases onItemClick
     * goes straight to PatternWeb.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_pattern, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The completion listener does nothing with the status, and the ad request below does not
        // wait for initialization to finish.
        MobileAds.initialize(requireContext(),
                initializationStatus -> {
                });

        AdRequest adRequest = new AdRequest.Builder().build();

        // Loads asynchronously with the ad unit id from a string resource; until onAdLoaded runs,
        // taps see null and skip the ad.
        InterstitialAd.load(getContext(),
                getString(R.string.interstitial_preload), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // From here on, the next tap shows this ad instead of navigating directly.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // No retry is made, so every tap in this view's lifetime opens the page
                        // without an ad.
                        mInterstitialAd = null;
                    }
                });

        // The printed number on each label is one more than its list index, and that index is what
        // reaches PatternWeb. Entry "1." goes out as 0, and the last entry, "99.", goes out as 98.
        // Inserting, removing or reordering entries shifts every later index and so changes which
        // page each row opens.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("1. Are you sure....? \u1031\u101e\u1001\u103a\u102c\u101c\u102c\u1038");
        // Contains a line-break escape, so this label's text spans two lines.
        arrayList.add("2. Are you used to + V-ing? \n\u1000\u103a\u1004\u1039\u1037\u101e\u102c\u1038\u101b\u1031\u1014\u103b\u1015\u102e\u101c\u102c\u1038?");
        arrayList.add("3. As far as....\u101e\u1031\u101c\u102c\u1000\u1039\u1031\u1010\u102c\u1037");
        arrayList.add("4. As far as (am/is/are) concerned..");
        arrayList.add("5. Be careful with N/V-ing - \u101e\u1010\u102d\u1011\u102c\u1038\u1015\u102b");
        arrayList.add("6. But this doesn't mean that..");
        arrayList.add("7. By the way....\u1005\u1000\u102c\u1038\u1019\u1005\u1015\u1039");
        arrayList.add("8. Compared to ..\u108f\u102d\u1088\u1004\u1039\u1038\u101a\u103d\u101e\u1039\u1019\u101a\u1039\u1006\u102d\u102f\u101b\u1004\u1039");
        arrayList.add("9. Did you use to ...\u1031\u101c\u1037\u101b\u103d\u102d\u1001\u1032\u1037\u101c\u102c\u1038");
        arrayList.add("10. Don't ever...\u1018\u101a\u1039\u1031\u1010\u102c\u1037\u1019\u103d....");
        arrayList.add("11. Do you agree ...\u101e\u1031\u1018\u102c\u1010\u1030\u101e\u101c\u102c\u1038");
        arrayList.add("12. Do you carry this....?");
        arrayList.add("13. Do you have .....available? ");
        arrayList.add("14. Do you mind.......?");
        arrayList.add("15. Do you feel like...?");
        arrayList.add("16. Shouldn't we.....? \u1019....\u101e\u1004\u1039\u1037\u1018\u1030\u1038\u101c\u102c\u1038");
        // Worked example: "17." sits at list index 16, so tapping it sends position 16.
        arrayList.add("17. Have you ever + V3? \u1016\u1030\u1038\u101e\u101c\u102c\u1038");
        arrayList.add("18. Not .....until - \u1019...\u101e\u100a\u1039\u1037\u1021\u1011\u102d");
        arrayList.add("19. He is as.........as. ");
        arrayList.add("20. He is either ....or");
        arrayList.add("21. He's so that..");
        arrayList.add("22. He is not only ...but also");
        arrayList.add("23. Help yourself to...");
        arrayList.add("24. How about ......? \u1018\u101a\u1039\u101c\u102d\u102f\u101c\u1032");
        arrayList.add("25. How come.......? .\u1018\u101a\u1039\u101c\u102d\u102f\u103b\u1016\u1005\u1039\u101b\u1010\u102c\u101c\u1032");
        arrayList.add("26. How dare you\u2026! ..\u101b\u1000\u1039\u101c\u102d\u102f\u1000\u1039\u1010\u102c");
        arrayList.add("27. How do you like\u2026? ...\u1018\u101a\u1039\u101c\u102d\u102f\u107e\u1000\u102d\u1033\u1000\u1039\u101c\u1032");
        arrayList.add("28. How long does it take\u2026? \u1018\u101a\u1039\u1031\u101c\u102c\u1000\u1039\u107e\u1000\u102c\u101c\u1032");
        arrayList.add("29. How often\u2026? ..\u1018\u101a\u1039\u108f\u103d\u1005\u1039\u107e\u1000\u102d\u1019\u1039");
        arrayList.add("30. I bet\u2026 ..\u1031\u101c\u102c\u1004\u1039\u1038\u101b\u1032\u1010\u101a\u1039");
        arrayList.add("31. I can hardly believe that\u2026..\u101a\u1036\u102f\u101b\u1001\u1000\u1039\u1010\u101a\u1039");
        arrayList.add("32. I can\u2019t help\u2026..\u1019\u1001\u1036\u108f\u102d\u102f\u1004\u1039");
        arrayList.add("33. I can\u2019t say\u2026\u1019\u1031\u103b\u1015\u102c\u1010\u1010\u1039");
        arrayList.add("34. I cannot wait to\u2026\u1019\u1031\u1005\u102c\u1004\u1039\u1037\u1005\u102c\u1038\u108f\u102d\u102f\u1004\u1039");
        arrayList.add("35. I dare say\u2026 \u1031\u103b\u1015\u102c\u101b\u1032\u1010\u101a\u1039");
        arrayList.add("36. I\u2019d like you to\u2026\u1031\u1005\u1001\u103a\u1004\u1039\u1010\u101a\u1039");
        arrayList.add("37. I\u2019d hate for you to\u2026");
        arrayList.add("38. If it hadn\u2019t been for\u2026");
        arrayList.add("39. If there is one thing that\u2026 me, it\u2019s\u2026");
        arrayList.add("40. I have no idea\u2026");
        arrayList.add("41. I have got to\u2026 \u101b\u1019\u101a\u1039");
        // The label's numeric prefix is written without a following dot, but its index is still 41
        // like any 42nd entry.
        arrayList.add("42\u2026. as\u2026 as possible -\u103b\u1016\u1005\u1039\u108f\u102d\u102f\u1004\u1039\u101e\u1019\u103d\u103a");
        arrayList.add("43. I\u2019ll let you know\u2026\u1021\u101e\u102d\u1031\u1015\u1038\u1019\u101a\u1039");
        arrayList.add("44. I\u2019d be grateful\u2026\u1031\u1000\u103a\u1038\u1007\u1030\u1038\u1010\u1004\u1039\u1015\u102b\u1019\u101a\u1039");
        arrayList.add("45. I\u2019m afraid\u2026");
        arrayList.add("46. I\u2019m calling to\u2026\u1016\u102f\u1014\u1039\u1038\u1006\u1000\u1039\u1010\u102c\u1015\u102b");
        arrayList.add("47. I\u2019m looking forward to\u2026\u1031\u1005\u102c\u1004\u1039\u1037\u1031\u1019\u103d\u103a\u102c\u1039\u1031\u1014\u1010\u101a\u1039");
        arrayList.add("48. I\u2019m not really happy with\u2026\u101e\u102d\u1015\u1039\u1031\u1000\u103a\u1014\u1015\u1039\u1019\u1088\u1019\u101b\u103d\u102d\u1018\u1030\u1038");
        arrayList.add("49. I\u2019m thinking about\u2026\u1005\u1025\u1039\u1038\u1005\u102c\u1038\u1031\u1014\u1010\u101a\u1039");
        arrayList.add("50. I really go for\u2026");
        arrayList.add("51. It is\u2026 that\u2026");
        arrayList.add("52. It\u2019s too bad that\u2026\u1021\u101b\u1019\u1039\u1038\u1006\u102d\u102f\u1038\u1010\u101a\u1039");
        arrayList.add("53. It\u2019s my fault for\u2026\u1004\u102b\u1037\u1021\u1019\u103d\u102c\u1038\u1015\u102b");
        arrayList.add("54. It\u2019s not that\u2026 but\u2026\u101b\u101a\u1039\u101c\u102d\u102f\u1019\u101f\u102f\u1010\u1039\u1015\u102b\u1018\u1030\u1038..\u1012\u102b\u1031\u1015\u1019\u1032\u1037");
        arrayList.add("55. It\u2019s on the tip of my tongue...");
        arrayList.add("56. It\u2019s said that\u2026");
        arrayList.add("57. It\u2019s up to\u2026..");
        arrayList.add("58. It\u2019s your turn\u2026\u1019\u1004\u1039\u1038\u1021\u101c\u103d\u100a\u1039\u1037");
        arrayList.add("59. It may surprise you, but\u2026\u1019\u1004\u1039\u1038\u1021\u1036\u1037\u107e\u101e\u108f\u102d\u102f\u1004\u1039\u1010\u101a\u1039..\u1012\u102b\u1031\u1015\u1019\u1032\u1037");
        arrayList.add("60. I have been\u2026");
        arrayList.add("61. I\u2019ve had enough of\u2026\u1031\u1010\u102c\u1039\u103b\u1015\u102e");
        arrayList.add("62. I wonder if\u2026\uff1f");
        arrayList.add("63. I would rather\u2026 than\u2026");
        arrayList.add("64. No matter what\u2026\u1018\u102c\u103b\u1016\u1005\u1039\u103b\u1016\u1005\u1039");
        arrayList.add("65. No wonder\u2026\u1019\u1021\u1036\u1037\u107e\u101e\u1015\u102b\u1018\u1030\u1038");
        arrayList.add("66. Now that I (come to) think about it,\u2026");
        arrayList.add("67. Once you\u2026\u1031\u101e\u102c\u1021\u1001\u102b");
        arrayList.add("68. \u2026 only to find\u2026");
        arrayList.add("69. On one hand\u2026on the other hand\u2026\u1010\u1005\u1039\u1016\u1000\u1039\u1019\u103d\u102c\u1000....\u1010\u1005\u1039\u103b\u1001\u102c\u1038\u1010\u1005\u1039\u1016\u1000\u1039\u1019\u103d\u102c\u1000");
        arrayList.add("70. See that\u2026\u1031\u101e\u1001\u103a\u102c\u1031\u1005\u1031\u1014\u102c\u1039");
        arrayList.add("71. Speaking of\u2026\u1031\u103b\u1015\u102c\u101b\u101b\u1004\u1039");
        arrayList.add("72. Thanks to\u2026\u1031\u107e\u1000\u102c\u1004\u1039\u1037");
        arrayList.add("73. Thank you for\u2026");
        arrayList.add("74. The first thing I\u2019m going to do when\u2026 is\u2026");
        arrayList.add("75. The more\u2026the more\u2026..\u1031\u101c....\u1031\u101c");
        arrayList.add("76. There is nothing as\u2026as\u2026\u1000\u1032\u1037\u101e\u102d\u102f\u1095....\u1019\u101b\u103d\u102d\u1018\u1030\u1038");
        arrayList.add("77. There is nothing I like better than\u2026\u1011\u1000\u1039\u1004\u102b\u1015\u102d\u102f\u107e\u1000\u102d\u1033\u1000\u1039\u1010\u102c....\u1019\u101b\u103d\u102d");
        arrayList.add("78. We\u2019d be better off without\u2026\u1019\u101b\u103d\u102d\u1010\u102c..\u1015\u102d\u102f\u1031\u1000\u102b\u1004\u1039\u1038\u1015\u102b\u1010\u101a\u1039");
        arrayList.add("79. We\u2019d better\u2026");
        arrayList.add("80. We may as well\u2026");
        arrayList.add("81. What becomes of\u2026\uff1f\u1018\u102c\u103b\u1016\u1005\u1039\u1031\u101c\u1019\u101c\u1032..");
        arrayList.add("82. What can I do for\u2026\uff1f\u1004\u102b\u1018\u102c\u1000\u1030\u100a\u102e\u1031\u1015\u1038\u101b\u1019\u101c\u1032..");
        arrayList.add("83. What do you mean by\u2026?\u1018\u102c\u1006\u102d\u102f\u101c\u102d\u102f\u1010\u102c\u101c\u1032");
        arrayList.add("84. \u2026what-do-you-call-it (what\u00b7cha\u00b7ma\u00b7call\u00b7it)");
        arrayList.add("85. What do you say\u2026?..\u1018\u101a\u1039\u101c\u102d\u102f\u101e\u1031\u1018\u102c\u101b\u101c\u1032");
        arrayList.add("86. What\u2026 for\u2026");
        arrayList.add("87. What if\u2026?..\u1019\u101a\u1039\u1006\u102d\u102f\u101b\u1004\u1039\u1031\u1000\u102b..");
        arrayList.add("88. What I\u2019m trying to say is\u2026\u1004\u102b\u1031\u103b\u1015\u102c\u1001\u103a\u1004\u1039\u1010\u102c\u1000.");
        arrayList.add("89. What\u2019s the matter with\u2026?..\u1018\u102c\u103b\u1016\u1005\u1039\u1010\u102c\u101c\u1032");
        arrayList.add("90. What would you do if\u2026?...\u1019\u101a\u1039\u1006\u102d\u102f..\u1019\u1004\u1039\u1038\u1018\u102c\u101c\u102f\u1015\u1039\u1019\u101c\u1032");
        arrayList.add("91. What\u2019s the use of\u2026?");
        arrayList.add("92. What\u2019s your favorite\u2026?..\u1019\u1004\u1039\u1038\u1021\u107e\u1000\u102d\u102f\u1000\u1039\u1006\u1036\u102f\u1038\u1000");
        arrayList.add("93. Where can I\u2026?");
        arrayList.add("94. Where there is\u2026 there is\u2026..\u1005\u102d\u1010\u1039\u101b\u103d\u102d\u101b\u1004\u1039..\u1014\u100a\u1039\u1038\u101c\u1019\u1039\u1038\u101b\u103d\u102d");
        arrayList.add("95. Whether or not\u2026\u101f\u102f\u1010\u1039\u101e\u100a\u1039\u103b\u1016\u1005\u1039\u1031\u1005...\u1019\u101f\u102f\u1010\u1039\u101e\u100a\u1039\u103b\u1016\u1005\u1039\u1031\u1005");
        arrayList.add("96. Why not\u2026?");
        arrayList.add("97. Would you care for \u2026?...\u1001\u103a\u1004\u1039\u101e\u101c\u102c\u1038");
        arrayList.add("98. You are not to\u2026\u1019\u101c\u102f\u1015\u1039\u101b\u1018\u1030\u1038\u1031\u1014\u102c\u1039");
        // Last entry, so valid positions run from 0 to 98 for a list of 99 rows.
        arrayList.add("99. You can never\u2026 too\u2026\u1015\u102d\u102f\u1010\u101a\u1039\u1006\u102d\u102f\u1010\u102c\u1019\u101b\u103d\u102d");

        // set up the RecyclerView
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView_1);
        // The LinearLayoutManager stacks the rows vertically in list order, so the on-screen order
        // matches the indices sent on tap.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyRecyclerViewAdapter(getContext(), arrayList);
        // Registered before the adapter is attached, so the first rows drawn already have the
        // listener.
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, final int position) {
        // A non-null field means an ad finished loading and has not yet been shown.
        if (mInterstitialAd != null) {
            // When an ad is shown, navigation is deferred to onAdDismissedFullScreenContent, so
            // the page opens only after the user closes the ad or it fails to show.
            mInterstitialAd.show(requireActivity());
            // Each tap that reaches this branch installs a fresh callback, and that callback
            // captures the tapped position for the deferred navigation.
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                // Nulling the field as soon as the ad is on screen sends any further tap, during
                // or after the ad, down the direct branch below.
                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    mInterstitialAd = null;
                }


                // Runs when the user closes the ad, and it is also reached from the failed-to-show
                // callback, so navigation happens in both outcomes.
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    Intent i = new Intent(getContext(), PatternWeb.class);
                    // The extra is named "position", unlike the "key" name used by the idiom list,
                    // and carries the index captured at tap time.
                    i.putExtra("position", position);
                    startActivity(i);

                    // Cleared again because the failed-to-show path reaches this point without the
                    // shown callback having run.
                    mInterstitialAd = null;
                    Log.d("TAG", "The ad was dismissed.");
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // The ad could not come up, so the page opens as it would after one.
                    onAdDismissedFullScreenContent();
                }
            });
        } else {
            // Direct path when no ad is ready; this sends the same extra as the deferred path, so
            // "5." arrives as position 4 in both cases.
            Intent i = new Intent(requireContext(), PatternWeb.class);
            i.putExtra("position", position);
            startActivity(i);
        }
    }
}
