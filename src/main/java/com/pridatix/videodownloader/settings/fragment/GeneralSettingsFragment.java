package com.pridatix.videodownloader.settings.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pridatix.videodownloader.ChooseStorageActivity;
import com.pridatix.videodownloader.R;

import java.util.ArrayList;

import kotlin.Unit;

import unnamed.AppPrefs;
import unnamed.BasePreferenceFragment;
import unnamed.DownloadSwitchListener;
import unnamed.Utils;

/**
 * General settings: whether downloads go to the private folder, and the folder downloads are saved
 * in, chosen on the storage screen (or straight in the folder picker on a phone without SD card).
 */
public class GeneralSettingsFragment extends BasePreferenceFragment {

    private static final int REQUEST_STORAGE = 1;

    @Override
    protected int getPreferenceResource() {
        return R.xml.preference_general;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        BasePreferenceFragment.Companion.bindSwitchPreference(this, "sp_private",
                AppPrefs.getBoolean(activity, "type_download"), false, new DownloadSwitchListener(this));
        BasePreferenceFragment.Companion.bindClickPreference(this, "storage_location", false,
                AppPrefs.getDownloadPath(activity), summarySetter -> {
                    ArrayList<String> storages = Utils.getExternalStorageDirs(activity);
                    // The storage screen closes at once without an SD card, so the folder is picked here.
                    if (storages.size() < 2) {
                        ChooseStorageActivity.pickFolder(activity, (path, file) -> {
                            ChooseStorageActivity.savePath(activity, path);
                            summarySetter.setSummary(path);
                        });
                        return Unit.INSTANCE;
                    }
                    Intent intent = new Intent(activity, ChooseStorageActivity.class)
                            .putStringArrayListExtra("sd_path", storages);
                    startActivityForResult(intent, REQUEST_STORAGE);
                    return Unit.INSTANCE;
                });
    }

    /**
     * The storage screen has saved the chosen folder and returns it; an SD card that cannot be
     * written is not chosen, and the screen closes with no result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_STORAGE && resultCode == Activity.RESULT_OK) {
            findPreference("storage_location").setSummary(data.getStringExtra("FILE_PATH"));
        }
    }
}
