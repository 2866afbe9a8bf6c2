/*
 * Handles the result of a storage permission request made from the popup downloads view. When
 * permission is granted and the ask_download preference is false, it shows a dialog whose checkbox
 * writes ask_download. Yes or No stores an answer in type_download and starts the download. When
 * ask_download is true, the download starts at once without the dialog. On denial, a short toast
 * shows the no-write-permission message.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.view.custom.PopupDownloadsView;

import java.util.List;

public final class PrivateDownloadPermission extends PermissionResultHandler {
    private PopupDownloadsView view;

    @Override
    public final void onAllow() {
        // The checkbox writes ask_download as soon as it changes, so a ticked box skips this
        // dialog next time even if the dialog was left without Yes or No.
        if(!AppPrefs.getBoolean(PopupDownloadsView.contextOf(this.view), "ask_download")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(PopupDownloadsView.contextOf(this.view));
            View view = LayoutInflater.from(PopupDownloadsView.contextOf(this.view)).inflate(R.layout.dialog_ask_private, null);
            builder.setView(view);
            PrivateDownloadPermission permission = this;
            TextView yes  = view.findViewById(R.id.tv_yes);
            TextView cancel = view.findViewById(R.id.tv_no);
            CheckBox checkBox = (CheckBox)view.findViewById(R.id.cb_ask);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            // The lambdas capture this handler and the created dialog, so Yes and No can dismiss
            // exactly the dialog they belong to.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> permission.onAskChanged(buttonView,isChecked));
            cancel.setOnClickListener(v -> permission.onNoClicked(alertDialog,v));
            yes.setOnClickListener(v -> permission.onYesClicked(alertDialog,v));
        } else {
           PopupDownloadsView.checkAndDownload(this.view);
        }
    }

    private void onAskChanged(CompoundButton buttonView, boolean isChecked) {
        AppPrefs.putBoolean(PopupDownloadsView.contextOf(this.view),"ask_download", isChecked);
    }

    private void onNoClicked(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
        AppPrefs.putBoolean(PopupDownloadsView.contextOf(this.view),"type_download",false);
        PopupDownloadsView.checkAndDownload(this.view);
    }

    /**
     * Unlike No, this starts the download before type_download is written, here as true.
     */
    private void onYesClicked(AlertDialog alertDialog, View view) {
        PopupDownloadsView.checkAndDownload(this.view);
        alertDialog.dismiss();
        AppPrefs.putBoolean(PopupDownloadsView.contextOf(this.view),"type_download",true);
    }

    public PrivateDownloadPermission(PopupDownloadsView view) {
        this.view = view;
    }

    @Override
    public final void onDeny(String permission) {
        Toast.makeText(PopupDownloadsView.contextOf(this.view), PopupDownloadsView.contextOf(this.view).getString(R.string.error_no_write_permission),Toast.LENGTH_SHORT).show();
    }

}
