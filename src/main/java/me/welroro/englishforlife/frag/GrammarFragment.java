/*
 * Shows an expandable list of idiom categories and starts the IdiomWeb page for a tapped idiom,
 * sometimes after a full-screen interstitial ad. onViewCreated starts the ads SDK and begins
 * loading one interstitial into mInterstitialAd. It then calls prepareListData to fill
 * listDataHeader and listDataChild, which the ExpandableListAdapter reads to draw groups and their
 * children. A child click sends the group and child indexes as the extras "key" and "key1". With a
 * loaded ad, that start waits for the ad's dismissal or show failure; without one, it happens
 * immediately. prepareListData must run before the adapter is built, because it creates both
 * collections the adapter is given.
 */
package me.welroro.englishforlife.frag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.welroro.englishforlife.R;
import me.welroro.englishforlife.adapter.ExpandableListAdapter;
import me.welroro.englishforlife.webview.IdiomWeb;

/**
 * Handles clicks through anonymous listeners on the ExpandableListView rather than by implementing
 * an interface.
 */
public class GrammarFragment extends Fragment {

    /**
     * Maps each header string to its list of children. Lookups use the exact header text, and all
     * 11 headers are distinct, so no entry overwrites another.
     */
    HashMap<String, List<String>> listDataChild;
    /**
     * Index order here gives the group positions that are sent as "key".
     */
    List<String> listDataHeader;
    /**
     * Built from the two collections after prepareListData has filled them.
     */
    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;

    /**
     * Null until the load callback stores an ad, and reset to null after a failed load or after
     * the ad is dismissed.
     */
    private InterstitialAd mInterstitialAd;

    public GrammarFragment() {
        // Required empty public constructor
    }

