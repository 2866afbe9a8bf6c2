package unnamed;

import android.preference.Preference;

import kotlin.jvm.functions.Function1;

/**
 * Hands a switch's new state to its action. The action decides: it turns the switch itself when
 * the change is allowed, so the switch does not change on its own.
 */
public final class SwitchChangeListener implements Preference.OnPreferenceChangeListener {
    private final Function1 onCheckChanged;

    public SwitchChangeListener(boolean checked, boolean enabled, Function1 onCheckChanged) {
        this.onCheckChanged = onCheckChanged;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        onCheckChanged.invoke(newValue);
        return false;
    }
}
