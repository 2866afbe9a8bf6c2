/*
 * Builds SharedPreferences for a Dagger-style container: a request enters at get(), which goes to
 * getSharedPreferences, then to the static provideSharedPreferences, which asks the AppComponent
 * and checks the result against null. The only per-instance state is the two final references
 * stored by the constructor, so once an instance exists its methods can be called in any order and
 * any number of times. Each request repeats the whole chain with nothing cached in between. The
 * rest of the class is a long run of public static int constants, each copied from the R.dimen
 * field of the same name, with no link to the factory path.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;
import android.content.SharedPreferences;

import com.pridatix.videodownloader.R;

/**
 * Factory that produces SharedPreferences on request from an AppComponent and a Provider of the
 * Application. The class also carries public aliases of R.dimen resource IDs, which play no part
 * in the factory logic.
 */
public class SharedPreferencesModule implements Factory<SharedPreferences> {
    /**
     * The AppComponent whose provideSharedPreferences does the lookup. It is final and used by
     * every request.
     */
    private final AppComponent component;
    /**
     * Read once per request, in getSharedPreferences, and never stored in a local field. Which
     * Application arrives, and whether it is the same one each time, is up to this Provider and
     * not to this class.
     */
    private final Provider<Application> applicationProvider;


    /**
     * Both references are stored as given, with no null check. A null component only fails later,
     * with a NullPointerException inside provideSharedPreferences. A null applicationProvider
     * fails at its get() call in getSharedPreferences. Construction itself never touches either
     * one, so no Application is resolved until the first request.
     */
    public SharedPreferencesModule(AppComponent component, Provider<Application> applicationProvider) {
        this.component = component;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Every call resolves the Application again through applicationProvider and asks
     * component again. This class keeps no copy of the result. Whether callers share one
     * SharedPreferences instance therefore depends on what provideSharedPreferences returns, not
     * on this factory.
     */
    public SharedPreferences getSharedPreferences() {
        // The Application is resolved before the component is called, because the component method
        // takes it as an argument. A failure inside applicationProvider.get() therefore surfaces
        // here, before component is reached.
        return provideSharedPreferences(component, applicationProvider.get());
    }

    /**
     * Static, so it reads no instance field: everything it needs comes in as parameters. The
     * instance path above supplies the stored component and a freshly resolved Application on
     * every call.
     */
    private static SharedPreferences provideSharedPreferences(
            AppComponent component,
            Application application) {
        // The component's return value is passed to Utils2.checkNotNull together with a message
        // that names a null return from a non-@Nullable @Provides method as the failure case.
        // Whatever checkNotNull returns is handed straight back to getSharedPreferences and from
        // there to get().
        return Utils2.checkNotNull(
                component.provideSharedPreferences(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The Provider<SharedPreferences> entry point. The work is still done by getSharedPreferences,
     * so this path passes through the same null check.
     */
    @Override
    public SharedPreferences get() {
        // Delegating, instead of repeating the body, keeps get() and getSharedPreferences tied to
        // one code path. A change to getSharedPreferences therefore changes get() as well.
        return getSharedPreferences();
    }

    /**
     * Each of these constants holds a resource ID taken from R.dimen, not a measured size. To
     * obtain pixels, pass the ID to Resources.getDimension, getDimensionPixelSize or
     * getDimensionPixelOffset. For example, a 16dp value on a screen with density 2.0 becomes 32
     * px. Because each constant is initialized from the R.dimen field of the same name, renaming
     * or removing that resource breaks compilation of this line. The ID is not re-read at runtime.
     */
    public static final int abc_action_bar_content_inset_material = R.dimen.abc_action_bar_content_inset_material;

    public static final int abc_action_bar_content_inset_with_nav = R.dimen.abc_action_bar_content_inset_with_nav;

    public static final int abc_action_bar_default_height_material = R.dimen.abc_action_bar_default_height_material;

    public static final int abc_action_bar_default_padding_end_material = R.dimen.abc_action_bar_default_padding_end_material;

    public static final int abc_action_bar_default_padding_start_material = R.dimen.abc_action_bar_default_padding_start_material;

    public static final int abc_action_bar_elevation_material = R.dimen.abc_action_bar_elevation_material;

    public static final int abc_action_bar_icon_vertical_padding_material = R.dimen.abc_action_bar_icon_vertical_padding_material;

    public static final int abc_action_bar_overflow_padding_end_material = R.dimen.abc_action_bar_overflow_padding_end_material;

    public static final int abc_action_bar_overflow_padding_start_material = R.dimen.abc_action_bar_overflow_padding_start_material;

    public static final int abc_action_bar_stacked_max_height = R.dimen.abc_action_bar_stacked_max_height;

    public static final int abc_action_bar_stacked_tab_max_width = R.dimen.abc_action_bar_stacked_tab_max_width;

    public static final int abc_action_bar_subtitle_bottom_margin_material = R.dimen.abc_action_bar_subtitle_bottom_margin_material;

    public static final int abc_action_bar_subtitle_top_margin_material = R.dimen.abc_action_bar_subtitle_top_margin_material;

    /**
     * These action-button IDs are read the same way as the ones above. When a minimum width
     * resolves to a fractional pixel count such as 36.6, getDimensionPixelSize rounds it to 37,
     * while getDimensionPixelOffset truncates it to 36. The choice of getter can therefore shift a
     * layout by one pixel.
     */
    public static final int abc_action_button_min_height_material = R.dimen.abc_action_button_min_height_material;

    public static final int abc_action_button_min_width_material = R.dimen.abc_action_button_min_width_material;

    public static final int abc_action_button_min_width_overflow_material = R.dimen.abc_action_button_min_width_overflow_material;

    /**
     * The alert-dialog IDs follow the same rule: the int is an index into resources, so doing
     * arithmetic on it, such as adding padding, gives a meaningless number. Resolve the ID to a
     * size first, and only then combine the sizes.
     */
    public static final int abc_alert_dialog_button_bar_height = R.dimen.abc_alert_dialog_button_bar_height;

    public static final int abc_alert_dialog_button_dimen = R.dimen.abc_alert_dialog_button_dimen;

    /**
     * The button inset and padding IDs are separate constants for the horizontal and vertical
     * axes. A caller that needs both makes two lookups, and the two may resolve to different pixel
     * counts on the same screen.
     */
    public static final int abc_button_inset_horizontal_material = R.dimen.abc_button_inset_horizontal_material;

    public static final int abc_button_inset_vertical_material = R.dimen.abc_button_inset_vertical_material;

    public static final int abc_button_padding_horizontal_material = R.dimen.abc_button_padding_horizontal_material;

    public static final int abc_button_padding_vertical_material = R.dimen.abc_button_padding_vertical_material;

    /**
     * The names are kept exactly as they appear in R.dimen, including mixed case such as
     * abc_config_prefDialogWidth. Every field here mirrors its R.dimen source name character for
     * character, so a search for either spelling finds the other.
     */
    public static final int abc_cascading_menus_min_smallest_width = R.dimen.abc_cascading_menus_min_smallest_width;

    public static final int abc_config_prefDialogWidth = R.dimen.abc_config_prefDialogWidth;

    public static final int abc_control_corner_material = R.dimen.abc_control_corner_material;

    public static final int abc_control_inset_material = R.dimen.abc_control_inset_material;

    public static final int abc_control_padding_material = R.dimen.abc_control_padding_material;

    /**
     * The dialog IDs come in major and minor pairs. Each member of a pair is an independent
     * resource, and nothing in this class picks between them. Choosing which one to resolve is
     * left entirely to the caller.
     */
    public static final int abc_dialog_corner_radius_material = R.dimen.abc_dialog_corner_radius_material;

    public static final int abc_dialog_fixed_height_major = R.dimen.abc_dialog_fixed_height_major;

    public static final int abc_dialog_fixed_height_minor = R.dimen.abc_dialog_fixed_height_minor;

    public static final int abc_dialog_fixed_width_major = R.dimen.abc_dialog_fixed_width_major;

    public static final int abc_dialog_fixed_width_minor = R.dimen.abc_dialog_fixed_width_minor;

    public static final int abc_dialog_list_padding_bottom_no_buttons = R.dimen.abc_dialog_list_padding_bottom_no_buttons;

    public static final int abc_dialog_list_padding_top_no_title = R.dimen.abc_dialog_list_padding_top_no_title;

    public static final int abc_dialog_min_width_major = R.dimen.abc_dialog_min_width_major;

    public static final int abc_dialog_min_width_minor = R.dimen.abc_dialog_min_width_minor;

    public static final int abc_dialog_padding_material = R.dimen.abc_dialog_padding_material;

    public static final int abc_dialog_padding_top_material = R.dimen.abc_dialog_padding_top_material;

    public static final int abc_dialog_title_divider_material = R.dimen.abc_dialog_title_divider_material;

    /**
     * Although the names mention alpha, these IDs are still read from R.dimen, so they point at
     * dimen resources like the rest. Reading them through a getter meant for another resource type
     * does not go through R.dimen.
     */
    public static final int abc_disabled_alpha_material_dark = R.dimen.abc_disabled_alpha_material_dark;

    public static final int abc_disabled_alpha_material_light = R.dimen.abc_disabled_alpha_material_light;

    /**
     * These dropdown item IDs name left and right padding explicitly, not start and end. In a
     * right-to-left layout, resolving them gives the same physical sides unless the caller swaps
     * the two.
     */
    public static final int abc_dropdownitem_icon_width = R.dimen.abc_dropdownitem_icon_width;

    public static final int abc_dropdownitem_text_padding_left = R.dimen.abc_dropdownitem_text_padding_left;

    public static final int abc_dropdownitem_text_padding_right = R.dimen.abc_dropdownitem_text_padding_right;

    /**
     * The edit-text inset IDs cover bottom, horizontal and top, with no separate bottom-horizontal
     * pair. One horizontal value is therefore applied to both sides by whoever resolves it.
     */
    public static final int abc_edit_text_inset_bottom_material = R.dimen.abc_edit_text_inset_bottom_material;

    public static final int abc_edit_text_inset_horizontal_material = R.dimen.abc_edit_text_inset_horizontal_material;

    public static final int abc_edit_text_inset_top_material = R.dimen.abc_edit_text_inset_top_material;

    /**
     * This is a single ID, read the same way as the others: resolve it through Resources to get a
     * float in pixels before using it as a z value.
     */
    public static final int abc_floating_window_z = R.dimen.abc_floating_window_z;

    public static final int abc_list_item_padding_horizontal_material = R.dimen.abc_list_item_padding_horizontal_material;

    public static final int abc_panel_menu_list_width = R.dimen.abc_panel_menu_list_width;

    /**
     * The progress-bar and search-view IDs each resolve to one size per screen configuration. If a
     * value is defined for several qualifiers, the configuration active at lookup time picks which
     * one is returned.
     */
    public static final int abc_progress_bar_height_material = R.dimen.abc_progress_bar_height_material;

    public static final int abc_search_view_preferred_height = R.dimen.abc_search_view_preferred_height;

    public static final int abc_search_view_preferred_width = R.dimen.abc_search_view_preferred_width;

    /**
     * The seekbar track IDs give background and progress heights as two resources. Resolving both
     * on the same Resources object keeps the two consistent within one configuration.
     */
    public static final int abc_seekbar_track_background_height_material = R.dimen.abc_seekbar_track_background_height_material;

    public static final int abc_seekbar_track_progress_height_material = R.dimen.abc_seekbar_track_progress_height_material;

    public static final int abc_select_dialog_padding_start_material = R.dimen.abc_select_dialog_padding_start_material;

    public static final int abc_switch_padding = R.dimen.abc_switch_padding;

    /**
     * The text-size IDs are looked up like the others, but resources declared in sp also scale
     * with the user font scale. For example, 14sp at density 2.0 and font scale 1.3 gives 36.4 px
     * from getDimension, and getDimensionPixelSize then rounds that to 36.
     */
    public static final int abc_text_size_body_1_material = R.dimen.abc_text_size_body_1_material;

    public static final int abc_text_size_body_2_material = R.dimen.abc_text_size_body_2_material;

    public static final int abc_text_size_button_material = R.dimen.abc_text_size_button_material;

    public static final int abc_text_size_caption_material = R.dimen.abc_text_size_caption_material;

    public static final int abc_text_size_display_1_material = R.dimen.abc_text_size_display_1_material;

    public static final int abc_text_size_display_2_material = R.dimen.abc_text_size_display_2_material;

    public static final int abc_text_size_display_3_material = R.dimen.abc_text_size_display_3_material;

    public static final int abc_text_size_display_4_material = R.dimen.abc_text_size_display_4_material;

    public static final int abc_text_size_headline_material = R.dimen.abc_text_size_headline_material;

    public static final int abc_text_size_large_material = R.dimen.abc_text_size_large_material;

    public static final int abc_text_size_medium_material = R.dimen.abc_text_size_medium_material;

    public static final int abc_text_size_menu_header_material = R.dimen.abc_text_size_menu_header_material;

    public static final int abc_text_size_menu_material = R.dimen.abc_text_size_menu_material;

    public static final int abc_text_size_small_material = R.dimen.abc_text_size_small_material;

    public static final int abc_text_size_subhead_material = R.dimen.abc_text_size_subhead_material;

    public static final int abc_text_size_subtitle_material_toolbar = R.dimen.abc_text_size_subtitle_material_toolbar;

    public static final int abc_text_size_title_material = R.dimen.abc_text_size_title_material;

    public static final int abc_text_size_title_material_toolbar = R.dimen.abc_text_size_title_material_toolbar;

    /**
     * Card, compat button and compat notification IDs continue the same pattern: one public
     * constant per R.dimen entry, each assigned at class initialization.
     */
    public static final int cardview_compat_inset_shadow = R.dimen.cardview_compat_inset_shadow;

    public static final int cardview_default_elevation = R.dimen.cardview_default_elevation;

    public static final int cardview_default_radius = R.dimen.cardview_default_radius;

    public static final int compat_button_inset_horizontal_material = R.dimen.compat_button_inset_horizontal_material;

    public static final int compat_button_inset_vertical_material = R.dimen.compat_button_inset_vertical_material;

    public static final int compat_button_padding_horizontal_material = R.dimen.compat_button_padding_horizontal_material;

    public static final int compat_button_padding_vertical_material = R.dimen.compat_button_padding_vertical_material;

    public static final int compat_control_corner_material = R.dimen.compat_control_corner_material;

    public static final int compat_notification_large_icon_max_height = R.dimen.compat_notification_large_icon_max_height;

    public static final int compat_notification_large_icon_max_width = R.dimen.compat_notification_large_icon_max_width;

    /**
     * The design appbar and bottom-navigation IDs include paired min and max widths. This class
     * does not check that a resolved min stays below its max; any such check happens wherever the
     * two are resolved.
     */
    public static final int design_appbar_elevation = R.dimen.design_appbar_elevation;

    public static final int design_bottom_navigation_active_item_max_width = R.dimen.design_bottom_navigation_active_item_max_width;

    public static final int design_bottom_navigation_active_item_min_width = R.dimen.design_bottom_navigation_active_item_min_width;

    public static final int design_bottom_navigation_active_text_size = R.dimen.design_bottom_navigation_active_text_size;

    public static final int design_bottom_navigation_elevation = R.dimen.design_bottom_navigation_elevation;

    public static final int design_bottom_navigation_height = R.dimen.design_bottom_navigation_height;

    public static final int design_bottom_navigation_icon_size = R.dimen.design_bottom_navigation_icon_size;

    public static final int design_bottom_navigation_item_max_width = R.dimen.design_bottom_navigation_item_max_width;

    public static final int design_bottom_navigation_item_min_width = R.dimen.design_bottom_navigation_item_min_width;

    public static final int design_bottom_navigation_margin = R.dimen.design_bottom_navigation_margin;

    public static final int design_bottom_navigation_shadow_height = R.dimen.design_bottom_navigation_shadow_height;

    public static final int design_bottom_navigation_text_size = R.dimen.design_bottom_navigation_text_size;

    public static final int design_bottom_sheet_modal_elevation = R.dimen.design_bottom_sheet_modal_elevation;

    public static final int design_bottom_sheet_peek_height_min = R.dimen.design_bottom_sheet_peek_height_min;

    /**
     * The FAB IDs include separate mini and normal sizes. A caller that resolves both and compares
     * them works in pixels, so the result follows the current screen density.
     */
    public static final int design_fab_border_width = R.dimen.design_fab_border_width;

    public static final int design_fab_elevation = R.dimen.design_fab_elevation;

    public static final int design_fab_image_size = R.dimen.design_fab_image_size;

    public static final int design_fab_size_mini = R.dimen.design_fab_size_mini;

    public static final int design_fab_size_normal = R.dimen.design_fab_size_normal;

    public static final int design_fab_translation_z_hovered_focused = R.dimen.design_fab_translation_z_hovered_focused;

    public static final int design_fab_translation_z_pressed = R.dimen.design_fab_translation_z_pressed;

    /**
     * The navigation IDs mirror their R.dimen names. Padding values are resolved per configuration
     * like every other dimen here.
     */
    public static final int design_navigation_elevation = R.dimen.design_navigation_elevation;

    public static final int design_navigation_icon_padding = R.dimen.design_navigation_icon_padding;

    public static final int design_navigation_icon_size = R.dimen.design_navigation_icon_size;

    public static final int design_navigation_item_horizontal_padding = R.dimen.design_navigation_item_horizontal_padding;

    public static final int design_navigation_item_icon_padding = R.dimen.design_navigation_item_icon_padding;

    public static final int design_navigation_max_width = R.dimen.design_navigation_max_width;

    public static final int design_navigation_padding_bottom = R.dimen.design_navigation_padding_bottom;

    public static final int design_navigation_separator_vertical_padding = R.dimen.design_navigation_separator_vertical_padding;

    /**
     * The snackbar IDs include a separate vertical padding for two-line text. Choosing between the
     * one-line and two-line values happens outside this class.
     */
    public static final int design_snackbar_action_inline_max_width = R.dimen.design_snackbar_action_inline_max_width;

    public static final int design_snackbar_background_corner_radius = R.dimen.design_snackbar_background_corner_radius;

    public static final int design_snackbar_elevation = R.dimen.design_snackbar_elevation;

    public static final int design_snackbar_extra_spacing_horizontal = R.dimen.design_snackbar_extra_spacing_horizontal;

    public static final int design_snackbar_max_width = R.dimen.design_snackbar_max_width;

    public static final int design_snackbar_min_width = R.dimen.design_snackbar_min_width;

    public static final int design_snackbar_padding_horizontal = R.dimen.design_snackbar_padding_horizontal;

    public static final int design_snackbar_padding_vertical = R.dimen.design_snackbar_padding_vertical;

    public static final int design_snackbar_padding_vertical_2lines = R.dimen.design_snackbar_padding_vertical_2lines;

    public static final int design_snackbar_text_size = R.dimen.design_snackbar_text_size;

    /**
     * The tab IDs include a separate text size for two-line tabs, resolved independently of
     * design_tab_text_size.
     */
    public static final int design_tab_max_width = R.dimen.design_tab_max_width;

    public static final int design_tab_scrollable_min_width = R.dimen.design_tab_scrollable_min_width;

    public static final int design_tab_text_size = R.dimen.design_tab_text_size;

    public static final int design_tab_text_size_2line = R.dimen.design_tab_text_size_2line;

    public static final int design_textinput_caption_translate_y = R.dimen.design_textinput_caption_translate_y;

    /**
     * These two IDs carry alpha in their names but are still dimen resources, read the same way as
     * abc_disabled_alpha_material_dark and its light counterpart above.
     */
    public static final int disabled_alpha_material_dark = R.dimen.disabled_alpha_material_dark;

    public static final int disabled_alpha_material_light = R.dimen.disabled_alpha_material_light;

    /**
     * The fast-scroll IDs resolve to pixel sizes. A minimum range resolved with
     * getDimensionPixelSize is rounded, and a nonzero value is never returned as zero.
     */
    public static final int fastscroll_default_thickness = R.dimen.fastscroll_default_thickness;

    public static final int fastscroll_margin = R.dimen.fastscroll_margin;

    public static final int fastscroll_minimum_range = R.dimen.fastscroll_minimum_range;

    /**
     * The highlight and hint IDs come in dark and light variants. Selecting a variant by theme is
     * left to the caller, since these constants carry no theme information.
     */
    public static final int highlight_alpha_material_colored = R.dimen.highlight_alpha_material_colored;

    public static final int highlight_alpha_material_dark = R.dimen.highlight_alpha_material_dark;

    public static final int highlight_alpha_material_light = R.dimen.highlight_alpha_material_light;

    public static final int hint_alpha_material_dark = R.dimen.hint_alpha_material_dark;

    public static final int hint_alpha_material_light = R.dimen.hint_alpha_material_light;

    public static final int hint_pressed_alpha_material_dark = R.dimen.hint_pressed_alpha_material_dark;

    public static final int hint_pressed_alpha_material_light = R.dimen.hint_pressed_alpha_material_light;

    /**
     * The item touch helper IDs cover drag scroll per frame and swipe escape velocities. A caller
     * converts each one to pixels before comparing it with values measured in pixels.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = R.dimen.item_touch_helper_max_drag_scroll_per_frame;

    public static final int item_touch_helper_swipe_escape_max_velocity = R.dimen.item_touch_helper_swipe_escape_max_velocity;

    public static final int item_touch_helper_swipe_escape_velocity = R.dimen.item_touch_helper_swipe_escape_velocity;

    /**
     * The mtrl bottom app bar IDs use a mix of camelCase and underscores, such as
     * fabOffsetEndMode. The Java names repeat that spelling exactly.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = R.dimen.mtrl_bottomappbar_fabOffsetEndMode;

    public static final int mtrl_bottomappbar_fab_cradle_margin = R.dimen.mtrl_bottomappbar_fab_cradle_margin;

    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = R.dimen.mtrl_bottomappbar_fab_cradle_rounded_corner_radius;

    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = R.dimen.mtrl_bottomappbar_fab_cradle_vertical_offset;

    public static final int mtrl_bottomappbar_height = R.dimen.mtrl_bottomappbar_height;

    /**
     * The mtrl button IDs include separate z values for disabled, focused, hovered and pressed
     * states. Each one is resolved on its own, with no fallback from one state to another here.
     */
    public static final int mtrl_btn_corner_radius = R.dimen.mtrl_btn_corner_radius;

    public static final int mtrl_btn_dialog_btn_min_width = R.dimen.mtrl_btn_dialog_btn_min_width;

    public static final int mtrl_btn_disabled_elevation = R.dimen.mtrl_btn_disabled_elevation;

    public static final int mtrl_btn_disabled_z = R.dimen.mtrl_btn_disabled_z;

    public static final int mtrl_btn_elevation = R.dimen.mtrl_btn_elevation;

    public static final int mtrl_btn_focused_z = R.dimen.mtrl_btn_focused_z;

    public static final int mtrl_btn_hovered_z = R.dimen.mtrl_btn_hovered_z;

    public static final int mtrl_btn_icon_btn_padding_left = R.dimen.mtrl_btn_icon_btn_padding_left;

    public static final int mtrl_btn_icon_padding = R.dimen.mtrl_btn_icon_padding;

    public static final int mtrl_btn_inset = R.dimen.mtrl_btn_inset;

    public static final int mtrl_btn_letter_spacing = R.dimen.mtrl_btn_letter_spacing;

    public static final int mtrl_btn_padding_bottom = R.dimen.mtrl_btn_padding_bottom;

    public static final int mtrl_btn_padding_left = R.dimen.mtrl_btn_padding_left;

    public static final int mtrl_btn_padding_right = R.dimen.mtrl_btn_padding_right;

    public static final int mtrl_btn_padding_top = R.dimen.mtrl_btn_padding_top;

    public static final int mtrl_btn_pressed_z = R.dimen.mtrl_btn_pressed_z;

    public static final int mtrl_btn_stroke_size = R.dimen.mtrl_btn_stroke_size;

    public static final int mtrl_btn_text_btn_icon_padding = R.dimen.mtrl_btn_text_btn_icon_padding;

    public static final int mtrl_btn_text_btn_padding_left = R.dimen.mtrl_btn_text_btn_padding_left;

    public static final int mtrl_btn_text_btn_padding_right = R.dimen.mtrl_btn_text_btn_padding_right;

    public static final int mtrl_btn_text_size = R.dimen.mtrl_btn_text_size;

    public static final int mtrl_btn_z = R.dimen.mtrl_btn_z;

    /**
     * The card, chip and FAB IDs under the mtrl prefix are distinct resources from the design_fab
     * ones above, even where the names overlap, so each pair can resolve to different pixel
     * values.
     */
    public static final int mtrl_card_elevation = R.dimen.mtrl_card_elevation;

    public static final int mtrl_card_spacing = R.dimen.mtrl_card_spacing;

    public static final int mtrl_chip_pressed_translation_z = R.dimen.mtrl_chip_pressed_translation_z;

    public static final int mtrl_chip_text_size = R.dimen.mtrl_chip_text_size;

    public static final int mtrl_fab_elevation = R.dimen.mtrl_fab_elevation;

    public static final int mtrl_fab_translation_z_hovered_focused = R.dimen.mtrl_fab_translation_z_hovered_focused;

    public static final int mtrl_fab_translation_z_pressed = R.dimen.mtrl_fab_translation_z_pressed;

    /**
     * The mtrl navigation and snackbar IDs are likewise kept apart from their design counterparts.
     * The snackbar margin has no design_ twin in this list.
     */
    public static final int mtrl_navigation_elevation = R.dimen.mtrl_navigation_elevation;

    public static final int mtrl_navigation_item_horizontal_padding = R.dimen.mtrl_navigation_item_horizontal_padding;

    public static final int mtrl_navigation_item_icon_padding = R.dimen.mtrl_navigation_item_icon_padding;

    public static final int mtrl_snackbar_background_corner_radius = R.dimen.mtrl_snackbar_background_corner_radius;

    public static final int mtrl_snackbar_margin = R.dimen.mtrl_snackbar_margin;

    /**
     * The text input box IDs include default and focused stroke widths as two resources. Switching
     * between them on focus change is the caller's job.
     */
    public static final int mtrl_textinput_box_bottom_offset = R.dimen.mtrl_textinput_box_bottom_offset;

    public static final int mtrl_textinput_box_corner_radius_medium = R.dimen.mtrl_textinput_box_corner_radius_medium;

    public static final int mtrl_textinput_box_corner_radius_small = R.dimen.mtrl_textinput_box_corner_radius_small;

    public static final int mtrl_textinput_box_label_cutout_padding = R.dimen.mtrl_textinput_box_label_cutout_padding;

    public static final int mtrl_textinput_box_padding_end = R.dimen.mtrl_textinput_box_padding_end;

    public static final int mtrl_textinput_box_stroke_width_default = R.dimen.mtrl_textinput_box_stroke_width_default;

    public static final int mtrl_textinput_box_stroke_width_focused = R.dimen.mtrl_textinput_box_stroke_width_focused;

    public static final int mtrl_textinput_outline_box_expanded_padding = R.dimen.mtrl_textinput_outline_box_expanded_padding;

    /**
     * A single toolbar height ID, resolved per configuration like the others.
     */
    public static final int mtrl_toolbar_default_height = R.dimen.mtrl_toolbar_default_height;

    /**
     * The notification IDs include separate large-icon width and height. A caller that needs the
     * aspect ratio resolves both and divides the resulting pixel values, not the IDs.
     */
    public static final int notification_action_icon_size = R.dimen.notification_action_icon_size;

    public static final int notification_action_text_size = R.dimen.notification_action_text_size;

    public static final int notification_big_circle_margin = R.dimen.notification_big_circle_margin;

    public static final int notification_content_margin_start = R.dimen.notification_content_margin_start;

    public static final int notification_large_icon_height = R.dimen.notification_large_icon_height;

    public static final int notification_large_icon_width = R.dimen.notification_large_icon_width;

    public static final int notification_main_column_padding_top = R.dimen.notification_main_column_padding_top;

    public static final int notification_media_narrow_margin = R.dimen.notification_media_narrow_margin;

    public static final int notification_right_icon_size = R.dimen.notification_right_icon_size;

    public static final int notification_right_side_padding_top = R.dimen.notification_right_side_padding_top;

    public static final int notification_small_icon_background_padding = R.dimen.notification_small_icon_background_padding;

    public static final int notification_small_icon_size_as_large = R.dimen.notification_small_icon_size_as_large;

    public static final int notification_subtext_size = R.dimen.notification_subtext_size;

    public static final int notification_top_pad = R.dimen.notification_top_pad;

    public static final int notification_top_pad_large_text = R.dimen.notification_top_pad_large_text;

    /**
     * The tooltip IDs include separate y offsets for touch and non-touch input. This class carries
     * no input-mode logic, so the caller selects the ID.
     */
    public static final int tooltip_corner_radius = R.dimen.tooltip_corner_radius;

    public static final int tooltip_horizontal_padding = R.dimen.tooltip_horizontal_padding;

    public static final int tooltip_margin = R.dimen.tooltip_margin;

    public static final int tooltip_precise_anchor_extra_offset = R.dimen.tooltip_precise_anchor_extra_offset;

    public static final int tooltip_precise_anchor_threshold = R.dimen.tooltip_precise_anchor_threshold;

    public static final int tooltip_vertical_padding = R.dimen.tooltip_vertical_padding;

    public static final int tooltip_y_offset_non_touch = R.dimen.tooltip_y_offset_non_touch;

    /**
     * This is the last alias in the class. Adding another one means adding a matching R.dimen
     * resource, otherwise the new initializer fails to compile.
     */
    public static final int tooltip_y_offset_touch = R.dimen.tooltip_y_offset_touch;
}
