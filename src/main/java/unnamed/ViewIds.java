/*
 * Holds int view-id constants, the values lookups such as findViewById take, in two blocks:
 * library ids first, then the app's own. Every field is a static final int set from a literal, so
 * each is a compile-time constant copied into the classes that read it. A changed value reaches
 * those classes only after they are recompiled. Values rise in declaration order within each
 * block, but the two blocks share one range, so a new value must be checked against both for
 * clashes.
 */
package unnamed;

public final class ViewIds
{
    // View ids of the libraries
    public static final int action_bar = 2131296266;
    public static final int action_bar_activity_content = 2131296267;
    public static final int action_bar_container = 2131296268;
    public static final int action_bar_root = 2131296269;
    public static final int action_bar_spinner = 2131296270;
    public static final int action_bar_subtitle = 2131296271;
    public static final int action_bar_title = 2131296272;
    public static final int action_container = 2131296275;
    public static final int action_context_bar = 2131296276;
    public static final int action_divider = 2131296281;
    public static final int action_image = 2131296286;
    public static final int action_menu_divider = 2131296289;
    public static final int action_menu_presenter = 2131296290;
    public static final int action_mode_bar = 2131296291;
    public static final int action_mode_bar_stub = 2131296292;
    public static final int action_mode_close_button = 2131296293;
    public static final int action_text = 2131296305;
    public static final int actions = 2131296307;
    public static final int activity_chooser_view_content = 2131296308;
    public static final int add = 2131296319;
    public static final int alertTitle = 2131296320;
    public static final int async = 2131296325;
    public static final int blocking = 2131296334;
    public static final int bottom = 2131296343;
    /**
     * buttonPanel, 2131296369, follows bottom at 2131296343, a jump of 26. Values here need not be
     * consecutive, only increasing.
     */
    public static final int buttonPanel = 2131296369;
    public static final int checkbox = 2131296386;
    public static final int chronometer = 2131296387;
    public static final int content = 2131296393;
    public static final int contentPanel = 2131296394;
    public static final int custom = 2131296399;
    public static final int customPanel = 2131296400;
    public static final int decor_content_parent = 2131296401;
    public static final int default_activity_button = 2131296402;
    public static final int edit_query = 2131296419;
    public static final int end = 2131296423;
    public static final int expand_activities_button = 2131296429;
    public static final int expanded_menu = 2131296430;
    public static final int forever = 2131296442;
    public static final int group_divider = 2131296447;
    public static final int home = 2131296449;
    public static final int icon = 2131296452;
    public static final int icon_group = 2131296455;


    public static final int image = 2131296460;
    public static final int info = 2131296463;
    public static final int italic = 2131296465;




    public static final int left = 2131296482;

    /**
     * line1 and line3 take consecutive values, 2131296484 and 2131296485.
     */
    public static final int line1 = 2131296484;
    public static final int line3 = 2131296485;
    public static final int listMode = 2131296487;
    public static final int list_item = 2131296488;

    public static final int message = 2131296497;




    public static final int multiply = 2131296502;

    /**
     * none, normal and the three notification_ ids run one apart, 2131296507 to 2131296511.
     */
    public static final int none = 2131296507;
    public static final int normal = 2131296508;
    public static final int notification_background = 2131296509;
    public static final int notification_main_column = 2131296510;
    public static final int notification_main_column_container = 2131296511;




    public static final int parentPanel = 2131296529;


    /**
     * progress_circular and progress_horizontal are a consecutive pair, 2131296543 and 2131296544.
     */
    public static final int progress_circular = 2131296543;
    public static final int progress_horizontal = 2131296544;

    public static final int radio = 2131296549;

    public static final int right = 2131296556;

    public static final int right_icon = 2131296558;

    public static final int right_side = 2131296560;



    public static final int screen = 2131296572;

    /**
     * scrollIndicatorDown, scrollIndicatorUp and scrollView run one apart, 2131296574 to
     * 2131296576.
     */
    public static final int scrollIndicatorDown = 2131296574;
    public static final int scrollIndicatorUp = 2131296575;
    public static final int scrollView = 2131296576;






    /**
     * The search_ ids fall between 2131296579 and 2131296590 and run one apart, except at
     * 2131296583 and 2131296588, which no field of this class holds.
     */
    public static final int search_badge = 2131296579;
    public static final int search_bar = 2131296580;
    public static final int search_button = 2131296581;
    public static final int search_close_btn = 2131296582;

    public static final int search_edit_frame = 2131296584;
    public static final int search_go_btn = 2131296585;
    public static final int search_mag_icon = 2131296586;
    public static final int search_plate = 2131296587;

    public static final int search_src_text = 2131296589;
    public static final int search_voice_btn = 2131296590;
    public static final int select_dialog_listview = 2131296591;

    public static final int shortcut = 2131296594;




    public static final int spacer = 2131296604;
    public static final int split_action_bar = 2131296605;

    /**
     * src_atop, src_in and src_over are consecutive, 2131296609 to 2131296611.
     */
    public static final int src_atop = 2131296609;
    public static final int src_in = 2131296610;
    public static final int src_over = 2131296611;

    public static final int start = 2131296613;

    public static final int submenuarrow = 2131296616;
    public static final int submit_area = 2131296617;

    public static final int tabMode = 2131296620;

    /**
     * The three tag_ ids and text run one apart, 2131296625 to 2131296628.
     */
    public static final int tag_transition_group = 2131296625;
    public static final int tag_unhandled_key_event_manager = 2131296626;
    public static final int tag_unhandled_key_listeners = 2131296627;
    public static final int text = 2131296628;

    public static final int text2 = 2131296630;


    public static final int textSpacerNoButtons = 2131296634;
    public static final int textSpacerNoTitle = 2131296635;







    public static final int time = 2131296649;

    /**
     * title, titleDividerNoCustom and title_template are consecutive from 2131296655, and top and
     * topPanel follow as a pair from 2131296662.
     */
    public static final int title = 2131296655;
    public static final int titleDividerNoCustom = 2131296656;
    public static final int title_template = 2131296657;
    public static final int top = 2131296662;
    public static final int topPanel = 2131296663;





    public static final int uniform = 2131296707;

    public static final int up = 2131296709;








    /**
     * wrap_content, 2131296718, is the largest value in the class.
     */
    public static final int wrap_content = 2131296718;

    // The app's own view ids
    public static final int icon_video_play = 2131296458;
    public static final int layout_surface_view = 2131296481;
    public static final int rl_maker = 2131296562;
    public static final int rl_play_pause = 2131296564;

    /**
     * textCurrentTime and textMaxTime are consecutive, and timeLineBar, timeLineView, timeText and
     * timeVideoView run 2131296650 to 2131296653.
     */
    public static final int textCurrentTime = 2131296632;
    public static final int textMaxTime = 2131296633;

    public static final int textTimeSelection = 2131296638;

    public static final int timeLineBar = 2131296650;

    public static final int timeLineView = 2131296651;

    public static final int timeText = 2131296652;

    public static final int timeVideoView = 2131296653;
    /**
     * Each value must equal the id of the matching view in the packaged layouts; findViewById with
     * an id that no view carries returns null.
     */
    public static final int video_loader = 2131296712;
}
