package me.welroro.englishforlife.ui.slideshow;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import me.welroro.englishforlife.R;
import me.welroro.englishforlife.ui.conver.HomeViewModel;
import me.welroro.englishforlife.ui.conver.RecyclerView_Adapter;
import me.welroro.englishforlife.ui.webview.Story_web;

/**
 * <h1>SlideshowFragment</h1><br>
 * <p>
 *     This is a slideshow fragment, which contains stories.
 *     It represents a list of items using <b>recyclerview</b> class.
 * </p>
 * This class is a sub class of {@code Fragment} class and Override the
 * onCreateView method.
 */
public class SlideshowFragment extends Fragment {

    /**
     * Uses HomeViewModel from the conver package, not SlideshowViewModel.
     */
    private HomeViewModel homeViewModel;
    private String title;
    /**
     * Each onCreateView overwrites it with the newest view.
     */
    private RecyclerView recyclerView;

    /**
     * Constructor does nothing
     */
    public SlideshowFragment() {
    }

    /**
     * Constructor
     * @param Stories String, which can use as a title if necessary
     */
    public SlideshowFragment(String Stories) {
        // A fragment recreated by the system goes through the empty constructor, so title is null
        // in that case.
        title = Stories;
    }

    /**
     * An instance of the fragment view
     * @param inflater {@link LayoutInflater} object that can be used to inflate any views when the fragment needs it
     * @param container {@link ViewGroup} if not null, this is the parent view that the fragment's
     * @param savedInstanceState {@link Bundle} is non-null, this fragment is being re-constructed
     * @return {@link View} for the fragment's UI
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        View root = inflater.inflate(R.layout.fragment_slideshow, container, false);
        // Assigned before setRecyclerView, which reads this field.
        recyclerView = root.findViewById(R.id.recyclerView);
        setRecyclerView();
        return root;
    }

    /**
     * Represents the stories as
     * a single, scrollable list
     */
    private void setRecyclerView(){
        // Row changes never alter the RecyclerView's own size, so it can skip re-measuring itself
        // when the adapter changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The index of each title is the position sent to Story_web as "key". Inserting or
        // reordering items shifts which story each row opens.
        ArrayList<String> data = new ArrayList<>();
        data.add("A lion and a rabbit\n\u103b\u1001\u1031\u101e\u1064\u1014\u1032\u1095\u101a\u102f\u1014\u1039\u1000\u1031\u101c\u1038");
        data.add("The Dog's Bell- \u1031\u1001\u103c\u1038\u104f\u1031\u1001\u102b\u1004\u1039\u1038\u1031\u101c\u102c\u1004\u1039\u1038");
        data.add("A jackal and Sun Child");
        data.add("The Starfish - \u1004\u102b\u1038\u107e\u1000\u101a\u1039");
        data.add("A friendly Ghost");
        data.add("How were the earth and the moon made? ");
        data.add("The Best Prince -\u1021\u1031\u1010\u102c\u1039\u1006\u1036\u102f\u1038\u1019\u1004\u1039\u1038\u101e\u102c\u1038");
        data.add("A crazy Artist");
        data.add("Princess, Rose and The Creature ");
        data.add("The First Peacock");



        RecyclerView_Adapter recyclerView_adapter = new RecyclerView_Adapter(getContext(),  data) {
            @Override
            public void onItemClick(int position, View v) {
                Intent intent = new Intent(getContext(), Story_web.class);
                intent.putExtra("key", position);
                startActivity(intent);
            }
        };


        recyclerView.setAdapter(recyclerView_adapter);
    }
}
