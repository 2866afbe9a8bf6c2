/*
 * Supplies an Android Handler to dependency-injection code through the javax.inject.Provider
 * interface, and also republishes a long, alphabetically ordered run of the application's R.color
 * resource ids as public static int constants. A request enters at get, moves to the instance
 * provideHandler, and then to the static provideHandler, which fetches the Handler from
 * AppComponent's static provideHandler and returns it only if it is non-null. Nothing is cached
 * along that path, so each call to get repeats the whole chain, and whether callers share one
 * Handler depends entirely on what AppComponent hands back. The color constants share no state
 * with the Handler path and take no part in it; other code reads them directly as static fields.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.os.Handler;

/**
 * Acts both as the Provider of Handler and as a holder of color ids, two roles with no link
 * between them. A change to one cannot affect the other, so the constant list can grow or shrink
 * without touching get or either provideHandler.
 */
public class HandlerProvider implements Provider<Handler> {

    /**
     * Each constant copies the resource id of the same-named field in the application's R.color
     * class. The value is an id to be resolved through Android resources, not an ARGB color, so
     * passing it straight to a method that expects a color int would use the id's bits as the
     * color. If an R.color entry is renamed or removed, the matching line here stops compiling,
     * which ties every name in this list to its R.color counterpart.
     */
    public static final int abc_background_cache_hint_selector_material_dark =
            com.pridatix.videodownloader.R.color.abc_background_cache_hint_selector_material_dark;

    public static final int abc_background_cache_hint_selector_material_light =
            com.pridatix.videodownloader.R.color.abc_background_cache_hint_selector_material_light;

    public static final int abc_btn_colored_borderless_text_material =
            com.pridatix.videodownloader.R.color.abc_btn_colored_borderless_text_material;

    public static final int abc_btn_colored_text_material =
            com.pridatix.videodownloader.R.color.abc_btn_colored_text_material;

    public static final int abc_color_highlight_material =
            com.pridatix.videodownloader.R.color.abc_color_highlight_material;

    public static final int abc_hint_foreground_material_dark =
            com.pridatix.videodownloader.R.color.abc_hint_foreground_material_dark;

    public static final int abc_hint_foreground_material_light =
            com.pridatix.videodownloader.R.color.abc_hint_foreground_material_light;

    public static final int abc_input_method_navigation_guard =
            com.pridatix.videodownloader.R.color.abc_input_method_navigation_guard;

    public static final int abc_primary_text_disable_only_material_dark =
            com.pridatix.videodownloader.R.color.abc_primary_text_disable_only_material_dark;

    public static final int abc_primary_text_disable_only_material_light =
            com.pridatix.videodownloader.R.color.abc_primary_text_disable_only_material_light;

    public static final int abc_primary_text_material_dark =
            com.pridatix.videodownloader.R.color.abc_primary_text_material_dark;

    public static final int abc_primary_text_material_light =
            com.pridatix.videodownloader.R.color.abc_primary_text_material_light;

    public static final int abc_search_url_text =
            com.pridatix.videodownloader.R.color.abc_search_url_text;

    public static final int abc_search_url_text_normal =
            com.pridatix.videodownloader.R.color.abc_search_url_text_normal;

    public static final int abc_search_url_text_pressed =
            com.pridatix.videodownloader.R.color.abc_search_url_text_pressed;

    public static final int abc_search_url_text_selected =
            com.pridatix.videodownloader.R.color.abc_search_url_text_selected;

    public static final int abc_secondary_text_material_dark =
            com.pridatix.videodownloader.R.color.abc_secondary_text_material_dark;

    public static final int abc_secondary_text_material_light =
            com.pridatix.videodownloader.R.color.abc_secondary_text_material_light;

    public static final int abc_tint_btn_checkable =
            com.pridatix.videodownloader.R.color.abc_tint_btn_checkable;

    public static final int abc_tint_default = com.pridatix.videodownloader.R.color.abc_tint_default;

    public static final int abc_tint_edittext = com.pridatix.videodownloader.R.color.abc_tint_edittext;

    public static final int abc_tint_seek_thumb = com.pridatix.videodownloader.R.color.abc_tint_seek_thumb;

