/*
 * Kotlin one-argument lambda: saves the boolean it is given as the location setting in the
 * fragment's UserPreferences, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.pridatix.videodownloader.settings.fragment.PrivacySettingsFragment;

public final class SetLocationEnabled extends Lambda implements Function1 {
    private PrivacySettingsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The argument has to be a Boolean: another type throws on the cast, and null throws on
        // unboxing.
        boolean bool = ((Boolean) obj).booleanValue();
        UserPreferences userPreferences = fragment.getUserPreferences();
        // Passes the owner and entry 27 of $$delegatedProperties to the delegate's setValue.
        userPreferences.locationEnabledDelegate.setValue(userPreferences, UserPreferences.$$delegatedProperties[27], Boolean.valueOf(bool));
        return Unit.INSTANCE;
    }

    public SetLocationEnabled(PrivacySettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
