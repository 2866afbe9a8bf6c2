package unnamed;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.pridatix.videodownloader.R;

import java.io.File;

/**
 * Asks for a file name in a dialog with one text field that starts with {@link #name}. OK hands the
 * listener the full path of the typed name plus the extension, in the folder given: "clip" in
 * /sdcard/Movies with ".mp4" gives "/sdcard/Movies/clip.mp4". An empty name is handed on empty, for
 * the listener to refuse.
 */
public class FileNameDialog {
    public String name;
    public NameListener listener;

    private final Context context;
    private final File dir;
    private final String ext;

    public FileNameDialog(Context context, File dir, String ext) {
        this.context = context;
        this.dir = dir;
        this.ext = ext;
    }

    public void show() {
        final EditText field = new EditText(context);
        field.setId(android.R.id.edit);
        field.setSingleLine();
        field.setText(name);
        field.selectAll();
        new AlertDialog.Builder(context)
                .setTitle(R.string.file_name)
                .setView(field)
                .setPositiveButton(R.string.dialog_ok, (dialog, which) -> {
                    String typed = field.getText().toString().trim();
                    listener.onNameConfirmed(typed.isEmpty() ? typed : new File(dir, typed + ext).getAbsolutePath());
                })
                .setNegativeButton(R.string.dialog_cancel, null)
                .show();
    }
}
