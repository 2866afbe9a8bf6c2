/*
 * Holds the mutable state of one download: its title, source URL, target file, progress, byte
 * counts and a paused flag. It exposes these through plain getters and setters that do no
 * validation and compute no derived values. The same class also republishes a long list of color
 * resource IDs from the generated R.color class as public static int constants, so other code can
 * refer to them as DownloadItem fields. Those constants belong to the class and are fixed once it
 * initializes, while the download fields live separately in each instance. Nothing ties the
 * setters to one another, so each value reads back exactly as it was last set.
 */
package unnamed;

import com.pridatix.videodownloader.R;

import java.io.File;

/**
 * Each instance is a plain mutable holder with no equals or hashCode override, so two items built
 * from the same URL and file are still distinct objects in sets and maps.
 */
public class DownloadItem {
    /**
     * Each of these constants copies the integer ID of the same-named R.color entry, not a color
     * value. Pass it to a resource lookup such as ContextCompat.getColor or getColorStateList to
     * obtain the actual color or state list.
     */
    public static final int abc_background_cache_hint_selector_material_dark = R.color.abc_background_cache_hint_selector_material_dark;

    public static final int abc_background_cache_hint_selector_material_light = R.color.abc_background_cache_hint_selector_material_light;

    public static final int abc_btn_colored_borderless_text_material = R.color.abc_btn_colored_borderless_text_material;

    public static final int abc_btn_colored_text_material = R.color.abc_btn_colored_text_material;

    public static final int abc_color_highlight_material = R.color.abc_color_highlight_material;

    public static final int abc_hint_foreground_material_dark = R.color.abc_hint_foreground_material_dark;

    public static final int abc_hint_foreground_material_light = R.color.abc_hint_foreground_material_light;

    public static final int abc_input_method_navigation_guard = R.color.abc_input_method_navigation_guard;

    public static final int abc_primary_text_disable_only_material_dark = R.color.abc_primary_text_disable_only_material_dark;

    public static final int abc_primary_text_disable_only_material_light = R.color.abc_primary_text_disable_only_material_light;

    public static final int abc_primary_text_material_dark = R.color.abc_primary_text_material_dark;

    public static final int abc_primary_text_material_light = R.color.abc_primary_text_material_light;

    public static final int abc_search_url_text = R.color.abc_search_url_text;

    public static final int abc_search_url_text_normal = R.color.abc_search_url_text_normal;

    public static final int abc_search_url_text_pressed = R.color.abc_search_url_text_pressed;

    public static final int abc_search_url_text_selected = R.color.abc_search_url_text_selected;

    public static final int abc_secondary_text_material_dark = R.color.abc_secondary_text_material_dark;

    public static final int abc_secondary_text_material_light = R.color.abc_secondary_text_material_light;

    public static final int abc_tint_btn_checkable = R.color.abc_tint_btn_checkable;

    public static final int abc_tint_default = R.color.abc_tint_default;

    public static final int abc_tint_edittext = R.color.abc_tint_edittext;

    public static final int abc_tint_seek_thumb = R.color.abc_tint_seek_thumb;

    public static final int abc_tint_spinner = R.color.abc_tint_spinner;

    public static final int abc_tint_switch_track = R.color.abc_tint_switch_track;

    /**
     * The _dark and _light pairs name the same role for two themes. They are separate resource
     * IDs, and the caller picks which one to use.
     */
    public static final int accent_material_dark = R.color.accent_material_dark;

    public static final int accent_material_light = R.color.accent_material_light;

    public static final int background_floating_material_dark = R.color.background_floating_material_dark;

    public static final int background_floating_material_light = R.color.background_floating_material_light;

    public static final int background_material_dark = R.color.background_material_dark;

    public static final int background_material_light = R.color.background_material_light;

    /**
     * Declared as a blank final with no initializer, so Java requires the static block below to
     * assign it exactly once. The compiler rejects the class if that assignment is removed or
     * duplicated.
     */
    public static final int badge_color;

    public static final int badge_text_color = R.color.badge_text_color;

    public static final int bright_foreground_disabled_material_dark = R.color.bright_foreground_disabled_material_dark;

    public static final int bright_foreground_disabled_material_light = R.color.bright_foreground_disabled_material_light;

    public static final int bright_foreground_inverse_material_dark = R.color.bright_foreground_inverse_material_dark;

    public static final int bright_foreground_inverse_material_light = R.color.bright_foreground_inverse_material_light;

    public static final int bright_foreground_material_dark = R.color.bright_foreground_material_dark;

    public static final int bright_foreground_material_light = R.color.bright_foreground_material_light;

    public static final int button_material_dark = R.color.button_material_dark;

    public static final int button_material_light = R.color.button_material_light;

    public static final int cardview_dark_background = R.color.cardview_dark_background;

    public static final int cardview_light_background = R.color.cardview_light_background;

    public static final int cardview_shadow_end_color = R.color.cardview_shadow_end_color;

    public static final int cardview_shadow_start_color = R.color.cardview_shadow_start_color;

