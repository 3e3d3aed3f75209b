package com.galladex.app.ekplight;

public final class R {

    public static final class anim {
        public static int anim_left = 2130771980;
        public static int anim_right = 2130771981;
        public static int shaking_icon = 2130772016;

        private anim() {
        }
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903040;
        public static int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static int preloaded_fonts = 2130903043;

        private array() {
        }
    }

    public static final class color {
        public static int accent_color_variant = 2131099673;
        public static int accent_focus_color = 2131099674;
        public static int back_notification = 2131099679;
        public static int background = 2131099680;
        public static int background_variant = 2131099685;
        public static int black = 2131099686;
        public static int error_color = 2131099754;
        public static int hint_color = 2131099761;
        public static int hint_light = 2131099762;
        public static int ic_ekp_light_background = 2131099763;
        public static int ic_ekp_light_new_background = 2131099764;
        public static int on_background = 2131100390;
        public static int primary_color = 2131100391;
        public static int radio_button_tint = 2131100400;
        public static int surface = 2131100407;
        public static int surface_variant = 2131100408;
        public static int text_actions_notification = 2131100415;
        public static int text_color_notification = 2131100416;
        public static int white = 2131100419;

        private color() {
        }
    }

    public static final class dimen {
        public static int base_margin_16dp = 2131165266;
        public static int double_base_margin = 2131165329;
        public static int half_base_margin = 2131165333;
        public static int height_nav_bar = 2131165334;
        public static int height_top_bar = 2131165335;
        public static int quarter_base_margin = 2131165956;
        public static int size_document_cell = 2131165957;
        public static int size_document_item = 2131165958;
        public static int size_inner_icon_doc = 2131165959;
        public static int size_item_nav = 2131165960;
        public static int size_service_cell = 2131165961;
        public static int size_service_item = 2131165962;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int add_item_nav = 2131230843;
        public static int add_service_icon = 2131230844;
        public static int arrow_down = 2131230845;
        public static int arrow_up = 2131230846;
        public static int back_add_item_nav = 2131230849;
        public static int back_alert_no_services_bar = 2131230850;
        public static int back_arrow = 2131230851;
        public static int back_bottom_navigation_bar = 2131230852;
        public static int back_document_item = 2131230853;
        public static int back_selected_item_nav = 2131230854;
        public static int back_service = 2131230855;
        public static int back_service_item = 2131230856;
        public static int back_service_search = 2131230857;
        public static int bg_bottom_sheet = 2131230858;
        public static int bg_bottom_sheet_list_no_padding = 2131230859;
        public static int bg_floating_bottom_sheet = 2131230860;
        public static int collaps_nav_bar_icon = 2131230869;
        public static int collapse_nav_bar = 2131230870;
        public static int cube_default = 2131230890;
        public static int default_icon = 2131230891;
        public static int delete_item_icon = 2131230892;
        public static int divider_item = 2131230898;
        public static int ellipse_82 = 2131230899;
        public static int example_user_image = 2131230900;
        public static int expand_nav_bar_icon = 2131230901;
        public static int fixed_service_marker = 2131230902;
        public static int gave_icon = 2131230903;
        public static int ic_icon_not_founded = 2131230915;
        public static int ic_launcher_background = 2131230917;
        public static int ic_launcher_foreground = 2131230918;
        public static int ic_outline_check = 2131230926;
        public static int icon_common_menu = 2131230928;
        public static int logo_ekp = 2131230929;
        public static int logo_login = 2131230930;
        public static int logout = 2131230931;
        public static int menu_outline = 2131230953;
        public static int monochrom_logo = 2131230954;
        public static int radio_button_selector = 2131231005;
        public static int rounded_back_services = 2131231006;
        public static int search_big_icon = 2131231007;
        public static int search_icon = 2131231008;
        public static int selector_radiobutton_notification = 2131231009;
        public static int smal_back2 = 2131231010;
        public static int small_back_add_item = 2131231011;
        public static int social_nav_icon = 2131231012;
        public static int tabbar_icon = 2131231013;
        public static int text_input_box_stroke = 2131231015;
        public static int user_default_image = 2131231018;

        private drawable() {
        }
    }

