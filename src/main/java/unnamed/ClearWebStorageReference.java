package unnamed;

import com.pridatix.videodownloader.settings.fragment.PrivacySettingsFragment;

public final class ClearWebStorageReference extends biv implements bim {
    @Override
    public final Object a() {
        PrivacySettingsFragment.access$clearWebStorage((PrivacySettingsFragment)this.b);
        return bhm.a;
    }

    public ClearWebStorageReference(PrivacySettingsFragment obj) {
        super(0, (Object)obj);
    }

    @Override
    public final bjv b() {
        return bje.a(PrivacySettingsFragment.class);
    }

    @Override
    public final String c() {
        return "clearWebStorage";
    }

    @Override
    public final String d() {
        return "clearWebStorage()V";
    }
}
