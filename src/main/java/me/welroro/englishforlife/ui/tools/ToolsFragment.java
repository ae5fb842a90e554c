package me.welroro.englishforlife.ui.tools;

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
import me.welroro.englishforlife.ui.webview.Phrasal_web;

/**
 * <h1>ToolsFragment</h1><br>
 * <p>
 *     This is a tools fragment, which contains most
 *     common phrasal verbs. It represents a list of items
 *     using <b>recyclerview</b> class.
 * </p>
 * This class is a sub class of {@code Fragment} class and Override the
 * onCreateView method.
 */
public class ToolsFragment extends Fragment {

    private HomeViewModel homeViewModel;
    private String title;
    /**
     * Each onCreateView overwrites it with the newest view.
     */
    private RecyclerView recyclerView;

    /**
     * Constructor does nothing
     */
    public ToolsFragment() {
    }

    /**
     * Constructor
     * @param phrasal_verb String, which can use as a title if necessary
     */
    public ToolsFragment(String phrasal_verb) {
        // A fragment recreated by the system goes through the empty constructor, so title is null
        // in that case.
        title = phrasal_verb;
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
        View root = inflater.inflate(R.layout.fragment_tools, container, false);
        // Assigned before setRecyclerView, which reads this field.
        recyclerView = root.findViewById(R.id.recyclerView);
        setRecyclerView();
        return root;
    }

    /**
     * Represents the phrasal verb topics as
     * a single, scrollable list
     */
    private void setRecyclerView(){
        // Row changes never alter the RecyclerView's own size, so it can skip re-measuring itself
        // when the adapter changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Position in this list is sent to Phrasal_web as "key", running from 0 for the first
        // title to 10 for the Updates entry. An item inserted anywhere but the end shifts every
        // later index.
        ArrayList<String> data = new ArrayList<>();
        data.add("Phrasal Verb \u1006\u102d\u102f\u1010\u102c\u1018\u102c\u101c\u1032");
        data.add("Phrasal Verbs \u1031\u1010\u103c\u1000\u102d\u102f \u1018\u101a\u1039\u101c\u102d\u102f\u101e\u1036\u102f\u1038\u1019\u101c\u1032");
        data.add("Come \u108f\u103d\u1004\u1039\u1037 Phrasal Verb \u1019\u103a\u102c\u1038");
        data.add("Go \u108f\u103d\u1004\u1039\u1037 Phrasal verb \u1019\u103a\u102c\u1038");
        data.add("Get \u108f\u103d\u1004\u1039\u1037 phrasal verb \u1019\u103a\u102c\u1038");
        data.add("Give \u108f\u103d\u1004\u1039\u1037 Phrasal Verb \u1019\u103a\u102c\u1038");
        data.add("Look \u108f\u103d\u1004\u1039\u1037 Phrasal Verb \u1019\u103a\u102c\u1038");
        data.add("Take \u108f\u103d\u1004\u1039\u1037 Phrasal Verb \u1019\u103a\u102c\u1038");
        data.add("Break \u108f\u103d\u1004\u1039\u1037 Phrasal Verb \u1019\u103a\u102c\u1038");
        data.add("Keep \u108f\u103d\u1004\u1039\u1037 Phrasal Verb \u1019\u103a\u102c\u1038");
        data.add("Updates \u1006\u1000\u1039\u101c\u102c\u1015\u102b\u1019\u100a\u1039");

        RecyclerView_Adapter recyclerView_adapter = new RecyclerView_Adapter(getContext(),  data) {
            @Override
            public void onItemClick(int position, View v) {
                Intent intent = new Intent(getContext(), Phrasal_web.class);
                intent.putExtra("key", position);
                startActivity(intent);
            }
        };


        recyclerView.setAdapter(recyclerView_adapter);
    }
}