    public static final int abc_tint_spinner = com.pridatix.videodownloader.R.color.abc_tint_spinner;

    public static final int abc_tint_switch_track = com.pridatix.videodownloader.R.color.abc_tint_switch_track;

    /**
     * The list continues in one sorted run by name: accent, background, bright, button, cardview,
     * design, dim, error, foreground, highlighted, material, mtrl, notification, primary, ripple,
     * secondary, switch, tooltip. A new entry keeps that order, so a reader scanning for a name
     * can stop as soon as the alphabet passes it.
     */
    public static final int accent_material_dark = com.pridatix.videodownloader.R.color.accent_material_dark;

    public static final int accent_material_light = com.pridatix.videodownloader.R.color.accent_material_light;

    /**
     * Names ending in _dark and _light are two unrelated ids that happen to share a stem. Nothing
     * in this class picks one of the pair by theme, so a caller that wants the theme-matching
     * variant must choose which constant to read.
     */
    public static final int background_floating_material_dark =
            com.pridatix.videodownloader.R.color.background_floating_material_dark;

    public static final int background_floating_material_light =
            com.pridatix.videodownloader.R.color.background_floating_material_light;

    public static final int background_material_dark =
            com.pridatix.videodownloader.R.color.background_material_dark;

    public static final int background_material_light =
            com.pridatix.videodownloader.R.color.background_material_light;

    public static final int bright_foreground_disabled_material_dark =
            com.pridatix.videodownloader.R.color.bright_foreground_disabled_material_dark;

    public static final int bright_foreground_disabled_material_light =
            com.pridatix.videodownloader.R.color.bright_foreground_disabled_material_light;

    public static final int bright_foreground_inverse_material_dark =
            com.pridatix.videodownloader.R.color.bright_foreground_inverse_material_dark;

    public static final int bright_foreground_inverse_material_light =
            com.pridatix.videodownloader.R.color.bright_foreground_inverse_material_light;

    public static final int bright_foreground_material_dark =
            com.pridatix.videodownloader.R.color.bright_foreground_material_dark;

    public static final int bright_foreground_material_light =
            com.pridatix.videodownloader.R.color.bright_foreground_material_light;

    public static final int button_material_dark =
            com.pridatix.videodownloader.R.color.button_material_dark;

    public static final int button_material_light =
            com.pridatix.videodownloader.R.color.button_material_light;

    /**
     * The cardview entries, like every other constant here, are copied once and never reassigned,
     * because final forbids it. Reading them needs no instance of HandlerProvider and never
     * touches the module field or the Handler chain.
     */
    public static final int cardview_dark_background =
            com.pridatix.videodownloader.R.color.cardview_dark_background;

    public static final int cardview_light_background =
            com.pridatix.videodownloader.R.color.cardview_light_background;

    public static final int cardview_shadow_end_color =
            com.pridatix.videodownloader.R.color.cardview_shadow_end_color;

    public static final int cardview_shadow_start_color =
            com.pridatix.videodownloader.R.color.cardview_shadow_start_color;

    /**
     * The design entries follow the same one-to-one copy. design_error sits on a single line and
     * most others wrap, which is layout only; every declaration has the identical form of a public
     * static final int taken from R.color.
     */
    public static final int design_bottom_navigation_shadow_color =
            com.pridatix.videodownloader.R.color.design_bottom_navigation_shadow_color;

    public static final int design_default_color_primary =
            com.pridatix.videodownloader.R.color.design_default_color_primary;

    public static final int design_default_color_primary_dark =
            com.pridatix.videodownloader.R.color.design_default_color_primary_dark;

    public static final int design_error = com.pridatix.videodownloader.R.color.design_error;

    public static final int design_fab_shadow_end_color =
            com.pridatix.videodownloader.R.color.design_fab_shadow_end_color;

    public static final int design_fab_shadow_mid_color =
            com.pridatix.videodownloader.R.color.design_fab_shadow_mid_color;

    public static final int design_fab_shadow_start_color =
            com.pridatix.videodownloader.R.color.design_fab_shadow_start_color;

