package me.welroro.englishforlife.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.welroro.englishforlife.R;

@RunWith(RobolectricTestRunner.class)
public class LessonPagesTest {

    static String loaded(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void missingExtraOpensFirstPageUnknownValueLoadsNothingAndBackCloses() {
        PatternWeb first = Robolectric.buildActivity(PatternWeb.class).setup().get();
        assertEquals("file:///android_asset/pattern/1. Are you sure.html", loaded(first));

        Intent unknown = new Intent(RuntimeEnvironment.getApplication(), IdiomWeb.class)
                .putExtra("key", 0).putExtra("key1", 5);
        assertNull(loaded(Robolectric.buildActivity(IdiomWeb.class, unknown).setup().get()));

        first.onBackPressed();
        assertTrue(first.isFinishing());
    }
}
