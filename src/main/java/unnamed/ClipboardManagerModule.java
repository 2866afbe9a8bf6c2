/*
 * Hands out the component's ClipboardManager as a Dagger-style Provider: get() delegates to the
 * instance method, which passes the stored component to a static factory that rejects a null
 * result. The static factory also works without an instance, given any component.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.ClipboardManager;

import com.pridatix.videodownloader.R;

/**
 * Provider for the ClipboardManager held by AppComponent, plus integer resource ids kept as
 * constants. Each get() asks the component again.
 */
public class ClipboardManagerModule implements Provider<ClipboardManager> {
  /**
   * These constants hold resource ids, not the durations or counts themselves; the actual values
   * must be read through Resources.getInteger.
   */
  public static final int abc_config_activityDefaultDur = R.integer.abc_config_activityDefaultDur;

  public static final int abc_config_activityShortDur = R.integer.abc_config_activityShortDur;

  public static final int app_bar_elevation_anim_duration = R.integer.app_bar_elevation_anim_duration;

  public static final int bottom_sheet_slide_duration = R.integer.bottom_sheet_slide_duration;

  public static final int cancel_button_image_alpha = R.integer.cancel_button_image_alpha;

  public static final int config_tooltipAnimTime = R.integer.config_tooltipAnimTime;

  public static final int design_snackbar_text_max_lines = R.integer.design_snackbar_text_max_lines;

  public static final int design_tab_indicator_anim_duration_ms = R.integer.design_tab_indicator_anim_duration_ms;

  public static final int hide_password_duration = R.integer.hide_password_duration;

  public static final int mtrl_btn_anim_delay_ms = R.integer.mtrl_btn_anim_delay_ms;

  public static final int mtrl_btn_anim_duration_ms = R.integer.mtrl_btn_anim_duration_ms;

  public static final int mtrl_chip_anim_duration = R.integer.mtrl_chip_anim_duration;

  public static final int mtrl_tab_indicator_anim_duration_ms = R.integer.mtrl_tab_indicator_anim_duration_ms;

  public static final int show_password_duration = R.integer.show_password_duration;

  public static final int status_bar_notification_info_maxnum = R.integer.status_bar_notification_info_maxnum;

  /**
   * Set once by the constructor and not checked here, so a null component only fails, with a
   * NullPointerException, when a manager is first requested.
   */
  private AppComponent component;

  public ClipboardManagerModule(AppComponent component) {
    this.component = component;
  }

  public ClipboardManager getClipboardManager() {
    return provideClipboardManager(component);
  }

  public static ClipboardManager provideClipboardManager(AppComponent component) {
    // If the component returns null, checkNotNull throws a NullPointerException carrying this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(component.clipboardManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ClipboardManager get() {
    // Goes through the same path as getClipboardManager, so both share the null check.
    return getClipboardManager();
  }
}
