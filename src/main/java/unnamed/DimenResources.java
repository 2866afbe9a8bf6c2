/*
 * Re-exports the app's generated R.dimen identifiers as same-named static constants on one class,
 * and lets each instance carry the state of one download: an id, total and current lengths, a
 * timestamp, a status code, a cancel flag, a NotificationDownloadCallback and the DownloadWorker
 * doing the work. The static constants and the instance fields share nothing: the constants are
 * fixed once the class is initialized, while the instance fields start at Java defaults and change
 * only through their setters. No method reads one field to compute another, so callers must keep
 * the values consistent themselves. Setters may be called in any order and accept any value.
 */
package unnamed;

import com.pridatix.videodownloader.R;

/**
 * The class mixes two roles: the constants are read through the class name and need no instance,
 * while an instance created with the implicit no-argument constructor is needed only for the
 * download fields declared after the last constant.
 */
public class DimenResources {

    /**
     * Each constant holds the same integer resource identifier as the R.dimen entry of the same
     * name, not a size. Pass it to Resources.getDimension, getDimensionPixelSize or
     * getDimensionPixelOffset to get pixels for the current configuration. Doing arithmetic on the
     * identifier itself gives a meaningless number.
     */
    public static final int abc_action_bar_content_inset_material = R.dimen.abc_action_bar_content_inset_material;
    public static final int abc_action_bar_content_inset_with_nav = R.dimen.abc_action_bar_content_inset_with_nav;
    public static final int abc_action_bar_default_height_material = R.dimen.abc_action_bar_default_height_material;
    public static final int abc_action_bar_default_padding_end_material = R.dimen.abc_action_bar_default_padding_end_material;
    public static final int abc_action_bar_default_padding_start_material = R.dimen.abc_action_bar_default_padding_start_material;
    public static final int abc_action_bar_elevation_material = R.dimen.abc_action_bar_elevation_material;
    public static final int abc_action_bar_icon_vertical_padding_material = R.dimen.abc_action_bar_icon_vertical_padding_material;

    /**
     * One identifier can resolve to different pixel counts on different screens: a value declared
     * as 16dp becomes 32 px at density 2.0 and 48 px at density 3.0, so resolve it again after a
     * configuration change instead of caching the pixels.
     */
    public static final int abc_action_bar_overflow_padding_end_material = R.dimen.abc_action_bar_overflow_padding_end_material;
    public static final int abc_action_bar_overflow_padding_start_material = R.dimen.abc_action_bar_overflow_padding_start_material;
    public static final int abc_action_bar_stacked_max_height = R.dimen.abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width = R.dimen.abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = R.dimen.abc_action_bar_subtitle_bottom_margin_material;
    public static final int abc_action_bar_subtitle_top_margin_material = R.dimen.abc_action_bar_subtitle_top_margin_material;

    /**
     * Minimum widths and heights are usually applied as whole pixels. getDimensionPixelSize rounds
     * and turns a small non-zero result into at least 1 px, while getDimensionPixelOffset
     * truncates: 0.3 px becomes 1 with the first and 0 with the second.
     */
    public static final int abc_action_button_min_height_material = R.dimen.abc_action_button_min_height_material;
    public static final int abc_action_button_min_width_material = R.dimen.abc_action_button_min_width_material;
    public static final int abc_action_button_min_width_overflow_material = R.dimen.abc_action_button_min_width_overflow_material;
    public static final int abc_alert_dialog_button_bar_height = R.dimen.abc_alert_dialog_button_bar_height;
    public static final int abc_alert_dialog_button_dimen = R.dimen.abc_alert_dialog_button_dimen;

    /**
     * Insets and paddings are meant for whole-pixel setters such as View.setPadding, which take
     * ints, so getDimensionPixelOffset or getDimensionPixelSize fits them better than the float
     * from getDimension.
     */
    public static final int abc_button_inset_horizontal_material = R.dimen.abc_button_inset_horizontal_material;
    public static final int abc_button_inset_vertical_material = R.dimen.abc_button_inset_vertical_material;
    public static final int abc_button_padding_horizontal_material = R.dimen.abc_button_padding_horizontal_material;
    public static final int abc_button_padding_vertical_material = R.dimen.abc_button_padding_vertical_material;
    public static final int abc_cascading_menus_min_smallest_width = R.dimen.abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth = R.dimen.abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = R.dimen.abc_control_corner_material;

