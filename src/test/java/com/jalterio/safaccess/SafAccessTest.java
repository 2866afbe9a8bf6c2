/*
 * Runs the SD-card access flow on Robolectric against a device faked to have one card. A
 * phone-storage path goes straight to the callback. A card path starts the access dialog, which
 * sends the user to the folder picker, rejects a tree from another volume, stores the accepted
 * tree and lets later requests through. Each callback is recorded in calls, so the tests check
 * both which callback fired and in what order.
 */
package com.jalterio.safaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.widget.TextView;

import com.pridatix.videodownloader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.ResultCallback;

/**
 * SD-card access. ResultCallback.onError is the go-ahead (the callers start their work
 * there); onSuccess tells that the user went on to the folder picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SafAccessTest.DeviceWithSdCard.class)
public class SafAccessTest {

    /** A device with an SD card "1234-ABCD" beside the phone storage. */
    @Implements(className = ShadowContextImpl.CLASS_NAME)
    public static class DeviceWithSdCard extends ShadowContextImpl {
        /**
         * Static because Robolectric builds shadow instances itself; it is set before each test so
         * every test gets its card.
         */
        public static File sdCard;

        @Implementation
        @Override
        protected File[] getExternalFilesDirs(String type) {
            // The first entry keeps the real phone folder; the second has the shape of the app's
            // folder on the card.
            File phone = super.getExternalFilesDirs(type)[0];
            return new File[] {phone, new File(sdCard, "Android/data/com.pridatix.videodownloader/files")};
        }
    }

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Starts empty in every test, as JUnit creates a new instance per test.
     */
    private final List<String> calls = new ArrayList<>();
    private final ResultCallback callback = new ResultCallback() {
        @Override public void onSuccess() {
            calls.add("picker");
        }

        @Override public void onError() {
            calls.add("go");
        }
    };

    @Before
    public void insertSdCard() {
        DeviceWithSdCard.sdCard = ShadowEnvironment.addExternalDir("1234-ABCD");
    }

    private static Intent treePick(String documentId) {
        // A tree URI of the external storage provider; a document id such as "1234-ABCD:" stands
        // for the root of that volume.
        return new Intent().setData(DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", documentId));
    }

    @Test
    public void phoneStoragePathGoesAheadAtOnce() {
        File phoneFile = new File(app.getExternalFilesDir(null), "clip.mp4");
        // The phone folder needs no grant, so onError fires at once and no screen starts.
        SafAccess.requestAccessForPaths(app, callback, "", phoneFile.getPath());
        assertEquals(List.of("go"), calls);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void sdCardPathAsksForTheCardsFolderTree() {
        File sdFile = new File(DeviceWithSdCard.sdCard, "Movies/clip.mp4");
        File phoneDir = app.getExternalFilesDir(null);
        SafAccess.requestAccessForFiles(app, callback, phoneDir, sdFile);
        // Nothing is called back while the user still has to choose.
        assertTrue(calls.isEmpty());

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The dialog learns from this extra which file needs access.
        assertEquals(sdFile.getPath(), started.getStringExtra("extra_file"));
        ActivityController<SafAccess> controller = Robolectric.buildActivity(SafAccess.class, started).setup();
        SafAccess dialog = controller.get();
        // a dialog whose title tells what to pick
        assertTrue(dialog.getWindow().isFloating());
        TextView title = dialog.findViewById(androidx.appcompat.R.id.title);
        assertEquals(app.getString(R.string.saf_access_title), title.getText().toString());
        // turned while it shows: the screen made again still answers the request
        dialog = controller.recreate().get();
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals(List.of("picker"), calls);
        // The picker is started for a result, which comes back to the dialog.
        ShadowActivity.IntentForResult picker = shadowOf(dialog).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());

        // a folder of another volume does not do: the dialog stays for another pick
        shadowOf(dialog).receiveResult(picker.intent, Activity.RESULT_OK, treePick("9999-0000:"));
        assertFalse(dialog.isFinishing());
        assertEquals(List.of("picker"), calls);

        shadowOf(dialog).receiveResult(picker.intent, Activity.RESULT_OK, treePick("1234-ABCD:"));
        assertTrue(dialog.isFinishing());
        assertEquals(List.of("picker", "go"), calls);
        // The grant is kept in the default preferences under micro_sd_uri as the tree URI.
        Uri stored = Uri.parse(PreferenceManager.getDefaultSharedPreferences(app).getString("micro_sd_uri", null));
        assertEquals("1234-ABCD:", DocumentsContract.getTreeDocumentId(stored));

        // the granted tree is remembered: the next request goes ahead without asking
        SafAccess.requestAccessForPaths(app, callback, sdFile.getPath());
        // A third callback entry with no new screen shows that the stored tree covers the card.
        assertEquals(List.of("picker", "go", "go"), calls);
    }
}
