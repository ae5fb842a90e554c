/*
 * Shows a vertical scrolling list of 75 fixed topic titles and opens a web view activity for the
 * topic that is tapped. onCreateView inflates the layout and finds the RecyclerView.
 * setRecyclerView then fills an in-memory list and hands it to an anonymous RecyclerView_Adapter
 * subclass. That subclass supplies the click handler the abstract adapter leaves open. A tap goes
 * from the row's holder through the adapter to an Intent that carries the row's zero-based
 * position. So the order of the list decides which position value each title sends.
 */
package me.welroro.englishforlife.ui.conver;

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
import me.welroro.englishforlife.ui.webview.Conver_Webview;

public class HomeFragment extends Fragment {

    private HomeViewModel homeViewModel;
    private RecyclerView recyclerView;
    private String title;

    /**
     * This constructor leaves title null. The framework uses this no-argument form when it
     * re-creates a fragment, for example after a configuration change.
     */
    public HomeFragment() {
    }

    public HomeFragment(String title) {
        // The title passed here is kept only in this field and is not placed in the fragment's
        // arguments.
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so ViewModelProviders gives back the same
        // instance across configuration changes for as long as the fragment lives.
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would give the view a parent twice.
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        recyclerView = root.findViewById(R.id.recyclerView);
        // The RecyclerView must be looked up before this call, because setRecyclerView works on
        // the field directly.
        setRecyclerView();

        return root;
    }

