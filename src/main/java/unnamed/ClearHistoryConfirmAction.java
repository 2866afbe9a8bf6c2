/*
 * Runs the fragment's history clearing when invoked. The work is subscribed on the fragment's
 * database scheduler and its completion is observed on the main scheduler, where
 * ShowClearHistoryMessage informs the user; the call itself returns Unit at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.pridatix.videodownloader.settings.fragment.PrivacySettingsFragment;

public final class ClearHistoryConfirmAction extends Lambda implements Function0 {
    /**
     * Package-visible so that ShowClearHistoryMessage can reach the fragment.
     */
    final PrivacySettingsFragment fragment;

    @Override
    public final Object invoke() {
        fragment.clearHistory()
                .subscribeOn(fragment.getDatabaseScheduler())
                .observeOn(fragment.getMainScheduler())
                .subscribe(new ShowClearHistoryMessage(this));

        return Unit.INSTANCE;
    }

    public ClearHistoryConfirmAction(PrivacySettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
