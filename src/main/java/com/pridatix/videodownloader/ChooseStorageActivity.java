/*
 * Lets the user pick where downloads are saved, either a folder on phone storage or the SD card
 * root, and returns the choice to the caller. The two storage roots arrive in the "sd_path" extra:
 * index 0 is the phone and index 1 is the SD card, and each row shows the space information for
 * its root. The phone row opens a folder picker. The SD card row first shows a warning dialog and
 * only returns the SD root after confirmation. Both routes end in returnSelectedPath, which
 * records the path in AppPrefs before finishing with RESULT_OK.
 */
package com.pridatix.videodownloader;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppPrefs;
import unnamed.DirectoryPicker;
import unnamed.FileChooserListener;
import unnamed.Utils;

public class ChooseStorageActivity extends AppCompatActivity {

    /**
     * Storage roots from the launching intent; index 0 is phone storage and index 1 is the SD
     * card, so at least two entries are required.
     */
    private List<String> storagePaths;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_phone_space)
    TextView tvPhone;
    @BindView(R.id.tv_sdcard_space)
    TextView tvSDCard;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_storage);
        ButterKnife.bind(this);
        setSupportActionBar(this.mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        storagePaths = getIntent().getStringArrayListExtra("sd_path");
        // With fewer than two roots, both labels and confirmSdCardPath would read a missing index
        // 1, so the screen closes at once without a result.
        if (storagePaths == null || storagePaths.size() < 2) {
            finish();
            return;
        }
        tvPhone.setText(Utils.getStorageInfo(this, storagePaths.get(0)));
        tvSDCard.setText(Utils.getStorageInfo(this, storagePaths.get(1)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.rl_phone, R.id.rl_sdcard})
    public void choosePath(View view) {
        // The phone row goes straight to the folder picker, while the SD card row needs
        // confirmation through the warning dialog first.
        switch(view.getId()) {
            case R.id.rl_phone:
                pickFolder(this, (path, file) -> returnSelectedPath(path, file));
                return;
            case R.id.rl_sdcard:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Inflated with no parent because the dialog supplies the container through
                // setView.
                View dialogView = LayoutInflater.from(this).inflate(R.layout.sdcard_warn, null);
                builder.setView(dialogView);
                AlertDialog confirmDialog = builder.create();
                View cancel = dialogView.findViewById(R.id.tv_cancel);
                cancel.setOnClickListener((v) -> dismissDialog(confirmDialog, v));
                View confirm = dialogView.findViewById(R.id.tv_confirm);
                confirm.setOnClickListener((v) -> confirmSdCardPath(confirmDialog, v));
                confirmDialog.show();
                return;
            default:
                return;
        }
    }

    /** Shows the folder picker on phone storage; the chosen folder goes to the listener. */
    public static void pickFolder(Context context, FileChooserListener listener) {
        DirectoryPicker directoryPicker = new DirectoryPicker();
        directoryPicker.context = context;
        directoryPicker = directoryPicker.setOptions(true, false);
        // The picker is rooted at the primary external storage directory, so phone choices cannot
        // go above it.
        directoryPicker = directoryPicker.setRoot(Environment.getExternalStorageDirectory().getAbsolutePath());
        directoryPicker.onPathSelected = listener;
        directoryPicker.create().show();
    }

    /**
     * Persists the path before finishing so the stored list and last path are up to date by the
     * time the caller handles the result.
     */
    private void returnSelectedPath(String path, File file) {
        savePath(this, path);
        Intent intent = new Intent();
        intent.putExtra("FILE_PATH", path);
        // The caller reads the chosen path from the "FILE_PATH" extra.
        this.setResult(RESULT_OK, intent);
        this.finish();
    }

    /**
     * Appends the path to the stored list without removing duplicates, so picking the same folder
     * twice stores it twice. The previous last path is read before saveLastPath overwrites it and
     * becomes the default. Example: with last path A, choosing B saves default A and last B.
     */
    public static void savePath(Context context, String path) {
        ArrayList<String> list = AppPrefs.getPathList(context.getApplicationContext());
        if (list == null) {
            list = new ArrayList<>();
        }

        list.add(path);
        AppPrefs.savePathList(context, list);
        AppPrefs.saveDefaultPath(context, AppPrefs.getLastPath(context));
        AppPrefs.saveLastPath(context, path);
    }

    /**
     * The clicked view is ignored; only the dialog is closed.
     */
    private static void dismissDialog(AlertDialog confirmDialog, View v) {
        confirmDialog.dismiss();
    }

    // Uses the SD card path only when it exists and is writable, otherwise closes with no choice
    private void confirmSdCardPath(AlertDialog confirmDialog, View view) {
        confirmDialog.dismiss();
        // Index 1 is present because onCreate finishes early when fewer than two roots arrive.
        File file = new File(storagePaths.get(1));
        String path = null;
        if (file.exists() && file.canWrite()) {
            path = storagePaths.get(1);
        }

        if (path != null) {
            returnSelectedPath(path, file);
        } else {
            // No result is set here, so the caller receives the activity's default cancelled
            // result.
            this.finish();
        }
    }
}
