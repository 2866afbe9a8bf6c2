package unnamed;

import com.pridatix.videodownloader.settings.fragment.PrivacySettingsFragment;

public final class ClearCookiesDialogReference extends biv implements bim {
    @Override
    public final Object a() {
        PrivacySettingsFragment.access$clearCookiesDialog((PrivacySettingsFragment)this.b);
        return bhm.a;
    }

    public ClearCookiesDialogReference(PrivacySettingsFragment obj) {
        super(0, (Object)obj);
    }

    @Override
    public final bjv b() {
        return bje.a(PrivacySettingsFragment.class);
    }

    @Override
    public final String c() {
        return "clearCookiesDialog";
    }

    @Override
    public final String d() {
        return "clearCookiesDialog()V";
    }
}