    /**
     * Corner radii and similar drawing values keep their fractional part only through
     * getDimension, which returns a float: a 2.5 px radius drawn with getDimensionPixelSize would
     * become 3 px.
     */
    public static final int abc_control_inset_material = R.dimen.abc_control_inset_material;
    public static final int abc_control_padding_material = R.dimen.abc_control_padding_material;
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
     * The identifier alone does not say how its resource is declared. Whether a float getter or a
     * pixel getter fits these alpha-, width- and padding-named entries depends on the resource
     * declaration behind each id.
     */
    public static final int abc_disabled_alpha_material_dark = R.dimen.abc_disabled_alpha_material_dark;
    public static final int abc_disabled_alpha_material_light = R.dimen.abc_disabled_alpha_material_light;
    public static final int abc_dropdownitem_icon_width = R.dimen.abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left = R.dimen.abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = R.dimen.abc_dropdownitem_text_padding_right;
    public static final int abc_edit_text_inset_bottom_material = R.dimen.abc_edit_text_inset_bottom_material;
    public static final int abc_edit_text_inset_horizontal_material = R.dimen.abc_edit_text_inset_horizontal_material;
    public static final int abc_edit_text_inset_top_material = R.dimen.abc_edit_text_inset_top_material;
    public static final int abc_floating_window_z = R.dimen.abc_floating_window_z;
    public static final int abc_list_item_padding_horizontal_material = R.dimen.abc_list_item_padding_horizontal_material;
    public static final int abc_panel_menu_list_width = R.dimen.abc_panel_menu_list_width;
    public static final int abc_progress_bar_height_material = R.dimen.abc_progress_bar_height_material;
    public static final int abc_search_view_preferred_height = R.dimen.abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width = R.dimen.abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = R.dimen.abc_seekbar_track_background_height_material;
    public static final int abc_seekbar_track_progress_height_material = R.dimen.abc_seekbar_track_progress_height_material;
    public static final int abc_select_dialog_padding_start_material = R.dimen.abc_select_dialog_padding_start_material;

    /**
     * Text sizes resolve to pixels. Apply them with
     * TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value). Plain setTextSize(float) treats its
     * argument as sp and would scale the already-scaled pixel value a second time.
     */
    public static final int abc_switch_padding = R.dimen.abc_switch_padding;
    public static final int abc_text_size_body_1_material = R.dimen.abc_text_size_body_1_material;
    public static final int abc_text_size_body_2_material = R.dimen.abc_text_size_body_2_material;
    public static final int abc_text_size_button_material = R.dimen.abc_text_size_button_material;
    public static final int abc_text_size_caption_material = R.dimen.abc_text_size_caption_material;

    /**
     * The display sizes are four separate ids; the trailing digit is part of each resource name,
     * not an index that can be computed.
     */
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

    /**
     * The toolbar variant is a separate resource from abc_text_size_title_material, so the two can
     * resolve to different pixel sizes.
     */
    public static final int abc_text_size_title_material = R.dimen.abc_text_size_title_material;
    public static final int abc_text_size_title_material_toolbar = R.dimen.abc_text_size_title_material_toolbar;
    public static final int badge_text_size = R.dimen.badge_text_size;

    /**
     * These ids are used like the others; their pixel values come only from the app's resources,
     * and this class neither checks nor changes them.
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
     * Elevations resolve to pixels, which is what View.setElevation and View.setTranslationZ
     * expect, so the float from getDimension can be passed on without further conversion.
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
    public static final int design_fab_border_width = R.dimen.design_fab_border_width;
    public static final int design_fab_elevation = R.dimen.design_fab_elevation;

    /**
     * Mini and normal sizes are independent resources; nothing here ties one to the other, so
     * changing one leaves the other as it is.
     */
    public static final int design_fab_image_size = R.dimen.design_fab_image_size;
    public static final int design_fab_size_mini = R.dimen.design_fab_size_mini;
    public static final int design_fab_size_normal = R.dimen.design_fab_size_normal;
    public static final int design_fab_translation_z_hovered_focused = R.dimen.design_fab_translation_z_hovered_focused;
    public static final int design_fab_translation_z_pressed = R.dimen.design_fab_translation_z_pressed;
    public static final int design_navigation_elevation = R.dimen.design_navigation_elevation;
    public static final int design_navigation_icon_padding = R.dimen.design_navigation_icon_padding;
    public static final int design_navigation_icon_size = R.dimen.design_navigation_icon_size;
    public static final int design_navigation_item_horizontal_padding = R.dimen.design_navigation_item_horizontal_padding;
    public static final int design_navigation_item_icon_padding = R.dimen.design_navigation_item_icon_padding;
    public static final int design_navigation_max_width = R.dimen.design_navigation_max_width;
    public static final int design_navigation_padding_bottom = R.dimen.design_navigation_padding_bottom;
    public static final int design_navigation_separator_vertical_padding = R.dimen.design_navigation_separator_vertical_padding;
    public static final int design_snackbar_action_inline_max_width = R.dimen.design_snackbar_action_inline_max_width;

