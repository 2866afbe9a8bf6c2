/*
 * Rx Action that clears stored web data for the fragment's activity. It hands WebDataCleaner the
 * activity as context, the fragment's history repository and the fragment's database scheduler.
 */
package unnamed;

import io.reactivex.functions.Action;

import android.app.Activity;
import android.content.Context;

import com.pridatix.videodownloader.settings.fragment.PrivacySettingsFragment;

public final class ClearHistoryTask implements Action {
    private PrivacySettingsFragment fragment;

    @Override public final void run() throws Exception {
        Context context;
        Activity activity = fragment.getActivity();
        // A detached fragment has no activity; throwing here ends run before any data is touched.
        if (activity == null) throw new RuntimeException("Activity was null in clearHistory");
        context = activity;

        WebDataCleaner.clearAllData(
                context,
                fragment.historyRepository,
                fragment.getDatabaseScheduler());
    }

    public ClearHistoryTask(PrivacySettingsFragment fragment) {
        this.fragment = fragment;
    }
}
