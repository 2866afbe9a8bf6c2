/*
 * Drives DownloadService against a local FileServer and follows each command with a ServiceDriver
 * delivery. Results are checked on disk, in the engine's download list, in the downloads saved in
 * AppPrefs and in notifications. Every DownloadProcessEvent posted to the default EventBus is
 * recorded by its status, so tests can wait for a status to show up. The server can hold a file,
 * release it, or cut a connection, letting tests pause, cancel or fail a download while it runs.
 * While in progress, a download is written under its final name with "downloading" appended.
 */
package com.pridatix.videodownloader.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ServiceDriver.waitFor;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Environment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppPrefs;
import unnamed.DownloadInfo;
import unnamed.DownloadEngine;
import unnamed.DownloadProcessEvent;
import unnamed.DownloadWorker;
import unnamed.FileServer;
import unnamed.ServiceDriver;
import unnamed.StorageHelper;

/** Downloads started, paused, resumed and cancelled through DownloadService. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A copy-on-write list lets onProgress add statuses while the test reads or streams the list.
     */
    private final List<Integer> statuses = new CopyOnWriteArrayList<>();
    private FileServer server;
    private ServiceDriver service;
    private File publicDir;

    @Before
    public void setUp() throws Exception {
        server = new FileServer();
        publicDir = new File(Environment.getExternalStorageDirectory(), "Movies");
        publicDir.mkdirs();
        // Points the download path at Movies, so public downloads land in publicDir.
        AppPrefs.setDownloadPath(app, publicDir.getAbsolutePath());
        service = new ServiceDriver();
        // Registered for the whole test so onProgress sees every status; tearDown unregisters
        // first, so later posts are not recorded here.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        service.finish();
        server.stop();
    }

    @Subscribe
    public void onProgress(DownloadProcessEvent event) {
        statuses.add(event.item.status);
    }

    @Test
    public void downloadLandsWholeInThePublicFolderWithProgressAndNotification() throws Exception {
        byte[] data = server.add("clip.mp4", 300_000);
        DownloadInfo item = new DownloadInfo(server.url("clip.mp4"));
        DownloadService.startDownload(app, item);
        service.deliver();

        File file = new File(publicDir, "clip.mp4");
        waitFor(file::exists);
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        // The in-progress name is the final name plus downloading, and it must be gone once the
        // final file exists.
        assertFalse(new File(publicDir, "clip.mp4downloading").exists());
        assertTrue(statuses.contains(3));
        assertEquals(6, (int) statuses.get(statuses.size() - 1));
        // A finished download leaves the list of unfinished ones.
        assertTrue(DownloadEngine.getInstance().getDownloads().isEmpty());
        // The completion notification is looked up with the URL's hashCode as its id.
        Notification done = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(item.url.hashCode());
        assertEquals("Download complete", shadowOf(done).getContentText());
    }

    @Test
    public void privateDownloadLandsInThePrivateFolder() throws Exception {
        byte[] data = server.add("secret.mp4", 100_000);
        // With type_download set to true, the file goes to the private media folder and not to
        // publicDir.
        AppPrefs.putBoolean(app, "type_download", true);
        DownloadService.startDownload(app, new DownloadInfo(server.url("secret.mp4")));
        service.deliver();

        File file = new File(StorageHelper.getMediaDir(true), "secret.mp4");
        waitFor(file::exists);
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        assertFalse(new File(publicDir, "secret.mp4").exists());
    }

    @Test
    public void pauseThenResumeGivesTheWholeFile() throws Exception {
        byte[] data = server.add("long.mp4", 400_000);
        server.hold("long.mp4");
        DownloadInfo item = new DownloadInfo(server.url("long.mp4"));
        File partial = new File(publicDir, "long.mp4downloading");
        DownloadService.startDownload(app, item);
        service.deliver();
        // The server holds the rest of the file, and the test waits for exactly 65536 bytes on
        // disk before pausing.
        waitFor(() -> partial.length() == 65536);

        DownloadService.pauseDownload(app, item);
        service.deliver();
        // Release comes after the pause was delivered, so the pause reaches the worker while it is
        // still mid-transfer.
        server.release("long.mp4");
        waitFor(() -> statuses.contains(4));
        // kept is what the pause left on disk; the resumed request must start from it.
        long kept = partial.length();
        assertTrue(kept > 0 && kept < data.length);
        assertEquals(4, DownloadEngine.getInstance().getDownloads().get(0).status);

        DownloadService.startDownload(app, item);
        service.deliver();
        File file = new File(publicDir, "long.mp4");
        waitFor(file::exists);
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        // The last Range header must start at kept: if the pause kept 65536 bytes, the server must
        // have seen bytes=65536-.
        assertEquals("bytes=" + kept + "-", server.ranges.get(server.ranges.size() - 1));
    }

    @Test
    public void cancelLeavesNoPartialFile() {
        server.add("drop.mp4", 400_000);
        server.hold("drop.mp4");
        DownloadInfo item = new DownloadInfo(server.url("drop.mp4"));
        File partial = new File(publicDir, "drop.mp4downloading");
        DownloadService.startDownload(app, item);
        service.deliver();
        waitFor(() -> partial.length() == 65536);

        // The worker is captured before cancelling, so the test can wait for that worker to stop
        // afterwards.
        DownloadWorker worker = DownloadEngine.getInstance().downloaders.values().iterator().next();
        DownloadService.cancelDownload(app, item);
        service.deliver();
        server.release("drop.mp4");
        waitFor(() -> !worker.isRunning());
        assertFalse(partial.exists());
        assertFalse(new File(publicDir, "drop.mp4").exists());
        assertTrue(DownloadEngine.getInstance().getDownloads().isEmpty());
        // Cancel must clear the downloads saved in AppPrefs as well as the engine's list.
        assertTrue(AppPrefs.loadDownloads(app).isEmpty());
    }

    @Test
    public void notificationPauseAllKeepsPartsAndCancelAllRemovesThem() throws Exception {
        server.add("a.mp4", 400_000);
        server.add("b.mp4", 400_000);
        server.hold("a.mp4");
        server.hold("b.mp4");
        File partA = new File(publicDir, "a.mp4downloading");
        File partB = new File(publicDir, "b.mp4downloading");
        DownloadService.startDownload(app, new DownloadInfo(server.url("a.mp4")));
        DownloadService.startDownload(app, new DownloadInfo(server.url("b.mp4")));
        service.deliver();
        waitFor(() -> partA.length() == 65536 && partB.length() == 65536);

        // The service's foreground notification carries "Pause all" and "Cancel all".
        Notification.Action[] actions = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(2003).actions;
        // Only the first action is checked by title; the second is used as Cancel all by its
        // position alone.
        assertEquals("Pause all", actions[0].title.toString());
        actions[0].actionIntent.send();
        service.deliver();
        server.release("a.mp4");
        server.release("b.mp4");
        // Two pause statuses are needed, one for each download.
        waitFor(() -> statuses.stream().filter(s -> s == 4).count() == 2);
        assertTrue(partA.exists() && partB.exists());
        // Both paused downloads stay saved, along with their partial files.
        assertEquals(2, AppPrefs.loadDownloads(app).size());

        actions[1].actionIntent.send();
        service.deliver();
        waitFor(() -> DownloadEngine.getInstance().getDownloads().isEmpty());
        assertFalse(partA.exists() || partB.exists());
        assertTrue(AppPrefs.loadDownloads(app).isEmpty());
    }

    @Test
    public void aCutConnectionFailsAndARetryResumesIt() throws Exception {
        byte[] data = server.add("cut.mp4", 200_000);
        server.cutOnce("cut.mp4");
        DownloadInfo item = new DownloadInfo(server.url("cut.mp4"));
        DownloadService.startDownload(app, item);
        service.deliver();
        // The first attempt ends in status 5 with part of the file on disk, and the engine keeps
        // the item in its list.
        waitFor(() -> statuses.contains(5));
        File partial = new File(publicDir, "cut.mp4downloading");
        assertTrue(partial.length() > 0 && partial.length() < data.length);
        assertEquals(5, DownloadEngine.getInstance().getDownloads().get(0).status);

        DownloadService.startDownload(app, item);
        service.deliver();
        File file = new File(publicDir, "cut.mp4");
        waitFor(file::exists);
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        // ranges.get(1) is the retry's request, and it must carry a Range header so the download
        // continues rather than starting over.
        assertTrue(server.ranges.get(1).startsWith("bytes="));
    }
}
