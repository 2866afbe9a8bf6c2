/*
 * Reads plain settings straight from SharedPreferences, and the three privacy switches through
 * BooleanPreference delegates. Each delegate is paired with a Kotlin property reference in
 * $$delegatedProperties. The getters pass that reference along, but the delegate reads only its
 * own key, so the reference serves the Kotlin delegate contract and not the lookup. Slots other
 * than 3, 27 and 36 stay null.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * The browser's settings, read from and written to the app's SharedPreferences. The privacy
 * settings are delegated properties, indexed in $$delegatedProperties as their setters expect.
 */
public final class UserPreferences {

    /**
     * Sized 37 with only three slots filled; each getter reads the slot with its fixed index, so
     * index and property name must stay in step.
     */
    public static final KProperty[] $$delegatedProperties = new KProperty[37];

    static {
        $$delegatedProperties[3] = property("cookiesEnabled");
        $$delegatedProperties[27] = property("locationEnabled");
        $$delegatedProperties[36] = property("doNotTrackEnabled");
    }

    private final SharedPreferences preferences;
    public final BooleanPreference cookiesEnabledDelegate;
    public final BooleanPreference locationEnabledDelegate;
    public final BooleanPreference doNotTrackEnabledDelegate;

    public UserPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
        // Defaults apply while a key is unset: cookies on, location and Do Not Track off.
        this.cookiesEnabledDelegate = new BooleanPreference("cookies", true);
        this.locationEnabledDelegate = new BooleanPreference("location", false);
        this.doNotTrackEnabledDelegate = new BooleanPreference("doNotTrack", false);
    }

    private static KProperty property(String name) {
        // Builds the JVM getter signature, e.g. "cookiesEnabled" becomes "getCookiesEnabled()Z",
        // where Z is the descriptor for a boolean return.
        String getter = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1) + "()Z";
        return Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(UserPreferences.class), name, getter));
    }

    /** 0 light, 1 dark, 2 black. */
    public int getThemeMode() {
        // An unset key reads as 0, the light theme.
        return preferences.getInt("Theme", 0);
    }

    public boolean getSavedOption() {
        return preferences.getBoolean("savedOption", false);
    }

    public boolean isBlackStatusBar() {
        return preferences.getBoolean("blackStatusBar", false);
    }

    public boolean getCookiesEnabled() {
        return cookiesEnabledDelegate.getValue(this, $$delegatedProperties[3]);
    }

    public boolean getLocationEnabled() {
        return locationEnabledDelegate.getValue(this, $$delegatedProperties[27]);
    }

    public boolean getDoNotTrackEnabled() {
        return doNotTrackEnabledDelegate.getValue(this, $$delegatedProperties[36]);
    }

    /** A boolean setting stored under one key. */
    public final class BooleanPreference implements ReadWriteProperty<Object, Boolean> {
        /**
         * Inner, not static, so each delegate reads and writes the enclosing instance's
         * preferences.
         */
        private final String key;
        private final boolean defaultValue;

        BooleanPreference(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        @Override
        public Boolean getValue(Object thisRef, KProperty<?> property) {
            return preferences.getBoolean(key, defaultValue);
        }

        @Override
        public void setValue(Object thisRef, KProperty<?> property, Boolean value) {
            // apply() commits to memory at once and writes to disk in the background.
            preferences.edit().putBoolean(key, value).apply();
        }
    }
}
