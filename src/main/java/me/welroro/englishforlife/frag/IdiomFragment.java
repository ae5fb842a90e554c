/*
 * Shows a fixed list of ten labels in a RecyclerView and, on a tap, opens Phrasal_web with the
 * tapped row index as the int extra "key". When the view is created, it starts Mobile Ads,
 * requests one interstitial and keeps the loaded ad in mInterstitialAd. If that ad is ready, a tap
 * shows it first, and navigation waits until the ad is dismissed or fails to show; otherwise the
 * page opens at once. Every ad callback clears the field and nothing requests another ad, so at
 * most one ad is shown each time the view is created.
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
import me.welroro.englishforlife.ui.webview.Phrasal_web;

/**
 * The fragment is its own row click listener, so taps on list rows arrive in onItemClick with the
 * adapter position.
 */
public class IdiomFragment extends Fragment implements MyRecyclerViewAdapter.ItemClickListener {

    MyRecyclerViewAdapter adapter;
    /**
     * Either an ad ready to show, or null while loading, after a load failure, or once an ad has
     * been shown or dismissed; onItemClick branches on it.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_idiom, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The empty listener ignores the initialization status, and the ad load below is issued
        // without waiting for it.
        MobileAds.initialize(requireContext(), initializationStatus ->
        {
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous, so a tap that arrives before onAdLoaded sees null and
        // navigates without an ad. The ad unit id comes from a string resource.
        InterstitialAd.load(getContext(),
                getString(R.string.interstitial_preload), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Leaving the field null makes every later tap take the direct-navigation
                        // branch, and no retry is made.
                        mInterstitialAd = null;
                    }
                });

        // Display order defines the index sent as "key", so the first entry goes out as 0 and
        // "Keep" as 9. Reordering or inserting entries changes which page Phrasal_web opens.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("Phrasal Verb \u1006\u102d\u102f\u1010\u102c\u1018\u102c\u101c\u1032");
        arrayList.add("Phrasal Verbs \u1031\u1010\u103c\u1000\u102d\u102f \u1018\u101a\u1039\u101c\u102d\u102f\u101e\u1036\u102f\u1038\u1019\u101c\u1032");
        arrayList.add("Come \u108f\u103d\u1004\u1039\u1037 Phrasal Verb \u1019\u103a\u102c\u1038");
        arrayList.add("Go \u108f\u103d\u1004\u1039\u1037 Phrasal verb \u1019\u103a\u102c\u1038");
        arrayList.add("Get \u108f\u103d\u1004\u1039\u1037 phrasal verb \u1019\u103a\u102c\u1038");
        arrayList.add("Give \u108f\u103d\u1004\u1039\u1037 Phrasal Verb \u1019\u103a\u102c\u1038");
        arrayList.add("Look \u108f\u103d\u1004\u1039\u1037 Phrasal Verb \u1019\u103a\u102c\u1038");
        arrayList.add("Take \u108f\u103d\u1004\u1039\u1037 Phrasal Verb \u1019\u103a\u102c\u1038");
        arrayList.add("Break \u108f\u103d\u1004\u1039\u1037 Phrasal Verb \u1019\u103a\u102c\u1038");
        arrayList.add("Keep \u108f\u103d\u1004\u1039\u1037 Phrasal Verb \u1019\u103a\u102c\u1038");

        // set up the RecyclerView
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView_1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the list built above, so a row's position is its index in that
        // list.
        adapter = new MyRecyclerViewAdapter(getContext(), arrayList);
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, final int position) {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(requireActivity());
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                // Clearing the field as soon as the ad appears means any tap while it is up, or
                // after it closes, opens the page directly.
                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    mInterstitialAd = null;
                }


                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    Intent i = new Intent(getContext(), Phrasal_web.class);
                    // The page is opened only after the user closes the ad (or it fails to show),
                    // using the position captured from the tap.
                    i.putExtra("key", position);
                    startActivity(i);

                    // Also cleared here because the failed-to-show path arrives without
                    // onAdShowedFullScreenContent having run.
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
            // Uses the same extra as the ad path, so tapping the third row sends key 2 either way.
            Intent i = new Intent(requireContext(), Phrasal_web.class);
            i.putExtra("key", position);
            startActivity(i);
        }
    }
}
