/*
 * Checks the lesson page activities directly: what each loads into its WebView for given extras,
 * that back finishes them, and that every URL any of them can load names a bundled asset. The
 * sweep builds each page class over a range of extras wider than its lists and gathers the
 * distinct URLs in a sorted set. It then opens each URL through the AssetManager and reports the
 * ones that fail.
 */
package me.welroro.englishforlife.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.webkit.WebView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import me.welroro.englishforlife.R;
import me.welroro.englishforlife.activity.MainActivityTest;
import me.welroro.englishforlife.ui.UiScreensTest;
import me.welroro.englishforlife.ui.privacy.PrivacyFragment;
import me.welroro.englishforlife.ui.webview.Conver_Webview;
import me.welroro.englishforlife.ui.webview.Idiom_web;
import me.welroro.englishforlife.ui.webview.Pattern_web;
import me.welroro.englishforlife.ui.webview.Phrasal_web;
import me.welroro.englishforlife.ui.webview.Phrase_web;
import me.welroro.englishforlife.ui.webview.Story_web;

@RunWith(RobolectricTestRunner.class)
public class LessonPagesTest {

    /**
     * Null when the page loaded nothing; the other screen tests share this helper.
     */
    public static String loaded(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void missingExtraOpensFirstPageUnknownValueLoadsNothingAndBackCloses() {
        // With no extra at all, the pattern page falls back to its first lesson.
        PatternWeb first = Robolectric.buildActivity(PatternWeb.class).setup().get();
        assertEquals(MainActivityTest.ASSET + "pattern/1. Are you sure.html", loaded(first));

        // Group 0 with child 5 is a pair the idiom page must answer by loading nothing.
        Intent unknown = new Intent(RuntimeEnvironment.getApplication(), IdiomWeb.class)
                .putExtra("key", 0).putExtra("key1", 5);
        assertNull(loaded(Robolectric.buildActivity(IdiomWeb.class, unknown).setup().get()));

        first.onBackPressed();
        assertTrue(first.isFinishing());
    }

    static void collect(Set<String> urls, Class<? extends Activity> page, Intent intent) {
        // Only create() runs, since the URL is read right after it, and destroy() below releases
        // each of the many activities the sweep builds.
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(page, intent.setClass(RuntimeEnvironment.getApplication(), page)).create();
        String url = loaded(controller.get());
        if (url != null) {
            urls.add(url);
        }
        controller.destroy();
    }

    @Test
    public void everyPageTheCodeCanLoadIsBundled() throws Exception {
        Set<String> urls = new TreeSet<>();
        for (Class<? extends Activity> page : Arrays.asList(PatternWeb.class, PhrasesWeb.class,
                ConversationsWeb.class, Pattern_web.class, Phrase_web.class, Conver_Webview.class,
                Phrasal_web.class, Story_web.class)) {
            // Pages in the same package as PatternWeb read position; those in ui.webview read key.
            String extra = page.getPackage().equals(PatternWeb.class.getPackage()) ? "position" : "key";
            // 0 to 100 runs past the 99 rows of the pattern list, so values no row sends are
            // covered too.
            for (int n = 0; n <= 100; n++) {
                collect(urls, page, new Intent().putExtra(extra, n));
            }
        }
        for (Class<? extends Activity> page : Arrays.asList(IdiomWeb.class, Idiom_web.class)) {
            for (int group = 0; group <= 11; group++) {
                for (int child = 0; child <= 9; child++) {
                    collect(urls, page, new Intent().putExtra("key", group).putExtra("key1", child));
                }
            }
        }
        // The privacy page loads inside its fragment, so its URL comes from a hosted
        // PrivacyFragment.
        urls.add(loaded(UiScreensTest.host(new PrivacyFragment())));
        // every asset path that the page classes name (pattern 62, 81 and 82 spelled two ways)
        assertEquals(307, urls.size());

        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        List<String> missing = new ArrayList<>();
        for (String url : urls) {
            try {
                // Cuts the ASSET prefix off to get the asset path; open throws IOException when no
                // such asset exists.
                assets.open(url.substring(MainActivityTest.ASSET.length())).close();
            } catch (IOException e) {
                missing.add(url);
            }
        }
        // Comparing with an empty list makes one failure print every missing URL.
        assertEquals(new ArrayList<String>(), missing);
    }
}