    public static final int design_bottom_navigation_shadow_color = R.color.design_bottom_navigation_shadow_color;

    public static final int design_default_color_primary = R.color.design_default_color_primary;

    public static final int design_default_color_primary_dark = R.color.design_default_color_primary_dark;

    public static final int design_error = R.color.design_error;

    public static final int design_fab_shadow_end_color = R.color.design_fab_shadow_end_color;

    public static final int design_fab_shadow_mid_color = R.color.design_fab_shadow_mid_color;

    public static final int design_fab_shadow_start_color = R.color.design_fab_shadow_start_color;

    public static final int design_fab_stroke_end_inner_color = R.color.design_fab_stroke_end_inner_color;

    public static final int design_fab_stroke_end_outer_color = R.color.design_fab_stroke_end_outer_color;

    public static final int design_fab_stroke_top_inner_color = R.color.design_fab_stroke_top_inner_color;

    public static final int design_fab_stroke_top_outer_color = R.color.design_fab_stroke_top_outer_color;

    public static final int design_snackbar_background_color = R.color.design_snackbar_background_color;

    public static final int design_tint_password_toggle = R.color.design_tint_password_toggle;

    public static final int dim_foreground_disabled_material_dark = R.color.dim_foreground_disabled_material_dark;

    public static final int dim_foreground_disabled_material_light = R.color.dim_foreground_disabled_material_light;

    public static final int dim_foreground_material_dark = R.color.dim_foreground_material_dark;

    public static final int dim_foreground_material_light = R.color.dim_foreground_material_light;

    public static final int error_color_material_dark = R.color.error_color_material_dark;

    public static final int error_color_material_light = R.color.error_color_material_light;

    public static final int foreground_material_dark = R.color.foreground_material_dark;

    public static final int foreground_material_light = R.color.foreground_material_light;

    public static final int highlighted_text_material_dark = R.color.highlighted_text_material_dark;

    public static final int highlighted_text_material_light = R.color.highlighted_text_material_light;

    public static final int material_blue_grey_800 = R.color.material_blue_grey_800;

    public static final int material_blue_grey_900 = R.color.material_blue_grey_900;

    public static final int material_blue_grey_950 = R.color.material_blue_grey_950;

    public static final int material_deep_teal_200 = R.color.material_deep_teal_200;

    public static final int material_deep_teal_500 = R.color.material_deep_teal_500;

    public static final int material_grey_100 = R.color.material_grey_100;

    public static final int material_grey_300 = R.color.material_grey_300;

    public static final int material_grey_50 = R.color.material_grey_50;

    public static final int material_grey_600 = R.color.material_grey_600;

    public static final int material_grey_800 = R.color.material_grey_800;

    public static final int material_grey_850 = R.color.material_grey_850;

    public static final int material_grey_900 = R.color.material_grey_900;

