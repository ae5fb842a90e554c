/*
 * Drives MainActivity under Robolectric: launches it, switches bottom-navigation tabs, and taps
 * list rows or expandable-list children. It follows each started intent into its lesson page to
 * read the URL that page's WebView loaded. The update-prompt tests publish remote parameters by
 * writing a properties file and naming it in the system property remoteconfig.file before launch,
 * and unpublish clears that property after every test. The static helpers tapRow, tapChild and
 * openPage are public so the ui tests reuse them.
 */
package me.welroro.englishforlife.activity;

import static me.welroro.englishforlife.webview.LessonPagesTest.loaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.welroro.englishforlife.R;
import me.welroro.englishforlife.frag.ConversationFragment;
import me.welroro.englishforlife.frag.GrammarFragment;
import me.welroro.englishforlife.frag.IdiomFragment;
import me.welroro.englishforlife.frag.PatternFragment;
import me.welroro.englishforlife.frag.PhraseFragment;
import me.welroro.englishforlife.ui.webview.Phrasal_web;
import me.welroro.englishforlife.webview.ConversationsWeb;
import me.welroro.englishforlife.webview.IdiomWeb;
import me.welroro.englishforlife.webview.PatternWeb;
import me.welroro.englishforlife.webview.PhrasesWeb;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Prefix of every lesson URL the tests expect; LessonPagesTest cuts it off to open the same
     * path from the app's assets.
     */
    public static final String ASSET = "file:///android_asset/";
    static final String STORE = "https://play.google.com/store/apps/details?id=me.welroro.englishforlife";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Without this, a published file would reach later tests; with the property unset the fetch
     * fails, so launches show no dialog, as startShowsPatternList expects.
     */
    @After
    public void unpublish() {
        System.clearProperty("remoteconfig.file");
    }

    static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs what the launch posted to the main looper, so any dialog it leads to is already
        // showing when launch returns.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The remote config reads this file on its next fetchAndActivate, so publish must come before
     * the launch that should see it.
     */
    void publish(String properties) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), properties.getBytes("UTF-8"));
        System.setProperty("remoteconfig.file", file.getPath());
    }

    /**
     * Published values are set relative to this: an equal value gives no prompt, and a value one
     * higher gives the update prompt.
     */
    static int installedVersion() throws Exception {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("me.welroro.englishforlife", 0).versionCode;
    }

    /** Lays the list out around the row, as scrolling to it would, and taps it. */
    public static void tapRow(RecyclerView list, int position) {
        // scrollToPosition alone only records the target; the measure and layout at a fixed 480 by
        // 800 size bind holders around it, and without them the lookup below returns null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Starts the page that the intent names and returns the URL its WebView loaded. */
    public static String openPage(Intent intent) throws Exception {
        // The intent must name an explicit component; that class is checked to be an Activity and
        // built with the same intent, so the page sees the extras the tap set.
        Class<? extends Activity> page =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return loaded(Robolectric.buildActivity(page, intent).setup().get());
    }

    /** Expands the group with a tap on it, then taps the child. */
    public static void tapChild(ExpandableListView list, int group, int child) {
        // A click on the group toggles it, so a group that is already expanded would collapse and
        // fail the assertion.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)), group);
        assertTrue(list.isGroupExpanded(group));
        // The child's flat position is computed only after expansion, since a child has one only
        // while its group is open.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), child);
    }

    static void showTab(MainActivity activity, int tab) {
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(tab);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Uses a fresh activity on each call; row is a zero-based adapter position in recyclerView_1.
     */
    static String openRow(int tab, int row) throws Exception {
        MainActivity activity = launch();
        showTab(activity, tab);
        tapRow(activity.findViewById(R.id.recyclerView_1), row);
        return openPage(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void startShowsPatternList() {
        MainActivity activity = launch();
        assertTrue(activity.getSupportActionBar() != null);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof PatternFragment);
        RecyclerView list = activity.findViewById(R.id.recyclerView_1);
        assertEquals(99, list.getAdapter().getItemCount());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void tabsShowTheirListsUnderTheirTitles() {
        MainActivity activity = launch();
        BottomNavigationView nav = activity.findViewById(R.id.bottomNavigationView);
        // The arrays pair by index: tab id, the fragment that tab must show and its menu title, so
        // R.id.grammar shows GrammarFragment under the title Idioms.
        int[] tabs = {R.id.pattern, R.id.grammar, R.id.phrases, R.id.conversation, R.id.idiom};
        Class<?>[] screens = {PatternFragment.class, GrammarFragment.class, ConversationFragment.class,
                PhraseFragment.class, IdiomFragment.class};
        String[] titles = {"Patterns", "Idioms", "Conversations", "Phrases", "Phrasal Verbs"};
        // Runs from last to first, so every selection moves away from the tab showing before it,
        // beginning at the pattern tab the activity opens on.
        for (int i = tabs.length - 1; i >= 0; i--) {
            showTab(activity, tabs[i]);
            assertEquals(screens[i], activity.getSupportFragmentManager().findFragmentById(R.id.flFragment).getClass());
            assertEquals(titles[i], nav.getMenu().findItem(tabs[i]).getTitle().toString());
            for (int other = 0; other < tabs.length; other++) {
                TextView label = nav.findViewById(tabs[other])
                        .findViewById(com.google.android.material.R.id.navigation_bar_item_small_label_view);
                // Every tab but the selected one must show its small label with its own title; the
                // message names the tab that failed.
                assertTrue(titles[other], other == i || label.isShown() && titles[other].contentEquals(label.getText()));
            }
        }
    }

    @Test
    public void newerPublishedVersionOffersUpdate() throws Exception {
        // If installedVersion() is 7, the file holds version_code_eng4mm=8, which must bring up
        // the update dialog.
        publish("version_code_eng4mm=" + (installedVersion() + 1) + "\n");
        MainActivity activity = launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("Update NOW!", title.getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());

        // The property is still set, so this launch shows the dialog again, and its negative
        // button must raise the toast.
        launch();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please, update soon.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sameVersionMissingParameterOrFailedFetchOfferNothing() throws Exception {
        // Covers three cases: the installed version itself, a file without version_code_eng4mm,
        // and a path to no file, which makes fetchAndActivate fail. getLatestDialog is null only
        // if none of the three launches showed a dialog.
        publish("version_code_eng4mm=" + installedVersion() + "\n");
        launch();
        publish("other_parameter=1\n");
        launch();
        System.setProperty("remoteconfig.file", new File(folder.getRoot(), "absent").getPath());
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void optionsMenuOpensPrivacyStoreAndDownloads() {
        MainActivity activity = launch();
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();

        assertTrue(menu.performIdentifierAction(R.id.privacy, 0));
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://policy-host.example/p/privacy-policy.html", privacy.getDataString());

        assertTrue(menu.performIdentifierAction(R.id.rate, 0));
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(STORE, rate.getDataString());
        // The rate intent must also be pinned to the store app's package.
        assertEquals("com.android.vending", rate.getPackage());

        assertTrue(menu.performIdentifierAction(R.id.download, 0));
        assertEquals("https://downloads-host.example/p/blog-page_7.html",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void patternRowOpensItsLesson() throws Exception {
        // Rows are zero-based and lesson files are numbered from 1: pattern row 4 opens file 5.
        assertEquals(ASSET + "pattern/5. Be careful with.html", openRow(R.id.pattern, 4));
    }

    @Test
    public void idiomChildOpensItsLesson() throws Exception {
        MainActivity activity = launch();
        showTab(activity, R.id.grammar);
        tapChild(activity.findViewById(R.id.lvExp), 1, 7);
        assertEquals(ASSET + "idiom/animal/8.html", openPage(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void conversationRowOpensItsLesson() throws Exception {
        assertEquals(ASSET + "speak/14. A museum.html", openRow(R.id.phrases, 13));
    }

    @Test
    public void phraseRowOpensItsLesson() throws Exception {
        assertEquals(ASSET + "22. Asking for Opinions.htm", openRow(R.id.conversation, 21));
    }

    @Test
    public void phrasalVerbRowOpensItsLesson() throws Exception {
        // Phrasal verb file names do not follow the row: row 9 opens 3-keep.
        assertEquals(ASSET + "ph_verb/3-keep.htm", openRow(R.id.idiom, 9));
    }

    /** A loaded interstitial that cannot come up: it keeps the callback, and the test reports the failure. */
    static class UnshownAd extends InterstitialAd {
        /**
         * Holds whatever callback the fragment registered; it stays null if the fragment
         * registered none before the tap.
         */
        FullScreenContentCallback callback;

        @Override
        public void show(Activity activity) {
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }
    }

    @Test
    public void tapOpensItsLessonWhenLoadedAdFailsToShow() throws Exception {
        MainActivity activity = launch();
        int[] tabs = {R.id.pattern, R.id.grammar, R.id.phrases, R.id.conversation, R.id.idiom};
        Class<?>[] pages = {PatternWeb.class, IdiomWeb.class, ConversationsWeb.class, PhrasesWeb.class, Phrasal_web.class};
        for (int i = 0; i < tabs.length; i++) {
            showTab(activity, tabs[i]);
            Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.flFragment);
            // getDeclaredField searches only the fragment's own class, so each of the five
            // fragments must declare mInterstitialAd itself.
            Field loaded = screen.getClass().getDeclaredField("mInterstitialAd");
            loaded.setAccessible(true);
            UnshownAd ad = new UnshownAd();
            loaded.set(screen, ad);
            if (tabs[i] == R.id.grammar) {
                tapChild(activity.findViewById(R.id.lvExp), 1, 7);
            } else {
                tapRow(activity.findViewById(R.id.recyclerView_1), 2);
            }
            // The fragment must have registered its callback on the tap; the lesson page is
            // expected once the ad reports it could not show.
            ad.callback.onAdFailedToShowFullScreenContent(new AdError());
            assertEquals(pages[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // The fragment must also drop the ad that failed.
            assertNull(loaded.get(screen));
        }
    }
}