    public static final int design_fab_stroke_end_inner_color =
            com.pridatix.videodownloader.R.color.design_fab_stroke_end_inner_color;

    public static final int design_fab_stroke_end_outer_color =
            com.pridatix.videodownloader.R.color.design_fab_stroke_end_outer_color;

    public static final int design_fab_stroke_top_inner_color =
            com.pridatix.videodownloader.R.color.design_fab_stroke_top_inner_color;

    public static final int design_fab_stroke_top_outer_color =
            com.pridatix.videodownloader.R.color.design_fab_stroke_top_outer_color;

    public static final int design_snackbar_background_color =
            com.pridatix.videodownloader.R.color.design_snackbar_background_color;

    public static final int design_tint_password_toggle =
            com.pridatix.videodownloader.R.color.design_tint_password_toggle;

    public static final int dim_foreground_disabled_material_dark =
            com.pridatix.videodownloader.R.color.dim_foreground_disabled_material_dark;

    public static final int dim_foreground_disabled_material_light =
            com.pridatix.videodownloader.R.color.dim_foreground_disabled_material_light;

    public static final int dim_foreground_material_dark =
            com.pridatix.videodownloader.R.color.dim_foreground_material_dark;

    public static final int dim_foreground_material_light =
            com.pridatix.videodownloader.R.color.dim_foreground_material_light;

    public static final int error_color_material_dark =
            com.pridatix.videodownloader.R.color.error_color_material_dark;

    public static final int error_color_material_light =
            com.pridatix.videodownloader.R.color.error_color_material_light;

    public static final int foreground_material_dark =
            com.pridatix.videodownloader.R.color.foreground_material_dark;

    public static final int foreground_material_light =
            com.pridatix.videodownloader.R.color.foreground_material_light;

    public static final int highlighted_text_material_dark =
            com.pridatix.videodownloader.R.color.highlighted_text_material_dark;

    public static final int highlighted_text_material_light =
            com.pridatix.videodownloader.R.color.highlighted_text_material_light;

    public static final int material_blue_grey_800 =
            com.pridatix.videodownloader.R.color.material_blue_grey_800;

    public static final int material_blue_grey_900 =
            com.pridatix.videodownloader.R.color.material_blue_grey_900;

    public static final int material_blue_grey_950 =
            com.pridatix.videodownloader.R.color.material_blue_grey_950;

    public static final int material_deep_teal_200 =
            com.pridatix.videodownloader.R.color.material_deep_teal_200;

    public static final int material_deep_teal_500 =
            com.pridatix.videodownloader.R.color.material_deep_teal_500;

    /**
     * The sort is by characters, not by numeric value, which is why material_grey_50 comes after
     * material_grey_300: comparing "50" with "300" stops at the first character, and '5' is
     * greater than '3'. A new grey shade therefore goes where its text sorts. For example, a 200
     * shade would go between 100 and 300.
     */
    public static final int material_grey_100 = com.pridatix.videodownloader.R.color.material_grey_100;

    public static final int material_grey_300 = com.pridatix.videodownloader.R.color.material_grey_300;

    public static final int material_grey_50 = com.pridatix.videodownloader.R.color.material_grey_50;

    public static final int material_grey_600 = com.pridatix.videodownloader.R.color.material_grey_600;

    public static final int material_grey_800 = com.pridatix.videodownloader.R.color.material_grey_800;

    public static final int material_grey_850 = com.pridatix.videodownloader.R.color.material_grey_850;

    public static final int material_grey_900 = com.pridatix.videodownloader.R.color.material_grey_900;

    /**
     * The mtrl entries are ids like all the rest. The class keeps no record of what kind of color
     * resource each id names, so a caller must use a resource lookup that suits the entry behind
     * the id it reads.
     */
    public static final int mtrl_bottom_nav_colored_item_tint =
            com.pridatix.videodownloader.R.color.mtrl_bottom_nav_colored_item_tint;

    public static final int mtrl_bottom_nav_item_tint =
            com.pridatix.videodownloader.R.color.mtrl_bottom_nav_item_tint;