    /**
     * Like every other constant here, the mtrl_ and design_ entries are only forwarded IDs. No
     * method in this class reads any of them.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = R.color.mtrl_bottom_nav_colored_item_tint;

    public static final int mtrl_bottom_nav_item_tint = R.color.mtrl_bottom_nav_item_tint;

    public static final int mtrl_btn_bg_color_disabled = R.color.mtrl_btn_bg_color_disabled;

    public static final int mtrl_btn_bg_color_selector = R.color.mtrl_btn_bg_color_selector;

    public static final int mtrl_btn_ripple_color = R.color.mtrl_btn_ripple_color;

    public static final int mtrl_btn_stroke_color_selector = R.color.mtrl_btn_stroke_color_selector;

    public static final int mtrl_btn_text_btn_ripple_color = R.color.mtrl_btn_text_btn_ripple_color;

    public static final int mtrl_btn_text_color_disabled = R.color.mtrl_btn_text_color_disabled;

    public static final int mtrl_btn_text_color_selector = R.color.mtrl_btn_text_color_selector;

    public static final int mtrl_btn_transparent_bg_color = R.color.mtrl_btn_transparent_bg_color;

    public static final int mtrl_chip_background_color = R.color.mtrl_chip_background_color;

    public static final int mtrl_chip_close_icon_tint = R.color.mtrl_chip_close_icon_tint;

    public static final int mtrl_chip_ripple_color = R.color.mtrl_chip_ripple_color;

    public static final int mtrl_chip_text_color = R.color.mtrl_chip_text_color;

    public static final int mtrl_fab_ripple_color = R.color.mtrl_fab_ripple_color;

    public static final int mtrl_scrim_color = R.color.mtrl_scrim_color;

    public static final int mtrl_tabs_colored_ripple_color = R.color.mtrl_tabs_colored_ripple_color;

    public static final int mtrl_tabs_icon_color_selector = R.color.mtrl_tabs_icon_color_selector;

    public static final int mtrl_tabs_icon_color_selector_colored = R.color.mtrl_tabs_icon_color_selector_colored;

    public static final int mtrl_tabs_legacy_text_color_selector = R.color.mtrl_tabs_legacy_text_color_selector;

    public static final int mtrl_tabs_ripple_color = R.color.mtrl_tabs_ripple_color;

    public static final int mtrl_text_btn_text_color_selector = R.color.mtrl_text_btn_text_color_selector;

    public static final int mtrl_textinput_default_box_stroke_color = R.color.mtrl_textinput_default_box_stroke_color;

    public static final int mtrl_textinput_disabled_color = R.color.mtrl_textinput_disabled_color;

    public static final int mtrl_textinput_filled_box_default_background_color = R.color.mtrl_textinput_filled_box_default_background_color;

    public static final int mtrl_textinput_hovered_box_stroke_color = R.color.mtrl_textinput_hovered_box_stroke_color;

    public static final int notification_action_color_filter = R.color.notification_action_color_filter;

    public static final int notification_icon_bg_color = R.color.notification_icon_bg_color;

    public static final int primary_dark_material_dark = R.color.primary_dark_material_dark;

    public static final int primary_dark_material_light = R.color.primary_dark_material_light;

    public static final int primary_material_dark = R.color.primary_material_dark;

    public static final int primary_material_light = R.color.primary_material_light;

    public static final int primary_text_default_material_dark = R.color.primary_text_default_material_dark;

    public static final int primary_text_default_material_light = R.color.primary_text_default_material_light;

    public static final int primary_text_disabled_material_dark = R.color.primary_text_disabled_material_dark;

    public static final int primary_text_disabled_material_light = R.color.primary_text_disabled_material_light;

    public static final int ripple_material_dark = R.color.ripple_material_dark;

    public static final int ripple_material_light = R.color.ripple_material_light;

    public static final int secondary_text_default_material_dark = R.color.secondary_text_default_material_dark;

    public static final int secondary_text_default_material_light = R.color.secondary_text_default_material_light;

    public static final int secondary_text_disabled_material_dark = R.color.secondary_text_disabled_material_dark;

    public static final int secondary_text_disabled_material_light = R.color.secondary_text_disabled_material_light;

    public static final int switch_thumb_disabled_material_dark = R.color.switch_thumb_disabled_material_dark;

    public static final int switch_thumb_disabled_material_light = R.color.switch_thumb_disabled_material_light;

    public static final int switch_thumb_material_dark = R.color.switch_thumb_material_dark;

    public static final int switch_thumb_material_light = R.color.switch_thumb_material_light;

    public static final int switch_thumb_normal_material_dark = R.color.switch_thumb_normal_material_dark;

    public static final int switch_thumb_normal_material_light = R.color.switch_thumb_normal_material_light;

    public static final int tooltip_background_dark = R.color.tooltip_background_dark;

    public static final int tooltip_background_light = R.color.tooltip_background_light;

    /**
     * Stored exactly as passed to setProgress, with no clamping. Neither constructor assigns it,
     * so it starts at 0.
     */
    private int progress;
    /**
     * Kept as long rather than int so that counts past 2,147,483,647 bytes, about 2 GiB, still
     * fit. It is independent of totalBytes, and nothing here keeps it at or below that total.
     */
    private long downloadedBytes;
    /**
     * Stays 0 until setTotalBytes is called, so any caller that divides downloadedBytes by it must
     * handle that zero case itself.
     */
    private long totalBytes;
    /**
     * Set only by the three-argument constructor and never by a setter. An item made with the
     * no-argument constructor therefore keeps a null title for its whole life.
     */
    private String title;
    private String url;
    /**
     * Also fixed at construction and stored as passed. This class never opens, creates, deletes or
     * checks the file on disk.
     */
    private File file;
    /**
     * Starts false and is changed only through setPaused.
     */
    private boolean paused;

    static {
        // Runs once, when the class initializes, after the field initializers above it in textual
        // order. It is the only place badge_color receives a value.
        badge_color = R.color.badge_color;
    }

    /**
     * Leaves every field at its Java default: title, url and file are null, progress and both byte
     * counts are 0, and paused is false.
     */
    public DownloadItem() {
    }

    /**
     * Stores the three references as passed, without null checks or copying. Progress, both byte
     * counts and paused still start at their defaults.
     */
    public DownloadItem(String title, String url, File file) {
        this.title = title;
        this.url = url;
        this.file = file;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Of the three constructor values, url is the only one that can be replaced later. This setter
     * overwrites it with whatever is passed, null included.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public File getFile() {
        return file;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Accepts any int, including negative values and values above 100, and getProgress returns it
     * unchanged.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    /**
     * Setting the total does not recompute progress. With downloadedBytes at 512 and totalBytes at
     * 1024, getProgress still returns whatever setProgress last stored, not 50, so callers must
     * update progress themselves.
     */
    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    /**
     * Overwrites the running count without comparing it to totalBytes or to the previous value, so
     * a smaller number is accepted just as readily as a larger one.
     */
    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    /**
     * All fields are plain, neither volatile nor guarded by a lock. When one thread updates an
     * item and another reads it, the caller must provide the ordering between them.
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
