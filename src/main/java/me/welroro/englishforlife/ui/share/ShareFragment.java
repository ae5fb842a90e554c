/*
 * Shows English idioms grouped by topic in an expandable list, and opens a detail screen for the
 * idiom the user taps. prepareListData fills an ordered list of group titles and a map from each
 * title to its idioms. onCreateView hands both to ExpandableListAdapter and sets the click
 * listeners. A child tap sends the group and child positions, not the text, to Idiom_web, so the
 * order of the titles and of each idiom list decides what that screen receives.
 */
package me.welroro.englishforlife.ui.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.welroro.englishforlife.R;
import me.welroro.englishforlife.adapter.ExpandableListAdapter;
import me.welroro.englishforlife.ui.webview.Idiom_web;

/**
 * <h1>ShareFragment</h1><br>
 * <p>
 *     This is a share fragment, which contains most
 *     common idiom and proverbs. It represents a list of items
 *     in the expandable listview
 * </p>
 * This class is a sub class of {@code Fragment} class and Override the
 * onCreateView method.
 */
public class ShareFragment extends Fragment {

    /**
     * Looked up from the inflated layout in onCreateView; it is replaced each time the view is
     * created.
     */
    ExpandableListView expListView;
    ExpandableListAdapter listAdapter;
    /**
     * Keyed by the exact title strings in listDataHeader, so every title must be unique; a
     * repeated title would make the second put replace the first group's idioms.
     */
    HashMap<String, List<String>> listDataChild;
    /**
     * Position in this list is the group position that the child click sends as "key", from 0 for
     * the first title to 10 for the last.
     */
    List<String> listDataHeader;

    private ShareViewModel shareViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the same instance is returned while the fragment lives, even
        // when its view is rebuilt.
        shareViewModel = ViewModelProviders.of(this).get(ShareViewModel.class);
        // attachToRoot is false because the fragment manager adds the returned view itself;
        // attaching it here as well would give the view two parents.
        View root = inflater.inflate(R.layout.fragment_share, container, false);

        expListView = root.findViewById(R.id.lvExp);

        // preparing list data
        prepareListData();

        // The adapter takes the two collections built just above, so prepareListData must run
        // before this line or the adapter would get null data on first creation.
        listAdapter = new ExpandableListAdapter(getContext(), listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);

