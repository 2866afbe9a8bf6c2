package unnamed;

import com.pridatix.videodownloader.settings.fragment.PrivacySettingsFragment;

public final class ClearHistoryConfirmAction extends bix implements bim {
    final PrivacySettingsFragment fragment;

    @Override
    public final Object a() {
        PrivacySettingsFragment.access$clearHistory(fragment)
                .b(fragment.getDatabaseScheduler())
                .a(fragment.getMainScheduler())
                .b(new ShowClearHistoryMessage(this));

        return bhm.a;
    }

    public ClearHistoryConfirmAction(PrivacySettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
