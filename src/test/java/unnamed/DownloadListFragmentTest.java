/*
 * Drives the Downloads list fragment inside a bare FragmentActivity, against a local FileServer
 * and a ServiceDriver that hands each started intent to one DownloadService. setUp points the
 * download folder at the external Movies directory. It also registers the test on the default
 * EventBus, so onProgress records every reported item status. Each test starts a held download,
 * lets the service pick it up and waits until the held 64 KB are on disk. It then opens the tab
 * and acts on the first row. tearDown unregisters, destroys the activity, cancels and waits for
 * the workers, and stops the server last.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ServiceDriver.waitFor;

import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.service.DownloadService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The Downloads tab's rows, in a plain activity. */
@RunWith(RobolectricTestRunner.class)
public class DownloadListFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A copy-on-write list, because onProgress may append from a worker thread while the test
     * thread reads it.
     */
    private final List<Integer> statuses = new CopyOnWriteArrayList<>();
    private FileServer server;
    private ServiceDriver service;
    private ActivityController<FragmentActivity> host;
    private RecyclerView list;
    private File publicDir;

    @Before
    public void setUp() throws Exception {
        server = new FileServer();
        publicDir = new File(Environment.getExternalStorageDirectory(), "Movies");
        publicDir.mkdirs();
        // Set before any download starts, so the partial and finished files land in publicDir,
        // where both tests look for them.
        AppPrefs.setDownloadPath(app, publicDir.getAbsolutePath());
        service = new ServiceDriver();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        host.pause().stop().destroy();
        service.finish();
        // The server stops last, after finish() has waited for every worker to stop running.
        server.stop();
    }

    @Subscribe
    public void onProgress(DownloadProcessEvent event) {
        // Only the status is kept; the first test polls this list for 6.
        statuses.add(event.item.status);
    }

    @Test
    public void rowShowsProgressPausesResumesAndOpensTheFinishedFile() throws Exception {
        byte[] data = server.add("show.mp4", 400_000);
        // hold makes the server stop after 65536 bytes, so the wait below sees the partial file at
        // exactly that size and the download stays mid-way while the row is checked.
        server.hold("show.mp4");
        // While it downloads, the file carries "downloading" after its full name; when done it is
        // plain show.mp4.
        File partial = new File(publicDir, "show.mp4downloading");
        DownloadService.startDownload(app, new DownloadInfo(server.url("show.mp4")));
        // startDownload only starts an intent, and deliver hands it to the service instance.
        service.deliver();
        waitFor(() -> partial.length() == 65536);
        openTab();

        View row = list.getChildAt(0);
        assertEquals("show.mp4", text(row, R.id.tvName));
        // 65536 of 400000 bytes is 16.38%, shown as 16%, and 400000 bytes shows as 400.0 kB.
        waitFor(() -> text(row, R.id.tvDownloadPerSize).equals("16%, 400.0 kB"));

        row.findViewById(R.id.btnDownload).performClick();
        service.deliver();
        // Released only after the pause is delivered, so the server's blocked handler resumes
        // writing and ends on the connection the paused worker dropped.
        server.release("show.mp4");
        waitFor(() -> row.findViewById(R.id.txt_pause_percent).getVisibility() == View.VISIBLE);
        // A paused download keeps its partial file.
        assertTrue(partial.exists());

        row.findViewById(R.id.btnDownload).performClick();
        service.deliver();
        // One main-thread task at a time, so the finished row is caught before the list reloads.
        long end = System.currentTimeMillis() + 10_000;
        while (!statuses.contains(6) && System.currentTimeMillis() < end) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            } else {
                Thread.sleep(5);
            }
        }
        assertTrue(statuses.contains(6));
        // On the finished row, the same button opens the file through a chooser whose EXTRA_INTENT
        // is the ACTION_VIEW intent checked below.
        row.findViewById(R.id.btnDownload).performClick();
        Intent chooser = shadowOf(host.get()).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getType().startsWith("video/"));
        assertEquals("com.pridatix.videodownloader.fileprovider", view.getData().getAuthority());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("show.mp4", view.getData().getLastPathSegment());
        // The bytes must equal what the server generated, so pausing and resuming left no gaps or
        // repeated bytes.
        assertArrayEquals(data, Files.readAllBytes(new File(publicDir, "show.mp4").toPath()));
        // A finished download leaves the list.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void deleteAsksThenRemovesRowFileAndNotification() {
        server.add("gone.mp4", 400_000);
        server.hold("gone.mp4");
        DownloadInfo item = new DownloadInfo(server.url("gone.mp4"));
        File partial = new File(publicDir, "gone.mp4downloading");
        DownloadService.startDownload(app, item);
        service.deliver();
        waitFor(() -> partial.length() == 65536);
        openTab();
        // Taken before the delete, which removes it from the engine, so the wait below can still
        // watch it stop.
        DownloadWorker worker = DownloadEngine.getInstance().downloaders.values().iterator().next();

        list.getChildAt(0).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(partial.exists());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the click's main-thread work run before deliver hands any intents it started to the
        // service.
        shadowOf(Looper.getMainLooper()).idle();
        service.deliver();
        // Released so the server's blocked handler returns and the cancelled worker can finish.
        server.release("gone.mp4");
        waitFor(() -> !worker.isRunning());

        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(partial.exists());
        assertTrue(DownloadEngine.getInstance().getDownloads().isEmpty());
        // The notification id is the hash code of the download URL.
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(item.url.hashCode()));

        // Turned: the list of the old screen lets go of the retained adapter.
        host.recreate();
        // list still refers to the old screen's RecyclerView.
        assertNull(list.getAdapter());
    }

    private void openTab() {
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DownloadListFragment.newInstance()).commitNow();
        list = host.get().findViewById(R.id.list);
        // The wait gives the adapter time to load the single running download as one row.
        waitFor(() -> list.getChildCount() == 1);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
