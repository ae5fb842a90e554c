/*
 * Shows a vertical, scrolling list of 26 fixed titles and opens a matching web page when the user
 * taps one. onCreateView gets a DownloadViewModel, inflates the layout, stores the RecyclerView it
 * finds and then calls setRecyclerView, which depends on that field already being set.
 * setRecyclerView builds the title list in code and attaches an anonymous RecyclerView_Adapter
 * whose onItemClick maps the tapped position to a URL through a switch. The list order and the
 * case numbers form one shared index: entry n in the list is served by case n, so both must change
 * together.
 */
package me.welroro.englishforlife.ui.download;

import android.content.Intent;
import android.net.Uri;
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
import me.welroro.englishforlife.ui.conver.RecyclerView_Adapter;

/**
 * Keeps no list state between views: setRecyclerView builds the titles and the adapter again each
 * time a view is created.
 */
public class DownloadFragment extends Fragment {

    /**
     * Obtained through ViewModelProviders, which ties it to this fragment so the same instance
     * survives configuration changes such as rotation.
     */
    private DownloadViewModel downloadViewModel;
    /**
     * Set only by the one-argument constructor; when the framework recreates the fragment it calls
     * the no-argument constructor, so this field is then null.
     */
    private String title;
    /**
     * Assigned in onCreateView before setRecyclerView runs; calling setRecyclerView earlier would
     * dereference null.
     */
    private RecyclerView recyclerView;



    /**
     * Android restores fragments, for example after rotation or a process restart, by calling a
     * public no-argument constructor through reflection, so this one must stay public.
     */
    public DownloadFragment(){}

    /**
     * Keeps the title only on this instance; it is not put into the fragment's arguments Bundle,
     * so it is not carried across recreation.
     */
    public DownloadFragment(String title){
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Runs on every view creation; after the first call the provider hands back the existing
        // instance for this fragment instead of constructing a new one.
        downloadViewModel =
                ViewModelProviders.of(this).get(DownloadViewModel.class);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would attach it here as well, and the framework's later
        // add would fail.
        View root = inflater.inflate(R.layout.fragment_downloas, container, false);
        // The layout must contain a RecyclerView with this id; if the id is missing this returns
        // null and setRecyclerView fails on its first call.
        recyclerView = root.findViewById(R.id.recyclerView);
        setRecyclerView();
        return root;
    }

