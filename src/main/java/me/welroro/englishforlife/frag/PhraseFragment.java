/*
 * Shows a scrolling list of fifty numbered phrase topics and, on a tap, opens PhrasesWeb with the
 * tapped row's index, sometimes after an interstitial ad. When the view is created, the fragment
 * starts one interstitial load whose callback stores the result in a field. It then builds the
 * topic list and hands it to a MyRecyclerViewAdapter that reports taps back to this fragment.
 * onItemClick takes one of two paths: if an ad has arrived, it shows the ad and leaves navigation
 * to the ad's full-screen callbacks; otherwise it starts the activity at once. The ad field is the
 * state shared by the load callback, the click handler and the full-screen callbacks.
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
import me.welroro.englishforlife.webview.PhrasesWeb;

/**
 * Acts as the adapter's click listener, so this instance must be passed to setClickListener before
 * taps can reach onItemClick.
 */
public class PhraseFragment extends Fragment implements MyRecyclerViewAdapter.ItemClickListener {


    /**
     * Replaced in each onViewCreated by an adapter built over a fresh topic list and bound to the
     * current RecyclerView.
     */
    MyRecyclerViewAdapter adapter;
    /**
     * Set only by the load callback and cleared when the load fails or when an ad is shown or
     * dismissed. A non-null value therefore means a loaded ad that has not yet been shown.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Only inflates the layout, with attachToRoot false because the fragment manager adds the
     * returned view to the container itself. All wiring waits for onViewCreated, once the view
     * exists.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_phrase, container, false);
    }

    /**
     * Runs each time the fragment's view is created, so every recreation starts a new ad load and
     * rebuilds both the list and the adapter.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialises the Mobile Ads SDK with an empty completion callback. The load below is
        // issued straight away and does not wait for initialisation to finish.
        MobileAds.initialize(requireContext(), initializationStatus -> {
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit ID comes from the string resource interstitial_preload. Loading is
        // asynchronous: until onAdLoaded runs, mInterstitialAd stays null, and taps take the
        // direct-navigation path in onItemClick.
        InterstitialAd.load(getContext(), getString(R.string.interstitial_preload), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // No ad available; clicks open the page directly
                mInterstitialAd = null;
            }
        });

        // Entries are added in display order, so a list index equals the adapter position that
        // onItemClick forwards. For example, "1. Greeting" sits at index 0 and sends position 0,
        // while the fiftieth entry sends 49. Each entry is an English title followed by text
        // written as Unicode escapes.
        ArrayList<String> phrases = new ArrayList<>();
        phrases.add("1. Greeting - \u1031\u1010\u103c\u1095\u1006\u1036\u102f\u108f\u1088\u1010\u1039\u1006\u1000\u1039");
        phrases.add("2. Saying Goodbye - \u1001\u103c\u1032\u1001\u103c\u102c\u1001\u102b\u1014\u102e\u1038");
        phrases.add("3. Making apologies - \u1031\u1010\u102c\u1004\u1039\u1038\u1015\u1014\u1039\u103b\u1001\u1004\u1039\u1038");
        phrases.add("4. Introducing yourself and others -\u1019\u102d\u1010\u1039\u1006\u1000\u1039\u103b\u1001\u1004\u1039\u1038");
        phrases.add("5. Thank you - \u1031\u1000\u103a\u1038\u1007\u1030\u1038\u1010\u1004\u1039\u103b\u1001\u1004\u1039\u1038");
        phrases.add("6. Talking about time -\u1021\u1001\u103a\u102d\u1014\u1039\u1031\u107e\u1000\u102c\u1004\u1039\u1038\u1031\u103b\u1015\u102c\u103b\u1001\u1004\u1039\u1038");
        phrases.add("7. Do you speak English? - \u1021\u1002\u1064\u1005\u1000\u102c\u1038\u1021\u1031\u107e\u1000\u102c\u1004\u1039\u1038");
        phrases.add("8. Giving compliments - \u1001\u103a\u102e\u1038\u1019\u108a\u1019\u1039\u1038\u103b\u1001\u1004\u1039\u1038");
        phrases.add("9. Making Complaints - \u1031\u1005\u102c\u1012\u1000\u1010\u1000\u1039\u103b\u1001\u1004\u1039\u1038");
        phrases.add("10. Likes and dislikes - \u107e\u1000\u102d\u1033\u1000\u1039\u1010\u102c/\u1019\u107e\u1000\u102d\u1033\u1000\u1039\u1010\u102c\u1031\u103b\u1015\u102c\u103b\u1001\u1004\u1039\u1038");
        phrases.add("11. Certainty and Uncertainty -\u1031\u101e\u1001\u103a\u102c\u1019\u1088\u104b\u1019\u1031\u101e\u1001\u103a\u102c\u1019\u1088");
        phrases.add("12. Making Invitations -\u1016\u102d\u1010\u1039\u107e\u1000\u102c\u1038\u103b\u1001\u1004\u1039\u1038");
        phrases.add("13. Making Requests- \u1031\u1010\u102c\u1004\u1039\u1038\u1001\u1036\u103b\u1001\u1004\u1039\u1038");
        phrases.add("14. Making Offers- \u1031\u1015\u1038\u1000\u1019\u1039\u1038\u103b\u1001\u1004\u1039\u1038");
        phrases.add("15. Asking and Giving Permission -\u1001\u103c\u1004\u1039\u1037\u1031\u1010\u102c\u1004\u1039\u1038\u103b\u1001\u1004\u1039\u1038");
        phrases.add("16. Making suggestions and giving advice -\u1021\u107e\u1000\u1036\u1031\u1015\u1038\u103b\u1001\u1004\u1039\u1038");
        phrases.add("17. Expressing Sympathy - \u101e\u1014\u102c\u1038\u1019\u1088\u1000\u102d\u102f\u103b\u1015\u101e\u103b\u1001\u1004\u1039\u1038");
        phrases.add("18. Asking for information -\u1031\u1019\u1038\u103b\u1019\u1014\u1039\u1038\u103b\u1001\u1004\u1039\u1038");
        phrases.add("19. Guessing -\u1001\u1014\u1039\u1095\u1019\u103d\u1014\u1039\u1038\u103b\u1001\u1004\u1039\u1038");
        phrases.add("20. Demanding explanations -\u101b\u103d\u1004\u1039\u1038\u103b\u1015\u101b\u1014\u1039 \u1031\u1010\u102c\u1004\u1039\u1038\u1006\u102d\u102f\u103b\u1001\u1004\u1039\u1038");
        phrases.add("21. Hopes and desires - \u1031\u1019\u103d\u103a\u102c\u1039\u101c\u1004\u1039\u1037\u1001\u103a\u1000\u1039\u108f\u103d\u1004\u1039\u1037..\u101c\u102d\u102f\u1021\u1004\u1039\u1006\u108f\u1075");
        phrases.add("22. Asking for Opinions -\u1021\u107e\u1000\u1036\u100a\u102c\u100f\u1039\u1031\u1010\u102c\u1004\u1039\u1038\u103b\u1001\u1004\u1039\u1038");
        phrases.add("23. Giving Opinions- \u1021\u107e\u1000\u1036\u100a\u102c\u100f\u1039\u1031\u1015\u1038\u103b\u1001\u1004\u1039\u1038");
        phrases.add("24. Making an Appointment -\u1001\u103a\u102d\u1014\u1039\u1006\u102d\u102f\u103b\u1001\u1004\u1039\u1038");
        phrases.add("25. Fear and Anxiety -\u1031\u107e\u1000\u102c\u1000\u1039\u103b\u1001\u1004\u1039\u1038\u104a\u1005\u102d\u1010\u1039\u101c\u1088\u1015\u1039\u101b\u103d\u102c\u1038\u103b\u1001\u1004\u1039\u1038");
        phrases.add("26. Making promises -\u1000\u1010\u102d\u1031\u1015\u1038\u103b\u1001\u1004\u1039\u1038");
        phrases.add("27. Admitting mistakes -\u1021\u1019\u103d\u102c\u1038\u1000\u102d\u102f\u101d\u1014\u1039\u1001\u1036\u103b\u1001\u1004\u1039\u1038");
        phrases.add("28. Expressing preferences - \u1015\u102d\u102f\u108f\u103d\u1005\u1039\u101e\u1000\u1039\u103b\u1001\u1004\u1039\u1038\u1000\u102d\u102f\u1031\u1016\u102c\u1039\u103b\u1015\u103b\u1001\u1004\u1039\u1038");
        phrases.add("29. Expressing Cause and Effect -\u1021\u1000\u103a\u102d\u1033\u1038\u1021\u1031\u107e\u1000\u102c\u1004\u1039\u1038");
        phrases.add("30. Talking about feelings -\u1001\u1036\u1005\u102c\u1038\u1001\u103a\u1000\u1039");
        phrases.add("31. Making and Answering Phone Call -\u1016\u102f\u1014\u1039\u1038\u1031\u1001\u105a\u103b\u1001\u1004\u1039\u1038/\u1031\u103b\u1016\u103b\u1001\u1004\u1039\u1038");
        phrases.add("32. Making friends -\u1019\u102d\u1010\u1039\u1031\u1006\u103c\u1016\u103c\u1032\u1095\u103b\u1001\u1004\u1039\u1038");
        phrases.add("33. Asking and giving directions - \u101c\u1019\u1039\u1038\u1031\u1019\u1038\u103b\u1001\u1004\u1039\u1038\u104a\u101c\u1019\u1039\u1038\u100a\u108a\u1014\u1039\u103b\u1001\u1004\u1039\u1038");
        phrases.add("34. Talking about jobs and occupations -\u1021\u101c\u102f\u1015\u1039\u1021\u1000\u102d\u102f\u1004\u1039");
        phrases.add("35. Agreeing and Disagreeing -\u101e\u1031\u1018\u102c\u1010\u1030\u103b\u1001\u1004\u1039\u1038/\u1000\u103c\u1032\u101c\u103c\u1032\u103b\u1001\u1004\u1039\u1038");
        phrases.add("36. Checking for Understanding-Asking for Clarification -\u1014\u102c\u1038\u101c\u100a\u1039\u1019\u1088\u1000\u102d\u102f \u1005\u1005\u1039\u1031\u1006\u1038\u103b\u1001\u1004\u1039\u1038");
        phrases.add("37. Expressing Regret -\u1031\u1014\u102c\u1004\u1039\u1010\u101b\u103b\u1001\u1004\u1039\u1038");
        phrases.add("38. Congratulations and Best Wishes - \u1006\u108f\u1075\u103b\u1015\u1033\u103b\u1001\u1004\u1039\u1038");
        phrases.add("39. Expressing Obligation -\u1010\u102c\u101d\u1014\u1039\u101d\u1010\u1039\u1010\u101b\u102c\u1038");
        phrases.add("40. Expressing Indifference - \u1019\u1000\u103c\u1032\u103b\u1015\u102c\u1038\u103b\u1001\u1004\u1039\u1038");
        phrases.add("41. Interrupting people -\u107e\u1000\u102c\u1038\u101d\u1004\u1039\u1031\u103b\u1015\u102c\u1006\u102d\u102f\u103b\u1001\u1004\u1039\u1038");
        phrases.add("42. Talking about health and Illness -\u1000\u103a\u1019\u1039\u1038\u1019\u102c\u1031\u101b\u1038\u108f\u103d\u1004\u1039\u1037\u1031\u1014\u1019\u1031\u1000\u102b\u1004\u1039\u1038\u103b\u1001\u1004\u1039\u1038");
        phrases.add("43. Ability - \u1005\u103c\u1019\u1039\u1038\u101b\u100a\u1039");
        phrases.add("44. Giving good news - \u101e\u1010\u1004\u1039\u1038\u1031\u1000\u102b\u1004\u1039\u1038");
        phrases.add("45. Giving bad news -\u101e\u1010\u1004\u1039\u1038\u1006\u102d\u102f\u1038");
        phrases.add("46. Expressing Disappointment -\u1005\u102d\u1010\u1039\u1015\u103a\u1000\u1039\u1019\u1088\u1000\u102d\u102f\u1031\u1016\u102c\u1039\u103b\u1015\u103b\u1001\u1004\u1039\u1038");
        phrases.add("47. Asking and Giving Instructions - \u100a\u108a\u1014\u1039\u107e\u1000\u102c\u1038\u1001\u103a\u1000\u1039\u1031\u1010\u102c\u1004\u1039\u1038\u1006\u102d\u102f\u103b\u1001\u1004\u1039\u1038\u104b\u1031\u1015\u1038\u103b\u1001\u1004\u1039\u1038");
        phrases.add("48. Expressing Prohibition -\u1010\u102c\u1038\u103b\u1019\u1005\u1039\u103b\u1001\u1004\u1039\u1038");
        phrases.add("49. Expressing Shock -\u1011\u102d\u1010\u1039\u101c\u1014\u1039\u1095\u103b\u1001\u1004\u1039\u1038");
        // Last of the fifty entries. Inserting or reordering entries changes which position value
        // each title sends, so anything reading the "position" extra sees different numbers for
        // the same title.
        phrases.add("50. Blaming and Accusing -\u1021\u103b\u1015\u1005\u1039\u1010\u1004\u1039\u103b\u1001\u1004\u1039\u1038\u104a\u1005\u103c\u1015\u1039\u1005\u103c\u1032\u103b\u1001\u1004\u1039\u1038");

        // set up the RecyclerView
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView_1);
        // A LinearLayoutManager with its default vertical orientation lays the rows out as a
        // single scrolling column.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyRecyclerViewAdapter(getContext(), phrases);
        // Registers this fragment so that item taps in the adapter arrive at onItemClick along
        // with the tapped position.
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * position is the zero-based adapter index of the tapped row, and it is passed through
     * unchanged as the int extra "position".
     */
    @Override
    public void onItemClick(View view, int position) {
        // The field is null in three cases: the load has not finished, the load failed, or the
        // previous ad has already been shown.
        if (mInterstitialAd != null) {
            // show is called before the callback is attached. On this path, that callback is the
            // only place where navigation happens.
            mInterstitialAd.show(requireActivity());
            // In this branch the page is opened only from onAdDismissedFullScreenContent, so the
            // tap's navigation waits until the user closes the ad or it fails to show.
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                // Clearing the field here means a tap made after this ad appears finds null and
                // navigates directly, rather than trying to show the spent ad again.
                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    mInterstitialAd = null;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Intent intent = new Intent(getContext(), PhrasesWeb.class);
                    // The position is captured from the enclosing onItemClick call, so the page
                    // opened after the ad matches the row that was tapped.
                    intent.putExtra("position", position);
                    startActivity(intent);
                    // Cleared again here because this method is also reached through
                    // onAdFailedToShowFullScreenContent, where onAdShowedFullScreenContent never
                    // ran.
                    mInterstitialAd = null;

                    Log.d("TAG", "The ad was dismissed.");
                }

                // Delegating also clears the field, so the next tap goes straight to the page
                // without trying this ad again.
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // The ad could not come up, so the page opens as it would after one.
                    onAdDismissedFullScreenContent();
                }
            });
        } else {
            // With no ad ready, the activity starts immediately with the same "position" extra
            // that the ad path sends. PhrasesWeb therefore receives the same input on either path.
            Intent intent = new Intent(requireContext(), PhrasesWeb.class);
            intent.putExtra("position", position);
            startActivity(intent);
        }


    }
}
