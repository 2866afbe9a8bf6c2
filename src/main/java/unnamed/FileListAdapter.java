/*
 * Adapts a list of File objects to rows showing name, icon, size and modification date. The
 * constructor picks the date pattern and loads the folder and file icons once. getView lets
 * ArrayAdapter inflate or reuse the row, then overwrites its text1 with the file name. It fills
 * txt_size and txt_date from the File at that position in the same list that was given to
 * ArrayAdapter.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pridatix.videodownloader.R;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class FileListAdapter extends ArrayAdapter<File> {
    private List<File> files;
    /**
     * Static, so every construction replaces the date pattern for all adapters in the process, not
     * just the new one.
     */
    private static SimpleDateFormat dateFormat;
    private Drawable folderIcon = null;
    private Drawable fileIcon = null;
    private boolean selectionEnabled = false;


    public FileListAdapter(Context context, List<File> objects, int resource, String dateTimeFormat) {
        super(context, resource, R.id.text1, objects);

        // A null or blank pattern falls back to year/month/day with 24-hour time; any other
        // pattern is used trimmed.
        if (dateTimeFormat == null || "".equals(dateTimeFormat.trim())) {
            dateTimeFormat = "yyyy/MM/dd HH:mm:ss";
        } else {
            dateTimeFormat = dateTimeFormat.trim();
        }
        dateFormat = new SimpleDateFormat(dateTimeFormat);

        this.files = objects;
        folderIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_folder);
        fileIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_file);
    }


    @Override
    @NonNull
    public View getView(final int position, View convertView, @NonNull final ViewGroup parent) {

        // The row's root must be a ViewGroup containing text1, txt_size and txt_date, or the cast
        // or the lookups below fail.
        ViewGroup row = (ViewGroup) super.getView(position, convertView, parent);

        TextView text = row.findViewById(R.id.text1);
        TextView size = row.findViewById(R.id.txt_size);
        TextView date = row.findViewById(R.id.txt_date);

        // Reset on every call because a recycled row may have had its date hidden by the ".." case
        // below.
        date.setVisibility(View.VISIBLE);

        File file = files.get(position);
        text.setText(file.getName());

        if (file.isDirectory()) {
            text.setCompoundDrawablesWithIntrinsicBounds(folderIcon, null, null, null);

            size.setText("");

            // A ".." entry, the usual name for the parent directory, gets no date; its date view
            // is hidden instead.
            if (!files.get(position).getName().trim().equals("..")) {
                date.setText(dateFormat.format(new Date(file.lastModified())));
            } else {
                date.setVisibility(View.GONE);
            }

        } else {

            text.setCompoundDrawablesWithIntrinsicBounds(fileIcon, null, null, null);

            long lsize = file.length();
            // At most one decimal digit and no trailing zeros, so 1.5 prints as "1.5" and 2.0 as
            // "2".
            DecimalFormat df = new DecimalFormat("###.#");

            float val = 0;

            String suffix = " KB";

            // lsize / 1024 is integer division done before the float assignment. For example,
            // 1,572,864 bytes gives 1536, which exceeds 1024 and becomes 1.5 with suffix MB. Sizes
            // of 1024 bytes or less keep val at 0 and show "0 KB".
            if (lsize > 1024) {

                val = lsize / 1024;

                if (val > 1024) {

                    val = val / 1024;

                    if (val > 1024) {
                        val = val / 1024;
                        suffix = " GB";
                    } else {
                        suffix = " MB";
                    }
                }
            }

            size.setText(String.valueOf(df.format(val) + suffix));

            date.setText(dateFormat.format(new Date(file.lastModified())));
        }


        return row;
    }

}