    private void setRecyclerView() {
        // This tells RecyclerView that its own size does not depend on the adapter's contents, so
        // it can skip measuring itself again when items change.
        recyclerView.setHasFixedSize(true);
        // use a linear layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        //define your arraylist here
        ArrayList<String> arrayList = new ArrayList<>();
        // Each entry is a numbered English topic followed by escaped Unicode text. The number is
        // always one more than the entry's index, so "1. Family" sits at index 0 and a tap on it
        // sends position 0.
        arrayList.add("1. Family - \u1019\u102d\u101e\u102c\u1038\u1005\u102f");
        arrayList.add("2. Restaurant - \u1005\u102c\u1038\u1031\u101e\u102c\u1000\u1039\u1006\u102d\u102f\u1004\u1039");
        arrayList.add("3. Books - \u1005\u102c\u1021\u102f\u1015\u1039\u1019\u103a\u102c\u1038");
        arrayList.add("4. Travel - \u1001\u101b\u102e\u1038\u101e\u103c\u102c\u1038\u103b\u1001\u1004\u1039\u1038");
        arrayList.add("5. Website - \u101d\u1010\u1039(\u1018\u1039)\u1006\u102f\u102d\u1000\u1039");
        arrayList.add("6. Accidents - \u1019\u1031\u1010\u102c\u1039\u1010\u1006\u1019\u1088\u1019\u103a\u102c\u1038");
        arrayList.add("7. Childhood memories - \u1000\u1031\u101c\u1038\u1018\u101d \u1021\u1019\u103d\u1010\u1039\u101b\u1005\u101b\u102c\u1019\u103a\u102c\u1038");
        arrayList.add("8. Favorite rooms - \u1021\u107e\u1000\u102d\u1033\u1006\u1036\u102f\u1038\u1021\u1001\u1014\u1039\u1038\u1019\u103a\u102c\u1038");
        arrayList.add("9. Presents - \u101c\u1000\u1039\u1031\u1006\u102c\u1004\u1039");
        // Spacing around the dash varies between entries; here there is no space after it. Each
        // string is shown exactly as written, so the difference appears on screen.
        arrayList.add("10. Historical place -\u101e\u1019\u102d\u102f\u1004\u1039\u1038\u101d\u1004\u1039\u1031\u1014\u101b\u102c\u1019\u103a\u102c\u1038");
        arrayList.add("11. Newspaper/ Magazine - \u101e\u1010\u1004\u1039\u1038\u1005\u102c\u108f\u103d\u1004\u1039\u1037\u1019\u1002\u1062\u1007\u1004\u1039\u1038\u1019\u103a\u102c\u1038");
        arrayList.add("12. A memorable event -\u1021\u1019\u103d\u1010\u1039\u101b\u1005\u101b\u102c\u1019\u103a\u102c\u1038");
        arrayList.add("13. A favorite subject -\u1021\u108f\u103d\u1005\u1039\u101e\u1000\u1039\u1006\u1036\u102f\u1038 \u1018\u102c\u101e\u102c");
        arrayList.add("14. A museum - \u103b\u1015\u1010\u102d\u102f\u1000\u1039");
        arrayList.add("15. A favorite movie - \u1021\u108f\u103d\u1005\u1039\u101e\u1000\u1039\u1006\u1036\u102f\u1038\u101b\u102f\u1015\u1039\u101b\u103d\u1004\u1039");
        arrayList.add("16. A foreign country - \u108f\u102d\u102f\u1004\u1039\u1004\u1036\u103b\u1001\u102c\u1038\u1010\u102d\u102f\u1004\u1039\u1038\u103b\u1015\u100a\u1039");
        arrayList.add("17. Parties - \u1015\u102b\u1010\u102e\u1015\u103c\u1032\u1019\u103a\u102c\u1038");
        arrayList.add("18. A teacher - \u1006\u101b\u102c");
        arrayList.add("19. A friend - \u101e\u1030\u1004\u101a\u1039\u1001\u103a\u1004\u1039\u1038");
        arrayList.add("20. A hotel - \u101f\u102d\u102f\u1010\u101a\u1039");
        arrayList.add("21. A letter - \u1005\u102c\u1010\u1005\u1039\u1031\u1005\u102c\u1004\u1039");
        arrayList.add("22. Hobbies -\u101d\u102b\u101e\u1014\u102c\u1019\u103a\u102c\u1038");
        arrayList.add("23. Music - \u1002\u102e\u1010");
        arrayList.add("24. Shopping - \u1031\u1005\u103a\u1038\u101d\u101a\u1039\u1011\u103c\u1000\u1039\u103b\u1001\u1004\u1039\u1038");
        arrayList.add("25. Holiday - \u1021\u102c\u1038\u101c\u1015\u1039\u101b\u1000\u1039");
        arrayList.add("26. Animals - \u1010\u102d\u101b\u1005\u1066\u102c\u1014\u1039\u1019\u103a\u102c\u1038");
        arrayList.add("27. A practical skill - \u101c\u1000\u1039\u1031\u1010\u103c\u1095\u1005\u103c\u1019\u1039\u1038\u101b\u100a\u1039");
        arrayList.add("28. Sport - \u1021\u102c\u1038\u1000\u1005\u102c\u1038");
        arrayList.add("29. A School - \u1031\u1000\u103a\u102c\u1004\u1039\u1038");
        arrayList.add("30. Festival - \u1015\u103c\u1032\u1031\u1010\u102c\u1039");
        arrayList.add("31. Food - \u1021\u1005\u102c\u1038\u1005\u102c");
        arrayList.add("32. Household appliance - \u1021\u102d\u1019\u1039\u1019\u1088\u1000\u102d\u1005\u1065");
        arrayList.add("33. A music band - \u1002\u102e\u1010\u101d\u102d\u102f\u1004\u1039\u1038");
        arrayList.add("34. Weather - \u101b\u102c\u101e\u102e\u1025\u1010\u102f");
        arrayList.add("35. Neighbor - \u1021\u102d\u1019\u1039\u1014\u102e\u1038\u1001\u103a\u1004\u1039\u1038");
        arrayList.add("36. Natural scenery - \u101e\u1018\u102c\u101d\u101b\u1088\u1001\u1004\u1039\u1038\u1019\u103a\u102c\u1038");
        arrayList.add("37. Outdoor activities - \u101c\u1088\u1015\u1039\u101b\u103d\u102c\u1038\u1019\u1088\u1019\u103a\u102c\u1038");
        arrayList.add("38. Law - \u1025\u1015\u1031\u1012");
        arrayList.add("39. Pollution - \u100a\u1005\u1039\u100a\u1019\u1039\u1038\u1019\u1088");
        arrayList.add("40. Traffic jam -\u101a\u102c\u1025\u1039\u1031\u107e\u1000\u102c\u1015\u102d\u1010\u1039\u1006\u102d\u102f\u1095\u1019\u1088");
        // The text after the dash may also hold Latin letters, as here. The whole string is one
        // label and is never split or parsed.
        arrayList.add("41. TV program - TV \u1021\u1005\u102e\u1005\u1025\u1039\u1019\u103a\u102c\u1038");
        arrayList.add("42. Architect/ Building - \u1017\u102d\u101e\u102f\u1000\u102c/\u1021\u1031\u1006\u102c\u1000\u1039\u1021\u1036\u102f");
        arrayList.add("43. Electronic Media - \u1021\u102e\u101c\u1000\u1039\u1011\u1031\u101b\u102c\u1014\u1005\u1039 \u1019\u102e\u1012\u102e\u101a\u102c");
        arrayList.add("44. Job/ Career - \u1021\u101c\u102f\u1015\u1039\u1021\u1000\u102d\u102f\u1004\u1039");
        arrayList.add("45. Competition/ contest - \u103b\u1015\u102d\u1033\u1004\u1039\u1006\u102d\u102f\u1004\u1039\u1019\u1088");
        arrayList.add("46. A garden - \u1025\u101a\u102c\u1025\u1039");
        arrayList.add("47. Hometown - \u1007\u102c\u1010\u102d\u103b\u1019\u102d\u1033\u1095");
        arrayList.add("48. Clothing -\u1021\u101d\u1010\u1039\u1005\u102c\u1038");
        arrayList.add("49. Advertisement - \u1031\u107e\u1000\u102c\u1039\u103b\u1004\u102c");
        arrayList.add("50. A project - \u1005\u1036\u1019\u1036\u1000\u102d\u1014\u1039\u1038");
        arrayList.add("51. A wedding - \u1019\u1002\u1064\u101c\u102c\u1015\u103c\u1032");
        arrayList.add("52. A Coffee shop -\u1031\u1000\u102c\u1039\u1016\u102e\u1006\u102d\u102f\u1004\u1039");
        arrayList.add("53. Culture -\u101a\u102c\u1025\u1039\u1031\u1000\u103a\u1038\u1019\u1088");
        arrayList.add("54. Transport -\u101e\u101a\u1039\u101a\u1030\u1015\u102d\u102f\u1095\u1031\u1006\u102c\u1004\u1039\u1031\u101b\u1038");
        arrayList.add("55. Politician -\u108f\u102d\u102f\u1004\u1039\u1004\u1036\u1031\u101b\u1038\u101e\u1019\u102c\u1038");
        arrayList.add("56. Communication -\u1006\u1000\u1039\u101e\u103c\u101a\u1039\u1031\u101b\u1038");
        arrayList.add("57. Business -\u101c\u102f\u1015\u1039\u1004\u1014\u1039\u1038");
        arrayList.add("58. Computer - \u1000\u103c\u1014\u1039\u1015\u103a\u1034\u1010\u102c");
        arrayList.add("59. Exercise -\u1031\u101c\u1037\u1000\u103a\u1004\u1039\u1037\u1001\u1014\u1039\u1038");
        // A slash inside an entry is plain display text, just like the dash. Nothing reads either
        // one as a separator.
        arrayList.add("60. Goal/ ambition -\u1015\u1014\u1039\u1038\u1010\u102d\u102f\u1004\u1039\u1038/\u101b\u100a\u1039\u101b\u103c\u101a\u1039\u1001\u103a\u1000\u1039");
        arrayList.add("61. Art -\u1021\u108f\u102f\u1015\u100a\u102c");
        arrayList.add("62. Fashion - \u1016\u1000\u1039\u101b\u103d\u1004\u1039");
        arrayList.add("63. Jewelry -\u101b\u1010\u102c\u1014\u102c\u1015\u1005\u1065\u100a\u1039\u1038");
        arrayList.add("64. Cosmetic - \u1021\u101c\u103d\u1000\u102f\u1014\u1039");
        arrayList.add("65. Indoor Game - \u1021\u102d\u1019\u1039\u1011\u1032\u1000\u1005\u102c\u1038\u1015\u103c\u1032");
        arrayList.add("66. Phone conversation -\u1016\u102f\u1014\u1039\u1038\u1005\u1000\u102c\u1038\u1031\u103b\u1015\u102c\u1001\u1014\u1039\u1038");
        arrayList.add("67. Learning A Second language -\u1012\u102f\u1010\u102d\u101a\u1018\u102c\u101e\u102c\u1005\u1000\u102c\u1038");
        arrayList.add("68. A Creative Person -\u1016\u1014\u1039\u1010\u102e\u1038\u1010\u1010\u1039\u1010\u1032\u1037\u101e\u1030");
        arrayList.add("69. A celebrity - \u1031\u1000\u103a\u102c\u1039\u107e\u1000\u102c\u1038\u101e\u1030");
        arrayList.add("70. A Health Problem - \u1000\u103a\u1014\u1039\u1038\u1019\u102c\u1031\u101b\u1038\u103b\u1015\u101e\u1014\u102c");
        arrayList.add("71. Technological advancements -\u1014\u100a\u1039\u1038\u1015\u100a\u102c\u1010\u102d\u102f\u1038\u1010\u1000\u1039\u1019\u1088");
        arrayList.add("72. A Landmark - \u1031\u1000\u103a\u102c\u1039\u107e\u1000\u102c\u1038\u1031\u101e\u102c \u1031\u1014\u101b\u102c");
        arrayList.add("73. Handcraft Items - \u101c\u1000\u1039\u1019\u1088\u1015\u1005\u1065\u100a\u1039\u1038");
        arrayList.add("74. Plastic Surgery -\u1015\u101c\u1010\u1039\u1005\u1010\u1005\u1039\u1001\u103c\u1032\u1005\u102d\u1010\u1039\u1019\u1088");
        // The last entry sits at index 74, which is the highest position a tap can send. Adding or
        // removing an entry above it changes the position sent by every later entry.
        arrayList.add("75. Success -\u1031\u1021\u102c\u1004\u1039\u103b\u1019\u1004\u1039\u1019\u1088");

        // RecyclerView_Adapter is abstract and leaves onItemClick open, so an anonymous subclass
        // is made here. It captures this fragment, which lets the handler call getContext and
        // startActivity.
        RecyclerView_Adapter adapter = new RecyclerView_Adapter(getContext(), arrayList) {

            @Override
            public void onItemClick(int position, View v) {
                Intent intent = new Intent(getContext(), Conver_Webview.class);
                // The adapter position is stored as an int extra under "key". For example, a tap
                // on "3. Books" stores 2, not 3.
                intent.putExtra("key", position);
                // The activity is started from the fragment, so it opens over the fragment's host
                // activity.
                startActivity(intent);
            }
        };
        // No rows are created or drawn until an adapter is set. Setting it here, after the layout
        // manager, means the first layout pass already has one to use.
        recyclerView.setAdapter(adapter);
    }
}
