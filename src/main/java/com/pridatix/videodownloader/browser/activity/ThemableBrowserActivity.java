/*
 * Base activity that applies the user's theme and status bar colour and restarts itself when those
 * settings change. onCreate injects userPreferences, snapshots themeMode and savedOption, and sets
 * the theme before super.onCreate. onResume compares fresh preference values with the snapshots
 * and recreates the activity on any difference. It also arms needsRefresh, so the next window
 * focus gain calls the onFocusRegained hook once.
 */
package com.pridatix.videodownloader.browser.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.pridatix.videodownloader.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ActivityInjector;
import unnamed.ThemeUtils;
import unnamed.UserPreferences;

public abstract class ThemableBrowserActivity extends AppCompatActivity {

    /**
     * Set by ActivityInjector in onCreate; every read checks it and throws if injection has not
     * happened.
     */
    public UserPreferences userPreferences;
    /**
     * Theme snapshot taken at creation: 1 selects the dark theme, 2 the black theme, and any other
     * value keeps the manifest theme.
     */
    private int themeMode;
    private boolean savedOption;
    /**
     * Set on each resume and cleared by the next focus gain, so onFocusRegained runs at most once
     * per resume.
     */
    private boolean needsRefresh;
    private HashMap viewCache;

    public final UserPreferences getUserPreferences() {
        UserPreferences preferences = this.userPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
        }

        return preferences;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must come first because the theme values below are read from the injected
        // preferences.
        ActivityInjector.getComponent(this).inject(this);
        UserPreferences preferences = this.userPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
        }

        this.themeMode = preferences.getThemeMode();
        preferences = this.userPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
        }

        this.savedOption = preferences.getSavedOption();
        if (this.themeMode == 1) {
            this.setTheme(R.style.Theme_DarkTheme);
        } else if (this.themeMode == 2) {
            this.setTheme(R.style.Theme_BlackTheme);
        }

        // setTheme is called before super.onCreate so the chosen theme is already set when the
        // superclass creates the window and views.
        super.onCreate(savedInstanceState);
        this.applyStatusBarColor();
    }

    private final void applyStatusBarColor() {
        // Window.setStatusBarColor exists only from API 21, so older devices keep the theme's
        // status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            UserPreferences preferences = this.userPreferences;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
            }

            if (preferences.isBlackStatusBar()) {
                Window window = this.getWindow();
                Intrinsics.checkExpressionValueIsNotNull(window, "window");
                window.setStatusBarColor(Color.BLACK);
            } else {
                Window window = this.getWindow();
                Intrinsics.checkExpressionValueIsNotNull(window, "window");
                window.setStatusBarColor(ThemeUtils.getStatusBarColor(this));
            }
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && this.needsRefresh) {
            this.needsRefresh = false;
            this.onFocusRegained();
        }

    }

    /**
     * Empty hook; subclasses override it to react to the first focus after a resume.
     */
    protected void onFocusRegained() {
    }

    @Override
    public void onResume() {
        super.onResume();
        this.applyStatusBarColor();
        this.needsRefresh = true;
        UserPreferences preferences = this.userPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
        }

        int currentThemeMode = preferences.getThemeMode();
        preferences = this.userPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
        }

        boolean currentSavedOption = preferences.getSavedOption();
        // Restart the activity when a theme-related preference changed
        if (this.themeMode != currentThemeMode || this.savedOption != currentSavedOption) {
            this.recreateActivity();
        }

    }

    protected final void recreateActivity() {
        this.finish();
        // The new intent carries only the class, so extras from the original launch intent are not
        // passed on.
        this.startActivity(new Intent(this, this.getClass()));
    }

    public View getView(int id) {
        // Same lazy id-to-view cache as in MainActivity; null lookups are retried on the next
        // call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
