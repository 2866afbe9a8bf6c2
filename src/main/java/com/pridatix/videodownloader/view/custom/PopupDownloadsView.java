/*
 * A popup for one detected video. bindVideo fills in the title, formatted size and a thumbnail
 * loaded from the video URL, then animates the view to translationY 0, while slideOut and
 * hideVideo move it up by 100 dp. Tapping download asks for WRITE_EXTERNAL_STORAGE through
 * PermissionHelper with a PrivateDownloadPermission listener. The static checkAndDownload tests
 * for an existing file and for free space before startDownload, which either refuses segment-like
 * URLs with a dialog or queues a new DownloadInfo and slides out. bindVideo must run after attach,
 * because the views are bound in onAttachedToWindow.
 */
package com.pridatix.videodownloader.view.custom;

import org.greenrobot.eventbus.EventBus;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.webkit.URLUtil;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.service.DownloadService;

import java.io.File;

import unnamed.AppPrefs;
import unnamed.BasePermissionRequest;
import unnamed.DownloadInfo;
import com.pridatix.videodownloader.utils.GlideRequests;
import unnamed.PermissionRequest;
import unnamed.PermissionHelper;
import unnamed.PopupDismissListener;
import unnamed.PopupHideCallback;
import unnamed.PopupTouchListener;
import unnamed.PrivateDownloadPermission;
import unnamed.Utils;
import unnamed.ViewState;

/**
 * Popup that shows a detected video and lets the user download or hide it
 */

public class PopupDownloadsView extends RelativeLayout {
    @BindView(R.id.title_view)
    TextView titleView;
    @BindView(R.id.size_view)
    TextView sizeView;
    @BindView(R.id.iv_thumb)
    AppCompatImageView ivThumb;

    private Context context;

    /**
     * How far in pixels the popup moves up to hide: 100 dp, for example 300 px at density 3.
     */
    private float hiddenOffset;

    /**
     * Set by bindVideo; startDownload and checkAndDownload read its url and size, so they need
     * bindVideo to have run first.
     */
    private ViewState videoInfo;

    public PopupDownloadsView(Context context) {
        super(context);
        init(context);
    }

