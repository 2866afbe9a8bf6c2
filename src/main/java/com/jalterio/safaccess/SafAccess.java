package com.jalterio.safaccess;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import com.pridatix.videodownloader.R;

import unnamed.ResultCallback;
import unnamed.SafUtils;

/**
 * Display an UI to granting Storage Access Framework document tree permission to a direct file path.
 * Only works on Lollipop or higher.
 */
public class SafAccess extends AppCompatActivity implements OnClickListener {

    /**
     * Static so the static request methods can hand it to the activity instance. It is set by
     * startSafActivity before launch and cleared when the finishing screen is destroyed.
     */
    private static ResultCallback callback;
    private String filePath;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_saf_access);

        // The dialog window spans the full width, while its height follows the content.
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Set by startSafActivity, and checked again after the picker returns.
        filePath = getIntent().getStringExtra("extra_file");
        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    @Override @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            finish();
        } else if (v.getId() == R.id.btn_ok) {
            callback.onSuccess();
            // The request code 9001 is matched in onActivityResult.
            startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 9001);
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 9001) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        // Keeps the read/write grant across restarts so the tree stays usable
                        // later. The granted URI is also saved under "micro_sd_uri".
                        getContentResolver().takePersistableUriPermission(uri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        PreferenceManager.getDefaultSharedPreferences(this).edit()
                                .putString("micro_sd_uri", uri.toString()).apply();
                    }
                }
                // Re-checks the original path even when the picker returned no URI. Results 0 or 1
                // send onError and close the dialog. Any other result leaves it open so the user
                // can pick again.
                int result = SafUtils.checkAccess(this, filePath);
                if (result == 0 || result == 1) {
                    callback.onError();
                    finish();
                }
            } else {
                // Below Lollipop no document tree can be granted, so report an error and close.
                callback.onError();
                finish();
            }
        }
    }

    @Override public void onDestroy() {
        // Drop the static reference so a finished request does not keep the callback, and whatever
        // it holds, alive. A screen made again after a rotation still needs it.
        if (isFinishing()) {
            callback = null;
        }
        super.onDestroy();
    }

    /**
     * Request access for list of paths on specific device, like internal storage or micro sd card.
     *
     * @param context context
     * @param callback callback notified about the request
     * @param paths list of file paths; the first accessible one is used.
     */
    public static void requestAccessForPaths(@NonNull Context context,
                                       @NonNull ResultCallback callback,
                                       @NonNull String... paths) {
        // Document tree access needs Lollipop; older versions get onError straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String filePath = null;
            // Empty strings are skipped and the first path SafUtils accepts wins. If none is
            // accepted, the caller gets onError.
            for (String path : paths) {
                if (!TextUtils.isEmpty(path) && SafUtils.isAccessible(context, new File(path))) {
                    filePath = path;
                    break;
                }
            }
            if (filePath == null) {
                callback.onError();
            } else {
                // Results 0 and 1 end in onError. Result 2 opens the dialog, which reports later.
                switch (SafUtils.checkAccess(context, filePath)) {
                    case 0:
                    case 1:
                        callback.onError();
                        return;
                    case 2:
                        startSafActivity(context, filePath, callback);
                        break;
                }
            }
        } else {
            callback.onError();
        }
    }

    /**
     * Request access for list of files on specific device, like internal storage or micro sd card.
     *
     * @param context context
     * @param callback callback notified about the request
     * @param files list of files; the first accessible one is used.
     */
    public static void requestAccessForFiles(@NonNull Context context,
                                             @NonNull ResultCallback callback,
                                             @NonNull File... files) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            File file = null;
            // Same selection as requestAccessForPaths, without the empty-string check.
            for (int i = 0; i < files.length; i++) {
                File f = files[i];
                if (SafUtils.isAccessible(context, f)) {
                    file = f;
                    break;
                }
            }
            if (file == null) {
                callback.onError();
            } else {
                switch (SafUtils.checkAccess(context, file)) {
                    case 0:
                    case 1:
                        callback.onError();
                        return;
                    case 2:
                        startSafActivity(context, file.getPath(), callback);
                        break;
                }
            }
        } else {
            callback.onError();
        }
    }

    /**
     * Same as requestAccessForPaths; the Private tab asks under this name.
     */
    public static void requestAccess(@NonNull Context context,
                                     @NonNull ResultCallback callback,
                                     @NonNull String... paths) {
        requestAccessForPaths(context, callback, paths);
    }

    private static void startSafActivity(@NonNull Context context, @NonNull String filePath, @NonNull ResultCallback cb) {
        // Stored before launch because the activity reads it in onClick and onActivityResult. A
        // later request replaces an earlier pending callback.
        SafAccess.callback = cb;
        // NEW_TASK lets a non-Activity context start the dialog. NO_USER_ACTION suppresses
        // onUserLeaveHint for the activity being left.
        context.startActivity(new Intent(context, SafAccess.class).putExtra("extra_file", filePath).addFlags(
                Intent.FLAG_ACTIVITY_NO_USER_ACTION | Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
