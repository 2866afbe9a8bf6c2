/*
 * Handles confirmation of a delete dialog for one download row. It deletes the partial file and
 * removes the row from the adapter. It then cancels the row's notification and its service
 * download, and drops its stored record.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.DialogInterface;
import android.webkit.URLUtil;

import com.pridatix.videodownloader.download.adapter.DownloadAdapter;
import com.pridatix.videodownloader.service.DownloadService;

import java.io.File;

final class DeleteDownloadListener implements DialogInterface.OnClickListener {
    private DownloadListHolder owner;

    DeleteDownloadListener(DownloadListHolder holder) {
        owner = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The tag is set in BaseListAdapter.onBindViewHolder, so it holds the DownloadInfo bound
        // to this row.
        DownloadInfo downloadItem = (DownloadInfo) owner.holder.mDownloadView.getTag();
        File fileDirectory = new File(downloadItem.folder);
        // The partial file sits in the item's folder, named by the URL-guessed name with
        // "downloading" appended. File.delete just returns false if it is absent.
        String fileName = URLUtil.guessFileName(downloadItem.url, null, null);
        (new File(fileDirectory, fileName + "downloading")).delete();

        BaseListAdapter adapter = owner.adapter;
        // The index is read before remove because notifyItemRemoved needs the row's old position.
        // If the item is gone, remove returns false and no change is signalled.
        int adapterPosition = adapter.items.indexOf(downloadItem);
        if (adapter.items.remove(downloadItem)) {
            adapter.notifyItemRemoved(adapterPosition);
        }

        NotificationManager notificationManager = (NotificationManager) DownloadAdapter.contextOf(owner.adapter).getSystemService("notification");
        // The notification ID is the URL's hashCode, so it has to equal the ID the notification
        // was posted with.
        notificationManager.cancel(downloadItem.url.hashCode());
        DownloadService.cancelDownload(DownloadAdapter.fragmentOf(owner.adapter).getContext(), downloadItem);

        DownloadEngine downloadManager = DownloadAdapter.downloadManagerOf(owner.adapter);
        // The store is keyed by the normalized URL, so the raw URL is converted first.
        String url = DownloadEngine.normalizeUrl(downloadItem.url);
        downloadManager.store.remove(url);
    }
}
