/*
 * Shows one download's name, thumbnail, progress and size, and keeps them current by listening on
 * the injected EventBus while the view is attached to a window. setDownloadItem stores the item
 * and binds it, and each DownloadProcessEvent whose item has the same title replaces the stored
 * item and rebinds. The button either pauses or starts the download through DownloadService, or
 * for status 6 opens the saved file in a chooser via a FileProvider URI. ButterKnife fills the
 * fields in onFinishInflate, so setDownloadItem must follow inflation; every constructor injects
 * the bus before attach registers it.
 */
package com.pridatix.videodownloader.view.custom;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pridatix.videodownloader.BrowserApp;
import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.service.DownloadService;

import java.io.File;
import java.util.Locale;

import javax.inject.Inject;

import unnamed.DownloadInfo;
import unnamed.DownloadProcessEvent;
import com.pridatix.videodownloader.utils.GlideRequests;
import unnamed.Utils;

/**
 * Customize the item type Video can be downloaded shown in the download list
 */
public class DownloadView extends FrameLayout{
    @BindView(R.id.card)
    DownloadView mDownloadView;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.tvDownloadPerSize)
    TextView mTvDownloadPerSize;
    @BindView(R.id.tvName)
    TextView mTvName;
    @BindView(R.id.btnDownload)
    ImageButton mDownloadButton;
    @BindView(R.id.iv_thumb)
    ImageView ivThumb;
    @BindView(R.id.txt_pause_percent)
    TextView txtPause;
    /**
     * Supplied by the app component in each constructor and used only to register and unregister;
     * bindItem posts to the default bus instead.
     */
    @Inject
    public EventBus eventBus;
    /**
     * The item currently shown; it stays null until setDownloadItem, which keeps progress events
     * from rebinding an empty view.
     */
    private DownloadInfo downloadItem;
    private Context context;

    public DownloadView(@NonNull Context context) {
        super(context);
        BrowserApp.getAppComponent().inject(this);
        this.context = context;
    }

    public DownloadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        BrowserApp.getAppComponent().inject(this);
        this.context = context;
    }

    public DownloadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BrowserApp.getAppComponent().inject(this);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the @BindView fields and the button click; before this they are null, so bindItem
        // must not run earlier.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach keeps a view that is off the window
        // from receiving progress events.
        eventBus.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        eventBus.unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Listen for download progress
     *
     * @param event
     */
    @Subscribe
    public void onDownloadProcessEvent(DownloadProcessEvent event) {
        // Items are matched by title, not by identity, and the event's item becomes the new state;
        // two downloads sharing a title would both take the event.
        if (downloadItem != null && downloadItem.title.equals(event.item.title)) {
            downloadItem = event.item;
            bindItem(downloadItem);
        }

    }

    /**
     * bind values and UI
     *
     * @param item
     */
    private void bindItem(DownloadInfo item) {
        mTvName.setText(item.title);
        ((GlideRequests) Glide.with(context))
                .asBitmap()
                .load(item.folder + File.separator + item.fileName)
                .placeholder(R.drawable.ic_video_thumb)
                .error(R.drawable.ic_video_thumb)
                .into(ivThumb);
        mProgressBar.setProgress(item.progress);
        // For example, progress 42 and sizeText "10 MB" give "42%, 10 MB"; Locale.ENGLISH keeps
        // the digit format fixed whatever the device locale.
        mTvDownloadPerSize.setText(String.format(Locale.ENGLISH, "%d%%, %s", item.progress, item.sizeText));


        // Statuses outside 3 to 6 leave the icon and the pause text as they were.
        if (item.status == 3) { // display PAUSE icon
            txtPause.setVisibility(View.GONE);
            mDownloadButton.setImageResource(R.drawable.ic_pause);
        } else if (item.status == 4
                || item.status == 5) { // display Download icon
            txtPause.setVisibility(View.VISIBLE);
            mDownloadButton.setImageResource(R.drawable.ic_save_video);
        } else if (item.status == 6) { // announce the finished download
            // Posts the plain Integer 6 on the default bus, not the injected one, and does so on
            // every rebind while the status stays 6.
            EventBus.getDefault().post(6);
        }
    }

    public void setDownloadItem(DownloadInfo downloadItem) {
        this.downloadItem = downloadItem;
        bindItem(downloadItem);
    }

    @OnClick(R.id.btnDownload)
    public void onDownloadClicked() {
        // Statuses 3 and 1 pause, 6 opens the finished file, and every other status, including 4
        // and 5 that show the download icon, calls startDownload.
        if (downloadItem.status == 3 || downloadItem.status == 1){
            DownloadService.pauseDownload(getContext(), downloadItem);
        }else if (downloadItem.status == 6){
            String filePath = downloadItem.folder + File.separator + downloadItem.fileName;
            Context c = getContext();
            // The authority string must match a FileProvider declared by the app, or getUriForFile
            // throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(c, "com.pridatix.videodownloader.fileprovider", new File(filePath));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, Utils.getMimeType(filePath));
            // Grants the chosen app read access to the content URI, since it receives that URI
            // rather than the file path.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            c.startActivity(Intent.createChooser(intent, c.getString(R.string.share)));
        } else {
            DownloadService.startDownload(getContext(), downloadItem);
        }

    }


}
