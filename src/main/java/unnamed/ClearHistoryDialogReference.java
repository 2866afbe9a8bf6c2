package unnamed;

import com.pridatix.videodownloader.settings.fragment.PrivacySettingsFragment;

public final class ClearHistoryDialogReference extends biv implements bim {
    @Override
    public final Object a() {
        PrivacySettingsFragment.access$clearHistoryDialog((PrivacySettingsFragment)this.b);
        return bhm.a;
    }

    public ClearHistoryDialogReference(PrivacySettingsFragment obj) {
        super(0, (Object)obj);
    }

    @Override
    public final bjv b() {
        return bje.a(PrivacySettingsFragment.class);
    }

    @Override
    public final String c() {
        return "clearHistoryDialog";
    }

    @Override
    public final String d() {
        return "clearHistoryDialog()V";
    }
}