    public PopupDownloadsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PopupDownloadsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PopupDownloadsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Views are bound on each attach rather than at inflation, so titleView, sizeView and
        // ivThumb stay null until the popup is attached.
        ButterKnife.bind(this);
    }

    @OnClick
    public void onDownloadClicked() {
        // The cast requires the popup to have been built with a FragmentActivity context; any
        // other context throws ClassCastException.
        BasePermissionRequest request = PermissionHelper.with((FragmentActivity) context);
        request.listener = new PrivateDownloadPermission(this);
        request.message = context.getString(R.string.noti_permission);
        request.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        ((PermissionRequest) request).request();
    }

    @OnClick
    public void hideVideo() {
        slideOut();
    }

    /**
     * Call class methods to start download
     */
    private void startDownload(){
        String url = videoInfo.url;
        // A URL that contains both ".ts" and "seg-" only shows the failure dialog; nothing is
        // downloaded and the popup stays in place.
        if (url.contains(".ts") && url.contains("seg-")){
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(context.getString(R.string.alert_title_failure));
            builder.setMessage(context.getString(R.string.content_thumb));
            builder.setPositiveButton(context.getString(R.string.got_it), new PopupDismissListener(this));

            // Create the AlertDialog
            AlertDialog dialog =  builder.create();
            dialog.show();

        }else {
            // Posts the same Integer 6 that DownloadView posts for a finished download, then hands
            // the URL to DownloadService.
            EventBus.getDefault().post(6);
            DownloadService.startDownload(getContext(), new DownloadInfo(url));
            slideOut();
        }
    }

    private void init(Context context) {
        this.context = context;

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Converts 100 dp to pixels once, so the slide distance scales with screen density.
        hiddenOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100.0F, metrics);

        setOnTouchListener(new PopupTouchListener(this, null, new PopupHideCallback(this)));
    }

    /**
     * Displays the video in the popup list
     * @param videoInfo
     */
    public final void bindVideo(ViewState videoInfo) {
        this.videoInfo = videoInfo;

        titleView.setText(videoInfo.info.title);
        sizeView.setText(Utils.formatFileSize(videoInfo.size, true));
        ((GlideRequests) Glide.with(context))
                .asBitmap()
                .load(videoInfo.url)
                .placeholder(R.drawable.ic_video_thumb)
                .error(R.drawable.ic_video_thumb)
                .into(ivThumb);
        // Animates back to 0 from any earlier slideOut offset, so a popup that is bound again
        // slides back into view.
        animate()
                .translationY(0)
                .start();
    }

    /**
     * Hide popup
     */
    public final void slideOut() {
        // A negative offset moves the view upward; it is only translated and stays in the layout.
        animate()
                .translationY(-hiddenOffset)
                .start();
    }

    /** The context the popup was made with, for the callbacks that act for it. */
    public static Context contextOf(PopupDownloadsView view) {
        return view.context;
    }

    /**
     * Shows a toast if the partial or the finished file already exists in the download directory;
     * otherwise it compares free space in MB with the video size in MB before calling
     * startDownload.
     */
    public static void checkAndDownload(final PopupDownloadsView view){
        String fileName = URLUtil.guessFileName(view.videoInfo.url, null, null);
        // Both names come from guessFileName on the URL, and the partial copy has the suffix
        // appended directly, so clip.mp4 becomes clip.mp4downloading.
        File mediaFile = new File(AppPrefs.getDownloadDir(view.context), fileName + "downloading");
        File mediaRenameFile = new File(AppPrefs.getDownloadDir(view.context), fileName);
        if(!mediaFile.exists() && !mediaRenameFile.exists()){
            // With more than one storage directory the package-name path check is skipped; both
            // branches then run the same space test.
            if (Utils.getExternalStorageDirs(view.context).size() > 1){
                //check download space
                long videoSize = (view.videoInfo.size / 1024) / 1024;
                // With 50 MB free or less, the download goes ahead only if space remains after the
                // video; for example, 40 MB free and a 30 MB video proceed, while a 45 MB video
                // gives -5 and shows space_low.
                if (Utils.getAvailableSpaceMb() <= 50){
                    if (Utils.getAvailableSpaceMb() - videoSize > 0){
                        view.startDownload();
                    }else{
                        Toast.makeText(view.context, view.context.getString(R.string.space_low), Toast.LENGTH_SHORT).show();
                    }
                }else{
                    // With more than 50 MB free, a video at least as large as the free space shows
                    // space_full; for example, 200 MB free allows a 150 MB video.
                    if (Utils.getAvailableSpaceMb() > videoSize){
                        if (Utils.getAvailableSpaceMb() - videoSize > 0){
                            view.startDownload();
                        }
                    }else {
                        Toast.makeText(view.context, view.context.getString(R.string.space_full), Toast.LENGTH_SHORT).show();
                    }
                }
            }else{
                String downloadDir = AppPrefs.getDownloadDir(view.context);
                // A download directory path containing the package name ends the call with a toast
                // and no download.
                if(downloadDir.contains(view.context.getPackageName())){
                    Toast.makeText(view.context, "Your memory card has been changed. Please change the path to perform the function!", Toast.LENGTH_SHORT).show();
                    return;
                }

                long videoSize = (view.videoInfo.size / 1024) / 1024;
                if (Utils.getAvailableSpaceMb() <= 50){
                    if (Utils.getAvailableSpaceMb() - videoSize > 0){
                        view.startDownload();
                    }else {
                        Toast.makeText(view.context, view.context.getString(R.string.space_low), Toast.LENGTH_SHORT).show();
                    }
                }else{
                    if (Utils.getAvailableSpaceMb() > videoSize){
                        if (Utils.getAvailableSpaceMb() - videoSize > 0){
                            view.startDownload();
                        }
                    }else {
                        Toast.makeText(view.context, view.context.getString(R.string.space_full), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }else{
            // Reached when either the partial or the finished file already exists.
            String mess = view.context.getString(R.string.file_downloaded);
            Toast.makeText(view.context, mess, Toast.LENGTH_SHORT).show();
        }
    }
}
