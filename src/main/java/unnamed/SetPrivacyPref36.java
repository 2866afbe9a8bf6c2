package unnamed;

import com.pridatix.videodownloader.settings.fragment.PrivacySettingsFragment;

public final class SetPrivacyPref36 extends bix implements bin {
    private PrivacySettingsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        boolean bool = ((Boolean) obj).booleanValue();
        UserPreferences userPreferences = fragment.getUserPreferences();
        userPreferences.privacyPref36Delegate.setValue(userPreferences, UserPreferences.$$delegatedProperties[36], Boolean.valueOf(bool));
        return bhm.a;
    }

    public SetPrivacyPref36(PrivacySettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
