/*
 * Republishes the app's layout IDs from R.layout as int constants and acts as a javax.inject
 * Provider of the platform NotificationManager. get delegates to provideNotificationManager, which
 * passes the module field to the static createNotificationManager. That method asks the given
 * AppComponent instance for its notificationManager() and runs the result through
 * Utils2.checkNotNull. The layout fields take no part in that path.
 */
package unnamed;

import javax.inject.Provider;

import android.app.NotificationManager;

import com.pridatix.videodownloader.R;

public class NotificationManagerProvider implements Provider<NotificationManager> {
    /**
     * Each constant mirrors the R.layout entry of the same name, so a renamed or removed layout
     * breaks compilation here. Those with an initializer are constant variables when the R.layout
     * values are compile-time constants.
     */
    public static final int abc_action_bar_title_item = R.layout.abc_action_bar_title_item;
    public static final int abc_action_bar_up_container = R.layout.abc_action_bar_up_container;
    public static final int abc_action_menu_item_layout = R.layout.abc_action_menu_item_layout;
    public static final int abc_action_menu_layout = R.layout.abc_action_menu_layout;
    public static final int abc_action_mode_bar = R.layout.abc_action_mode_bar;
    public static final int abc_action_mode_close_item_material = R.layout.abc_action_mode_close_item_material;
    public static final int abc_activity_chooser_view = R.layout.abc_activity_chooser_view;
    public static final int abc_activity_chooser_view_list_item = R.layout.abc_activity_chooser_view_list_item;
    public static final int abc_alert_dialog_button_bar_material = R.layout.abc_alert_dialog_button_bar_material;
    public static final int abc_alert_dialog_material = R.layout.abc_alert_dialog_material;
    public static final int abc_alert_dialog_title_material = R.layout.abc_alert_dialog_title_material;
    public static final int abc_dialog_title_material = R.layout.abc_dialog_title_material;
    public static final int abc_expanded_menu_layout = R.layout.abc_expanded_menu_layout;
    public static final int abc_list_menu_item_checkbox = R.layout.abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_icon = R.layout.abc_list_menu_item_icon;
    public static final int abc_list_menu_item_layout = R.layout.abc_list_menu_item_layout;
    public static final int abc_list_menu_item_radio = R.layout.abc_list_menu_item_radio;
    public static final int abc_popup_menu_header_item_layout = R.layout.abc_popup_menu_header_item_layout;
    public static final int abc_popup_menu_item_layout = R.layout.abc_popup_menu_item_layout;
    public static final int abc_screen_content_include = R.layout.abc_screen_content_include;
    public static final int abc_screen_simple = R.layout.abc_screen_simple;
    public static final int abc_screen_simple_overlay_action_mode = R.layout.abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_toolbar = R.layout.abc_screen_toolbar;
    public static final int abc_search_dropdown_item_icons_2line = R.layout.abc_search_dropdown_item_icons_2line;
    public static final int abc_search_view = R.layout.abc_search_view;
    public static final int abc_select_dialog_material = R.layout.abc_select_dialog_material;
    public static final int abc_tooltip = R.layout.abc_tooltip;
    /**
     * Blank final, assigned in the static block below. Unlike its neighbours it is never a
     * constant variable, and reading it triggers class initialization.
     */
    public static final int li_row_textview;
    public static final int notification_action = R.layout.notification_action;
    public static final int notification_action_tombstone = R.layout.notification_action_tombstone;
    public static final int notification_template_custom_big = R.layout.notification_template_custom_big;
    public static final int notification_template_icon_group = R.layout.notification_template_icon_group;
    public static final int notification_template_part_chronometer = R.layout.notification_template_part_chronometer;
    public static final int notification_template_part_time = R.layout.notification_template_part_time;
    public static final int select_dialog_item_material = R.layout.select_dialog_item_material;
    public static final int select_dialog_multichoice_material = R.layout.select_dialog_multichoice_material;
    public static final int select_dialog_singlechoice_material = R.layout.select_dialog_singlechoice_material;
    public static final int support_simple_spinner_dropdown_item = R.layout.support_simple_spinner_dropdown_item;

    static {
        // Runs with the field initializers in textual order at class initialization; Java requires
        // li_row_textview to be assigned here exactly once.
        li_row_textview = R.layout.li_row_textview;
    }

    /**
     * Not final, and read only by provideNotificationManager.
     */
    private AppComponent module;


    public NotificationManager provideNotificationManager() {
        return createNotificationManager(module);
    }

    /**
     * Public and static, so callers can build the manager from any AppComponent without a provider
     * instance. It calls notificationManager() on the argument itself, so a null appComponent
     * throws NullPointerException before Utils2.checkNotNull is reached.
     */
    public static NotificationManager createNotificationManager(AppComponent appComponent) {
        return Utils2.checkNotNull(appComponent.notificationManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call repeats the lookup and no instance is cached here. Whether callers share one
     * NotificationManager depends on what the component returns.
     */
    @Override
    public NotificationManager get() {
        return provideNotificationManager();
    }
}
