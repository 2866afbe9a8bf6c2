/*
 * Exercises the Private tab of My Studio end to end, opened the same way each time: build MyStudio
 * and click the tab bar's third child. It covers creating and changing the passcode through the
 * creator screen and relocking on pause and resume and on a screen-on broadcast. It also covers
 * moving back, deleting, sharing and playing private videos from row menus and from the selection
 * action mode. Lock state is read from the dial pad group's visibility. Videos and the private map
 * are written through StorageHelper before the tab opens, so unlocking has something to list.
 * waitFor is used wherever files or rows change only after further work.
 */
package com.pridatix.videodownloader.protect.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ServiceDriver.waitFor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jalterio.safaccess.SafAccess;
import com.jalterio.safaccess.SafAccessTest;
import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.download.activity.MyStudio;
import com.pridatix.videodownloader.protect.activity.PasswordCreatorActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.LinkedHashMap;

import unnamed.StorageHelper;

/** The Private tab of My Studio, opened the way the user opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class PrivateFragmentTest {

    /**
     * Indexed by digit value, so each character of a digit string picks its keypad button id.
     */
    private static final int[] KEYS = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
            R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};

    /**
     * Set by openPrivateTab, which every test calls first; tearDown uses it to pause, stop and
     * destroy the activity, and the tests use it for pause and resume cycles that relock the tab.
     */
    private ActivityController<MyStudio> controller;
    private MyStudio studio;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /** Starts My Studio and taps its Private tab. */
    private void openPrivateTab() {
        controller = Robolectric.buildActivity(MyStudio.class).setup();
        studio = controller.get();
        ((ViewGroup) studio.findViewById(R.id.tab)).getChildAt(2).performClick();
        // The tab click's effects are posted, so the looper is idled before anything reads the
        // views.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the digits on the keypad shown in the activity. */
    private static void type(Activity activity, String digits) {
        for (char c : digits.toCharArray()) {
            activity.findViewById(KEYS[c - '0']).performClick();
            // Each tap is idled on its own, so a fourth digit sees the first three already
            // recorded.
            idle();
        }
    }

    private void assertLocked(boolean locked) {
        // Locked means the dial pad group is VISIBLE and unlocked means GONE; INVISIBLE would fail
        // both checks.
        assertEquals(locked ? View.VISIBLE : View.GONE, studio.findViewById(R.id.group_dialpad).getVisibility());
    }

    private String tip() {
        return ((TextView) studio.findViewById(R.id.tv_lock_tip)).getText().toString();
    }

    /** Answers the passcode screen My Studio opened by typing the passcode twice on it. */
    private void createPasscode(String passcode) {
        // MyStudio asked for the creator with startActivityForResult, and Robolectric only records
        // that request. The test builds the creator from the recorded intent and later hands its
        // result code back with receiveResult.
        ShadowActivity.IntentForResult request = shadowOf(studio).getNextStartedActivityForResult();
        assertEquals(PasswordCreatorActivity.class.getName(), request.intent.getComponent().getClassName());
        PasswordCreatorActivity creator = Robolectric.buildActivity(PasswordCreatorActivity.class, request.intent).setup().get();
        type(creator, passcode);
        // The second-long idle lets the creator's delayed reset after the first entry run before
        // the confirmation is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        type(creator, passcode);
        shadowOf(studio).receiveResult(request.intent, shadowOf(creator).getResultCode(), null);
        idle();
    }

    @Test
    public void setPasscodeUnlockRelockAndChangeIt() {
        openPrivateTab();
        // With no passcode stored, the set-password group is shown instead of the dial pad.
        assertEquals(View.VISIBLE, studio.findViewById(R.id.group_set_password).getVisibility());
        studio.findViewById(R.id.btn_set_the_password).performClick();
        createPasscode("1234");
        assertLocked(false);
        assertEquals(View.GONE, studio.findViewById(R.id.group_set_password).getVisibility());

        // Leaving the screen relocks; a wrong code is refused, then the pad clears.
        controller.pause().resume();
        // Pausing and resuming the controller is enough to lock the tab again.
        assertLocked(true);
        type(studio, "9999");
        assertEquals("Wrong passcode", tip());
        assertLocked(true);
        // The wrong-code tip stays on screen until a second passes; after that the prompt returns
        // and the pad is empty again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Enter your passcode", tip());
        type(studio, "1234");
        assertLocked(false);

        // The screen turning on relocks.
        studio.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle();
        assertLocked(true);

        type(studio, "1234");
        // clickMenuItem returns true only when the options menu handled the item.
        assertTrue(shadowOf(studio).clickMenuItem(R.id.action_change_password));
        createPasscode("5678");
        assertEquals("The passcode was changed", ShadowToast.getTextOfLatestToast());
        assertTrue(StorageHelper.checkPasscode("5678"));
        assertFalse(StorageHelper.checkPasscode("1234"));

        // A passcode file that cannot be read lets no code in.
        controller.pause().resume();
        // The relock comes first, so the tab is already locked when the passcode file disappears.
        StorageHelper.passcodeFile().delete();
        type(studio, "0000");
        assertLocked(true);
    }

    @Test
    public void privateVideosListMoveBackAndDelete() throws Exception {
        // The passcode file holds the Base64 form of the digits. Writing it directly makes the tab
        // open locked without going through the creator screen.
        Files.write(StorageHelper.passcodeFile().toPath(), Base64.encode("1234".getBytes(), Base64.DEFAULT));
        File privateDir = StorageHelper.getMediaDir(true);
        File publicDir = new File(Environment.getExternalStorageDirectory(), "Movies");
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (String name : new String[]{"a.mp4", "b.mp4", "c.mp4", "d.mp4"}) {
            File file = new File(privateDir, name);
            Files.write(file.toPath(), new byte[2048]);
            // Each entry maps a private path to the public path it moves back to; the
            // LinkedHashMap keeps a to d in insertion order.
            map.put(file.getPath(), new File(publicDir, name).getPath());
        }
        StorageHelper.savePrivateMap(map);

        openPrivateTab();
        assertLocked(true);
        type(studio, "1234");
        RecyclerView list = studio.findViewById(R.id.rv_private);
        // Unlocking starts loading the list; four rows means every map entry appeared.
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 4);

        // Moved back from its row menu: the file returns to the path the private map holds, beside
        // a file that stands there now.
        publicDir.mkdirs();
        // A 10-byte file already at a.mp4 forces the moved file onto another name. The checks
        // below show it arrives as 1_a.mp4 with its 2048 bytes, and the existing file keeps its 10
        // bytes.
        Files.write(new File(publicDir, "a.mp4").toPath(), new byte[10]);
        rowMenu(list, "a", R.id.action_unlock);
        waitFor(() -> list.getChildCount() == 3);
        assertEquals(10, new File(publicDir, "a.mp4").length());
        assertEquals(2048, new File(publicDir, "1_a.mp4").length());
        assertFalse(new File(privateDir, "a.mp4").exists());
        assertFalse(StorageHelper.loadPrivateMap().containsKey(new File(privateDir, "a.mp4").getPath()));

        // Deleted from its row menu after the confirmation: file and map entry gone.
        rowMenu(list, "b", R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getChildCount() == 2);
        assertFalse(new File(privateDir, "b.mp4").exists());
        assertFalse(new File(publicDir, "b.mp4").exists());
        assertFalse(StorageHelper.loadPrivateMap().containsKey(new File(privateDir, "b.mp4").getPath()));

        // Shared from its row menu, played by a tap: both hand over a content Uri of the file.
        rowMenu(list, "c", R.id.action_share);
        // The started activity is a chooser; its EXTRA_INTENT holds the share intent whose stream
        // Uri must end in c.mp4.
        Intent share = shadowOf(studio).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("c.mp4", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
        // Tapping a row opens a player with ACTION_VIEW and a Uri from the app's file provider
        // authority.
        list.getChildAt(0).performClick();
        Intent play = shadowOf(studio).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("com.pridatix.videodownloader.fileprovider", play.getData().getAuthority());
        // Back from the player the tab is locked again, and unlocking reloads the list.
        controller.pause().resume();
        assertLocked(true);
        type(studio, "1234");
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 2);

        // A long press starts the selection; select all, then move all back.
        list.getChildAt(0).performLongClick();
        idle();
        // Select all over the two remaining rows sets the action mode title to the count, 2.
        studio.actionMode.getMenu().performIdentifierAction(R.id.action_select_all, 0);
        assertEquals("2", studio.actionMode.getTitle().toString());
        studio.actionMode.getMenu().performIdentifierAction(R.id.action_unlock, 0);
        // Waiting on both d.mp4 and the action mode closing makes sure the batch move has finished
        // before the folder and map are checked.
        waitFor(() -> new File(publicDir, "d.mp4").exists() && studio.actionMode == null);
        assertTrue(new File(publicDir, "c.mp4").exists());
        // Only names ending in .mp4 are counted, so other files in the private folder do not
        // affect the check.
        assertEquals(0, privateDir.list((dir, name) -> name.endsWith(".mp4")).length);
        assertTrue(StorageHelper.loadPrivateMap().isEmpty());
        waitFor(() -> studio.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    @Config(shadows = SafAccessTest.DeviceWithSdCard.class)
    public void moveBackToTheSdCardEndingWhileRelockedLeavesTheListHidden() throws Exception {
        // The external directory is registered with Robolectric and given to the device shadow, so
        // the map's targets lie on a removable card.
        File sdCard = ShadowEnvironment.addExternalDir("1234-ABCD");
        SafAccessTest.DeviceWithSdCard.sdCard = sdCard;
        Files.write(StorageHelper.passcodeFile().toPath(), Base64.encode("1234".getBytes(), Base64.DEFAULT));
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (String name : new String[]{"a.mp4", "b.mp4"}) {
            File video = new File(StorageHelper.getMediaDir(true), name);
            Files.write(video.toPath(), new byte[2048]);
            map.put(video.getPath(), new File(sdCard, "Movies/" + name).getPath());
        }
        StorageHelper.savePrivateMap(map);
        openPrivateTab();
        type(studio, "1234");
        RecyclerView list = studio.findViewById(R.id.rv_private);
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 2);

        // The SD-access screen covers My Studio, which relocks; OK there, then the card's root.
        rowMenu(list, "a", R.id.action_unlock);
        // Moving to the card first opens the SD-access screen. Pausing MyStudio matches it being
        // covered by that screen, which relocks the tab.
        Intent access = shadowOf(studio).getNextStartedActivity();
        controller.pause();
        SafAccess saf = Robolectric.buildActivity(SafAccess.class, access).setup().get();
        saf.findViewById(R.id.btn_ok).performClick();
        Intent picker = shadowOf(saf).getNextStartedActivityForResult().intent;
        // The picker answers with a tree Uri for the root of the same volume id that the card was
        // added under.
        shadowOf(saf).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(
                DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "1234-ABCD:")));
        controller.resume();
        // The move finishes after MyStudio resumes while it is still locked.
        waitFor(() -> new File(sdCard, "Movies/a.mp4").exists());
        idle();
        assertLocked(true);
        // A move that finishes while the tab is locked must leave the list hidden.
        assertEquals(View.GONE, list.getVisibility());
    }

    /** Opens the menu of the row titled title and picks the item with the id. */
    private void rowMenu(RecyclerView list, String title, int itemId) {
        // Rows are matched by their title text among the list's current children, so only rows
        // laid out on screen can be found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.tv_video_title)).getText().toString())) {
                row.findViewById(R.id.ib_more).performClick();
                idle();
                // The row's popup menu opens in its own window, so its list is found through the
                // window manager rather than in the activity's views.
                ListView menu = shownMenu();
                for (int p = 0; p < menu.getAdapter().getCount(); p++) {
                    if (((android.view.MenuItem) menu.getAdapter().getItem(p)).getItemId() == itemId) {
                        // performItemClick gets the item's view, position and id, so the popup
                        // dispatches the chosen menu item as a tap would.
                        menu.performItemClick(menu.getChildAt(p), p, menu.getAdapter().getItemId(p));
                        idle();
                        return;
                    }
                }
            }
        }
        // Reached when no row has the title, or when the matching row's menu has no item with the
        // id.
        throw new AssertionError("no row " + title);
    }

    /** The list of the popup menu shown last. */
    private static ListView shownMenu() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        // Window roots are scanned from the end of the name array, so a later root's list is found
        // before an earlier one's.
        for (int i = names.length - 1; i >= 0; i--) {
            ListView list = findList(windows.getRootView(names[i]));
            if (list != null) {
                return list;
            }
        }
        throw new AssertionError("no popup menu");
    }

    private static ListView findList(View view) {
        // Depth-first search that returns the first ListView met, checking a group's children in
        // index order; it returns null when the subtree holds none.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }
}
