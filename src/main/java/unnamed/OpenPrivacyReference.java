package unnamed;

import com.pridatix.videodownloader.settings.fragment.PrivacySettingsFragment;

public final class OpenPrivacyReference extends biv implements bim {
    @Override
    public final Object a() {
        PrivacySettingsFragment.access$openPrivacy((PrivacySettingsFragment)this.b);
        return bhm.a;
    }

    public OpenPrivacyReference(PrivacySettingsFragment obj) {
        super(0, (Object)obj);
    }

    @Override
    public final bjv b() {
        return bje.a(PrivacySettingsFragment.class);
    }

    @Override
    public final String c() {
        return "openPrivacy";
    }

    @Override
    public final String d() {
        return "openPrivacy()V";
    }
}
