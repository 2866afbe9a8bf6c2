package unnamed;

import kotlin.jvm.functions.Function0;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

/**
 * Dialogs of the page view: sizes a shown dialog to the screen and builds the two-button dialog
 * that asks the user about a page's request.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * Gives a shown dialog the screen width less a margin on each side, but no more than
     * AppCompat's dialog width, so it neither fills a tablet nor runs off a phone.
     */
    public static void setupDialog(Context context, Dialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        int margin = Utils.dpToPx(16f);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int maxWidth = context.getResources().getDimensionPixelSize(androidx.appcompat.R.dimen.abc_config_prefDialogWidth);
        window.setLayout(Math.min(screenWidth - 2 * margin, maxWidth), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shows a dialog whose message is the message resource filled with the format arguments; each
     * button runs its action, and closing the dialog without a button runs onCancel.
     */
    public static void showPermissionDialog(Context context, int title, int message, Object[] formatArgs,
                                            DialogButton positive, DialogButton negative, Function0 onCancel) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(context.getString(message, formatArgs))
                .setOnCancelListener(d -> onCancel.invoke())
                .setPositiveButton(positive.title, (d, which) -> positive.onClick.invoke())
                .setNegativeButton(negative.title, (d, which) -> negative.onClick.invoke())
                .show();
        setupDialog(context, dialog);
    }
}
