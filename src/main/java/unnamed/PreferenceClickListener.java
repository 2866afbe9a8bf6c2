package unnamed;

import android.preference.Preference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs a preference's click action with the setter of its summary. The enabled state and the first
 * summary are applied by BasePreferenceFragment when it binds the preference.
 */
public final class PreferenceClickListener implements Preference.OnPreferenceClickListener {
    private final PreferenceSummarySetter summarySetter;
    private final Function1<? super PreferenceSummarySetter, Unit> onClick;

    public PreferenceClickListener(PreferenceSummarySetter summarySetter, boolean enabled, String summary,
                                   Function1<? super PreferenceSummarySetter, Unit> onClick) {
        this.summarySetter = summarySetter;
        this.onClick = onClick;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        onClick.invoke(summarySetter);
        return true;
    }
}