        // Listview Group click listener
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false leaves the click to ExpandableListView, which then expands or
                // collapses the group; returning true would block that.
                return false;
            }
        });


        // Listview Group expanded listener
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // No action is needed on expand, because the list tracks which groups are open.
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });

        // Listview Group collapsed listener
        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            // Nothing is done on collapse either.
            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });

        // Listview on child click listener
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Example: tapping "Bear fruit" sends key=4 for the fifth group and key1=2 for its
                // third idiom.
                Intent intent = new Intent(getContext(), Idiom_web.class);
                intent.putExtra("key", groupPosition);
                intent.putExtra("key1", childPosition);
                startActivity(intent);
                // The activity has already started at this point; false only tells the list that
                // the click was not consumed.
                return false;
            }
        });

        return root;
    }

    /**
     * Preparing the list data
     */
    private void prepareListData() {
        // New collections are created on every call, so rebuilding the view does not add duplicate
        // groups.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        // Adding header data
        listDataHeader.add("Age -\u1021\u101e\u1000\u1039\u101b\u103c\u101a\u1039  \u1006\u102d\u102f\u1004\u1039\u101b\u102c \u1021\u102e\u1012\u102e\u101a\u1036\u1019\u103a\u102c\u1038");
        // The add order fixes each title's index, and the puts below rely on those indices.
        listDataHeader.add("Animal - \u1010\u102d\u101b\u1005\u1066\u102c\u1014\u1039\u1006\u102d\u102f\u1004\u1039\u101b\u102c");
        listDataHeader.add("Clothe - \u1021\u101d\u1010\u1039\u1005\u102c\u1038\u1006\u102d\u102f\u1004\u1039\u101b\u102c");
        listDataHeader.add("Death - \u1031\u101e\u103b\u1001\u1004\u1039\u1038\u1006\u102d\u102f\u1004\u1039\u101b\u102c");
        listDataHeader.add("food - \u1021\u1005\u102c\u1038\u1005\u102c\u1006\u102d\u102f\u1004\u1039\u101b\u102c");
        listDataHeader.add("Life - \u1018\u101d\u1006\u102d\u102f\u1004\u1039\u101b\u102c");
        listDataHeader.add("Love - \u1021\u1001\u103a\u1005\u1039\u1006\u102d\u102f\u1004\u1039\u101b\u102c");
        listDataHeader.add("Man and Woman \u1006\u102f\u102d\u1004\u1039\u101b\u102c");
        // Index 8; its group is given deathTwoList, which holds a single entry.
        listDataHeader.add("Death \u1006\u102d\u102f\u1004\u1039\u101b\u102c \u1042");
        listDataHeader.add("Money - \u1031\u1004\u103c\u108f\u103d\u1004\u1039\u1037\u1006\u102d\u102f\u1004\u1039\u101b\u102c");
        listDataHeader.add("Time - \u1021\u1001\u103a\u102d\u1014\u1039\u1006\u102d\u102f\u1004\u1039\u101b\u102c");


        // Adding child data
        List<String> ageList = new ArrayList<String>();
        // Declared here but filled only further down, just before the money idioms.
        List<String> deathTwoList = new ArrayList<String>();

        // Idioms are shown in add order, and that index is the child position sent as "key1".
        ageList.add("Act one's age");
        ageList.add("Feel your age");
        ageList.add("Look young for your age");
        ageList.add("young at heart");
        ageList.add("in this day and age  ");

        List<String> animalList = new ArrayList<String>();
        animalList.add(" A little bird tole me.");
        animalList.add("As gentle as lamb");
        animalList.add("Back the wrong horse");
        animalList.add("Be a chicken ");
        animalList.add("Be a cold fish");
        animalList.add("Be like a fish out of water");
        animalList.add("Big fish in a small pond ");
        animalList.add("cash cow");
        animalList.add("drink like a fish");

        List<String> clotheList = new ArrayList<String>();
        clotheList.add("All dressed up and nowhere to go.");
        clotheList.add("All hat and no cattle");
        clotheList.add("Tighten your belt ");
        clotheList.add("Wear your heart on your sleev");
        clotheList.add("Lose your shirt");

        List<String> deathList = new ArrayList<String>();
        deathList.add("At death's door");
        deathList.add("Be dead in the water");
        deathList.add("Dance on someone's drav");
        deathList.add("Dead and buried");
        deathList.add("Love somebody to death");

        List<String> foodList = new ArrayList<String>();
        foodList.add("All one's egs in one basket");
        foodList.add("Apple of somebody's eyes");
        foodList.add("Bear fruit");
        foodList.add("Bring home the bacon");
        foodList.add("forbidden fruit");

        List<String> lifeList = new ArrayList<String>();
        lifeList.add("A fact of life");
        lifeList.add("Between life and death");
        lifeList.add("Fact of life");
        lifeList.add("Lowlife");
        lifeList.add("Run for one's life");

        List<String> loveList = new ArrayList<String>();
        loveList.add("Blind date");
        loveList.add("Fall head over heels for someone ");
        loveList.add("Fall out of love");
        loveList.add("Love at first sight");
        loveList.add("Love me, love my dog");

        List<String> manList = new ArrayList<String>();
        manList.add("A  man of action");
        manList.add("A man of few words ");
        manList.add("Every man has his price ");
        manList.add("Man of his word");
        manList.add("Scarlet woman");
        manList.add("Woman of ill repute");


        // This is the only child of group 8, so key1 is always 0 for that group.
        deathTwoList.add("\u1031\u101e\u103b\u1001\u1004\u1039\u1038\u1006\u102d\u102f\u1004\u1039\u101b\u102c \u1021\u102e\u1012\u102e\u101a\u1036\u1019\u103a\u102c\u1038 \u1042");

        List<String> moneyList = new ArrayList<String>();
        moneyList.add("A  fool and his money are soon parted.");
        moneyList.add("All that glitters is not gold");
        moneyList.add("Cost an arm and a leg ");
        moneyList.add("Have money to burn ");
        moneyList.add("Time is money.");
        moneyList.add("Marry money ");

        List<String> time = new ArrayList<String>();
        time.add("Against the clock ");
        time.add("In a split second ");
        time.add("At the nick of time");
        time.add("Kill time");
        time.add("Time flies");
        time.add("fight the clock");

        // Titles are read back by index, so each of the eleven puts must use the index of the
        // matching add above. HashMap order does not matter, because lookup is by title.
        listDataChild.put(listDataHeader.get(0), ageList); // Header, Child data
        listDataChild.put(listDataHeader.get(1), animalList);
        listDataChild.put(listDataHeader.get(2), clotheList);
        listDataChild.put(listDataHeader.get(3), deathList);
        listDataChild.put(listDataHeader.get(4), foodList);
        listDataChild.put(listDataHeader.get(5), lifeList);
        listDataChild.put(listDataHeader.get(6), loveList);
        listDataChild.put(listDataHeader.get(7), manList);
        listDataChild.put(listDataHeader.get(8), deathTwoList);
        listDataChild.put(listDataHeader.get(9), moneyList);
        // Index 10 is the last of the eleven titles; a get past it would throw
        // IndexOutOfBoundsException.
        listDataChild.put(listDataHeader.get(10), time);

    }
}
