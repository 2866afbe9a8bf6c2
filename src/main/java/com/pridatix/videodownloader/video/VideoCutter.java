/*
 * Trims a downloaded video into a new file. onCreate reads a VideoDetail from the launching
 * intent, hands its path to the K4LVideoTrimmer view and registers this activity for the trimmer's
 * ready and error callbacks. The save action stays hidden until onVideoReady; it then opens a
 * file-name dialog in the download directory. The static startTrim checks the chosen span, sets up
 * a progress dialog and runs an FFmpeg stream copy into the given path. The static scanMediaFile
 * asks the media scanner to index a finished file. Static accessors expose the private wake lock,
 * dialog and receiver to code outside the class.
 */
package com.pridatix.videodownloader.video;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridatix.videodownloader.R;

import java.io.File;

import life.knowledge4.videotrimmer.K4LVideoTrimmer;

import unnamed.AppPrefs;
import unnamed.CancelClickListener;
import unnamed.CancelDeleteListener;
import unnamed.DimensionUtils;
import unnamed.DismissListener;
import unnamed.VideoCutCallback;
import unnamed.FfmpegCommand;
import unnamed.FfmpegRunner;
import unnamed.FileNameDialog;
import unnamed.NameConfirmListener;
import unnamed.ScanCompletedListener;
import unnamed.ScreenStateReceiver;
import unnamed.ShowListener;
import unnamed.VideoTrimListener;

public class VideoCutter extends AppCompatActivity implements VideoTrimListener {
  @BindView(R.id.time_line) K4LVideoTrimmer mVideoTrimmer;
  @BindView(R.id.toolbar)   Toolbar         mToolbar;

  /**
   * Download directory from AppPrefs, used as the folder for the save dialog.
   */
  private File           outputDir;
  private VideoDetail    videoDetail;
  private MenuItem       saveMenuItem;
  /**
   * Remembers that the video is ready, in case the menu is built after onVideoReady has already
   * run.
   */
  private boolean        saveVisible;
  private ProgressDialog progressDialog;
  private PowerManager.WakeLock wakeLock;

  /**
   * Set to this activity in onCreate and used as the Context for toasts.
   */
  public Context context;

  private BroadcastReceiver receiver = new ScreenStateReceiver(this);

  /**
   * The static accessors below read or replace private state from outside the class; setWakeLock
   * returns the lock it stores.
   */
  public static PowerManager.WakeLock getWakeLock(VideoCutter activity) {
    return activity.wakeLock;
  }

  public static PowerManager.WakeLock setWakeLock(VideoCutter activity, PowerManager.WakeLock wakeLock) {
    activity.wakeLock = wakeLock;
    return wakeLock;
  }

  public static ProgressDialog getProgressDialog(VideoCutter activity) {
    return activity.progressDialog;
  }

  public static BroadcastReceiver getReceiver(VideoCutter activity) {
    return activity.receiver;
  }

  @Override public void onCreate(@Nullable Bundle state) {
    super.onCreate(state);
    setContentView(R.layout.activity_video_cutter);
    // Binding must follow setContentView, because the views are looked up in the inflated layout.
    ButterKnife.bind(this);
    if (mToolbar != null) {
      setSupportActionBar(mToolbar);
      //noinspection ConstantConditions
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    outputDir = new File(AppPrefs.getDownloadDir(this.getApplicationContext()));
    context = this;
    // The launching intent must carry a VideoDetail under this key; otherwise videoDetail is null
    // and the next line throws.
    videoDetail = getIntent().getParcelableExtra("extra_video_detail");
    setTitle(videoDetail.getFileName());
    // The listener is set before the URI so that the ready or error callback for this video
    // reaches the activity.
    mVideoTrimmer.setOnK4LVideoListener(this);
    mVideoTrimmer.setVideoURI(Uri.parse(videoDetail.path));
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_save, menu);
    saveMenuItem = menu.findItem(R.id.action_save);
    // Covers the case where the video became ready before the menu existed; onVideoReady covers
    // the opposite order.
    saveMenuItem.setVisible(saveVisible);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_save) {
      mVideoTrimmer.a();
      // The dialog offers names in outputDir with an .mp4 extension and starts from the title plus
      // "_cropped", e.g. "clip_cropped".
      final FileNameDialog dialog = new FileNameDialog(this, outputDir, ".mp4");
      dialog.name = getTitle() + "_cropped";
      dialog.listener = new NameConfirmListener(this);
      dialog.show();
      return true;
    } else if (item.getItemId() == android.R.id.home) {
      this.finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public final void onVideoReady() {
    // The menu item may not exist yet; saveVisible then lets onCreateOptionsMenu show it later.
    if (saveMenuItem != null) saveMenuItem.setVisible(true);
    saveVisible = true;
  }

  @Override public final void onVideoError() {
    Toast.makeText(context, getString(R.string.alert_title_failure), Toast.LENGTH_SHORT).show();
  }

  @Override public void onDestroy() {
    if (progressDialog != null) {
      // Dialog.cancel also runs the OnCancelListener set in startTrim, so closing the activity
      // mid-save goes through CancelDeleteListener.
      if (progressDialog.isShowing()) progressDialog.cancel();
      progressDialog = null;
    }
    super.onDestroy();
  }

  /**
   * path is the output file. The dialog is stored in progressDialog before FFmpeg starts so that
   * the callbacks and onDestroy can reach it.
   */
  public static void startTrim(VideoCutter activity, String path) {
    int startMs = activity.mVideoTrimmer.a;
    int endMs = activity.mVideoTrimmer.b;
    // Example: 2000 and 6500 give 4500, which is below 5000 and shows the too-small toast; 2000
    // and 9000 give 7000 and proceed.
    int elapsed = endMs - startMs;
    // clips shorter than five seconds are rejected
    if (elapsed < 5000) {
      Toast.makeText(activity.context, activity.getString(R.string.too_small_error), Toast.LENGTH_LONG)
          .show();
      return;
    }
    ProgressDialog dialog = new ProgressDialog(activity);
    dialog.setTitle(R.string.progress_dialog_saving);
    dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    // Back presses cannot dismiss it; only the negative button, handled by CancelClickListener,
    // stops the save.
    dialog.setCancelable(false);
    dialog.setOnCancelListener(new CancelDeleteListener(activity, path));
    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.alert_cancel_button),
        new CancelClickListener(activity));
    dialog.setOnShowListener(new ShowListener(activity));
    dialog.setOnDismissListener(new DismissListener(activity));
    // The bar's range is the clip length in milliseconds.
    dialog.setMax(elapsed);
    activity.progressDialog = dialog;
    // -y overwrites an existing output, -ss and -to bound the cut, and -c copy copies the streams
    // without re-encoding.
    FfmpegCommand command = new FfmpegCommand().addArg("-y").addArg("-i").addArg(activity.videoDetail.path).
        addArg("-ss").addArg(DimensionUtils.formatTime(startMs, 2)).addArg("-to")
        .addArg(DimensionUtils.formatTime(endMs, 2))
        .addArg("-c").addArg("copy").addArg(path);
    FfmpegRunner.execute(activity, command.toArray(), new VideoCutCallback(activity, path));
  }

  public static void scanMediaFile(VideoCutter activity, String path) {
    // A null MIME type array makes the scanner infer the type from the file extension.
    MediaScannerConnection.scanFile(activity, new String[] { path }, null,
        new ScanCompletedListener(activity));
  }
}
