package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ListView;

import com.pridatix.videodownloader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A dialog that browses folders from a root down and hands the chosen one to onPathSelected. The
 * rows come from FileListAdapter, filtered by ExtensionFileFilter; ".." leads back up to the root.
 */
public final class DirectoryPicker {

    public Context context;
    public FileChooserListener onPathSelected;

    private boolean directoriesOnly;
    private boolean showHidden;
    private File root;
    private File current;
    private final List<File> entries = new ArrayList<>();
    private FileListAdapter adapter;
    private AlertDialog dialog;

    /** Whether only folders are listed, and whether hidden entries are. */
    public DirectoryPicker setOptions(boolean directoriesOnly, boolean showHidden) {
        this.directoriesOnly = directoriesOnly;
        this.showHidden = showHidden;
        return this;
    }

    /** The folder browsing starts in; the user cannot go above it. */
    public DirectoryPicker setRoot(String path) {
        this.root = new File(path);
        return this;
    }

    /** OK picks the folder shown; a click on a folder opens it, a click on a file picks that file. */
    public AlertDialog create() {
        adapter = new FileListAdapter(context, entries, R.layout.li_row_textview, null);
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> open(entries.get(position)));
        dialog = new AlertDialog.Builder(context)
                .setTitle(root.getAbsolutePath())
                .setView(list)
                .setPositiveButton(android.R.string.ok, (d, which) -> choose(current))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        load(root);
        return dialog;
    }

    private void open(File file) {
        if (file.getName().equals("..")) {
            load(current.getParentFile());
        } else if (file.isDirectory()) {
            load(file);
        } else {
            choose(file);
            dialog.dismiss();
        }
    }

    private void load(File dir) {
        current = dir;
        File[] files = dir.listFiles(new ExtensionFileFilter(directoriesOnly, showHidden, (String[]) null));
        List<File> items = new ArrayList<>(files == null ? Arrays.asList() : Arrays.asList(files));
        items.sort((a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1)
                : a.getName().compareToIgnoreCase(b.getName()));
        if (!dir.equals(root)) {
            items.add(0, new File(dir, ".."));
        }
        adapter.clear();
        adapter.addAll(items);
        dialog.setTitle(dir.getAbsolutePath());
    }

    private void choose(File file) {
        onPathSelected.onChoosePath(file.getAbsolutePath(), file);
    }
}
