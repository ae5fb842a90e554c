package me.welroro.englishforlife.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import me.welroro.englishforlife.R;
import me.welroro.englishforlife.frag.PatternFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void unpublish() {
        System.clearProperty("remoteconfig.file");
    }

    static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    void publish(String properties) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), properties.getBytes("UTF-8"));
        System.setProperty("remoteconfig.file", file.getPath());
    }

    @Test
    public void startShowsPatternList() {
        MainActivity activity = launch();
        assertTrue(activity.getSupportActionBar() != null);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof PatternFragment);
        RecyclerView list = activity.findViewById(R.id.recyclerView_1);
        assertEquals(99, list.getAdapter().getItemCount());
        assertTrue(ShadowDialog.getLatestDialog() == null);
    }

    @Test
    public void newerPublishedVersionOffersUpdate() throws Exception {
        publish("version_code_eng4mm=26\n");
        launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("Update NOW!", title.getText().toString());
    }
}
