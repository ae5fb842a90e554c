/*
 * Shows a scrolling list of numbered conversation topics and opens a ConversationsWeb page for the
 * tapped one, sometimes after a full-screen interstitial ad. onViewCreated starts the mobile ads
 * SDK and begins loading one interstitial into mInterstitialAd. It then builds the 75-entry topic
 * list and binds it to a RecyclerView, with this fragment as the click listener. onItemClick
 * checks mInterstitialAd: when an ad has loaded, it shows the ad and starts the page from the ad's
 * dismissal or show-failure callback; otherwise it starts the page at once. The ad is loaded only
 * once per view creation and the field is cleared after use, so later clicks take the direct path.
 */
package me.welroro.englishforlife.frag;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import me.welroro.englishforlife.webview.ConversationsWeb;

/**
 * Implements the adapter's click interface so that onItemClick receives the adapter position of
 * each tapped row.
 */
public class ConversationFragment extends Fragment implements MyRecyclerViewAdapter.ItemClickListener {

    /**
     * Kept as a field after onViewCreated sets it up, although only the RecyclerView uses it here.
     */
    MyRecyclerViewAdapter adapter;
    /**
     * Stays null until the load callback stores an ad, and is set back to null after a load
     * failure or once the ad has been used.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Fragments are recreated by the framework through this no-argument constructor, so any state
     * must come from the lifecycle methods instead.
     */
    public ConversationFragment() {
        // Required empty public constructor
    }

