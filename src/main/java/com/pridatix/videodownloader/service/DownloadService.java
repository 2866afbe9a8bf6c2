/*
 * A foreground service that starts, pauses and cancels downloads on request. Callers use the
 * static helpers, which send an action string plus a DownloadInfo extra. For each intent,
 * onStartCommand posts the foreground notification, maps the action to a numeric command, and
 * changes the shared DownloadEngine's map of workers keyed by URL tag. It saves the download list
 * after a start or a cancel. onCreate sets up the engine and the preference listener; onDestroy
 * pauses everything and removes the listener.
 */
package com.pridatix.videodownloader.service;

import org.greenrobot.eventbus.EventBus;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.webkit.URLUtil;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.pridatix.videodownloader.BrowserApp;
import com.pridatix.videodownloader.MainActivity;
import com.pridatix.videodownloader.R;

import java.io.File;

import rx.subscriptions.CompositeSubscription;

import unnamed.AppPrefs;
import unnamed.CallbackResponse;
import unnamed.CancelAllTask;
import unnamed.DownloadInfo;
import unnamed.DownloadEngine;
import unnamed.DownloadSpec;
import unnamed.DownloadSpecBuilder;
import unnamed.DownloadWorker;
import unnamed.DownloadWorkerImpl;
import unnamed.NotificationChannelHelper;
import unnamed.NotificationDownloadCallback;
import unnamed.PreferencesHolder;
import unnamed.StorageHelper;