    /**
     * Minimum and maximum widths are separate ids, and no code in this class keeps the resolved
     * minimum below the resolved maximum.
     */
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
     * The two-line text size is its own entry; choosing between it and design_tab_text_size is
     * left to whoever reads these constants.
     */
    public static final int design_tab_max_width = R.dimen.design_tab_max_width;
    public static final int design_tab_scrollable_min_width = R.dimen.design_tab_scrollable_min_width;
    public static final int design_tab_text_size = R.dimen.design_tab_text_size;
    public static final int design_tab_text_size_2line = R.dimen.design_tab_text_size_2line;
    public static final int design_textinput_caption_translate_y = R.dimen.design_textinput_caption_translate_y;
    public static final int disabled_alpha_material_dark = R.dimen.disabled_alpha_material_dark;
    public static final int disabled_alpha_material_light = R.dimen.disabled_alpha_material_light;
    public static final int fastscroll_default_thickness = R.dimen.fastscroll_default_thickness;
    public static final int fastscroll_margin = R.dimen.fastscroll_margin;
    public static final int fastscroll_minimum_range = R.dimen.fastscroll_minimum_range;
    public static final int highlight_alpha_material_colored = R.dimen.highlight_alpha_material_colored;

    /**
     * Light and dark variants are paired only by name; each resolves independently through the
     * app's resources.
     */
    public static final int highlight_alpha_material_dark = R.dimen.highlight_alpha_material_dark;
    public static final int highlight_alpha_material_light = R.dimen.highlight_alpha_material_light;
    public static final int hint_alpha_material_dark = R.dimen.hint_alpha_material_dark;
    public static final int hint_alpha_material_light = R.dimen.hint_alpha_material_light;
    public static final int hint_pressed_alpha_material_dark = R.dimen.hint_pressed_alpha_material_dark;

    public static final int hint_pressed_alpha_material_light = R.dimen.hint_pressed_alpha_material_light;
    public static final int item_touch_helper_max_drag_scroll_per_frame = R.dimen.item_touch_helper_max_drag_scroll_per_frame;

    public static final int item_touch_helper_swipe_escape_max_velocity = R.dimen.item_touch_helper_swipe_escape_max_velocity;
    public static final int item_touch_helper_swipe_escape_velocity = R.dimen.item_touch_helper_swipe_escape_velocity;

    /**
     * Offsets and margins can resolve to negative pixels if declared that way;
     * getDimensionPixelOffset keeps the sign, and getDimensionPixelSize rounds away from zero, so
     * -0.6 px becomes -1.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = R.dimen.mtrl_bottomappbar_fabOffsetEndMode;

    public static final int mtrl_bottomappbar_fab_cradle_margin = R.dimen.mtrl_bottomappbar_fab_cradle_margin;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = R.dimen.mtrl_bottomappbar_fab_cradle_rounded_corner_radius;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = R.dimen.mtrl_bottomappbar_fab_cradle_vertical_offset;
    public static final int mtrl_bottomappbar_height = R.dimen.mtrl_bottomappbar_height;

    /**
     * The focused, hovered, pressed and disabled z values are distinct resources; picking one per
     * view state is up to the code that reads them.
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

    /**
     * Left and right paddings are separate ids rather than start and end, so nothing here swaps
     * them for right-to-left layouts.
     */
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
     * Translation-z values resolve to pixels in the same way as elevations and add to a view's
     * elevation when set with setTranslationZ.
     */
    public static final int mtrl_card_elevation = R.dimen.mtrl_card_elevation;
    public static final int mtrl_card_spacing = R.dimen.mtrl_card_spacing;
    public static final int mtrl_chip_pressed_translation_z = R.dimen.mtrl_chip_pressed_translation_z;
    public static final int mtrl_chip_text_size = R.dimen.mtrl_chip_text_size;
    public static final int mtrl_fab_elevation = R.dimen.mtrl_fab_elevation;
    public static final int mtrl_fab_translation_z_hovered_focused = R.dimen.mtrl_fab_translation_z_hovered_focused;
    public static final int mtrl_fab_translation_z_pressed = R.dimen.mtrl_fab_translation_z_pressed;

    /**
     * Like every constant above, these are copied from R.dimen when this class is initialized, so
     * they always equal the matching R.dimen value.
     */
    public static final int mtrl_navigation_elevation = R.dimen.mtrl_navigation_elevation;
    public static final int mtrl_navigation_item_horizontal_padding = R.dimen.mtrl_navigation_item_horizontal_padding;