    public static final int mtrl_btn_bg_color_disabled =
            com.pridatix.videodownloader.R.color.mtrl_btn_bg_color_disabled;

    public static final int mtrl_btn_bg_color_selector =
            com.pridatix.videodownloader.R.color.mtrl_btn_bg_color_selector;

    public static final int mtrl_btn_ripple_color =
            com.pridatix.videodownloader.R.color.mtrl_btn_ripple_color;

    public static final int mtrl_btn_stroke_color_selector =
            com.pridatix.videodownloader.R.color.mtrl_btn_stroke_color_selector;

    public static final int mtrl_btn_text_btn_ripple_color =
            com.pridatix.videodownloader.R.color.mtrl_btn_text_btn_ripple_color;

    public static final int mtrl_btn_text_color_disabled =
            com.pridatix.videodownloader.R.color.mtrl_btn_text_color_disabled;

    public static final int mtrl_btn_text_color_selector =
            com.pridatix.videodownloader.R.color.mtrl_btn_text_color_selector;

    public static final int mtrl_btn_transparent_bg_color =
            com.pridatix.videodownloader.R.color.mtrl_btn_transparent_bg_color;

    public static final int mtrl_chip_background_color =
            com.pridatix.videodownloader.R.color.mtrl_chip_background_color;

    public static final int mtrl_chip_close_icon_tint =
            com.pridatix.videodownloader.R.color.mtrl_chip_close_icon_tint;

    public static final int mtrl_chip_ripple_color =
            com.pridatix.videodownloader.R.color.mtrl_chip_ripple_color;

    public static final int mtrl_chip_text_color =
            com.pridatix.videodownloader.R.color.mtrl_chip_text_color;

    public static final int mtrl_fab_ripple_color =
            com.pridatix.videodownloader.R.color.mtrl_fab_ripple_color;

    public static final int mtrl_scrim_color = com.pridatix.videodownloader.R.color.mtrl_scrim_color;

    public static final int mtrl_tabs_colored_ripple_color =
            com.pridatix.videodownloader.R.color.mtrl_tabs_colored_ripple_color;

    public static final int mtrl_tabs_icon_color_selector =
            com.pridatix.videodownloader.R.color.mtrl_tabs_icon_color_selector;

    public static final int mtrl_tabs_icon_color_selector_colored =
            com.pridatix.videodownloader.R.color.mtrl_tabs_icon_color_selector_colored;

    public static final int mtrl_tabs_legacy_text_color_selector =
            com.pridatix.videodownloader.R.color.mtrl_tabs_legacy_text_color_selector;

    public static final int mtrl_tabs_ripple_color =
            com.pridatix.videodownloader.R.color.mtrl_tabs_ripple_color;

    public static final int mtrl_text_btn_text_color_selector =
            com.pridatix.videodownloader.R.color.mtrl_text_btn_text_color_selector;

    public static final int mtrl_textinput_default_box_stroke_color =
            com.pridatix.videodownloader.R.color.mtrl_textinput_default_box_stroke_color;

    public static final int mtrl_textinput_disabled_color =
            com.pridatix.videodownloader.R.color.mtrl_textinput_disabled_color;

    public static final int mtrl_textinput_filled_box_default_background_color =
            com.pridatix.videodownloader.R.color.mtrl_textinput_filled_box_default_background_color;

    public static final int mtrl_textinput_hovered_box_stroke_color =
            com.pridatix.videodownloader.R.color.mtrl_textinput_hovered_box_stroke_color;

    /**
     * Like every constant in the list, the notification entries are public and static, so any
     * class that can see HandlerProvider can read them without going through dependency injection.
     */
    public static final int notification_action_color_filter =
            com.pridatix.videodownloader.R.color.notification_action_color_filter;

    public static final int notification_icon_bg_color =
            com.pridatix.videodownloader.R.color.notification_icon_bg_color;

    public static final int primary_dark_material_dark =
            com.pridatix.videodownloader.R.color.primary_dark_material_dark;

    public static final int primary_dark_material_light =
            com.pridatix.videodownloader.R.color.primary_dark_material_light;

    public static final int primary_material_dark =
            com.pridatix.videodownloader.R.color.primary_material_dark;

