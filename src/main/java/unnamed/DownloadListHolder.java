package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.download.adapter.DownloadAdapter;

/**
 * A Downloads row with its adapter: a long press asks whether to delete the download, and
 * DeleteDownloadListener does it.
 */
public final class DownloadListHolder implements View.OnLongClickListener {
    final DownloadAdapter adapter;
    final DownloadAdapter.ViewHolder holder;

    public DownloadListHolder(DownloadAdapter adapter, DownloadAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        new AlertDialog.Builder(view.getContext())
                .setMessage(R.string.delete_download)
                .setPositiveButton(R.string.yes, new DeleteDownloadListener(this))
                .setNegativeButton(R.string.no, null)
                .show();
        return true;
    }
}
