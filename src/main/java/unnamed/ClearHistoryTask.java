package unnamed;

import android.app.Activity;
import android.content.Context;

import com.pridatix.videodownloader.settings.fragment.PrivacySettingsFragment;

public final class ClearHistoryTask implements ayz {
    private PrivacySettingsFragment fragment;

    @Override public final void a() throws Throwable {
        Context context;
        Activity activity = fragment.getActivity();
        if (activity == null) throw new RuntimeException("Activity was null in clearHistory");
        context = (Context) activity;

        WebDataCleaner.clearAllData(
                context,
                fragment.historyRepository,
                fragment.getDatabaseScheduler());
    }

    public ClearHistoryTask(PrivacySettingsFragment fragment) {
        this.fragment = fragment;
    }
}
