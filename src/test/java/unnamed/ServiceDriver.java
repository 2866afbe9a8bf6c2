package unnamed;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.pridatix.videodownloader.service.DownloadService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs DownloadService for a test the way Android would: each intent the code starts is handed to
 * the one service instance. Also waits for the worker threads with the main looper running.
 */
public final class ServiceDriver {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class).create();
    private int startId;

    /** Hands every intent started so far to the service. */
    public void deliver() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            run(intent);
        }
    }

    public void run(String action) {
        run(new Intent(app, DownloadService.class).setAction(action));
    }

    private void run(Intent intent) {
        service.withIntent(intent).startCommand(0, ++startId);
    }

    /** Cancels all downloads, waits for their workers to stop and stops the service. */
    public void finish() {
        List<DownloadWorker> workers = new ArrayList<>(DownloadEngine.getInstance().downloaders.values());
        run("com.example.videodownloader:action_cancel_all");
        waitFor(() -> workers.stream().noneMatch(DownloadWorker::isRunning));
        service.destroy();
    }

    /** Lets the worker threads run and the main looper deliver their reports, for up to 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }
}
