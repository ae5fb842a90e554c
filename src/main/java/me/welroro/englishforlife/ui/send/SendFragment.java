/*
 * Shows a vertical, scrolling list of fifty numbered conversation topics and opens the Phrase_web
 * activity when one is tapped. onCreateView inflates the layout, stores the RecyclerView in a
 * field and then calls setRecyclerView. setRecyclerView configures that view, builds the label
 * list in code and installs an anonymous RecyclerView_Adapter subclass. The subclass's click
 * callback starts Phrase_web with the tapped position as an int extra named "key". The list order
 * and the receiver's handling of that int therefore have to stay in step.
 */
package me.welroro.englishforlife.ui.send;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import me.welroro.englishforlife.R;
import me.welroro.englishforlife.ui.conver.HomeViewModel;
import me.welroro.englishforlife.ui.conver.RecyclerView_Adapter;
import me.welroro.englishforlife.ui.webview.Phrase_web;

public class SendFragment extends Fragment {

    private HomeViewModel homeViewModel;
    /**
     * Assigned in onCreateView before setRecyclerView runs. setRecyclerView dereferences it
     * directly, so calling that method before the field is set would throw a NullPointerException.
     */
    private RecyclerView recyclerView;
    /**
     * Set only by the one-argument constructor, and stays null when the no-argument constructor is
     * used.
     */
    private String title;

    /**
     * The framework re-creates fragments through a public no-argument constructor, for example
     * after a configuration change, so this one has to remain. In that case title is null.
     */
    public SendFragment() {
    }

    public SendFragment(String title) {
        this.title = title;
    }

    /**
     * Runs each time the fragment's view is created, so the list and adapter are rebuilt from
     * scratch every time rather than kept across view re-creation.
     */
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the same HomeViewModel instance comes back across
        // configuration changes for as long as the fragment lives.
        homeViewModel =
                ViewModelProviders.of(this).get(HomeViewModel.class);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing true would attach it twice.
        View root = inflater.inflate(R.layout.fragment_send, container, false);
        recyclerView = root.findViewById(R.id.recyclerView);
        setRecyclerView();
        return root;
    }

    /**
     * Must run after recyclerView is assigned. It sets the layout, fills a fresh list of fifty
     * labels and hands both the list and the context to the adapter, whose onItemClick is
     * overridden below to open the detail screen.
     */
    private void setRecyclerView() {
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout. This holds here because the list is fixed once built.
        recyclerView.setHasFixedSize(true);
        // A LinearLayoutManager lays items out vertically by default. getActivity() is non-null
        // here because this runs from onCreateView, while the fragment is attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Each label is shown exactly as written, so numbering, spacing and the separator before
        // the escaped text are part of the data. The number in a label is only text and is not
        // what the click handler sends.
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
        phrases.add("50. Blaming and Accusing -\u1021\u103b\u1015\u1005\u1039\u1010\u1004\u1039\u103b\u1001\u1004\u1039\u1038\u104a\u1005\u103c\u1015\u1039\u1005\u103c\u1032\u103b\u1001\u1004\u1039\u1038");
        // An anonymous subclass, so onItemClick can reach the fragment through SendFragment.this.
        // The adapter receives the context and the list built above.
        RecyclerView_Adapter recyclerView_adapter = new RecyclerView_Adapter(getContext(), phrases) {
            @Override
            public void onItemClick(int pos, View view) {
                // Inside the anonymous class, plain "this" would be the adapter, so the fragment's
                // context is taken explicitly through SendFragment.this.
                Intent intent = new Intent(SendFragment.this.getContext(), Phrase_web.class);
                // Sends the pos value the adapter reports, not the number written in the label.
                // Inserting, removing or reordering an entry above changes the pos of every entry
                // after it, so Phrase_web's handling of "key" must change with it.
                intent.putExtra("key", pos);
                // The fragment's startActivity is called, so the activity is launched from the
                // host that holds this fragment.
                startActivity(intent);
            }
        };
        // Attached last, once the layout manager is set, so the first layout pass has both the
        // manager and the data.
        recyclerView.setAdapter(recyclerView_adapter);
    }
}
