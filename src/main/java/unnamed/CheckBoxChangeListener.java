package unnamed;

import android.preference.Preference;

import kotlin.jvm.functions.Function1;

/**
 * Hands a check box's new state to its action; the check box then shows the new state.
 */
public final class CheckBoxChangeListener implements Preference.OnPreferenceChangeListener {
    private final Function1 onCheckChanged;

    public CheckBoxChangeListener(boolean checked, boolean enabled, String summary, Function1 onCheckChanged) {
        this.onCheckChanged = onCheckChanged;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        onCheckChanged.invoke(newValue);
        return true;
    }
}
