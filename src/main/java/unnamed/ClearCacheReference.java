package unnamed;

import com.pridatix.videodownloader.settings.fragment.PrivacySettingsFragment;

public final class ClearCacheReference extends biv implements bim {
    @Override
    public final Object a() {
        PrivacySettingsFragment.access$clearCache((PrivacySettingsFragment)this.b);
        return bhm.a;
    }

    public ClearCacheReference(PrivacySettingsFragment obj) {
        super(0, (Object)obj);
    }

    @Override
    public final bjv b() {
        return bje.a(PrivacySettingsFragment.class);
    }

    @Override
    public final String c() {
        return "clearCache";
    }

    @Override
    public final String d() {
        return "clearCache()V";
    }
}
