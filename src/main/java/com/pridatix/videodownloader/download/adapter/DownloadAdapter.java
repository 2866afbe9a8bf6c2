/*
 * Builds the Downloads tab's rows: each row is inflated from item_download and is itself a
 * DownloadView, which bindModel hands the DownloadInfo for that position. A tap goes to the
 * adapter itself, as the view's click listener. A long press goes to a DownloadListHolder made
 * with the adapter and that row's holder. The static accessors let code outside the adapter read
 * its fragment, context and engine.
 */
package com.pridatix.videodownloader.download.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.view.custom.DownloadView;

import unnamed.BaseListAdapter;
import unnamed.DownloadInfo;
import unnamed.DownloadListHolder;
import unnamed.DownloadEngine;

/**
 * Rows of the Downloads tab, one DownloadView per download; a long press offers to delete it.
 */
public class DownloadAdapter extends BaseListAdapter<DownloadAdapter.ViewHolder, DownloadInfo> {
    private final Fragment fragment;
    private final Context context;
    /**
     * The engine singleton is fetched once, when the adapter is built, and the same instance
     * serves every row.
     */
    private final DownloadEngine downloadManager = DownloadEngine.getInstance();

    public DownloadAdapter(Fragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    /**
     * Static accessors give outside code read access to the private fields without instance
     * getters.
     */
    public static Context contextOf(DownloadAdapter adapter) {
        return adapter.context;
    }

    public static Fragment fragmentOf(DownloadAdapter adapter) {
        return adapter.fragment;
    }

    public static DownloadEngine downloadManagerOf(DownloadAdapter adapter) {
        return adapter.downloadManager;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params while leaving it to the RecyclerView to attach the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_download, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        // One long-press listener is made per created row and tied to its holder, so it is not
        // rebuilt on each bind.
        view.setOnLongClickListener(new DownloadListHolder(this, holder));
        return holder;
    }

    @Override
    public void bindModel(ViewHolder holder, DownloadInfo item) {
        holder.mDownloadView.setDownloadItem(item);
    }

    /** Holds a row, which is itself the DownloadView. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final DownloadView mDownloadView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The cast throws a ClassCastException if the root of item_download is not a
            // DownloadView.
            mDownloadView = (DownloadView) itemView;
        }
    }
}
