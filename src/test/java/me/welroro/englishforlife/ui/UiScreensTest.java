/*
 * Tests the list screens of the ui package one at a time, each hosted alone in a bare
 * FragmentActivity instead of MainActivity. For row lists, tap lays the list out, taps a row,
 * checks that row's typeface and returns the intent the tap started. The tests then check that
 * intent's extras and follow it with openPage to the asset URL the page loads. The idiom screen is
 * driven with tapChild, and the privacy screen is read with loaded.
 */
package me.welroro.englishforlife.ui;

import static me.welroro.englishforlife.activity.MainActivityTest.ASSET;
import static me.welroro.englishforlife.activity.MainActivityTest.openPage;
import static me.welroro.englishforlife.activity.MainActivityTest.tapChild;
import static me.welroro.englishforlife.activity.MainActivityTest.tapRow;
import static me.welroro.englishforlife.webview.LessonPagesTest.loaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.welroro.englishforlife.R;
import me.welroro.englishforlife.ui.conver.DemoViewHolder;
import me.welroro.englishforlife.ui.conver.HomeFragment;
import me.welroro.englishforlife.ui.download.DownloadFragment;
import me.welroro.englishforlife.ui.gallery.GalleryFragment;
import me.welroro.englishforlife.ui.privacy.PrivacyFragment;
import me.welroro.englishforlife.ui.send.SendFragment;
import me.welroro.englishforlife.ui.share.ShareFragment;
import me.welroro.englishforlife.ui.slideshow.SlideshowFragment;
import me.welroro.englishforlife.ui.tools.ToolsFragment;
import me.welroro.englishforlife.ui.webview.Pattern_web;

@RunWith(RobolectricTestRunner.class)
public class UiScreensTest {

    /**
     * commitNow adds the fragment synchronously into the activity's root content frame, so its
     * views can be found as soon as host returns.
     */
    public static FragmentActivity host(Fragment screen) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        return activity;
    }

    /** Hosts the screen, checks that its rows carry the font, taps the row and returns what it started. */
    static Intent tap(Fragment screen, int row) {
        FragmentActivity activity = host(screen);
        // These screens use the recyclerView id, not MainActivity's recyclerView_1.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        tapRow(list, row);
        // The holder exists because tapRow laid the list out; the cast fails if the screen binds
        // another holder type.
        DemoViewHolder holder = (DemoViewHolder) list.findViewHolderForAdapterPosition(row);
        assertEquals("font/zawgyi.ttf",
                shadowOf(holder.title.getTypeface()).getFontDescription().getFamilyName());
        // Lets work the click posted to the main looper run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeOpensConversation() throws Exception {
        Intent next = tap(new HomeFragment(), 13);
        // The tapped position travels unchanged in key; the page turns 13 into lesson file 14.
        assertEquals(13, next.getIntExtra("key", -1));
        assertEquals(ASSET + "speak/14. A museum.html", openPage(next));
    }

    @Test
    public void galleryOpensPatternAndBackClosesIt() throws Exception {
        Intent next = tap(new GalleryFragment(), 61);
        assertEquals(61, next.getIntExtra("key", -1));
        // Built directly rather than through openPage, so the same instance can be checked after
        // back.
        Activity page = Robolectric.buildActivity(Pattern_web.class, next).setup().get();
        assertEquals(ASSET + "pattern/62. I wonder if….？.html", loaded(page));
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void slideshowOpensStory() throws Exception {
        assertEquals(ASSET + "story/a jackal and sun child.html", openPage(tap(new SlideshowFragment(), 2)));
    }

    @Test
    public void toolsOpensPhrasalVerb() throws Exception {
        assertEquals(ASSET + "ph_verb/3-keep.htm", openPage(tap(new ToolsFragment(), 9)));
    }

    @Test
    public void sendOpensPhrase() throws Exception {
        assertEquals(ASSET + "22. Asking for Opinions.htm", openPage(tap(new SendFragment(), 21)));
    }

    @Test
    public void downloadOpensBookPage() {
        // This screen starts a view intent for a web address, not a lesson page, so there is
        // nothing for openPage to build.
        Intent next = tap(new DownloadFragment(), 3);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("http://www.englishbooks.example/grammar-for-myanmar/u-agga-english-idioms-for-you/",
                next.getDataString());
    }

    @Test
    public void shareOpensIdiom() throws Exception {
        FragmentActivity activity = host(new ShareFragment());
        tapChild(activity.findViewById(R.id.lvExp), 1, 7);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Group and child positions travel as key and key1.
        assertEquals(1, next.getIntExtra("key", -1));
        assertEquals(7, next.getIntExtra("key1", -1));
        assertEquals(ASSET + "idiom/animal/8.html", openPage(next));
    }

    @Test
    public void privacyShowsPolicy() {
        FragmentActivity activity = host(new PrivacyFragment());
        // loaded finds the WebView inside the hosted fragment through the activity's view tree.
        assertEquals(ASSET + "Privacy Policy.htm", loaded(activity));
    }
}