    /**
     * Builds a fresh list and adapter on every call, so each new view of the fragment gets its own
     * adapter; the titles live only in this local list, not in the ViewModel.
     */
    private void setRecyclerView(){
        // Tells RecyclerView that adapter content changes do not alter its own size, letting it
        // skip a full layout pass on such changes; the list here is never modified after setup.
        recyclerView.setHasFixedSize(true);
        // A LinearLayoutManager built with only a context lays items out vertically, one per row,
        // in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The index of each entry is the position passed to onItemClick, so the order of these
        // adds fixes which URL each row opens.
        ArrayList<String> arrayList = new ArrayList<>();
        // Position 0: tapping this first row runs case 0 below. Likewise the 26th entry, added
        // last, is position 25 and matches the final case.
        arrayList.add("\u1025\u102e\u1038\u1021\u1002\u1062 \u1015\u102b\u101b\u1019\u102e- The Best Questions");
        arrayList.add("\u1021\u101e\u1036\u102f\u1038\u1019\u103a\u102c\u1038 \u1021\u1002\u1064\u101c\u102d\u1015\u1039\u1005\u1000\u102c\u1038\u1031\u103b\u1015\u102c \u1041\u1040\u1040\u1040");
        arrayList.add("\u1031\u103b\u1001\u102c\u1000\u1039\u1018\u102c\u101e\u102c \u1005\u1000\u102c\u1038\u1031\u103b\u1015\u102c");
        arrayList.add("\u1025\u102e\u1038\u1021\u1002\u1062- Idioms for you ");
        arrayList.add("\u101d\u102b\u101d\u102b -\u103b\u1019\u1014\u1039\u1019\u102c-\u1010\u101b\u102f\u1010\u1039 \u1005\u1000\u102c\u1038\u1031\u103b\u1015\u102c");
        arrayList.add("\u1011\u1000\u1039\u1031\u1021\u102c\u1004\u1039\u1007\u1004\u1039- \u1010\u101b\u102f\u1010\u1039\u1005\u1000\u102c\u1038\u1031\u103b\u1015\u102c");
        arrayList.add("\u1001\u1004\u1039\u1031\u1019\u102c\u1004\u1039\u101e\u1014\u1039\u1038--\u1021\u1031\u1000\u102b\u1004\u1039\u1038\u1006\u1036\u102f\u1038\u1021\u1002\u1064\u101c\u102d\u1015\u1039\u1005\u1000\u102c\u1038\u1031\u103b\u1015\u102c");
        arrayList.add("\u1015\u100a\u102c\u1031\u1000\u103a\u102c\u1039- \u1005\u102e\u1038\u1015\u103c\u102c\u1038\u101e\u1036\u102f\u1038 \u1021\u1018\u102d\u1013\u102c\u1014\u1039 ");
        arrayList.add("\u1000\u102d\u102f\u1038\u101b\u102e\u1038\u101a\u102c\u1038 \u1005\u1000\u102c\u1038\u1031\u103b\u1015\u102c\u1005\u102c\u1021\u102f\u1015\u1039");
        arrayList.add("\u1002\u103a\u1015\u1014\u1039 \u1005\u1000\u102c\u1038\u1031\u103b\u1015\u102c\u1005\u102c\u1021\u102f\u1015\u1039");
        arrayList.add("\u1004\u102b\u1038\u1018\u102c\u101e\u102c \u1005\u1000\u102c\u1038\u1031\u103b\u1015\u102c\u1014\u100a\u1039\u1038\u1005\u102c\u1021\u102f\u1015\u1039");
        arrayList.add("\u1011\u102d\u102f\u1004\u1039\u1038 \u1005\u1000\u102c\u1038\u1031\u103b\u1015\u102c\u1005\u102c\u1021\u102f\u1015\u1039");
        arrayList.add("\u1021\u1002\u1064\u101c\u102d\u1015\u1039-\u1021\u101e\u1036\u102f\u1038\u1001\u103a \u101d\u102b\u1000\u103a\u101c\u1019\u1039\u1038\u100a\u108a\u1014\u1039");
        arrayList.add("\u1025\u102e\u1038\u1010\u1004\u1039\u1037\u101d\u1004\u1039\u1038\u108f\u102d\u102f\u1004\u1039-\u108f\u102d\u102f\u1004\u1039\u1004\u1036\u1010\u1000\u102c \u1005\u1000\u102c\u1038\u1015\u1036\u102f");
        arrayList.add("\u1025\u102e\u1038\u101e\u1014\u1039\u1038\u101c\u103c\u1004\u1039- \u108f\u102d\u102f\u1004\u1039\u1004\u1036\u1010\u1000\u102c\u101e\u1036\u102f\u1038\u1021\u1002\u1064\u101c\u102d\u1015\u1039\u1005\u1000\u102c\u1038\u1031\u103b\u1015\u102c");
        arrayList.add("\u1021\u1031\u103b\u1001\u103b\u1015\u1033 \u1021\u1002\u1064\u101c\u102d\u1015\u1039\u101e\u1012\u1075\u102b -\u1025\u102e\u1038\u1031\u1016\u1031\u1019\u102c\u1004\u1039\u1010\u1004\u1039");
        arrayList.add("\u1006\u101b\u102c-\u1025\u102e\u1038\u101e\u102c\u108f\u102d\u102f\u1038 -\u1021\u1031\u103b\u1001\u1001\u1036\u1021\u1002\u1064\u101c\u102d\u1015\u1039\u101e\u1012\u1075\u102b");
        arrayList.add("\u1025\u102e\u1038\u1031\u1021\u102c\u1004\u1039\u101f\u102d\u1014\u1039\u1038\u1031\u1000\u103a\u102c\u1039-\u1006\u101b\u102c\u101c\u103c\u1010\u1039\u1021\u1002\u1064\u101c\u102d\u1015\u1039\u1005\u102c\u1031\u101b\u1038\u1014\u100a\u1039\u1038 \u1041");
        arrayList.add("\u1025\u102e\u1038\u1031\u1021\u102c\u1004\u1039\u101f\u102d\u1014\u1039\u1038\u1031\u1000\u103a\u102c\u1039-\u1006\u101b\u102c\u101c\u103c\u1010\u1039\u1021\u1002\u1064\u101c\u102d\u1015\u1039\u1005\u102c\u1031\u101b\u1038\u1014\u100a\u1039\u1038 \u1042");
        arrayList.add("\u100a\u102d\u102f\u1019\u1004\u1039\u1038\u101e\u102d\u1014\u1039\u1038...\u1021\u1002\u1064\u101c\u102d\u1015\u1039\u1005\u1000\u102c\u1038\u1031\u103b\u1015\u102c \u1043\u1040\u1040\u1040");
        arrayList.add("\u1006\u101b\u102c\u1025\u102e\u1038\u101e\u102d\u1014\u1039\u1038\u101c\u103c\u1004\u1039 -\u1021\u1031\u103b\u1001\u1001\u1036\u1021\u1002\u1064\u101c\u102d\u1015\u1039\u101e\u1012\u1075\u102b \u1041");
        arrayList.add("\u1006\u101b\u102c\u1025\u102e\u1038\u101e\u102d\u1014\u1039\u1038\u101c\u103c\u1004\u1039 -\u1021\u1031\u103b\u1001\u1001\u1036\u1021\u1002\u1064\u101c\u102d\u1015\u1039\u101e\u1012\u1075\u102b \u1042 ");
        arrayList.add("\u1006\u101b\u102c\u1001\u1004\u1039\u1031\u1019\u102c\u1004\u1039\u101e\u1014\u1039\u1038 -English 900");
        arrayList.add("\u1025\u102e\u1038\u1002\u1062-\u101c\u1030\u1010\u102d\u102f\u1004\u1039\u1038\u1021\u1010\u103c\u1000\u1039\u1021\u1002\u1064\u101c\u102d\u1015\u1039\u1005\u102c");
        arrayList.add("\u101d\u1004\u1039\u1038\u101e\u1005\u1039-\u101c\u102f\u1015\u1039\u1004\u1014\u1039\u1038\u1001\u103c\u1004\u1039\u101e\u1036\u102f\u1038 \u1021\u1002\u1064\u101c\u102d\u1039\u1015\u1039\u1005\u1000\u102c\u1038\u101c\u1036\u102f\u1038\u1019\u103a\u102c\u1038");
        arrayList.add("\u1001\u103a\u102d\u1033\u101d\u1004\u1039\u1038\u1031\u1000\u103a\u102c\u1039-\u1021\u101e\u1036\u102f\u1038\u1010\u100a\u1039\u1037\u1021\u1002\u1064\u101c\u102d\u1015\u1039\u101e\u1012\u1075\u102b");


        // Subclasses RecyclerView_Adapter anonymously to supply onItemClick; the adapter is given
        // the list built above, and getContext is non-null here because the fragment is attached
        // while its view is being created.
        recyclerView.setAdapter(new RecyclerView_Adapter(getContext(),arrayList) {
            @Override
            public void onItemClick(int pos,View view) {
                // Maps a row position to its page. There is no default branch, so any position
                // outside 0 to 25 does nothing; for example, a 27th title added without a case 26
                // would be shown but would not respond to taps.
                switch (pos){
                    case 0:

                        // ACTION_VIEW with an http URI hands the page to whichever installed app
                        // handles web links, usually a browser; if no app can handle it,
                        // startActivity throws ActivityNotFoundException.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.englishbooks.example/grammar-for-myanmar/u-agga-parami-the-best-questions/")));
                        break;
                    case 1:

                        // Every case follows this pattern, so another book is added by appending a
                        // title and a case with the next index, in the same order.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.englishbooks.example/grammar-for-myanmar/useful-english-speaking-1000-for-myanmar/")));
                        break;
                    case 2:

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.englishbooks.example/grammar-for-myanmar/six-languages-speaking-dr-myo-aung/")));
                        break;
                    case 3:

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.englishbooks.example/grammar-for-myanmar/u-agga-english-idioms-for-you/")));
                        break;
                    case 4:

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.englishbooks.example/grammar-for-myanmar/war-war-chinese-myanmar-speaking/")));
                        break;
                    case 5:

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.englishbooks.example/grammar-for-myanmar/htet-aung-zin-chinese-speaking-book/")));
                        break;
                    case 6:

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.englishbooks.example/grammar-for-myanmar/sayar-u-khin-maung-thant-the-best-english-spoken-book/")));
                        break;
                    case 7:

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.englishbooks.example/grammar-for-myanmar/panna-kyaw-business-english-vocabulary-for-myanmar/")));
                        break;
                    case 8:

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.englishbooks.example/grammar-for-myanmar/korean-speaking-for-myanmar/")));
                        break;
                    case 9:

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.englishbooks.example/grammar-for-myanmar/japanese-speaking-book-for-myanmar-people/")));
                        break;
                    case 10:

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.englishbooks.example/grammar-for-myanmar/five-language-speaking-book-for-myanmar/")));
                        break;
                    case 11:
                       startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.englishbooks.example/grammar-for-myanmar/thai-speaking-for-myanmar/")));
                        break;
                    case 12:

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.englishbooks.example/grammar-for-myanmar/the-guide-to-use-english-sentences/")));
                        break;
                    case 13:

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.englishbooks.example/grammar-for-myanmar/u-tint-win-naing-international-proverbs/")));
                        break;
                    case 14:

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.englishbooks.example/grammar-for-myanmar/sayar-u-than-lwin-international-english/")));
                        break;
                    case 15:

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.englishbooks.example/grammar-for-myanmar/u-phay-maung-tin-basic-english-grammar/")));
                        break;
                    case 16:

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.englishbooks.example/grammar-for-myanmar/sayar-u-thar-noe-the-best-english-grammar/")));
                        break;
                    case 17:

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.englishbooks.example/grammar-for-myanmar/u-aung-hien-kyaw-teacherless-english-writing-1/")));
                        break;
                    case 18:

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.englishbooks.example/grammar-for-myanmar/u-aung-hein-kyaw-teacherless-english-writing-2/")));
                        break;
                    case 19:

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.englishbooks.example/grammar-for-myanmar/nyo-min-thein-english-speaking-3000/")));
                        break;
                    case 20:

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.englishbooks.example/grammar-for-myanmar/sayar-u-thien-lwin-basic-english-grammar-1/")));
                        break;
                    case 21:

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.englishbooks.example/grammar-for-myanmar/sayar-u-thein-lwin-basic-english-grammar-2/")));
                        break;
                    case 22:

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.englishbooks.example/grammar-for-myanmar/sayar-khin-maung-thant-english-900/")));
                        break;
                    case 23:

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.englishbooks.example/grammar-for-myanmar/u-agga-english-for-everone/")));
                        break;
                    case 24:

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.englishbooks.example/grammar-for-myanmar/win-thit-business-english-words/")));
                        break;
                    case 25:

                        // Case 25 pairs with the last title added to the list; keep the number of
                        // cases equal to the number of entries.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.englishbooks.example/grammar-for-myanmar/cho-win-kyaw-useful-english-grammar/")));
                        break;
                }
            }
        });
    }
}