public class DownloadService
  extends Service
  implements SharedPreferences.OnSharedPreferenceChangeListener
{
  /**
   * Read right after the inject call in onCreate and again in onDestroy, with no null check, so it
   * must be set by then.
   */
  public PreferencesHolder preferenceHolder;
  public EventBus dataStore;
  private CompositeSubscription subscriptions = new CompositeSubscription();
  private NotificationChannelHelper notificationChannelHelper;
  private NotificationManagerCompat notificationManager;
  private boolean notificationShow;
  private DownloadEngine downloadManager;
  /**
   * Overwritten by every non-null intent; it is null when the intent carries no DownloadInfo
   * extra.
   */
  private DownloadInfo currentDownload;
  
  public DownloadService() {}
  
  /**
   * Each helper uses startForegroundService, so the service has to call startForeground soon after
   * starting; onStartCommand does this on API 26 and above.
   */
  public static void startDownload(Context context, DownloadInfo item)
  {
    Intent intent = new Intent(context, DownloadService.class);
    intent.setAction("com.example.videodownloader:action_download");
    intent.putExtra("extra_download_into", item);
    ContextCompat.startForegroundService(context, intent);
  }
  
  public static void pauseDownload(Context context, DownloadInfo item)
  {
    Intent intent = new Intent(context, DownloadService.class);
    intent.setAction("com.example.videodownloader:action_pause");
    intent.putExtra("extra_download_into", item);
    ContextCompat.startForegroundService(context, intent);
  }
  
  public static void cancelDownload(Context context, DownloadInfo item)
  {
    Intent intent = new Intent(context, DownloadService.class);
    intent.setAction("com.example.videodownloader:action_cancel");
    intent.putExtra("extra_download_into", item);
    ContextCompat.startForegroundService(context, intent);
  }
  
  @Override
  public void onCreate()
  {
    super.onCreate();
    BrowserApp.getAppComponent().inject(this);
    downloadManager = DownloadEngine.getInstance();
    downloadManager.init(getApplicationContext());
    notificationManager = NotificationManagerCompat.from(this);
    // Below API 26 this stays null and is passed as null to every NotificationDownloadCallback.
    if (Build.VERSION.SDK_INT >= 26) {
      notificationChannelHelper = new NotificationChannelHelper(this);
    }
    preferenceHolder.preferences.registerOnSharedPreferenceChangeListener(this);
  }
  
  @Override
  public int onStartCommand(Intent intent, int flags, int startId)
  {
    // Stays -1 for an unknown action, which falls through to the default branch and does nothing.
    int command = -1;
    boolean canStart = false;
    if (Build.VERSION.SDK_INT >= 26)
    {
      if (Build.VERSION.SDK_INT >= 26)
      {
        String channelName = getString(R.string.app_name);
        String channelDescription = getString(R.string.auto_running);
        // This runs on every start command. Creating a channel with an id that already exists does
        // not add a second channel.
        NotificationChannel channel = new NotificationChannel("AUTO_CHANNEL", channelName, NotificationManager.IMPORTANCE_LOW);
        channel.setDescription(channelDescription);
        channel.setShowBadge(false);
        NotificationManager systemNotificationManager = getSystemService(NotificationManager.class);
        if (systemNotificationManager != null) {
          systemNotificationManager.createNotificationChannel(channel);
        }
      }
      Intent activityIntent = new Intent(this, MainActivity.class);
      activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      // The two actions send intents back to this service, which map to commands 3 and 4. Both
      // PendingIntents use request code 0, but they differ in action, so neither replaces the
      // other.
      showForeground(new NotificationCompat.Builder(this, "AUTO_CHANNEL").setSmallIcon(R.mipmap.ic_launcher).setContentTitle(getString(R.string.app_name)).setContentText(getString(R.string.auto_running)).setOngoing(true).setAutoCancel(false).setPriority(NotificationCompat.PRIORITY_LOW).setContentIntent(PendingIntent.getActivity(this, 0, activityIntent, PendingIntent.FLAG_IMMUTABLE))
        .addAction(R.drawable.ic_pause, getString(R.string.pause_all), PendingIntent.getService(this, 0, new Intent(this, DownloadService.class).setAction("com.example.videodownloader:action_pause_all"), PendingIntent.FLAG_IMMUTABLE))
        .addAction(R.drawable.ic_menu_delete, getString(R.string.cancel_all), PendingIntent.getService(this, 0, new Intent(this, DownloadService.class).setAction("com.example.videodownloader:action_cancel_all"), PendingIntent.FLAG_IMMUTABLE)).build());
    }
    else
    {
      // showForeground ignores null, so below API 26 the service never enters the foreground.
      showForeground(null);
    }
    if (intent != null)
    {
      String action = intent.getAction();
      // Null for the pause-all and cancel-all intents from the notification; only commands 0 to 2
      // read this item.
      currentDownload = (DownloadInfo) intent.getSerializableExtra("extra_download_into");
      assert action != null;
      switch (action)
      {
      case "com.example.videodownloader:action_cancel":
        command = 2;
        break;
      case "com.example.videodownloader:action_cancel_all":
        command = 4;
        break;
      case "com.example.videodownloader:action_download":
        command = 0;
        break;
      case "com.example.videodownloader:action_pause_all":
        command = 3;
        break;
      case "com.example.videodownloader:action_pause":
        command = 1;
        break;
      default:
        break;
      }
      // Commands: 0 download, 1 pause, 2 cancel, 3 pause all, 4 cancel all.
      switch (command)
      {
      case 0:
      {
        DownloadInfo item = currentDownload;
        File folder = new File(AppPrefs.getDownloadPath(getApplicationContext()));
        // If the saved path no longer exists, a "SampleMedia" folder under external storage is
        // used instead. It is created with mkdir, one level only, and saved as the new download
        // path.
        if (!folder.exists())
        {
          folder = new File(Environment.getExternalStorageDirectory(), "SampleMedia");
          if (!folder.exists()) {
            folder.mkdir();
          }
          AppPrefs.setDownloadPath(getApplicationContext(), folder.getAbsolutePath());
        }
        // For a URL ending in /video.mp4, guessFileName returns "video.mp4", so the working name
        // is "video.mp4downloading".
        String fileName = URLUtil.guessFileName(item.url, null, null) + "downloading";
        // This replaces the folder after the fallback above, so a fallback path may still be saved
        // even though the media directory is used.
        if (AppPrefs.getBoolean(getApplicationContext(), "type_download")) {
          folder = StorageHelper.getMediaDir(true);
        }
        DownloadSpecBuilder builder = new DownloadSpecBuilder();
        builder.fileName = fileName;
        builder.url = item.url;
        builder.folder = folder;
        DownloadSpec spec = new DownloadSpec(builder.url, builder.folder, builder.fileName, null, false, (byte)0);
        // The same item, now holding the final folder and file name, is handed to the callback.
        item.folder = folder.getAbsolutePath();
        item.fileName = fileName;
        String url = item.url;
        NotificationDownloadCallback callback = new NotificationDownloadCallback(item, notificationManager, notificationChannelHelper, getApplicationContext(), dataStore);
        // The tag depends only on the URL, so two requests for the same URL compete for one slot
        // in the map.
        String tag = DownloadEngine.createTag(url);
        // A worker already registered under this tag blocks a new one; a stopped one is an error.
        if (downloadManager.downloaders.containsKey(tag))
        {
          DownloadWorker existing = downloadManager.downloaders.get(tag);
          // A key mapped to null still allows a new worker to start.
          if (existing != null)
          {
            // If the existing worker is running, canStart stays false, so no second worker starts;
            // the download list is still saved below.
            if (!existing.isRunning()) {
              throw new IllegalStateException("Downloader instance with same tag has not been destroyed!");
            }
          }
          else
          {
            canStart = true;
          }
        }
        else
        {
          canStart = true;
        }
        if (canStart)
        {
          CallbackResponse response = new CallbackResponse(downloadManager.callbackPoster, callback);
          DownloadWorker worker = new DownloadWorkerImpl(spec, response, downloadManager.workerPool, downloadManager.store, tag, downloadManager.settings, downloadManager);
          // The worker is registered before start so that a later pause or cancel for the same URL
          // can find it.
          downloadManager.downloaders.put(tag, worker);
          worker.start();
        }
        // This save runs whether or not a new worker started.
        AppPrefs.saveDownloads(this, downloadManager.currentDownloads());
        break;
      }
      case 1:
      {
        DownloadInfo item = currentDownload;
        String tag = DownloadEngine.createTag(item.url);
        if (downloadManager.downloaders.containsKey(tag))
        {
          DownloadWorker worker = downloadManager.downloaders.get(tag);
          // Only a running worker is paused.
          if ((worker != null) && (worker.isRunning())) {
            worker.pause();
          }
          // The entry is removed either way, so a later download of the same URL builds a fresh
          // worker and does not hit the not-destroyed check.
          downloadManager.downloaders.remove(tag);
        }
        break;
      }
      case 2:
      {
        DownloadInfo item = currentDownload;
        String tag = DownloadEngine.createTag(item.url);
        if (downloadManager.downloaders.containsKey(tag))
        {
          DownloadWorker worker = downloadManager.downloaders.get(tag);
          if (worker != null) {
            // Cancel runs whatever the worker's state, and the list is saved afterwards, which
            // pause does not do.
            worker.cancel();
          }
          downloadManager.downloaders.remove(tag);
        }
        AppPrefs.saveDownloads(this, downloadManager.currentDownloads());
        break;
      }
      case 3:
        downloadManager.pauseAll();
        break;
      case 4:
      {
        // Cancel-all is posted to the engine's handler, while pause-all above runs on the spot.
        downloadManager.handler.post(new CancelAllTask(downloadManager));
        break;
      }
      default:
        break;
      }
    }
    // The system may restart the service with a null intent, which the check above skips.
    return START_STICKY;
  }
  
  @Override
  public void onDestroy()
  {
    // Pauses all workers before the preference listener is removed, mirroring the setup in
    // onCreate.
    downloadManager.pauseAll();
    subscriptions.unsubscribe();
    preferenceHolder.preferences.unregisterOnSharedPreferenceChangeListener(this);
    super.onDestroy();
  }
  
  @Override
  public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
  {
    // Android can pass a null key, for example when preferences are cleared, hence the check
    // before comparing.
    if ((key != null) && (key.equals("notification_show"))) {
      notificationShow = AppPrefs.isNotificationShown(this);
    }
  }
  
  @Override
  public IBinder onBind(Intent intent)
  {
    // Returning null means the service cannot be bound and is driven only by start intents.
    return null;
  }
  
  private void showForeground(Notification notification)
  {
    if (notification != null) {
      // The fixed notification id means repeated calls replace the same foreground notification.
      startForeground(2003, notification);
    }
  }
}