    public static final int primary_material_light =
            com.pridatix.videodownloader.R.color.primary_material_light;

    public static final int primary_text_default_material_dark =
            com.pridatix.videodownloader.R.color.primary_text_default_material_dark;

    public static final int primary_text_default_material_light =
            com.pridatix.videodownloader.R.color.primary_text_default_material_light;

    public static final int primary_text_disabled_material_dark =
            com.pridatix.videodownloader.R.color.primary_text_disabled_material_dark;

    public static final int primary_text_disabled_material_light =
            com.pridatix.videodownloader.R.color.primary_text_disabled_material_light;

    public static final int ripple_material_dark = com.pridatix.videodownloader.R.color.ripple_material_dark;

    public static final int ripple_material_light =
            com.pridatix.videodownloader.R.color.ripple_material_light;

    public static final int secondary_text_default_material_dark =
            com.pridatix.videodownloader.R.color.secondary_text_default_material_dark;

    public static final int secondary_text_default_material_light =
            com.pridatix.videodownloader.R.color.secondary_text_default_material_light;

    public static final int secondary_text_disabled_material_dark =
            com.pridatix.videodownloader.R.color.secondary_text_disabled_material_dark;

    public static final int secondary_text_disabled_material_light =
            com.pridatix.videodownloader.R.color.secondary_text_disabled_material_light;

    /**
     * The switch_thumb entries come in four _dark and _light pairs, distinguished by disabled,
     * normal, or plain stems. Each one is still a single independent id copied from R.color, with
     * nothing grouping the pairs together.
     */
    public static final int switch_thumb_disabled_material_dark =
            com.pridatix.videodownloader.R.color.switch_thumb_disabled_material_dark;

    public static final int switch_thumb_disabled_material_light =
            com.pridatix.videodownloader.R.color.switch_thumb_disabled_material_light;

    public static final int switch_thumb_material_dark =
            com.pridatix.videodownloader.R.color.switch_thumb_material_dark;

    public static final int switch_thumb_material_light =
            com.pridatix.videodownloader.R.color.switch_thumb_material_light;

    public static final int switch_thumb_normal_material_dark =
            com.pridatix.videodownloader.R.color.switch_thumb_normal_material_dark;

    public static final int switch_thumb_normal_material_light =
            com.pridatix.videodownloader.R.color.switch_thumb_normal_material_light;

    /**
     * The tooltip pair ends the sorted run. A new name that sorts after tooltip belongs below
     * these two lines and above the module field, which keeps the constants in one unbroken block
     * ahead of the instance state.
     */
    public static final int tooltip_background_dark =
            com.pridatix.videodownloader.R.color.tooltip_background_dark;

    public static final int tooltip_background_light =
            com.pridatix.videodownloader.R.color.tooltip_background_light;

    /**
     * The only instance state. The instance provideHandler hands it to the static overload, and
     * get reads nothing except what that chain returns.
     */
    private AppComponent module;

    /**
     * This is the entry point of Provider. It returns exactly what provideHandler returns,
     * so a caller that casts the result to Handler gets the same object and the same null check as
     * a direct call.
     */
    @Override
    public Handler get() {
        return this.provideHandler();
    }

    /**
     * Instance form of the provider method. It forwards this object's module to the static
     * overload and returns that result unchanged, so the null rule and the thrown exception are
     * exactly those of the static method.
     */
    public Handler provideHandler() {
        return HandlerProvider.provideHandler(this.module);
    }

    /**
     * Static form that can be called without building a HandlerProvider. It gets a fresh result
     * from AppComponent.provideHandler on every call and applies the non-null rule before
     * returning, so no caller along the chain ever receives null.
     */
    public static Handler provideHandler(final AppComponent module) {
        // Dagger's Preconditions.checkNotNull returns its first argument unchanged when that
        // argument is non-null, and otherwise throws a NullPointerException carrying the given
        // message. As a result, a null coming out of AppComponent.provideHandler fails here, at
        // the point where it was produced, instead of surfacing later wherever the Handler is
        // first used.
        return Preconditions.checkNotNull(AppComponent.provideHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
