/*
 * Shows a scrollable list of 99 numbered English sentence patterns and opens a Pattern_web
 * activity for the one tapped. Each time the view is created, onCreateView inflates the layout and
 * stores the RecyclerView in a field. setRecyclerView then sets up that field, fills a new list of
 * labels and attaches an anonymous RecyclerView_Adapter subclass to it. A tap reaches onItemClick,
 * which passes the position it is given to the new activity as an int extra under "key". So the
 * order of the list decides which int each label sends.
 */
package me.welroro.englishforlife.ui.gallery;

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
import me.welroro.englishforlife.ui.webview.Pattern_web;

public class GalleryFragment extends Fragment {
    /**
     * Fetched again on every onCreateView. The provider is scoped to this fragment, so it returns
     * the same instance for as long as that scope lasts, and rebuilding the view does not create a
     * new one.
     */
    private HomeViewModel homeViewModel;
    /**
     * Set only by the one-argument constructor; it stays null when the fragment is built through
     * the no-argument one.
     */
    private String title;
    /**
     * Reassigned each time a view is created.
     */
    private RecyclerView recyclerView;

    /**
     * Kept public and without arguments because Android re-creates fragments through this
     * constructor, for example after a configuration change, and fails at runtime if it is absent.
     */
    public GalleryFragment(){}

    /**
     * Only stores the given string in title. No views exist yet at this point; they are built
     * later in onCreateView.
     */
    public GalleryFragment(String s ){
        this.title=s;
    }
    /**
     * Builds the view hierarchy and returns its root. It can run more than once for one fragment
     * instance, for example after its view is destroyed while on the back stack. Each run builds a
     * new adapter and label list, so nothing from an earlier view is reused.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here too would add it twice.
        View root = inflater.inflate(R.layout.fragment_gallery, container, false);
        // Must be assigned before setRecyclerView runs, because that method works only through
        // this field.
        recyclerView = root.findViewById(R.id.recyclerView);
        setRecyclerView();

        return root;
    }

    /**
     * Gives recyclerView its layout manager and a new adapter over a newly built list. Any adapter
     * the view held before is replaced, so calling it again resets the list to this fixed content.
     */
    private void setRecyclerView(){
        // Tells RecyclerView that changes to its items never change its own size, so it can skip a
        // full relayout of itself when the adapter content changes.
        recyclerView.setHasFixedSize(true);
        // The default LinearLayoutManager stacks items vertically, one per row, top to bottom in
        // list order, so row order matches the order of the add calls below.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The number at the start of each label is plain text, not computed. Inserting or removing
        // an entry shifts the position, and so the int sent on tap, for every entry after it,
        // while the written numbers stay the same.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("1. Are you sure....? \u1031\u101e\u1001\u103a\u102c\u101c\u102c\u1038");
        // The "\n" splits this label over two lines wherever the item's text view shows more than
        // one line.
        arrayList.add("2. Are you used to + V-ing? " +
                "\n\u1000\u103a\u1004\u1039\u1037\u101e\u102c\u1038\u101b\u1031\u1014\u103b\u1015\u102e\u101c\u102c\u1038?");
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
        arrayList.add("99. You can never\u2026 too\u2026\u1015\u102d\u102f\u1010\u101a\u1039\u1006\u102d\u102f\u1010\u102c\u1019\u101b\u103d\u102d");

        // An anonymous subclass, so the click handling lives here and can reach the fragment.
        // getContext() is read at construction, while the view is being created and the fragment
        // is attached.
        RecyclerView_Adapter adapter = new RecyclerView_Adapter(getContext(), arrayList) {
            @Override
            public void onItemClick(int pos, View view) {
                // The qualified this is needed because a bare this here would mean the adapter,
                // not the fragment, whose context the Intent needs.
                Intent intent = new Intent(GalleryFragment.this.getContext(), Pattern_web.class);
                // Stored as an int extra, so the receiving activity has to read "key" as an int to
                // get this value.
                intent.putExtra("key", pos);
                startActivity(intent);
            }
        };
        // Set after the layout manager, which RecyclerView needs before it can lay out any rows
        // from this adapter.
        recyclerView.setAdapter(adapter);
    }
}