    public static final class font {
        public static int archivo = 2131296256;
        public static int archivo_semibold = 2131296257;
        public static int inter = 2131296258;
        public static int inter_semibold = 2131296259;

        private font() {
        }
    }

    public static final class id {
        public static int bottomNavBar = 2131361889;
        public static int button_action = 2131361895;
        public static int button_cancel = 2131361896;
        public static int button_delete = 2131361897;
        public static int button_enter = 2131361898;
        public static int button_expand_collapse = 2131361899;
        public static int button_expand_collapse_nav_bar = 2131361900;
        public static int button_install = 2131361901;
        public static int button_not_now = 2131361902;
        public static int collapsed = 2131361925;
        public static int collapsed_state = 2131361926;
        public static int defaultWebViewBottomSheet = 2131361948;
        public static int divider = 2131361965;
        public static int divider_second = 2131361966;
        public static int divider_top = 2131361967;
        public static int edit_mode = 2131361982;
        public static int edit_text_email = 2131361984;
        public static int edit_text_pass = 2131361985;
        public static int expanded = 2131361994;
        public static int expanded_state = 2131361996;
        public static int fragmentFixedWebView = 2131362011;
        public static int fragment_container_view = 2131362012;
        public static int frame_grave = 2131362014;
        public static int image_back_arrow = 2131362039;
        public static int image_back_services = 2131362040;
        public static int image_chosen_120 = 2131362041;
        public static int image_chosen_15 = 2131362042;
        public static int image_chosen_30 = 2131362043;
        public static int image_chosen_60 = 2131362044;
        public static int image_delete_item_nav = 2131362045;
        public static int image_grave_icon = 2131362046;
        public static int image_icon_search = 2131362047;
        public static int image_is_fixed_service = 2131362048;
        public static int image_item_service = 2131362049;
        public static int image_search_service_icon = 2131362050;
        public static int image_service_icon = 2131362051;
        public static int image_user = 2131362052;
        public static int image_user_logout = 2131362053;
        public static int image_view_document_icon = 2131362054;
        public static int image_view_logo = 2131362055;
        public static int image_view_service_icon = 2131362056;
        public static int input_layout_email = 2131362061;
        public static int input_layout_password = 2131362062;
        public static int layout_document_item = 2131362072;
        public static int loginFragment = 2131362083;
        public static int menuFragment = 2131362111;
        public static int menu_nav_graph = 2131362112;
        public static int motion_layout = 2131362123;
        public static int motion_nav_bar = 2131362124;
        public static int nav_graph = 2131362150;
        public static int navigate_mode = 2131362152;
        public static int nested_menu_container = 2131362160;
        public static int nested_scroll_menu = 2131362161;
        public static int oneWebViewFragment = 2131362176;
        public static int otherWebViewFragment = 2131362177;
        public static int profileFragment = 2131362197;
        public static int progress_bar = 2131362198;
        public static int progress_layout = 2131362201;
        public static int progress_search = 2131362202;
        public static int radio_button_prone_15 = 2131362204;
        public static int radio_button_prone_1_hour = 2131362205;
        public static int radio_button_prone_2_hour = 2131362206;
        public static int radio_button_prone_30 = 2131362207;
        public static int radio_grope_chooser = 2131362208;
        public static int recycler_actions = 2131362211;
        public static int recycler_expanded_group = 2131362212;
        public static int recycler_nav_bar = 2131362213;
        public static int recycler_of_group = 2131362214;
        public static int recycler_view = 2131362215;
        public static int recycler_view_services = 2131362216;
        public static int root_remote_view = 2131362222;
        public static int searchFragment = 2131362236;
        public static int search_view = 2131362247;
        public static int search_view_services = 2131362258;
        public static int servicesContainer = 2131362266;
        public static int swipe_update_web = 2131362307;
        public static int text = 2131362322;
        public static int textAlertNoServices = 2131362324;
        public static int text_ask_delete_service = 2131362330;
        public static int text_cancel = 2131362331;
        public static int text_expandable_state = 2131362332;
        public static int text_image = 2131362333;
        public static int text_message = 2131362337;
        public static int text_no_found = 2131362338;
        public static int text_not_found = 2131362339;
        public static int text_prompt = 2131362340;
        public static int text_prone_120 = 2131362341;
        public static int text_prone_15 = 2131362342;
        public static int text_prone_30 = 2131362343;
        public static int text_prone_60 = 2131362344;
        public static int text_save = 2131362345;
        public static int text_service_name = 2131362346;
        public static int text_sign_up = 2131362347;
        public static int text_title = 2131362348;
        public static int text_title_dialog = 2131362349;
        public static int text_title_group = 2131362350;
        public static int text_version_app = 2131362351;
        public static int text_view_document_name = 2131362352;
        public static int text_view_email_label = 2131362353;
        public static int text_view_empty_search_result = 2131362354;
        public static int text_view_explain = 2131362355;
        public static int text_view_header = 2131362356;
        public static int text_view_password_label = 2131362357;
        public static int text_view_title = 2131362358;
        public static int text_view_title_group = 2131362359;
        public static int text_view_welcome = 2131362360;
        public static int toolbar = 2131362372;
        public static int topBar = 2131362374;
        public static int top_bar = 2131362376;
        public static int view_background = 2131362392;
        public static int view_item_back = 2131362393;
        public static int view_video_container = 2131362400;
        public static int webView = 2131362403;
        public static int web_view_one = 2131362404;
        public static int web_view_other = 2131362405;
        public static int web_view_profile = 2131362406;
        public static int web_view_two = 2131362407;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131558428;
        public static int activity_notification = 2131558429;
        public static int calendar_layout_item = 2131558430;
        public static int collapsed_navigation_bar = 2131558431;
        public static int contact_layout_item = 2131558432;
        public static int default_web_view_bottom_sheet = 2131558434;
        public static int delete_service_dialog = 2131558435;
        public static int document_item = 2131558451;
        public static int document_layout_item = 2131558452;
        public static int expandable_navigation_bar = 2131558453;
        public static int expanded_layout = 2131558454;
        public static int fragment_login = 2131558455;
        public static int fragment_menu = 2131558456;
        public static int fragment_profile = 2131558457;
        public static int fragment_search = 2131558458;
        public static int item_action_button = 2131558459;
        public static int menu_container_fragment = 2131558479;
        public static int navigation_item = 2131558512;
        public static int other_layout_item = 2131558519;
        public static int popup_find_add_services_layout = 2131558520;
        public static int post_layout_item = 2131558521;
        public static int postpone_notification_dialog = 2131558522;
        public static int promt_notification_dialog = 2131558523;
        public static int remote_view_postpone_notification = 2131558524;
        public static int search_group_item_layout = 2131558525;
        public static int service_item = 2131558529;
        public static int service_result_item = 2131558530;
        public static int top_bar_layout = 2131558532;
        public static int top_profile_layout = 2131558533;
        public static int top_search_layout = 2131558534;
        public static int update_app_dialog = 2131558535;
        public static int update_service_dialog = 2131558536;
        public static int web_service_one = 2131558537;
        public static int web_service_other = 2131558538;
        public static int web_service_two = 2131558539;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_ekp_light = 2131689472;
        public static int ic_ekp_light_foreground = 2131689473;
        public static int ic_ekp_light_new = 2131689474;
        public static int ic_ekp_light_new_foreground = 2131689475;
        public static int ic_ekp_light_new_round = 2131689476;
        public static int ic_ekp_light_round = 2131689477;
        public static int ic_launcher = 2131689478;
        public static int ic_launcher_round = 2131689479;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int fast_menu_nav_graph = 2131755008;
        public static int nav_graph = 2131755009;

