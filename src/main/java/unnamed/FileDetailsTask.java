package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;

import com.pridatix.videodownloader.BrowserApp;
import com.pridatix.videodownloader.video.VideoDetail;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * Moves videos into a folder on a background thread, then hands the callback, through the handler,
 * the map from each new path to the path the video came from. Videos that could not be moved are
 * left where they were and out of the map.
 */
public final class FileDetailsTask {

    /** Gets the map of moved videos, new path to original path; empty when none moved. */
    public interface Callback {
        void onFinished(HashMap<String, String> moved);
    }

    private final File dir;
    private final Callback callback;
    private final Handler handler;

    public FileDetailsTask(File dir, Callback callback, Handler handler) {
        this.dir = dir;
        this.callback = callback;
        this.handler = handler;
    }

    public void execute(VideoDetail... items) {
        new Thread(() -> {
            Context context = BrowserApp.getContext();
            HashMap<String, String> moved = new HashMap<>();
            for (VideoDetail item : items) {
                File target = move(context, new File(item.path));
                if (target != null) {
                    moved.put(target.getPath(), item.path);
                    // The media store row would point at a file that is gone.
                    if (item.id != -1) {
                        context.getContentResolver().delete(Uri.parse(item.getContentUri()), null, null);
                    }
                }
            }
            handler.post(() -> callback.onFinished(moved));
        }).start();
    }

    /** Renames within a volume; across volumes copies, then deletes the original. */
    private File move(Context context, File source) {
        File target = freeFile(dir, source.getName());
        if (source.renameTo(target)) {
            return target;
        }
        if (!copy(source, target)) {
            return null;
        }
        if (!source.delete() && !deleteInGrantedTree(context, source)) {
            target.delete();
            return null;
        }
        return target;
    }

    /** The first name not taken in dir: name, then 1_name, 2_name, ... */
    static File freeFile(File dir, String name) {
        File target = new File(dir, name);
        for (int i = 1; target.exists(); i++) {
            target = new File(dir, i + "_" + name);
        }
        return target;
    }

    /** Copies a file to another volume; a failed copy leaves no target behind. */
    static boolean copy(File source, File target) {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            target.delete();
            return false;
        }
    }

    /**
     * An SD-card file is deleted through the document tree granted to SafAccess ("micro_sd_uri"),
     * whose document ids read "volume:path/in/volume".
     */
    private static boolean deleteInGrantedTree(Context context, File file) {
        String stored = PreferenceManager.getDefaultSharedPreferences(context).getString("micro_sd_uri", null);
        if (stored == null) {
            return false;
        }
        Uri tree = Uri.parse(stored);
        String volume = DocumentsContract.getTreeDocumentId(tree).split(":", 2)[0];
        for (String root : Utils.getExternalStorageDirs(context)) {
            if (new File(root).getName().equals(volume) && file.getPath().startsWith(root + File.separator)) {
                String documentId = volume + ":" + file.getPath().substring(root.length() + 1);
                try {
                    return DocumentsContract.deleteDocument(context.getContentResolver(),
                            DocumentsContract.buildDocumentUriUsingTree(tree, documentId));
                } catch (Exception e) {
                    return false;
                }
            }
        }
        return false;
    }
}
