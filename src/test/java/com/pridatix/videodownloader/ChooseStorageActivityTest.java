/*
 * Checks ChooseStorageActivity, which receives the phone root and the SD card root as the
 * "sd_path" string list extra. One test goes through the phone row and its folder picker dialog,
 * another through the SD card row and its warning dialog. Each success is checked three ways: the
 * activity's result code, its FILE_PATH extra and the download path stored in AppPrefs. A third
 * test covers an extra with too few paths.
 */
package com.pridatix.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AppPrefs;

/** The storage folder is chosen on the phone through the folder picker, or the SD card. */
@RunWith(RobolectricTestRunner.class)
public class ChooseStorageActivityTest {

    /**
     * Robolectric's application, used both to build intents and to read the stored download path.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The paths become the sd_path extra in the order given; the tests pass the phone root first
     * and the card second.
     */
    private ChooseStorageActivity start(String... paths) {
        Intent intent = new Intent(app, ChooseStorageActivity.class)
                .putStringArrayListExtra("sd_path", new ArrayList<>(Arrays.asList(paths)));
        ActivityController<ChooseStorageActivity> controller = Robolectric.buildActivity(ChooseStorageActivity.class, intent);
        return controller.setup().get();
    }

    private static void click(ChooseStorageActivity activity, int id) {
        activity.findViewById(id).performClick();
        // lets ButterKnife's click debounce reset
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads each adapter row as a File and keeps only its name, so every row must be a File.
     */
    private static List<String> names(ListAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((File) adapter.getItem(i)).getName());
        }
        return names;
    }

    @Test
    public void pickedPhoneFolderBecomesDownloadPath() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File movies = new File(root, "Movies/Clips");
        assertTrue(movies.mkdirs());
        assertTrue(new File(root, ".hidden").mkdirs());
        assertTrue(new File(root, "note.txt").createNewFile());
        // Both entries are the same root because only the phone row is used in this test.
        ChooseStorageActivity activity = start(root.getPath(), root.getPath());

        click(activity, R.id.rl_phone);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = (ListView) shadowOf(picker).getView();
        // folders only, no hidden ones, and no way above the root
        assertEquals(Arrays.asList("Movies"), names(list.getAdapter()));
        // Clicking the only row enters Movies. The list then offers ".." to go back up and the
        // Clips subfolder.
        list.performItemClick(null, 0, 0);
        assertEquals(Arrays.asList("..", "Clips"), names(list.getAdapter()));
        // Confirming picks the folder the picker is in, Movies, not its Clips child. Idling lets
        // the result and the preference write run.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String chosen = new File(root, "Movies").getAbsolutePath();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(chosen, shadowOf(activity).getResultIntent().getStringExtra("FILE_PATH"));
        assertEquals(chosen, AppPrefs.getDownloadPath(app));
    }

    @Test
    public void confirmedSdCardBecomesDownloadPathOnlyWhenWritable() {
        // An existing directory under the cache is used as the card path, so the writability check
        // passes.
        File sdCard = new File(app.getCacheDir(), "1234-ABCD");
        assertTrue(sdCard.mkdirs());
        ChooseStorageActivity activity = start(Environment.getExternalStorageDirectory().getPath(), sdCard.getPath());
        click(activity, R.id.rl_sdcard);
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        warning.findViewById(R.id.tv_confirm).performClick();
        // Confirm closes the warning and sets the result at once, with no looper idle needed.
        assertFalse(warning.isShowing());
        assertEquals(sdCard.getPath(), shadowOf(activity).getResultIntent().getStringExtra("FILE_PATH"));
        assertEquals(sdCard.getPath(), AppPrefs.getDownloadPath(app));

        // a card that is gone is not chosen: the screen closes with no result, the folder stays
        activity = start(Environment.getExternalStorageDirectory().getPath(), new File(sdCard, "gone").getPath());
        click(activity, R.id.rl_sdcard);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // The preference still holds the first card's path, showing that the failed choice wrote
        // nothing.
        assertEquals(sdCard.getPath(), AppPrefs.getDownloadPath(app));
    }

    @Test
    public void closesWithoutTwoStoragePaths() {
        // With a single path in the extra, the activity is already finishing once setup returns.
        assertTrue(start(Environment.getExternalStorageDirectory().getPath()).isFinishing());
    }
}