        private navigation() {
        }
    }

    public static final class string {
        public static int _15_min = 2131951616;
        public static int _1_hour = 2131951617;
        public static int _2_hours = 2131951618;
        public static int _30_min = 2131951619;
        public static int app_name = 2131951648;
        public static int app_update_available = 2131951649;
        public static int asset_statements = 2131951651;
        public static int auth_error = 2131951652;
        public static int calendar = 2131951659;
        public static int cancel = 2131951667;
        public static int choose_browser = 2131951671;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951673;
        public static int come_in = 2131951674;
        public static int confirm = 2131951693;
        public static int connect_error = 2131951694;
        public static int contacts = 2131951695;
        public static int default_web_client_id = 2131951696;
        public static int delete = 2131951697;
        public static int delete_service_title = 2131951698;
        public static int deleting_service = 2131951699;
        public static int documents = 2131951701;
        public static int don_t_have_an_account = 2131951702;
        public static int ekp_lite_location = 2131951703;
        public static int email = 2131951704;
        public static int empty_list_of_services = 2131951705;
        public static int enter_your_data_for_further_work_in_the_application = 2131951706;
        public static int enter_your_email = 2131951707;
        public static int enter_your_password = 2131951708;
        public static int error_add_service = 2131951710;
        public static int error_login_or_pass = 2131951712;
        public static int error_min_services = 2131951713;
        public static int expand = 2131951714;
        public static int feedback_ok = 2131951719;
        public static int gcm_defaultSenderId = 2131951720;
        public static int google_api_key = 2131951721;
        public static int google_app_id = 2131951722;
        public static int google_crash_reporting_api_key = 2131951723;
        public static int google_storage_bucket = 2131951724;
        public static int hide = 2131951725;
        public static int install = 2131951728;
        public static int invalid_email = 2131951729;
        public static int invalid_password = 2131951730;
        public static int location_service_is_work = 2131951732;
        public static int menu = 2131951770;
        public static int message_from_system = 2131951771;
        public static int more = 2131951772;
        public static int network_error = 2131951837;
        public static int no_edit_menu = 2131951838;
        public static int no_match_found = 2131951839;
        public static int not_now = 2131951840;
        public static int ok = 2131951841;
        public static int others = 2131951842;
        public static int password = 2131951843;
        public static int please_confirm_the_list_of_websites_associated_with_your_application = 2131951849;
        public static int postpone_for_15_minutes = 2131951850;
        public static int postpone_for_1_hour = 2131951851;
        public static int postpone_for_2_hour = 2131951852;
        public static int postpone_for_30_minutes = 2131951853;
        public static int posts = 2131951854;
        public static int profile = 2131951855;
        public static int profile_not_found = 2131951856;
        public static int project_id = 2131951857;
        public static int save = 2131951858;
        public static int search = 2131951859;
        public static int send_error_try_again = 2131951864;
        public static int server_connection_error = 2131951865;
        public static int server_error = 2131951866;
        public static int server_timeout_error = 2131951867;
        public static int services = 2131951868;
        public static int settings = 2131951869;
        public static int sign_up = 2131951872;
        public static int this_will_display = 2131951874;
        public static int title_activity_notification = 2131951875;
        public static int try_again = 2131951876;
        public static int update_now = 2131951877;
        public static int update_service_title = 2131951878;
        public static int welcome = 2131951879;
        public static int you_have_access_to_new_services = 2131951880;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_EKPlight = 2132017239;
        public static int CaptionStyle = 2132017434;
        public static int FilledButton = 2132017438;
        public static int FloatingBottomSheet = 2132017439;
        public static int FloatingBottomSheetDialog = 2132017440;
        public static int LargeTitleStyle = 2132017441;
        public static int ListBottomSheet = 2132017442;
        public static int ListBottomSheetDialog = 2132017444;
        public static int ListBottomSheetDialog_NoPadding = 2132017445;
        public static int ListBottomSheet_NoPadding = 2132017443;
        public static int MessageMediumBoldStyle = 2132017466;
        public static int MessageMediumStyle = 2132017467;
        public static int MessageStyle = 2132017468;
        public static int OutlinedButton = 2132017469;
        public static int OutlinedDeleteButton = 2132017470;
        public static int RadioButtonEKP = 2132017485;
        public static int SubTitleStyle = 2132017562;
        public static int SubTitleStyleWhite = 2132017563;
        public static int TextInputLayoutStyle = 2132017684;
        public static int Theme_EKPlight = 2132017713;
        public static int TitleStyle = 2132017899;
        public static int TitleStyleDialog = 2132017900;
        public static int ZeroSizeErrorAppearance = 2132018275;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int collabsed_nav_scene = 2132148225;
        public static int collapsed_bottom_nav_bar_scene = 2132148226;
        public static int data_extraction_rules = 2132148227;
        public static int file_paths = 2132148228;

        private xml() {
        }
    }

    private R() {
    }
}