    public static final int mtrl_navigation_item_icon_padding = R.dimen.mtrl_navigation_item_icon_padding;
    public static final int mtrl_snackbar_background_corner_radius = R.dimen.mtrl_snackbar_background_corner_radius;
    public static final int mtrl_snackbar_margin = R.dimen.mtrl_snackbar_margin;

    /**
     * Default and focused stroke widths are two resources; switching between them on focus change
     * is left to the caller.
     */
    public static final int mtrl_textinput_box_bottom_offset = R.dimen.mtrl_textinput_box_bottom_offset;

    public static final int mtrl_textinput_box_corner_radius_medium = R.dimen.mtrl_textinput_box_corner_radius_medium;
    public static final int mtrl_textinput_box_corner_radius_small = R.dimen.mtrl_textinput_box_corner_radius_small;
    public static final int mtrl_textinput_box_label_cutout_padding = R.dimen.mtrl_textinput_box_label_cutout_padding;
    public static final int mtrl_textinput_box_padding_end = R.dimen.mtrl_textinput_box_padding_end;

    public static final int mtrl_textinput_box_stroke_width_default = R.dimen.mtrl_textinput_box_stroke_width_default;
    public static final int mtrl_textinput_box_stroke_width_focused = R.dimen.mtrl_textinput_box_stroke_width_focused;
    public static final int mtrl_textinput_outline_box_expanded_padding = R.dimen.mtrl_textinput_outline_box_expanded_padding;
    public static final int mtrl_toolbar_default_height = R.dimen.mtrl_toolbar_default_height;
    /**
     * The notification entries resolve like the rest: each yields pixels for the configuration of
     * the Resources object used to look it up.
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
     * Tab text entries sit beside the earlier design_tab_ ones as separate ids with their own
     * values.
     */
    public static final int tab_text_max_width = R.dimen.tab_text_max_width;
    public static final int tab_text_size = R.dimen.tab_text_size;
    /**
     * The tooltip constants end the list; the instance fields that follow are unrelated to them.
     */
    public static final int tooltip_corner_radius = R.dimen.tooltip_corner_radius;
    public static final int tooltip_horizontal_padding = R.dimen.tooltip_horizontal_padding;
    public static final int tooltip_margin = R.dimen.tooltip_margin;
    public static final int tooltip_precise_anchor_extra_offset = R.dimen.tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold = R.dimen.tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = R.dimen.tooltip_vertical_padding;
    public static final int tooltip_y_offset_non_touch = R.dimen.tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch = R.dimen.tooltip_y_offset_touch;

    /**
     * Starts at 0 until setId is called; nothing here keeps ids unique across instances, so two
     * instances can share one.
     */
    private int id;
    /**
     * A long so that lengths above Integer.MAX_VALUE (2,147,483,647) fit: 3,000,000,000 stores
     * exactly here but would overflow an int. It stays 0 until set, so a ratio taken against it
     * before then has a zero divisor.
     */
    private long totalLength;
    /**
     * Progress as a percentage is currentLength * 100 / totalLength: 750 of 3000 gives 25. With
     * long fields even 3,000,000,000 * 100 = 300,000,000,000 stays in range. No check keeps this
     * at or below totalLength, or non-negative.
     */
    private long currentLength;
    /**
     * Stored exactly as given; no unit or clock is enforced here, and it reads 0 until
     * setTimestamp is called.
     */
    private long timestamp;
    /**
     * An int code stored verbatim; 0 until set, with no check on which values are allowed.
     */
    private int status;
    /**
     * Starts false. Setting it only records the flag; nothing in this class stops the worker, so
     * stopping depends on code that reads isCancelled.
     */
    private boolean cancelled;
    /**
     * Null until setListener is called; the setter stores the reference it is given.
     */
    private NotificationDownloadCallback listener;
    /**
     * Null until setTask is called, so getTask can return null on a fresh instance.
     */
    private DownloadWorker task;

    public int getId() {
        return id;
    }

    /**
     * Overwrites any earlier id without checks, so a second call replaces the first value.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Accepts any long, including 0 or a negative number.
     */
    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public long getCurrentLength() {
        return currentLength;
    }

    /**
     * Replaces rather than adds: after chunks of 1,000 and 500, the caller passes the running
     * total 1,500, not 500.
     */
    public void setCurrentLength(long currentLength) {
        this.currentLength = currentLength;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any int is accepted; a later call replaces the earlier code.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Passing false clears the flag again, so a recorded cancel can be undone by a later call.
     */
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Passing null clears a previously set listener.
     */
    public void setListener(NotificationDownloadCallback listener) {
        this.listener = listener;
    }

    /**
     * Returns whatever setTask stored last, or null if it was never called.
     */
    public DownloadWorker getTask() {
        return task;
    }

    public void setTask(DownloadWorker task) {
        this.task = task;
    }

}
