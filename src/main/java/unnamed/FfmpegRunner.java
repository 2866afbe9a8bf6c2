package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs the ffmpeg program with the given arguments in the background and reports to a TaskCallback
 * on the main thread. The program is the "ffmpeg.path" system property, or "ffmpeg" from the PATH.
 * The run is the screen's DownloadHolder.mainTask; cancelling it kills the program.
 */
public final class FfmpegRunner {

    private FfmpegRunner() {
    }

    public static void execute(Context context, String[] args, TaskCallback callback) {
        List<String> command = new ArrayList<>();
        command.add(System.getProperty("ffmpeg.path", "ffmpeg"));
        command.addAll(Arrays.asList(args));
        FfmpegTask task = new FfmpegTask(command, callback);
        DownloadHolder holder = DownloadHolder.forCutter(context);
        holder.backupTask = holder.mainTask;
        holder.mainTask = task;
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** One run: true when ffmpeg exits with 0. Output lines are read on a second thread. */
    private static final class FfmpegTask extends AsyncTask<Void, String, Boolean> {
        private final List<String> command;
        private final TaskCallback callback;

        FfmpegTask(List<String> command, TaskCallback callback) {
            this.command = command;
            this.callback = callback;
        }

        @Override
        protected void onPreExecute() {
            callback.onPrepare();
        }

        @Override
        protected Boolean doInBackground(Void... unused) {
            Process process = null;
            try {
                process = new ProcessBuilder(command).redirectErrorStream(true).start();
                final Process running = process;
                Thread reader = new Thread(() -> readLines(running));
                reader.start();
                // waitFor, unlike reading, ends at once when cancel(true) interrupts this thread.
                int exitCode = process.waitFor();
                reader.join();
                return exitCode == 0;
            } catch (IOException | InterruptedException e) {
                return false;
            } finally {
                if (process != null && process.isAlive()) {
                    process.destroyForcibly();
                }
            }
        }

        private void readLines(Process process) {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = in.readLine()) != null) {
                    publishProgress(line);
                }
            } catch (IOException ignored) {
                // the program was killed
            }
        }

        @Override
        protected void onProgressUpdate(String... lines) {
            callback.onProgress(lines[0]);
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                callback.onSuccess();
            } else {
                callback.onFailure();
            }
        }
    }
}