    /**
     * Passing false for attachToRoot leaves it to the fragment manager to add the returned view to
     * the container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_conversation, container, false);
    }

    /**
     * Runs after onCreateView, so the inflated layout exists and findViewById on it can find the
     * RecyclerView.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The superclass call comes before any setup in this method.
        super.onViewCreated(view, savedInstanceState);

        // The completion listener is empty, and the ad load below does not wait for initialization
        // to finish.
        MobileAds.initialize(requireContext(), initializationStatus -> {
        });
        // A default request with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous, so a click that comes before onAdLoaded finds mInterstitialAd
        // null and opens the page without an ad.
        InterstitialAd.load(getContext(), getString(R.string.on_button_click), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // From here on, the next click goes through the ad branch of onItemClick.
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On failure, every click takes the direct path for as long as this view lives.
                mInterstitialAd = null;
            }
        });

        // List order sets the click positions: "1. Family" is position 0, and "75. Success" is
        // position 74. That position is the value sent to ConversationsWeb.
        ArrayList<String> topics = new ArrayList<>();

        // Each entry is a 1-based English title followed by a dash and further text. The adapter
        // displays these strings exactly as given.
        topics.add("1. Family - \u1019\u102d\u101e\u102c\u1038\u1005\u102f");

        topics.add("2. Restaurant - \u1005\u102c\u1038\u1031\u101e\u102c\u1000\u1039\u1006\u102d\u102f\u1004\u1039");

        topics.add("3. Books - \u1005\u102c\u1021\u102f\u1015\u1039\u1019\u103a\u102c\u1038");

        topics.add("4. Travel - \u1001\u101b\u102e\u1038\u101e\u103c\u102c\u1038\u103b\u1001\u1004\u1039\u1038");

        topics.add("5. Website - \u101d\u1010\u1039(\u1018\u1039)\u1006\u102f\u102d\u1000\u1039");

        topics.add("6. Accidents - \u1019\u1031\u1010\u102c\u1039\u1010\u1006\u1019\u1088\u1019\u103a\u102c\u1038");

        topics.add("7. Childhood memories - \u1000\u1031\u101c\u1038\u1018\u101d \u1021\u1019\u103d\u1010\u1039\u101b\u1005\u101b\u102c\u1019\u103a\u102c\u1038");

        topics.add("8. Favorite rooms - \u1021\u107e\u1000\u102d\u1033\u1006\u1036\u102f\u1038\u1021\u1001\u1014\u1039\u1038\u1019\u103a\u102c\u1038");

        topics.add("9. Presents - \u101c\u1000\u1039\u1031\u1006\u102c\u1004\u1039");

        topics.add("10. Historical place -\u101e\u1019\u102d\u102f\u1004\u1039\u1038\u101d\u1004\u1039\u1031\u1014\u101b\u102c\u1019\u103a\u102c\u1038");

        topics.add("11. Newspaper/ Magazine - \u101e\u1010\u1004\u1039\u1038\u1005\u102c\u108f\u103d\u1004\u1039\u1037\u1019\u1002\u1062\u1007\u1004\u1039\u1038\u1019\u103a\u102c\u1038");

        topics.add("12. A memorable event -\u1021\u1019\u103d\u1010\u1039\u101b\u1005\u101b\u102c\u1019\u103a\u102c\u1038");

        topics.add("13. A favorite subject -\u1021\u108f\u103d\u1005\u1039\u101e\u1000\u1039\u1006\u1036\u102f\u1038 \u1018\u102c\u101e\u102c");

        topics.add("14. A museum - \u103b\u1015\u1010\u102d\u102f\u1000\u1039");

        topics.add("15. A favorite movie - \u1021\u108f\u103d\u1005\u1039\u101e\u1000\u1039\u1006\u1036\u102f\u1038\u101b\u102f\u1015\u1039\u101b\u103d\u1004\u1039");

        topics.add("16. A foreign country - \u108f\u102d\u102f\u1004\u1039\u1004\u1036\u103b\u1001\u102c\u1038\u1010\u102d\u102f\u1004\u1039\u1038\u103b\u1015\u100a\u1039");

        topics.add("17. Parties - \u1015\u102b\u1010\u102e\u1015\u103c\u1032\u1019\u103a\u102c\u1038");

        topics.add("18. A teacher - \u1006\u101b\u102c");

        topics.add("19. A friend - \u101e\u1030\u1004\u101a\u1039\u1001\u103a\u1004\u1039\u1038");

        topics.add("20. A hotel - \u101f\u102d\u102f\u1010\u101a\u1039");

        topics.add("21. A letter - \u1005\u102c\u1010\u1005\u1039\u1031\u1005\u102c\u1004\u1039");

        topics.add("22. Hobbies -\u101d\u102b\u101e\u1014\u102c\u1019\u103a\u102c\u1038");

        topics.add("23. Music - \u1002\u102e\u1010");

        topics.add("24. Shopping - \u1031\u1005\u103a\u1038\u101d\u101a\u1039\u1011\u103c\u1000\u1039\u103b\u1001\u1004\u1039\u1038");

        topics.add("25. Holiday - \u1021\u102c\u1038\u101c\u1015\u1039\u101b\u1000\u1039");

        topics.add("26. Animals - \u1010\u102d\u101b\u1005\u1066\u102c\u1014\u1039\u1019\u103a\u102c\u1038");

        topics.add("27. A practical skill - \u101c\u1000\u1039\u1031\u1010\u103c\u1095\u1005\u103c\u1019\u1039\u1038\u101b\u100a\u1039");

        topics.add("28. Sport - \u1021\u102c\u1038\u1000\u1005\u102c\u1038");

        topics.add("29. A School - \u1031\u1000\u103a\u102c\u1004\u1039\u1038");

        topics.add("30. Festival - \u1015\u103c\u1032\u1031\u1010\u102c\u1039");

        topics.add("31. Food - \u1021\u1005\u102c\u1038\u1005\u102c");

        topics.add("32. Household appliance - \u1021\u102d\u1019\u1039\u1019\u1088\u1000\u102d\u1005\u1065");

        topics.add("33. A music band - \u1002\u102e\u1010\u101d\u102d\u102f\u1004\u1039\u1038");

        topics.add("34. Weather - \u101b\u102c\u101e\u102e\u1025\u1010\u102f");

        topics.add("35. Neighbor - \u1021\u102d\u1019\u1039\u1014\u102e\u1038\u1001\u103a\u1004\u1039\u1038");

        topics.add("36. Natural scenery - \u101e\u1018\u102c\u101d\u101b\u1088\u1001\u1004\u1039\u1038\u1019\u103a\u102c\u1038");

        topics.add("37. Outdoor activities - \u101c\u1088\u1015\u1039\u101b\u103d\u102c\u1038\u1019\u1088\u1019\u103a\u102c\u1038");

        topics.add("38. Law - \u1025\u1015\u1031\u1012");

        topics.add("39. Pollution - \u100a\u1005\u1039\u100a\u1019\u1039\u1038\u1019\u1088");

        topics.add("40. Traffic jam -\u101a\u102c\u1025\u1039\u1031\u107e\u1000\u102c\u1015\u102d\u1010\u1039\u1006\u102d\u102f\u1095\u1019\u1088");

        topics.add("41. TV program - TV \u1021\u1005\u102e\u1005\u1025\u1039\u1019\u103a\u102c\u1038");

        topics.add("42. Architect/ Building - \u1017\u102d\u101e\u102f\u1000\u102c/\u1021\u1031\u1006\u102c\u1000\u1039\u1021\u1036\u102f");

        topics.add("43. Electronic Media - \u1021\u102e\u101c\u1000\u1039\u1011\u1031\u101b\u102c\u1014\u1005\u1039 \u1019\u102e\u1012\u102e\u101a\u102c");

        topics.add("44. Job/ Career - \u1021\u101c\u102f\u1015\u1039\u1021\u1000\u102d\u102f\u1004\u1039");

        topics.add("45. Competition/ contest - \u103b\u1015\u102d\u1033\u1004\u1039\u1006\u102d\u102f\u1004\u1039\u1019\u1088");

        topics.add("46. A garden - \u1025\u101a\u102c\u1025\u1039");

        topics.add("47. Hometown - \u1007\u102c\u1010\u102d\u103b\u1019\u102d\u1033\u1095");

        topics.add("48. Clothing -\u1021\u101d\u1010\u1039\u1005\u102c\u1038");

        topics.add("49. Advertisement - \u1031\u107e\u1000\u102c\u1039\u103b\u1004\u102c");

        topics.add("50. A project - \u1005\u1036\u1019\u1036\u1000\u102d\u1014\u1039\u1038");

        topics.add("51. A wedding - \u1019\u1002\u1064\u101c\u102c\u1015\u103c\u1032");

        topics.add("52. A Coffee shop -\u1031\u1000\u102c\u1039\u1016\u102e\u1006\u102d\u102f\u1004\u1039");

        topics.add("53. Culture -\u101a\u102c\u1025\u1039\u1031\u1000\u103a\u1038\u1019\u1088");

        topics.add("54. Transport -\u101e\u101a\u1039\u101a\u1030\u1015\u102d\u102f\u1095\u1031\u1006\u102c\u1004\u1039\u1031\u101b\u1038");

        topics.add("55. Politician -\u108f\u102d\u102f\u1004\u1039\u1004\u1036\u1031\u101b\u1038\u101e\u1019\u102c\u1038");

        topics.add("56. Communication -\u1006\u1000\u1039\u101e\u103c\u101a\u1039\u1031\u101b\u1038");

        topics.add("57. Business -\u101c\u102f\u1015\u1039\u1004\u1014\u1039\u1038");

        topics.add("58. Computer - \u1000\u103c\u1014\u1039\u1015\u103a\u1034\u1010\u102c");

        topics.add("59. Exercise -\u1031\u101c\u1037\u1000\u103a\u1004\u1039\u1037\u1001\u1014\u1039\u1038");

        topics.add("60. Goal/ ambition -\u1015\u1014\u1039\u1038\u1010\u102d\u102f\u1004\u1039\u1038/\u101b\u100a\u1039\u101b\u103c\u101a\u1039\u1001\u103a\u1000\u1039");

        topics.add("61. Art -\u1021\u108f\u102f\u1015\u100a\u102c");

        topics.add("62. Fashion - \u1016\u1000\u1039\u101b\u103d\u1004\u1039");

        topics.add("63. Jewelry -\u101b\u1010\u102c\u1014\u102c\u1015\u1005\u1065\u100a\u1039\u1038");

        topics.add("64. Cosmetic - \u1021\u101c\u103d\u1000\u102f\u1014\u1039");

        topics.add("65. Indoor Game - \u1021\u102d\u1019\u1039\u1011\u1032\u1000\u1005\u102c\u1038\u1015\u103c\u1032");

        topics.add("66. Phone conversation -\u1016\u102f\u1014\u1039\u1038\u1005\u1000\u102c\u1038\u1031\u103b\u1015\u102c\u1001\u1014\u1039\u1038");

        topics.add("67. Learning A Second language -\u1012\u102f\u1010\u102d\u101a\u1018\u102c\u101e\u102c\u1005\u1000\u102c\u1038");

        topics.add("68. A Creative Person -\u1016\u1014\u1039\u1010\u102e\u1038\u1010\u1010\u1039\u1010\u1032\u1037\u101e\u1030");

        topics.add("69. A celebrity - \u1031\u1000\u103a\u102c\u1039\u107e\u1000\u102c\u1038\u101e\u1030");

        topics.add("70. A Health Problem - \u1000\u103a\u1014\u1039\u1038\u1019\u102c\u1031\u101b\u1038\u103b\u1015\u101e\u1014\u102c");

        topics.add("71. Technological advancements -\u1014\u100a\u1039\u1038\u1015\u100a\u102c\u1010\u102d\u102f\u1038\u1010\u1000\u1039\u1019\u1088");

        topics.add("72. A Landmark - \u1031\u1000\u103a\u102c\u1039\u107e\u1000\u102c\u1038\u1031\u101e\u102c \u1031\u1014\u101b\u102c");

        topics.add("73. Handcraft Items - \u101c\u1000\u1039\u1019\u1088\u1015\u1005\u1065\u100a\u1039\u1038");

        topics.add("74. Plastic Surgery -\u1015\u101c\u1010\u1039\u1005\u1010\u1005\u1039\u1001\u103c\u1032\u1005\u102d\u1010\u1039\u1019\u1088");

        // Last entry, so valid positions run from 0 to 74.
        topics.add("75. Success -\u1031\u1021\u102c\u1004\u1039\u103b\u1019\u1004\u1039\u1019\u1088");

        // set up the RecyclerView
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView_1);
        // A LinearLayoutManager lays the rows out in a single vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter shows this list, so the position it reports on click is an index into topics.
        adapter = new MyRecyclerViewAdapter(getContext(), topics);
        // Must be set for onItemClick to be called at all.
        adapter.setClickListener(this);
        // Attaching the adapter last means the list first appears with all 75 entries already in
        // place.
        recyclerView.setAdapter(adapter);
    }

    /**
     * With an ad ready, opening the page waits until the ad is closed or fails to show. Without
     * one, it happens immediately. Either way the same position is sent.
     */
    @Override
    public void onItemClick(View view, final int position) {
        // Null means the ad is still loading, failed to load, or has already been used.
        if (mInterstitialAd != null) {
            // Showing an interstitial needs the hosting Activity. requireActivity throws if the
            // fragment is no longer attached.
            mInterstitialAd.show(requireActivity());
            // The callbacks below decide when the page starts, so navigation is deferred until the
            // ad leaves the screen.
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    // Clearing the field as soon as the ad appears sends any later click to the
                    // else branch.
                    mInterstitialAd = null;
                }

                @Override
                public void onAdDismissedFullScreenContent() {

                    // The page is started only after the ad is dismissed (or fails to show), so it
                    // opens behind nothing. The position captured from the click is used here
                    // because the callback runs later.
                    Intent intent = new Intent(getContext(), ConversationsWeb.class);
                    // Both branches store the same int under the key "position", so the page
                    // receives the same extra with or without an ad.
                    intent.putExtra("position", position);
                    startActivity(intent);
                    // Needed for the show-failure route, which reaches this method without
                    // onAdShowedFullScreenContent having cleared the field.
                    mInterstitialAd = null;
                    // Debug log only; it does not affect navigation.
                    Log.d("TAG", "The ad was dismissed.");

                }

                // Calls the dismissal handler so that a failed show still starts the page and
                // clears the ad.
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // The ad could not come up, so the page opens as it would after one.
                    onAdDismissedFullScreenContent();
                }
            });
        } else {
            // requireContext throws rather than returning null if the fragment is detached. The ad
            // branch uses getContext instead.
            Intent intent = new Intent(requireContext(), ConversationsWeb.class);
            intent.putExtra("position", position);
            // Starts immediately, so the page opens with no delay when no ad is ready.
            startActivity(intent);
        }
    }
}
