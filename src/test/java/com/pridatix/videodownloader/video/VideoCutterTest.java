/*
 * Cuts real video files through the cutter activity under Robolectric, with the host's ffmpeg,
 * ffprobe and mkfifo creating the input and measuring the output. open() starts the activity from
 * an intent carrying a VideoDetail and fakes the player's prepared callback; drag() moves the
 * timeline handles; saveAs() presses Save and confirms a file name. The cut runs on an AsyncTask
 * reached through DownloadHolder, so tests poll in bounded loops of sleeping and idling the main
 * looper. The poll ends when the activity finishes or the task ends, for at most 400 rounds of 25
 * ms. The MediaScanner shadow answers each scan on a new thread with a null Uri.
 */
package com.pridatix.videodownloader.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.pridatix.videodownloader.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import life.knowledge4.videotrimmer.K4LVideoTrimmer;
import life.knowledge4.videotrimmer.view.TimeLineView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.AppPrefs;
import unnamed.DownloadHolder;

/** Cuts videos made by the real ffmpeg through the cutter screen, as a user does. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VideoCutterTest.MediaScanner.class)
public class VideoCutterTest {

    /**
     * Android's media scanner as it runs against Robolectric's media store: it answers on a
     * background thread that it did not add the file.
     */
    @Implements(MediaScannerConnection.class)
    public static class MediaScanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                       MediaScannerConnection.OnScanCompletedListener callback) {
            // Reports only the first path, from a new thread and with a null Uri, so the cutter's
            // completion code runs off the main thread.
            new Thread(() -> callback.onScanCompleted(paths[0], null)).start();
        }
    }

    /**
     * Each test gets a fresh folder, which the rule deletes when the test ends.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private Context context;
    /**
     * Saved as the last path, so the cutter writes its output here; tests look for name.mp4 in
     * this folder.
     */
    private File dir;
    /**
     * Set by open(); saveAs(), DownloadHolder.forCutter and the assertions all use it.
     */
    private VideoCutter cutter;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        dir = tmp.newFolder("Movies");
        AppPrefs.saveLastPath(context, dir.getPath());
    }

    @Test
    public void cutsTheRangeBetweenTheHandlesIntoANamedFile() throws Exception {
        File in = twelveSeconds(new File(dir, "in.mp4"));
        // 12000 ms matches the twelve-second picture that twelveSeconds makes.
        K4LVideoTrimmer trimmer = open(in, 12000);
        TimeLineView line = find(trimmer, TimeLineView.class);
        int width = line.getWidth();
        // Each handle moves a quarter of the line inward. On a 12-second line a quarter is about 3
        // s, which leaves a cut of roughly 6 s; the check allows slack either way.
        drag(line, 4, 4 + width / 4f);
        drag(line, width - 4, width - 4 - width / 4f);
        assertTrue(trimmer.a > 2000 && trimmer.b < 10000 && trimmer.b - trimmer.a > 5000);

        saveAs("cut");
        // Finishing the activity is the success signal; 400 rounds of at least 25 ms give ffmpeg
        // about 10 s.
        for (int i = 0; i < 400 && !cutter.isFinishing(); i++) waitALittle();

        assertTrue(cutter.isFinishing());
        assertEquals("The video was saved", ShadowToast.getTextOfLatestToast());
        File out = new File(dir, "cut.mp4");
        // ffprobe's length of the output must match the selected range within 1.5 s.
        assertEquals((trimmer.b - trimmer.a) / 1000.0, seconds(out), 1.5);
        ProgressDialog progress = VideoCutter.getProgressDialog(cutter);
        assertFalse(progress.isShowing());
        // A progress above zero shows that the task's updates reached the dialog before it closed.
        assertTrue(progress.getProgress() > 0);
    }

    @Test
    public void rangeUnderFiveSecondsIsRefused() throws Exception {
        File in = twelveSeconds(new File(dir, "in.mp4"));
        K4LVideoTrimmer trimmer = open(in, 12000);
        TimeLineView line = find(trimmer, TimeLineView.class);
        int width = line.getWidth();
        // The handles end at 45% and 55% of the width, about 1.2 s of a 12-second video, which is
        // below the 5-second minimum.
        drag(line, 4, width * 0.45f);
        drag(line, width - 4, width * 0.55f);
        assertTrue(trimmer.b - trimmer.a < 5000);

        saveAs("short");

        assertEquals("The cut must be at least 5 seconds long", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any work starts: no progress dialog was created, no file
        // exists and the activity stays open.
        assertNull(VideoCutter.getProgressDialog(cutter));
        assertFalse(new File(dir, "short.mp4").exists());
        assertFalse(cutter.isFinishing());
    }

    @Test
    public void failedRunSaysSoAndLeavesNoFile() throws Exception {
        File in = twelveSeconds(new File(dir, "in.mp4"));
        open(in, 12000);
        // The input vanishes after the activity has read its details, so the run fails when it
        // tries to read the file.
        assertTrue(in.delete());

        saveAs("lost");
        AsyncTask run = DownloadHolder.forCutter(cutter).mainTask;
        // The activity is not expected to finish here, so the loop waits on the task's status
        // instead.
        for (int i = 0; i < 400 && run.getStatus() != AsyncTask.Status.FINISHED; i++) waitALittle();

        assertEquals("The video could not be saved", ShadowToast.getTextOfLatestToast());
        assertFalse(VideoCutter.getProgressDialog(cutter).isShowing());
        assertFalse(new File(dir, "lost.mp4").exists());
        assertFalse(cutter.isFinishing());
    }

    /** The input is a pipe fed half the video, so ffmpeg is still running when cancel is pressed. */
    @Test
    public void cancelStopsFfmpegAndDeletesThePartialOutput() throws Exception {
        // MPEG-TS can be read front to back, as a pipe requires; the bytes are read once and fed
        // through the pipe below.
        byte[] data = Files.readAllBytes(twelveSeconds(tmp.newFile("source.ts")).toPath());
        File in = new File(dir, "slow.ts");
        // A named pipe in place of a file: ffmpeg reads whatever the feeder writes and blocks
        // while it waits for more.
        assertEquals(0, new ProcessBuilder("mkfifo", in.getPath()).start().waitFor());
        Thread feeder = new Thread(() -> {
            // Opening a FIFO for writing blocks until a reader opens it, so writing begins only
            // once ffmpeg has started reading.
            try (OutputStream out = new FileOutputStream(in)) {
                out.write(data, 0, data.length / 2);
                out.flush();
                // The sleep keeps the pipe open with half the data sent, holding ffmpeg mid-run;
                // interrupt() later ends it.
                Thread.sleep(60000);
            } catch (Exception ignored) {
                // ffmpeg is gone or the test is over
            }
        });
        // A daemon thread cannot keep the JVM alive if the test fails before the interrupt.
        feeder.setDaemon(true);
        feeder.start();

        open(in, 12000);
        saveAs("partial");
        File out = new File(dir, "partial.mp4");
        // The output file appearing shows ffmpeg has begun writing, so the cancel below lands
        // mid-run.
        for (int i = 0; i < 400 && !out.exists(); i++) waitALittle();
        assertTrue(out.exists());
        AsyncTask run = DownloadHolder.forCutter(cutter).mainTask;
        assertEquals(AsyncTask.Status.RUNNING, run.getStatus());

        ProgressDialog progress = VideoCutter.getProgressDialog(cutter);
        // The progress dialog's negative button is the cancel control.
        progress.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        for (int i = 0; i < 400 && run.getStatus() != AsyncTask.Status.FINISHED; i++) waitALittle();
        feeder.interrupt();

        assertEquals(AsyncTask.Status.FINISHED, run.getStatus());
        // The task ends as cancelled, and the partial output is deleted rather than left in the
        // folder.
        assertTrue(run.isCancelled());
        assertFalse(out.exists());
        assertFalse(progress.isShowing());
        assertFalse(cutter.isFinishing());
    }

    /** Starts the cutter as the Videos tab does and lets its video load. */
    private K4LVideoTrimmer open(File video, int durationMs) {
        // A plain path parsed as a Uri; the same Uri keys the metadata below, so the activity's
        // retriever reports durationMs for it.
        Uri uri = Uri.parse(video.getPath());
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, uri),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        Intent intent = new Intent(context, VideoCutter.class)
                .putExtra("extra_video_detail", new VideoDetail(1, "in", video.getPath(), 160, 120, durationMs));
        cutter = Robolectric.buildActivity(VideoCutter.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric decodes no video: the player reports it loaded, as Android's does.
        VideoView player = find(cutter.getWindow().getDecorView(), VideoView.class);
        shadowOf(player).setDuration(durationMs);
        // Robolectric's VideoView never prepares by itself, so the test calls the listener with a
        // null MediaPlayer after setting the duration.
        shadowOf(player).getOnPreparedListener().onPrepared(null);
        shadowOf(Looper.getMainLooper()).idle();
        // The timeline id resolves to the trimmer view; the return type drives the cast.
        return cutter.findViewById(R.id.time_line);
    }

    /** Presses Save in the toolbar and confirms the name in the dialog. */
    private void saveAs(String name) {
        Toolbar toolbar = cutter.findViewById(R.id.toolbar);
        // The Save action is found by its visible text in the toolbar.
        View save = findText(toolbar, "Save");
        save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(android.R.id.edit);
        // The name field starts out as the activity's title followed by "_cropped"; the test
        // replaces it, and the cutter adds ".mp4".
        assertEquals(cutter.getTitle() + "_cropped", field.getText().toString());
        field.setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void drag(View view, float from, float to) {
        long now = SystemClock.uptimeMillis();
        // One down, one move and one up at y = 10, each 50 ms apart, so the handle jumps straight
        // to its target.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, to, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, to, 10, 0));
    }

    private static void waitALittle() throws InterruptedException {
        // The sleep lets the background task progress; idling then runs the task's posted results
        // and toasts, since main-looper work runs only when the test idles it.
        Thread.sleep(25);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // A depth-first search that can match the root itself; it returns the first match in child
        // order, or null.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        // contentEquals compares against any CharSequence, including styled text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A 12-second test picture made by ffmpeg, in the container the file name gives. */
    private static File twelveSeconds(File file) throws Exception {
        // Draws a 12-second test pattern at 160x120 and 10 frames per second, encoded as mpeg4.
        // "-y" overwrites the file, and inheritIO shows ffmpeg's errors in the test log.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi",
                "-i", "testsrc=duration=12:size=160x120:rate=10", "-c:v", "mpeg4", file.getPath())
                .inheritIO().start().waitFor());
        return file;
    }

    private static double seconds(File video) throws Exception {
        // Prints only the container's duration, as a bare number of seconds.
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", video.getPath()).start();
        // The output is read before waitFor so the process can never block on a full pipe.
        String out = new String(probe.getInputStream().readAllBytes()).trim();
        assertEquals(0, probe.waitFor());
        return Double.parseDouble(out);
    }
}
