/*
 * Holds one Preference, fixed at construction, and replaces its summary text on each setSummary
 * call.
 */
package unnamed;

import android.preference.Preference;

public final class PreferenceSummarySetter {
    private final Preference preference;

    public PreferenceSummarySetter(Preference preference) {
        this.preference = preference;
    }

    public final void setSummary(String text) {
        this.preference.setSummary(text);
    }
}
