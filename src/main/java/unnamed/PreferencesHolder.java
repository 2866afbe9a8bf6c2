package unnamed;

import android.content.SharedPreferences;

public final class PreferencesHolder {
    public SharedPreferences prefs = null;

    public PreferencesHolder(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }
}
