/*
 * Supplies BaseService to Dagger and mirrors string resource ids. get() and provide() go through
 * provideFromModule, which calls the static AppComponent.provideBaseService(), so the result does
 * not depend on which AppComponent the factory holds. That result passes through
 * Utils2.checkNotNull with a message about null from a non-@Nullable @Provides method. Each call
 * returns whatever the static method returns, since the factory caches nothing. The int fields
 * copy the R.string ids of the same names and are independent of the factory part.
 */
package unnamed;

import dagger.internal.Factory;

import com.pridatix.videodownloader.R;

/**
 * Factory for the BaseService that AppComponent supplies. get() returns the same object as
 * provide(), typed as Object to satisfy the Factory override.
 */
public class StringModuleFactory implements Factory<BaseService> {
    /**
     * Handed to provideFromModule on each call, though the service itself comes from a static
     * AppComponent method.
     */
    private final AppComponent module;

    public StringModuleFactory(AppComponent module) {
        this.module = module;
    }

    /**
     * Returns one checked BaseService per call; get() is only a forward to this method.
     */
    public BaseService provide() {
        return provideFromModule(module);
    }

    private static BaseService provideFromModule(AppComponent component) {
        return Utils2.checkNotNull(AppComponent.provideBaseService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BaseService get() {
        return provide();
    }


    /**
     * These abc_ ids name strings shipped by the AppCompat library. Each field equals the R.string
     * entry of the same name and is meant to be resolved through a Context or Resources lookup; it
     * is not text in itself.
     */
    public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;

    public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;

    public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;

    public static final int abc_action_mode_done = R.string.abc_action_mode_done;

    public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;

    public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;

    public static final int abc_capital_off = R.string.abc_capital_off;

    public static final int abc_capital_on = R.string.abc_capital_on;

    public static final int abc_font_family_body_1_material = R.string.abc_font_family_body_1_material;

    public static final int abc_font_family_body_2_material = R.string.abc_font_family_body_2_material;

    public static final int abc_font_family_button_material = R.string.abc_font_family_button_material;

    public static final int abc_font_family_caption_material = R.string.abc_font_family_caption_material;

    public static final int abc_font_family_display_1_material = R.string.abc_font_family_display_1_material;

    public static final int abc_font_family_display_2_material = R.string.abc_font_family_display_2_material;

    public static final int abc_font_family_display_3_material = R.string.abc_font_family_display_3_material;

    public static final int abc_font_family_display_4_material = R.string.abc_font_family_display_4_material;

    public static final int abc_font_family_headline_material = R.string.abc_font_family_headline_material;

    public static final int abc_font_family_menu_material = R.string.abc_font_family_menu_material;

    public static final int abc_font_family_subhead_material = R.string.abc_font_family_subhead_material;

    public static final int abc_font_family_title_material = R.string.abc_font_family_title_material;

    public static final int abc_search_hint = R.string.abc_search_hint;

    public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;

    public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;

    public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;

    public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;

    public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;

    public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;

    public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;

    public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;

    /**
     * From here the ids name the app's own strings outside the abc_ set. Removing any of these
     * strings from the resources breaks compilation of this class, since each field refers to
     * R.string by name.
     */
    public static final int choose_file = R.string.choose_file;

    public static final int dialog_cancel = R.string.dialog_cancel;

    public static final int dialog_ok = R.string.dialog_ok;

    public static final int empty_directory = R.string.empty_directory;

    public static final int error_selecting_file = R.string.error_selecting_file;

    public static final int internal_storage = R.string.internal_storage;

    public static final int search_menu_title = R.string.search_menu_title;

    public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;

    public static final int storage_removed = R.string.storage_removed;

    public static final int title_choose = R.string.title_choose;

    /**
     * Last mirrored id; adding another field here needs a matching R.string entry of the same
     * name.
     */
    public static final int title_choose_dict_file = R.string.title_choose_dict_file;

}