    /**
     * Passing false lets the fragment manager attach the inflated view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_grammar, container, false);
    }

    /**
     * The expandable list is looked up from the view passed in, which onCreateView has already
     * inflated.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The completion callback is empty, and loading does not wait for it.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        // Uses a different ad unit resource from the conversation screen. The result arrives
        // asynchronously in the callback fields.
        InterstitialAd.load(getContext(), getString(R.string.interstitial_preload), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });

        // get the listview
        expListView = view.findViewById(R.id.lvExp);

        // preparing list data
        prepareListData();

        // The adapter receives the header list and the header-to-children map, so it depends on
        // both being filled first.
        listAdapter = new ExpandableListAdapter(getContext(), listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);

        // Listview Group click listener
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            // Returning false leaves the tap unhandled, so the list still expands or collapses the
            // group by default.
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                return false;
            }
        });

        // Listview Group expanded listener
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            // Empty, so expanding a group has no extra effect.
            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });

        // Listview Group collapsed listener
        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            // Empty, so collapsing a group has no extra effect.
            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });

        // Listview on child click listener
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            // groupPosition and childPosition are declared final because the ad callback uses them
            // after this method has returned.
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        final int groupPosition, final int childPosition, long id) {

                // With an ad ready, opening the page waits until the ad is dismissed or fails to
                // show. Without one, the page opens at once.
                if (mInterstitialAd != null) {
                    // The cast assumes the fragment's context is its hosting Activity; a context
                    // of any other kind would throw ClassCastException.
                    mInterstitialAd.show((Activity) requireContext());
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Started only after the ad closes or fails to show. groupPosition
                            // and childPosition are captured from the click.
                            Intent intent = new Intent(getContext(), IdiomWeb.class);
                            // For example, tapping "Feel your age" sends key=0 (the Age group) and
                            // key1=1.
                            intent.putExtra("key", groupPosition);
                            intent.putExtra("key1", childPosition);
                            startActivity(intent);
                            // Clearing the field means later clicks take the else branch.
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
                    // The direct path uses the same keys and values as the ad path, so the page
                    // receives identical extras either way.
                    Intent intent = new Intent(getContext(), IdiomWeb.class);
                    intent.putExtra("key", groupPosition);
                    intent.putExtra("key1", childPosition);
                    startActivity(intent);
                }
                // Returning false reports the click as unhandled, whichever branch ran.
                return false;
            }
        });
    }

    /**
     * Creates new collections each time it is called, so a repeated call replaces the data instead
     * of appending to it.
     */
    private void prepareListData() {
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        // Adding header data
        listDataHeader.add("Age -\u1021\u101e\u1000\u1039\u101b\u103c\u101a\u1039  \u1006\u102d\u102f\u1004\u1039\u101b\u102c \u1021\u102e\u1012\u102e\u101a\u1036\u1019\u103a\u102c\u1038");
        // Each header is the English label of a category, in the order that sets its group
        // position.
        listDataHeader.add("Animal - \u1010\u102d\u101b\u1005\u1066\u102c\u1014\u1039\u1006\u102d\u102f\u1004\u1039\u101b\u102c");
        listDataHeader.add("Clothe - \u1021\u101d\u1010\u1039\u1005\u102c\u1038\u1006\u102d\u102f\u1004\u1039\u101b\u102c");
        listDataHeader.add("Death - \u1031\u101e\u103b\u1001\u1004\u1039\u1038\u1006\u102d\u102f\u1004\u1039\u101b\u102c");
        listDataHeader.add("food - \u1021\u1005\u102c\u1038\u1005\u102c\u1006\u102d\u102f\u1004\u1039\u101b\u102c");
        listDataHeader.add("Life - \u1018\u101d\u1006\u102d\u102f\u1004\u1039\u101b\u102c");
        listDataHeader.add("Love - \u1021\u1001\u103a\u1005\u1039\u1006\u102d\u102f\u1004\u1039\u101b\u102c");
        listDataHeader.add("Man and Woman \u1006\u102f\u102d\u1004\u1039\u101b\u102c");
        // Group 8. Its text differs from group 3, so the two Death groups are kept as separate map
        // keys.
        listDataHeader.add("Death \u1006\u102d\u102f\u1004\u1039\u101b\u102c \u1042");
        listDataHeader.add("Money - \u1031\u1004\u103c\u108f\u103d\u1004\u1039\u1037\u1006\u102d\u102f\u1004\u1039\u101b\u102c");
        listDataHeader.add("Time - \u1021\u1001\u103a\u102d\u1014\u1039\u1006\u102d\u102f\u1004\u1039\u101b\u102c");

        // Adding child data

        List<String> Age = new ArrayList<String>();
        // The children of group 0. Each child's position in its list is the value sent as "key1".
        Age.add("Act one's age");
        Age.add("Feel your age");
        Age.add("Look young for your age");
        Age.add("young at heart");
        Age.add("in this day and age  ");

        List<String> Animal = new ArrayList<String>();
        Animal.add(" A little bird tole me.");
        Animal.add("As gentle as lamb");
        Animal.add("Back the wrong horse");
        Animal.add("Be a chicken ");
        Animal.add("Be a cold fish");
        Animal.add("Be like a fish out of water");
        Animal.add("Big fish in a small pond ");
        Animal.add("cash cow");
        Animal.add("drink like a fish");

        List<String> Clothe = new ArrayList<String>();
        Clothe.add("All dressed up and nowhere to go.");
        Clothe.add("All hat and no cattle");
        Clothe.add("Tighten your belt ");
        Clothe.add("Wear your heart on your sleev");
        Clothe.add("Lose your shirt");

        List<String> Death = new ArrayList<String>();
        Death.add("At death's door");
        Death.add("Be dead in the water");
        Death.add("Dance on someone's drav");
        Death.add("Dead and buried");
        Death.add("Love somebody to death");

        List<String> Food = new ArrayList<String>();
        Food.add("All one's egs in one basket");
        Food.add("Apple of somebody's eyes");
        Food.add("Bear fruit");
        Food.add("Bring home the bacon");
        Food.add("forbidden fruit");

        List<String> Life = new ArrayList<String>();
        Life.add("A fact of life");
        Life.add("Between life and death");
        Life.add("Fact of life");
        Life.add("Lowlife");
        Life.add("Run for one's life");

        List<String> Love = new ArrayList<String>();
        Love.add("Blind date");
        Love.add("Fall head over heels for someone ");
        Love.add("Fall out of love");
        Love.add("Love at first sight");
        Love.add("Love me, love my dog");

        List<String> Man_and_Women = new ArrayList<String>();
        Man_and_Women.add("A  man of action");
        Man_and_Women.add("A man of few words ");
        Man_and_Women.add("Every man has his price ");
        Man_and_Women.add("Man of his word");
        Man_and_Women.add("Scarlet woman");
        Man_and_Women.add("Woman of ill repute");

        List<String> Death2 = new ArrayList<String>();
        // The only one-child group, so its sole child has position 0.
        Death2.add("\u1031\u101e\u103b\u1001\u1004\u1039\u1038\u1006\u102d\u102f\u1004\u1039\u101b\u102c \u1021\u102e\u1012\u102e\u101a\u1036\u1019\u103a\u102c\u1038 \u1042");

        List<String> Money = new ArrayList<String>();
        Money.add("A  fool and his money are soon parted.");
        Money.add("All that glitters is not gold");
        Money.add("Cost an arm and a leg ");
        Money.add("Have money to burn ");
        Money.add("Time is money.");
        Money.add("Marry money ");

        List<String> Time = new ArrayList<String>();
        Time.add("Against the clock ");
        Time.add("In a split second ");
        Time.add("At the nick of time");
        Time.add("Kill time");
        Time.add("Time flies");
        Time.add("fight the clock");

        // Each key comes from listDataHeader by index, which pairs group i with the list put here.
        // Reordering the headers without reordering these calls would attach children to the wrong
        // group.
        listDataChild.put(listDataHeader.get(0), Age); // Header, Child data
        listDataChild.put(listDataHeader.get(1), Animal);
        listDataChild.put(listDataHeader.get(2), Clothe);
        listDataChild.put(listDataHeader.get(3), Death);
        listDataChild.put(listDataHeader.get(4), Food);
        listDataChild.put(listDataHeader.get(5), Life);
        listDataChild.put(listDataHeader.get(6), Love);
        listDataChild.put(listDataHeader.get(7), Man_and_Women);
        // Group 8 maps to the one-item Death2 list, while group 3 maps to the five-item Death
        // list.
        listDataChild.put(listDataHeader.get(8), Death2);
        listDataChild.put(listDataHeader.get(9), Money);
        // Last group, index 10, so group positions run from 0 to 10.
        listDataChild.put(listDataHeader.get(10), Time);

    }
}
