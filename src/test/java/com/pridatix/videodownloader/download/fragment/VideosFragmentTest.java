/*
 * Exercises the Videos tab inside a real MyStudio. setUp points the download path at an external
 * Movies folder holding three 1 KB .mp4 files with distinct modification times, opens MyStudio,
 * clicks the second tab and waits until three rows are shown. Helpers read rows by the title text
 * of each RecyclerView child, and open a row's popup menu by taking the newest window registered
 * with WindowManagerGlobal. The tests cover sorting, playing, sharing, renaming, deleting,
 * multi-select, the saved paths row and moving files to the private folder. Each is checked both
 * in the list and on disk.
 */
package com.pridatix.videodownloader.download.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ServiceDriver.waitFor;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.download.activity.MyStudio;
import com.pridatix.videodownloader.video.VideoCutterTest;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppPrefs;
import unnamed.StorageHelper;

/** The Videos tab of My Studio, opened the way the app opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VideoCutterTest.MediaScanner.class)
public class VideosFragmentTest {
    /**
     * The application, used for preferences, strings and folders.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The folder the tab lists. A test that reassigns it makes later video() calls write there.
     */
    private File dir;
    private MyStudio studio;
    /**
     * Rows are read from this RecyclerView, so a test that rebuilds the studio must look it up
     * again.
     */
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        dir = new File(Environment.getExternalStorageDirectory(), "Movies");
        dir.mkdirs();
        AppPrefs.setDownloadPath(app, dir.getPath());
        // Times are milliseconds since the epoch. a_new at 3,000,000 is newest, then c_mid, then
        // b_old, which is the default order the first test checks.
        video("b_old", 1_000_000L);
        video("a_new", 3_000_000L);
        video("c_mid", 2_000_000L);
        studio = Robolectric.buildActivity(MyStudio.class).setup().get();
        ((ViewGroup) studio.findViewById(R.id.tab)).getChildAt(1).performClick();
        list = studio.findViewById(R.id.rv_my_studio_list);
        waitFor(() -> titles().size() == 3);
    }

    @Test
    public void listsNewestFirstSortsByNameAndPlaysOnTap() {
        assertEquals(Arrays.asList("a_new", "c_mid", "b_old"), titles());

        // Choosing name and ascending gives a_new, b_old, c_mid. The list reloads after the dialog
        // closes, hence the wait.
        shadowOf(studio).clickMenuItem(R.id.action_sort);
        AlertDialog sort = (AlertDialog) ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.rb_sort_by_name).performClick();
        sort.findViewById(R.id.rb_order_by_ascending).performClick();
        sort.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> titles().equals(Arrays.asList("a_new", "b_old", "c_mid")));
        assertEquals(Arrays.asList("a_new", "b_old", "c_mid"), titles());

        row("b_old").performClick();
        Intent play = shadowOf(studio).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        assertEquals("com.pridatix.videodownloader.fileprovider", play.getData().getAuthority());
        assertEquals("b_old.mp4", play.getData().getLastPathSegment());
    }

    @Test
    public void videosInTheAppsOwnFolderArePlayedAndSharedAsContent() throws Exception {
        // The app-specific external Movies folder becomes the download path, and the studio is
        // rebuilt so the tab lists it.
        dir = app.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        AppPrefs.setDownloadPath(app, dir.getPath());
        video("own", 4_000_000L);
        studio = Robolectric.buildActivity(MyStudio.class).setup().get();
        ((ViewGroup) studio.findViewById(R.id.tab)).getChildAt(1).performClick();
        list = studio.findViewById(R.id.rv_my_studio_list);
        waitFor(() -> titles().equals(List.of("own")));

        row("own").performClick();
        // Playing from this folder uses a content URI rather than a file path.
        assertEquals("content", shadowOf(studio).getNextStartedActivity().getData().getScheme());
        rowMenu("own", R.id.action_share);
        // The share is wrapped in a chooser, so the actual share intent is the EXTRA_INTENT inside
        // the one started.
        Intent share = shadowOf(studio).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void moreOpensTheRowMenuWhoseRenameRenamesTheFile() {
        // The rename dialog opens with the current title, without its .mp4 extension, already in
        // the field.
        rowMenu("c_mid", R.id.action_rename);
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = name.findViewById(android.R.id.edit);
        assertEquals("c_mid", field.getText().toString());
        // an empty name is refused and the file kept
        field.setText(" ");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A name of only a space counts as empty and is refused with the name_file_format toast.
        assertEquals(app.getString(R.string.name_file_format), ShadowToast.getTextOfLatestToast());
        assertTrue(new File(dir, "c_mid.mp4").exists());

        rowMenu("c_mid", R.id.action_rename);
        name = (AlertDialog) ShadowDialog.getLatestDialog();
        field = name.findViewById(android.R.id.edit);
        field.setText("holiday");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> titles().contains("holiday"));
        assertTrue(new File(dir, "holiday.mp4").exists());
        assertFalse(new File(dir, "c_mid.mp4").exists());
        // After renaming to holiday, the old file is gone, holiday.mp4 exists and the list still
        // has three rows.
        assertEquals(3, titles().size());
    }

    @Test
    public void deleteAsksThenRemovesFileAndRow() {
        rowMenu("a_new", R.id.action_delete);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Negative only dismisses the confirmation, so the file stays.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(new File(dir, "a_new.mp4").exists());

        rowMenu("a_new", R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> titles().size() == 2);
        assertFalse(new File(dir, "a_new.mp4").exists());
        // With a_new gone, the two rows left keep newest-first order.
        assertEquals(Arrays.asList("c_mid", "b_old"), titles());
    }

    @Test
    public void longPressSelectsThenSelectAllAndDeleteEmptiesTheList() {
        row("c_mid").performLongClick();
        // A long press starts the activity's action mode with one row selected, shown as the title
        // "1"; select all raises it to "3".
        assertEquals("1", studio.actionMode.getTitle());
        studio.actionMode.getMenu().performIdentifierAction(R.id.action_select_all, 0);
        assertEquals("3", studio.actionMode.getTitle());
        // Deleting all and confirming empties the folder, shows the empty view and ends the action
        // mode.
        studio.actionMode.getMenu().performIdentifierAction(R.id.action_delete, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> studio.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertNull(studio.actionMode);
        assertEquals(0, dir.listFiles().length);
    }

    @Test
    public void savedPathsRowListsTheChosenFoldersAndTheDefault() {
        // With no saved list the path row is hidden. Saving a list and rebuilding the studio shows
        // it with the chosen folder.
        assertEquals(View.GONE, studio.findViewById(R.id.txt_path).getVisibility());
        AppPrefs.savePathList(app, new ArrayList<>(Arrays.asList(dir.getPath())));
        studio = Robolectric.buildActivity(MyStudio.class).setup().get();
        TextView path = studio.findViewById(R.id.txt_path);
        assertEquals("Saved in: " + dir.getPath(), path.getText().toString());

        studio.findViewById(R.id.ll_path).performClick();
        // ButterKnife takes clicks again once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        ListView paths = ShadowDialog.getLatestDialog().findViewById(R.id.lv_path);
        // The dialog lists the saved folders first, then the "Default location" entry.
        assertEquals(dir.getPath(), paths.getAdapter().getItem(0));
        assertEquals("Default location", paths.getAdapter().getItem(1));
    }

    /** One video from its row menu, then the others selected together. */
    @Test
    public void movedVideosLeaveTheListForThePrivateFolderWithTheWayBack() {
        // getMediaDir(true) gives the private folder. loadPrivateMap maps each private file path
        // back to the path it came from, which is the way back.
        File privateDir = StorageHelper.getMediaDir(true);
        rowMenu("a_new", R.id.action_lock);
        waitFor(() -> titles().size() == 2);
        assertFalse(new File(dir, "a_new.mp4").exists());
        assertTrue(new File(privateDir, "a_new.mp4").exists());
        assertEquals(new File(dir, "a_new.mp4").getPath(),
                StorageHelper.loadPrivateMap().get(new File(privateDir, "a_new.mp4").getPath()));

        row("b_old").performLongClick();
        studio.actionMode.getMenu().performIdentifierAction(R.id.action_select_all, 0);
        studio.actionMode.getMenu().performIdentifierAction(R.id.action_lock_all, 0);
        // Locking the two remaining rows through select all adds to the existing entry, so the map
        // reaches three.
        waitFor(() -> titles().isEmpty() && StorageHelper.loadPrivateMap().size() == 3);

        Map<String, String> map = StorageHelper.loadPrivateMap();
        for (String name : new String[] {"a_new", "b_old", "c_mid"}) {
            assertTrue(new File(privateDir, name + ".mp4").exists());
            assertEquals(new File(dir, name + ".mp4").getPath(), map.get(new File(privateDir, name + ".mp4").getPath()));
        }
        // Every file has left the download folder and the action mode has ended.
        assertEquals(0, dir.listFiles().length);
        assertNull(studio.actionMode);
    }

    /** A stand-in .mp4 of 1 KB (the list skips files of 512 bytes or less), modified at the time given. */
    private void video(String name, long modified) throws Exception {
        File file = new File(dir, name + ".mp4");
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength makes the file 1024 bytes, above the 512-byte cut-off.
            out.setLength(1024);
        }
        // The result of setLastModified is asserted, so a time that was not applied fails here.
        assertTrue(file.setLastModified(modified));
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        // isShown is checked on each pass, so a hidden list reads as empty instead of giving its
        // last rows.
        for (int i = 0; list.isShown() && i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_video_title)).getText().toString());
        }
        return titles;
    }

    private View row(String title) {
        // indexOf gives -1 for a missing title and getChildAt(-1) returns null, so a missing row
        // shows up as a NullPointerException in the caller.
        return list.getChildAt(titles().indexOf(title));
    }

    /** Presses the row's "more" button and picks the item from the popup menu that opens. */
    private void rowMenu(String title, int itemId) {
        row(title).findViewById(R.id.ib_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup opens in its own window, outside the activity's view tree. The last view in
        // WindowManagerGlobal's mViews list is taken as that popup's root.
        Object windows = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                getClass().getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> views = ReflectionHelpers.getField(windows, "mViews");
        ListView menu = findList(views.get(views.size() - 1));
        // Items are matched by menu id rather than by title text.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == itemId) {
                menu.performItemClick(null, i, 0);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first ListView found, or null when the tree holds none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
