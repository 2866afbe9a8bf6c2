package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import com.pridatix.videodownloader.R;

/**
 * The sort dialog of the video lists: sort by last modified or by name, ascending or descending.
 * OK stores the choice and runs the given reload. Newest first until the user chooses.
 */
public final class ConfirmDialogHelper {

    private static final String KEY_SORT_BY_NAME = "sort_by_name";
    private static final String KEY_SORT_ASCENDING = "sort_ascending";

    private ConfirmDialogHelper() {
    }

    public static void show(Activity activity, Runnable onSorted) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_sort, null);
        RadioGroup sort = view.findViewById(R.id.rg_sort);
        RadioGroup order = view.findViewById(R.id.rg_order);
        sort.check(getSortMode(activity));
        order.check(getSortOrder(activity));
        new AlertDialog.Builder(activity)
                .setTitle(R.string.sort_by)
                .setView(view)
                .setPositiveButton(R.string.dialog_ok, (dialog, which) -> {
                    AppPrefs.putBoolean(activity, KEY_SORT_BY_NAME, sort.getCheckedRadioButtonId() == R.id.rb_sort_by_name);
                    AppPrefs.putBoolean(activity, KEY_SORT_ASCENDING, order.getCheckedRadioButtonId() == R.id.rb_order_by_ascending);
                    onSorted.run();
                })
                .setNegativeButton(R.string.dialog_cancel, null)
                .show();
    }

    /** R.id.rb_sort_by_name or R.id.rb_sort_by_last_modified. */
    public static int getSortMode(Context context) {
        return AppPrefs.getBoolean(context, KEY_SORT_BY_NAME) ? R.id.rb_sort_by_name : R.id.rb_sort_by_last_modified;
    }

    /** R.id.rb_order_by_ascending or R.id.rb_order_by_descending. */
    public static int getSortOrder(Context context) {
        return AppPrefs.getBoolean(context, KEY_SORT_ASCENDING) ? R.id.rb_order_by_ascending : R.id.rb_order_by_descending;
    }
}
