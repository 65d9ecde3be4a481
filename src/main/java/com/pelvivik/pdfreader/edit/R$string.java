package com.pelvivik.pdfreader.edit;

/**
 * Maps each string resource name to the int ID the Android resource table assigns it. Callers pass
 * these IDs to getString or setText, never the text itself. Every field is a static final int
 * constant, so javac copies the value into each class that reads it. Changing a number here
 * without recompiling those classes leaves them with the old ID. The values have to match the
 * packaged resource table built alongside this class. A hand-edited value points the name at
 * another string or at none, and looking up an ID that does not exist throws
 * Resources.NotFoundException.
 */
public final class R$string {
    /**
     * An ID packs package, type and entry as 0xPPTTEEEE. For example, 2131230720 is 0x7F080000,
     * which is package 0x7F, type 0x08 and entry 0. Every field in this class shares the 0x7F08
     * prefix, and only the low 16 bits differ.
     */
    public static final int abc_action_bar_home_description = 2131230720;
    public static final int abc_action_bar_home_description_format = 2131230721;
    public static final int abc_action_bar_home_subtitle_description_format = 2131230722;
    public static final int abc_action_bar_up_description = 2131230723;
    public static final int abc_action_menu_overflow_description = 2131230724;
    public static final int abc_action_mode_done = 2131230725;
    /**
     * Fields are sorted by name, but IDs follow entry order in the resource table, so neighbouring
     * lines need not hold consecutive values. This field is entry 7 and the next one is entry 6.
     * Never work out one ID from another's position; read the field.
     */
    public static final int abc_activitychooserview_choose_application = 2131230727;
    public static final int abc_activity_chooser_view_see_all = 2131230726;
    public static final int abc_capital_off = 2131230728;
    public static final int abc_capital_on = 2131230729;
    /**
     * These twelve font family names hold entries 0xA6 to 0xB1, which is 166 to 177. That is well
     * past the other abc_ entries around them, so name order and entry order are independent here
     * too.
     */
    public static final int abc_font_family_body_1_material = 2131230886;
    public static final int abc_font_family_body_2_material = 2131230887;
    public static final int abc_font_family_button_material = 2131230888;
    public static final int abc_font_family_caption_material = 2131230889;
    public static final int abc_font_family_display_1_material = 2131230890;
    public static final int abc_font_family_display_2_material = 2131230891;
    public static final int abc_font_family_display_3_material = 2131230892;
    public static final int abc_font_family_display_4_material = 2131230893;
    public static final int abc_font_family_headline_material = 2131230894;
    public static final int abc_font_family_menu_material = 2131230895;
    public static final int abc_font_family_subhead_material = 2131230896;
    public static final int abc_font_family_title_material = 2131230897;
    public static final int abc_search_hint = 2131230730;
    public static final int abc_searchview_description_clear = 2131230731;
    public static final int abc_searchview_description_query = 2131230732;
    public static final int abc_searchview_description_search = 2131230733;
    public static final int abc_searchview_description_submit = 2131230734;
    public static final int abc_searchview_description_voice = 2131230735;
    public static final int abc_shareactionprovider_share_with = 2131230736;
    public static final int abc_shareactionprovider_share_with_application = 2131230737;
    public static final int abc_toolbar_collapse_description = 2131230738;
    public static final int accept = 2131230739;
    public static final int accept_permission = 2131230798;
    public static final int activity_browse_title = 2131230799;
    public static final int add_bookmark = 2131230800;
    public static final int agree_to_the = 2131230801;
    public static final int app_name = 2131230802;
    public static final int appbar_scrolling_view_behavior = 2131230898;
    public static final int auto = 2131230803;
    public static final int bottom_sheet_behavior = 2131230899;
    public static final int brightness = 2131230804;
    public static final int browse_your_file = 2131230805;
    public static final int cancel = 2131230806;
    public static final int cancel_permission = 2131230807;
    public static final int cannot_open_buffer = 2131230808;
    public static final int cannot_open_document = 2131230809;
    public static final int cannot_open_document_Reason = 2131230810;
    public static final int cannot_open_file_Path = 2131230811;
    public static final int character_counter_pattern = 2131230900;
    public static final int choose_value = 2131230812;
    public static final int close = 2131230813;
    public static final int com_facebook_device_auth_instructions = 2131230740;
    public static final int com_facebook_image_download_unknown_error = 2131230741;
    public static final int com_facebook_internet_permission_error_message = 2131230742;
    public static final int com_facebook_internet_permission_error_title = 2131230743;
    public static final int com_facebook_like_button_liked = 2131230744;
    public static final int com_facebook_like_button_not_liked = 2131230745;
    public static final int com_facebook_loading = 2131230746;
    public static final int com_facebook_loginview_cancel_action = 2131230747;
    public static final int com_facebook_loginview_log_in_button = 2131230748;
    public static final int com_facebook_loginview_log_in_button_continue = 2131230749;
    public static final int com_facebook_loginview_log_in_button_long = 2131230750;
    public static final int com_facebook_loginview_log_out_action = 2131230751;
    public static final int com_facebook_loginview_log_out_button = 2131230752;
    public static final int com_facebook_loginview_logged_in_as = 2131230753;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131230754;
    public static final int com_facebook_send_button_text = 2131230755;
    public static final int com_facebook_share_button_text = 2131230756;
    public static final int com_facebook_smart_device_instructions = 2131230757;
    public static final int com_facebook_smart_device_instructions_or = 2131230758;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131230759;
    /**
     * This is entry 0xA5 (165), while the com_facebook_ fields around it hold entries 20 to 41.
     * Look up an ID by field name, not by where the line sits.
     */
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131230885;
    public static final int com_facebook_smart_login_confirmation_title = 2131230760;
    public static final int com_facebook_tooltip_default = 2131230761;
    public static final int common_google_play_services_enable_button = 2131230762;
    public static final int common_google_play_services_enable_text = 2131230763;
    public static final int common_google_play_services_enable_title = 2131230764;
    public static final int common_google_play_services_install_button = 2131230765;
    public static final int common_google_play_services_install_text = 2131230766;
    public static final int common_google_play_services_install_title = 2131230767;
    public static final int common_google_play_services_notification_ticker = 2131230768;
    public static final int common_google_play_services_unknown_issue = 2131230769;
    public static final int common_google_play_services_unsupported_text = 2131230770;
    public static final int common_google_play_services_update_button = 2131230771;
    public static final int common_google_play_services_update_text = 2131230772;
    public static final int common_google_play_services_update_title = 2131230773;
    public static final int common_google_play_services_updating_text = 2131230774;
    public static final int common_google_play_services_wear_update_text = 2131230775;
    public static final int common_open_on_phone = 2131230776;
    public static final int common_signin_button_text = 2131230777;
    public static final int common_signin_button_text_long = 2131230778;
    public static final int continuous = 2131230814;
    public static final int copy_text = 2131230815;
    public static final int copy_text_to_the_clipboard = 2131230816;
    public static final int create_calendar_message = 2131230779;
    public static final int create_calendar_title = 2131230780;
    public static final int debug_menu_ad_information = 2131230781;
    public static final int debug_menu_creative_preview = 2131230782;
    public static final int debug_menu_title = 2131230783;
    public static final int debug_menu_troubleshooting = 2131230784;
    public static final int decline = 2131230785;
    /**
     * Only the resource ID lives here. The configured text is read from the string resource at run
     * time through Resources.getString, so changing that text needs no change in this class.
     */
    public static final int default_web_client_id = 2131230901;
    public static final int define_FloatingActionButton = 2131230902;
    public static final int delete = 2131230817;
    public static final int dialog_delete_question = 2131230818;
    public static final int dialog_remove_question = 2131230819;
    public static final int dismiss = 2131230820;
    public static final int do_you_want_to_exit = 2131230821;
    public static final int document_has_changes_save_them_ = 2131230822;
    public static final int edit = 2131230823;
    public static final int edit_annotations = 2131230824;
    public static final int enter_password = 2131230825;
    public static final int exists = 2131230826;
    public static final int exo_controls_fastforward_description = 2131230786;
    public static final int exo_controls_next_description = 2131230787;
    public static final int exo_controls_pause_description = 2131230788;
    public static final int exo_controls_play_description = 2131230789;
    public static final int exo_controls_previous_description = 2131230790;
    public static final int exo_controls_rewind_description = 2131230791;
    public static final int exo_controls_stop_description = 2131230792;
    /**
     * As with the other config names, this int is a lookup key into the resource table, not the
     * configured value.
     */
    public static final int facebook_app_id = 2131230903;
    public static final int file_detail = 2131230827;
    public static final int file_name = 2131230828;
    public static final int fill_out_text_field = 2131230829;
    public static final int firebase_database_url = 2131230904;
    public static final int gcm_defaultSenderId = 2131230905;
    /**
     * Holds only the resource ID. The string it refers to comes from the packaged resources when
     * Resources.getString is called with it.
     */
    public static final int google_api_key = 2131230906;
    public static final int google_app_id = 2131230907;
    public static final int google_crash_reporting_api_key = 2131230908;
    public static final int google_storage_bucket = 2131230909;
    public static final int highlight = 2131230830;
    public static final int ink = 2131230831;
    public static final int install_now = 2131230832;
    public static final int join_now = 2131230833;
    public static final int later = 2131230834;
    public static final int library_FloatingActionButton_author = 2131230910;
    public static final int library_FloatingActionButton_authorWebsite = 2131230911;
    public static final int library_FloatingActionButton_isOpenSource = 2131230912;
    public static final int library_FloatingActionButton_libraryDescription = 2131230913;
    public static final int library_FloatingActionButton_libraryName = 2131230914;
    public static final int library_FloatingActionButton_libraryVersion = 2131230915;
    public static final int library_FloatingActionButton_libraryWebsite = 2131230916;
    public static final int library_FloatingActionButton_licenseId = 2131230917;
    public static final int library_FloatingActionButton_repositoryLink = 2131230918;
    public static final int lock = 2131230835;
    public static final int mess_exists = 2131230836;
    public static final int messenger_send_button_text = 2131230793;
    public static final int modified = 2131230837;
    public static final int more = 2131230838;
    public static final int no_bookmark = 2131230839;
    public static final int no_content = 2131230840;
    public static final int no_further_occurrences_found = 2131230841;
    public static final int no_internet = 2131230842;
    public static final int no_media_hint = 2131230843;
    public static final int no_media_warning = 2131230844;
    public static final int no_outline = 2131230845;
    public static final int no_pdf = 2131230846;
    public static final int no_recent = 2131230847;
    public static final int not_supported = 2131230848;
    public static final int ok = 2131230849;
    public static final int outline_title = 2131230850;
    public static final int page = 2131230851;
    public static final int parent_directory = 2131230852;
    public static final int password_toggle_content_description = 2131230919;
    public static final int path = 2131230853;
    public static final int path_password_eye = 2131230920;
    public static final int path_password_eye_mask_strike_through = 2131230921;
    public static final int path_password_eye_mask_visible = 2131230922;
    public static final int path_password_strike_through = 2131230923;
    public static final int pdf = 2131230924;
    public static final int permission = 2131230854;
    public static final int picker_title_App_Ver_Dir = 2131230925;
    public static final int please_wait = 2131230855;
    public static final int privacy_policy = 2131230856;
    public static final int privacy_policy_title = 2131230857;
    public static final int reader = 2131230926;
    public static final int remove = 2131230858;
    public static final int rename = 2131230859;
    public static final int save_changes = 2131230860;
    public static final int search = 2131230861;
    public static final int search_backwards = 2131230862;
    public static final int search_document = 2131230863;
    public static final int search_forwards = 2131230864;
    public static final int search_menu_title = 2131230794;
    public static final int searching_ = 2131230865;
    public static final int setting_btn = 2131230866;
    public static final int single_page = 2131230867;
    public static final int size = 2131230868;
    public static final int splash_agreement_text = 2131230869;
    public static final int start_now = 2131230870;
    public static final int status_bar_notification_info_overflow = 2131230795;
    public static final int storage_permission = 2131230871;
    public static final int storage_permission_rationale = 2131230872;
    public static final int store_picture_message = 2131230796;
    public static final int store_picture_title = 2131230797;
    public static final int strike_out = 2131230873;
    public static final int text_not_found = 2131230874;
    public static final int toast_start = 2131230875;
    public static final int tv_cancel = 2131230876;
    public static final int tv_exit = 2131230877;
    public static final int underline = 2131230878;
    public static final int update_notify = 2131230879;
    public static final int update_now = 2131230880;
    public static final int update_title = 2131230881;
    public static final int user_experience_program = 2131230882;
    public static final int version = 2131230883;
    /**
     * IDs in this class run from entry 0 (2131230720) to entry 206 (2131230926). That span holds
     * exactly 207 values, the same as the number of fields declared here.
     */
    public static final int viewmode = 2131230884;
}
