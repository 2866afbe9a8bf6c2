/*
 * Public, reassignable holder for one SharedPreferences, first set by the constructor.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferencesHolder {
    public SharedPreferences preferences = null;

    public PreferencesHolder(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }
}
