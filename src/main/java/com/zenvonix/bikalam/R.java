package com.zenvonix.bikalam;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int RecyclerView_Select = 2131296263;
        public static final int action_categoryFragment_to_categoryDetailsFragment = 2131296316;
        public static final int action_fragForgotPass_to_loginFragment = 2131296320;
        public static final int action_fragForgotPass_to_verifyOtpFragment = 2131296321;
        public static final int action_homeFragment_to_favoriteDetailsFragment = 2131296322;
        public static final int action_homeFragment_to_searchFragment = 2131296323;
        public static final int action_loginFragment_to_fragForgotPass = 2131296325;
        public static final int action_loginFragment_to_registerFragment = 2131296326;
        public static final int action_registerFragment_to_loginFragment = 2131296332;
        public static final int action_registerFragment_to_verifyOtpFragment = 2131296333;
        public static final int action_settingFragment_to_changePasswordFragment = 2131296334;
        public static final int action_settingFragment_to_discountFragment = 2131296335;
        public static final int action_settingFragment_to_editInfoFragment = 2131296336;
        public static final int action_settingFragment_to_newsFragment = 2131296337;
        public static final int action_settingFragment_to_purchasedMusicFragment = 2131296338;
        public static final int action_settingFragment_to_ticketsFragment = 2131296339;
        public static final int action_ticketsFragment_to_replyFragment = 2131296341;
        public static final int auth_nav = 2131296358;
        public static final int bnb_MainActivity_bottomNav = 2131296369;
        public static final int btm_sheet_basket = 2131296375;
        public static final int btm_sheet_buy = 2131296376;
        public static final int btm_sheet_change_pass = 2131296377;
        public static final int btm_sheet_checkout = 2131296378;
        public static final int btm_sheet_new_playlist = 2131296379;
        public static final int btm_sheet_speed = 2131296380;
        public static final int btn_accept = 2131296381;
        public static final int btn_buy_music = 2131296382;
        public static final int btn_cancel_btm_sheet = 2131296383;
        public static final int btn_cancel_btm_sheet_ticket = 2131296384;
        public static final int btn_change_pass = 2131296385;
        public static final int btn_change_pass_btm_sheet = 2131296386;
        public static final int btn_checkout_btm_sheet = 2131296387;
        public static final int btn_chekout = 2131296388;
        public static final int btn_confirm = 2131296389;
        public static final int btn_confirm_otp = 2131296390;
        public static final int btn_confitm_playlist = 2131296391;
        public static final int btn_edit_info = 2131296392;
        public static final int btn_go = 2131296393;
        public static final int btn_go_to_login = 2131296394;
        public static final int btn_login = 2131296395;
        public static final int btn_register = 2131296396;
        public static final int btn_set_speed_btm_sheet = 2131296397;
        public static final int btn_upload_ticket = 2131296398;
        public static final int cardView = 2131296404;
        public static final int cardView2 = 2131296405;
        public static final int cardView4 = 2131296406;
        public static final int cardView5 = 2131296407;
        public static final int card_change_password = 2131296408;
        public static final int card_control_play = 2131296409;
        public static final int card_delete = 2131296410;
        public static final int card_discounts = 2131296411;
        public static final int card_edit = 2131296412;
        public static final int card_edit_info = 2131296413;
        public static final int card_exit = 2131296414;
        public static final int card_news = 2131296415;
        public static final int card_purchased_songs = 2131296416;
        public static final int card_reply = 2131296417;
        public static final int card_root = 2131296418;
        public static final int card_ticket = 2131296419;
        public static final int card_tickets = 2131296420;
        public static final int categoryDetailsFragment = 2131296422;
        public static final int categoryFragment = 2131296423;
        public static final int category_albums = 2131296424;
        public static final int category_composer = 2131296425;
        public static final int category_singer = 2131296426;
        public static final int category_songwriter = 2131296427;
        public static final int cateogry_rv = 2131296428;
        public static final int changePasswordFragment = 2131296437;
        public static final int circleImageView = 2131296441;
        public static final int circle_img_btm_sheet = 2131296443;
        public static final int const_verifyCode_numbers = 2131296452;
        public static final int constraintLayout = 2131296454;
        public static final int disc_rv = 2131296487;
        public static final int discountFragment = 2131296488;
        public static final int editInfoFragment = 2131296504;
        public static final int edt_discount_checkout = 2131296506;
        public static final int edt_email = 2131296507;
        public static final int edt_mobile = 2131296508;
        public static final int edt_name = 2131296509;
        public static final int edt_otp_change_pass = 2131296510;
        public static final int edt_password = 2131296511;
        public static final int edt_playlist_name = 2131296512;
        public static final int edt_re_password = 2131296513;
        public static final int edt_search = 2131296514;
        public static final int edt_search_select = 2131296515;
        public static final int edt_text = 2131296516;
        public static final int edt_username = 2131296517;
        public static final int edt_verifyCodeFragment_edt1 = 2131296518;
        public static final int edt_verifyCodeFragment_edt2 = 2131296519;
        public static final int edt_verifyCodeFragment_edt3 = 2131296520;
        public static final int edt_verifyCodeFragment_edt4 = 2131296521;
        public static final int end_date = 2131296526;
        public static final int favoriteDetailsFragment = 2131296534;
        public static final int floatingActionButton = 2131296547;
        public static final int fragForgotPass = 2131296549;
        public static final int fragmentContainerView2 = 2131296550;
        public static final int fragmentContainerView3 = 2131296551;
        public static final int homeFragment = 2131296569;
        public static final int horizontalScrollView = 2131296571;
        public static final int ic_copy = 2131296573;
        public static final int imageView = 2131296580;
        public static final int imageView10 = 2131296581;
        public static final int imageView100 = 2131296582;
        public static final int imageView101 = 2131296583;
        public static final int imageView102 = 2131296584;
        public static final int imageView103 = 2131296585;
        public static final int imageView11 = 2131296586;
        public static final int imageView113 = 2131296587;
        public static final int imageView12 = 2131296588;
        public static final int imageView123 = 2131296589;
        public static final int imageView15 = 2131296590;
        public static final int imageView18 = 2131296591;
        public static final int imageView2 = 2131296592;
        public static final int imageView3 = 2131296593;
        public static final int imageView32 = 2131296594;
        public static final int imageView4 = 2131296595;
        public static final int imageView42 = 2131296596;
        public static final int imageView5 = 2131296597;
        public static final int imageView6 = 2131296598;
        public static final int imageView7 = 2131296599;
        public static final int imageView8 = 2131296600;
        public static final int imageView9 = 2131296601;
        public static final int imageViewHeader = 2131296602;
        public static final int img_add_to_basket = 2131296603;
        public static final int img_all = 2131296604;
        public static final int img_artist = 2131296605;
        public static final int img_attach = 2131296606;
        public static final int img_attach_delete = 2131296607;
        public static final int img_attach_reply = 2131296608;
        public static final int img_attach_ticket = 2131296609;
        public static final int img_back = 2131296610;
        public static final int img_bookmark = 2131296611;
        public static final int img_check_discount = 2131296612;
        public static final int img_close = 2131296613;
        public static final int img_delete = 2131296614;
        public static final int img_download = 2131296615;
        public static final int img_equlizer = 2131296616;
        public static final int img_like = 2131296617;
        public static final int img_logo = 2131296618;
        public static final int img_more = 2131296619;
        public static final int img_next = 2131296620;
        public static final int img_play = 2131296621;
        public static final int img_play_pause = 2131296622;
        public static final int img_profile = 2131296623;
        public static final int img_repeat = 2131296624;
        public static final int img_show_details = 2131296625;
        public static final int img_shuffle = 2131296626;
        public static final int img_singer = 2131296627;
        public static final int img_song = 2131296628;
        public static final int img_welcome = 2131296629;
        public static final int key_spinner = 2131296640;
        public static final int linearLayout = 2131296649;
        public static final int linearLayout2 = 2131296650;
        public static final int linearLayout3 = 2131296651;
        public static final int linearLayout4 = 2131296652;
        public static final int linearLayout6 = 2131296653;
        public static final int loginFragment = 2131296657;
        public static final int main_nav = 2131296659;
        public static final int materialCardView = 2131296664;
        public static final int nav_downloads = 2131296722;
        public static final int nav_exit = 2131296723;
        public static final int nav_order_history = 2131296725;
        public static final int nav_profile = 2131296726;
        public static final int nav_shop_cart = 2131296727;
        public static final int nav_switch = 2131296728;
        public static final int nav_user_auth = 2131296729;
        public static final int newsFragment = 2131296742;
        public static final int news_rv = 2131296743;
        public static final int nowPlaying = 2131296752;
        public static final int number_picker_day = 2131296753;
        public static final int number_picker_month = 2131296754;
        public static final int number_picker_speed = 2131296755;
        public static final int number_picker_year = 2131296756;
        public static final int playlistFragment = 2131296778;
        public static final int playlist_rv = 2131296779;
        public static final int progressbar = 2131296787;
        public static final int progressbarPlayList = 2131296788;
        public static final int progressbar_ticket = 2131296789;
        public static final int purchaseBasketFragment = 2131296790;
        public static final int purchasedMusicFragment = 2131296791;
        public static final int recycler_fav_playlist = 2131296795;
        public static final int recycler_songs = 2131296796;
        public static final int registerFragment = 2131296797;
        public static final int relativeLayout = 2131296798;
        public static final int replyFragment = 2131296799;
        public static final int root_btm_sheet_ticket = 2131296805;
        public static final int rv_musics = 2131296809;
        public static final int rv_songs = 2131296810;
        public static final int searchFragment = 2131296821;
        public static final int seekbar = 2131296832;
        public static final int settingFragment = 2131296836;
        public static final int songs_rv = 2131296853;
        public static final int spinner = 2131296857;
        public static final int spring_dots_indicator = 2131296864;
        public static final int start_date = 2131296874;
        public static final int switch_id = 2131296883;
        public static final int textView = 2131296905;
        public static final int textView10 = 2131296906;
        public static final int textView11 = 2131296907;
        public static final int textView12 = 2131296908;
        public static final int textView13 = 2131296909;
        public static final int textView14 = 2131296910;
        public static final int textView16 = 2131296911;
        public static final int textView17 = 2131296912;
        public static final int textView2 = 2131296913;
        public static final int textView3 = 2131296914;
        public static final int textView30 = 2131296915;
        public static final int textView31 = 2131296916;
        public static final int textView4 = 2131296917;
        public static final int textView40 = 2131296918;
        public static final int textView41 = 2131296919;
        public static final int textView5 = 2131296920;
        public static final int textView6 = 2131296921;
        public static final int textView7 = 2131296922;
        public static final int textView8 = 2131296923;
        public static final int textView9 = 2131296924;
        public static final int text_code = 2131296925;
        public static final int text_percent = 2131296929;
        public static final int text_text = 2131296930;
        public static final int text_text_reply = 2131296931;
        public static final int text_title = 2131296932;
        public static final int text_title_reply = 2131296933;
        public static final int ticket_rv = 2131296940;
        public static final int ticketsFragment = 2131296941;
        public static final int txt_artist_name = 2131296958;
        public static final int txt_attach_ticket = 2131296959;
        public static final int txt_category_name = 2131296960;
        public static final int txt_composer_btm_sheet = 2131296961;
        public static final int txt_date = 2131296962;
        public static final int txt_date_reply = 2131296963;
        public static final int txt_email = 2131296964;
        public static final int txt_favs = 2131296965;
        public static final int txt_forgot_pass = 2131296966;
        public static final int txt_free = 2131296967;
        public static final int txt_good_quality = 2131296968;
        public static final int txt_karaouke_quality = 2131296969;
        public static final int txt_login = 2131296970;
        public static final int txt_mobile = 2131296971;
        public static final int txt_music_duration = 2131296972;
        public static final int txt_music_name = 2131296973;
        public static final int txt_music_name_btm_sheet = 2131296974;
        public static final int txt_music_txt_btm_sheet = 2131296975;
        public static final int txt_name = 2131296976;
        public static final int txt_name_below = 2131296977;
        public static final int txt_name_header = 2131296978;
        public static final int txt_no_discount = 2131296979;
        public static final int txt_phone_num = 2131296980;
        public static final int txt_phone_num_header = 2131296981;
        public static final int txt_pitch = 2131296982;
        public static final int txt_price = 2131296983;
        public static final int txt_progress = 2131296984;
        public static final int txt_quality = 2131296985;
        public static final int txt_register = 2131296986;
        public static final int txt_resend_code = 2131296987;
        public static final int txt_rial = 2131296988;
        public static final int txt_see_all = 2131296989;
        public static final int txt_signer_name = 2131296990;
        public static final int txt_singer_btm_sheet = 2131296991;
        public static final int txt_singer_name = 2131296992;
        public static final int txt_song_category = 2131296993;
        public static final int txt_song_name = 2131296994;
        public static final int txt_song_writer_btm_sheet = 2131296995;
        public static final int txt_speed = 2131296996;
        public static final int txt_sum_of_basket = 2131296997;
        public static final int txt_sum_of_chekout = 2131296998;
        public static final int txt_text = 2131296999;
        public static final int txt_time_reminder = 2131297000;
        public static final int txt_title = 2131297001;
        public static final int txt_user_name = 2131297002;
        public static final int txt_well_quality = 2131297003;
        public static final int verifyOtpFragment = 2131297009;
        public static final int view = 2131297011;
        public static final int view2 = 2131297012;
        public static final int view3 = 2131297013;
        public static final int view4 = 2131297014;
        public static final int view_pager = 2131297016;
        public static final int view_reply = 2131297017;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_auth = 2131492892;
        public static final int activity_base = 2131492893;
        public static final int activity_main = 2131492894;
        public static final int activity_player = 2131492895;
        public static final int activity_sound_pool = 2131492896;
        public static final int activity_splash = 2131492897;
        public static final int basket_songs_item = 2131492898;
        public static final int bottom_sheet_baskets_music = 2131492899;
        public static final int bottom_sheet_buy_music = 2131492900;
        public static final int bottom_sheet_change_pass = 2131492901;
        public static final int bottom_sheet_chekout = 2131492902;
        public static final int bottom_sheet_new_playlist = 2131492903;
        public static final int bottom_sheet_playlist_details = 2131492904;
        public static final int bottom_sheet_speed = 2131492905;
        public static final int bottom_sheet_ticket = 2131492906;
        public static final int category_song_item = 2131492907;
        public static final int dialog_select = 2131492924;
        public static final int dialog_select_date_of_birth = 2131492925;
        public static final int dialog_speed = 2131492926;
        public static final int frag_forgot_pass = 2131492928;
        public static final int fragment_category = 2131492929;
        public static final int fragment_category_details = 2131492930;
        public static final int fragment_change_password = 2131492931;
        public static final int fragment_discount = 2131492932;
        public static final int fragment_edit_info = 2131492933;
        public static final int fragment_favorite_details = 2131492934;
        public static final int fragment_home = 2131492935;
        public static final int fragment_login = 2131492936;
        public static final int fragment_news = 2131492937;
        public static final int fragment_now_playing = 2131492938;
        public static final int fragment_play = 2131492939;
        public static final int fragment_playlist = 2131492940;
        public static final int fragment_playlist_details = 2131492941;
        public static final int fragment_purchase_basket = 2131492942;
        public static final int fragment_purchased_music = 2131492943;
        public static final int fragment_register = 2131492944;
        public static final int fragment_reply = 2131492945;
        public static final int fragment_search = 2131492946;
        public static final int fragment_setting = 2131492947;
        public static final int fragment_tickets = 2131492948;
        public static final int fragment_verify_otp = 2131492949;
        public static final int fragment_welcome = 2131492950;
        public static final int go_menu = 2131492951;
        public static final int home_songs_item = 2131492952;
        public static final int item_discount_list = 2131492953;
        public static final int nav_header_main = 2131493002;
        public static final int new_playlist_home_item = 2131493003;
        public static final int news_list_item = 2131493004;
        public static final int playlist_list_item = 2131493022;
        public static final int playlist_song_item = 2131493023;
        public static final int playlist_songs_item = 2131493024;
        public static final int switch_menu = 2131493030;
        public static final int welcome_pager_item = 2131493031;

        private layout() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int network_security_config = 2132082690;

        private xml() {
        }
    }

    public static final class drawable {
        public static final int baseline_lock_24 = 2131165300;
        public static final int baseline_notifications_24 = 2131165301;
        public static final int bg_bottom_shadow = 2131165302;
        public static final int bg_btn_login = 2131165303;
        public static final int bg_edits_info = 2131165304;
        public static final int bg_header_pic = 2131165305;
        public static final int bg_profile_line = 2131165306;
        public static final int bg_top_shadow = 2131165307;
        public static final int bg_top_songs = 2131165308;
        public static final int bg_txt_player_activity = 2131165309;
        public static final int border_settings_list = 2131165310;
        public static final int brhnam_bani = 2131165311;
        public static final int category_selected = 2131165320;
        public static final int category_unselected = 2131165321;
        public static final int edit_text_shape = 2131165328;
        public static final int edittext_bg = 2131165329;
        public static final int filter_icon = 2131165330;
        public static final int header_main_pages = 2131165331;
        public static final int ic_add = 2131165332;
        public static final int ic_arrow_down = 2131165333;
        public static final int ic_arrow_up = 2131165334;
        public static final int ic_back = 2131165335;
        public static final int ic_bag = 2131165336;
        public static final int ic_bookamrk_fill = 2131165337;
        public static final int ic_bookmark = 2131165338;
        public static final int ic_bookmark_empty = 2131165339;
        public static final int ic_card = 2131165340;
        public static final int ic_category = 2131165341;
        public static final int ic_chat = 2131165342;
        public static final int ic_check_box = 2131165343;
        public static final int ic_close = 2131165345;
        public static final int ic_copy = 2131165346;
        public static final int ic_delet = 2131165347;
        public static final int ic_delete = 2131165348;
        public static final int ic_dollar = 2131165349;
        public static final int ic_download = 2131165350;
        public static final int ic_edit = 2131165351;
        public static final int ic_equlizer = 2131165352;
        public static final int ic_eye = 2131165353;
        public static final int ic_filter = 2131165354;
        public static final int ic_home = 2131165355;
        public static final int ic_launcher_background = 2131165357;
        public static final int ic_launcher_foreground = 2131165358;
        public static final int ic_light = 2131165359;
        public static final int ic_like_empty = 2131165360;
        public static final int ic_like_fill = 2131165361;
        public static final int ic_logout = 2131165362;
        public static final int ic_mobile = 2131165366;
        public static final int ic_more_square = 2131165367;
        public static final int ic_music = 2131165372;
        public static final int ic_new = 2131165373;
        public static final int ic_next = 2131165374;
        public static final int ic_next_notif = 2131165375;
        public static final int ic_next_notificationsss = 2131165376;
        public static final int ic_notifications = 2131165377;
        public static final int ic_password = 2131165378;
        public static final int ic_pause = 2131165379;
        public static final int ic_pauseeeeee = 2131165380;
        public static final int ic_person = 2131165381;
        public static final int ic_person_confirm = 2131165382;
        public static final int ic_phone = 2131165383;
        public static final int ic_play = 2131165384;
        public static final int ic_playyyyy = 2131165385;
        public static final int ic_power = 2131165386;
        public static final int ic_previousssss = 2131165387;
        public static final int ic_repeat_off = 2131165388;
        public static final int ic_repeat_on = 2131165389;
        public static final int ic_search = 2131165390;
        public static final int ic_setting = 2131165391;
        public static final int ic_shopping_cart = 2131165392;
        public static final int ic_shuffle_off = 2131165393;
        public static final int ic_shuffle_on = 2131165394;
        public static final int ic_special = 2131165395;
        public static final int ic_three_dot = 2131165396;
        public static final int ic_timer = 2131165397;
        public static final int ic_top = 2131165398;
        public static final int ic_top_bottom_sheet = 2131165399;
        public static final int ic_user = 2131165400;
        public static final int ic_work = 2131165401;
        public static final int img_song = 2131165402;
        public static final int logo = 2131165403;
        public static final int logo_new = 2131165404;
        public static final int logo_splash_en = 2131165405;
        public static final int logo_splash_fa = 2131165406;
        public static final int now_playing_shp = 2131165475;
        public static final int playlist_cover = 2131165481;
        public static final int progress_dialog = 2131165482;
        public static final int recyclerview_bottom_shadow = 2131165483;
        public static final int repeat = 2131165484;
        public static final int seekbar_thumb_bg = 2131165485;
        public static final int shadow_line = 2131165486;
        public static final int shape_bottom_sheet = 2131165487;
        public static final int shp_background_otp = 2131165488;
        public static final int shp_bottom_sheet_btn = 2131165489;
        public static final int talischi = 2131165492;
        public static final int top_otp = 2131165496;
        public static final int welcome_pager = 2131165497;

        private drawable() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int colorOnPrimaryLight = 2131034158;
        public static final int color_preloader_center = 2131034159;
        public static final int color_preloader_end = 2131034160;
        public static final int color_preloader_start = 2131034161;
        public static final int item_color = 2131034210;
        public static final int list_item_color = 2131034211;
        public static final int price_color = 2131034705;
        public static final int primaryColor = 2131034706;
        public static final int purple_200 = 2131034715;
        public static final int purple_500 = 2131034716;
        public static final int purple_700 = 2131034717;
        public static final int teal_200 = 2131034730;
        public static final int teal_700 = 2131034731;
        public static final int textColorSecondary = 2131034732;
        public static final int white = 2131034735;

        private color() {
        }
    }

    public static final class font {
        public static final int nastaliq = 2131230720;
        public static final int yekan = 2131230721;

        private font() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886108;
        public static final int hello_blank_fragment = 2131886125;

        private string() {
        }
    }

    public static final class dimen {
        public static final int cbn_bottom_curve_offset = 2131099733;
        public static final int cbn_fab_size = 2131099734;
        public static final int cbn_fab_top_offset = 2131099735;
        public static final int cbn_height = 2131099736;
        public static final int cbn_layout_height = 2131099737;
        public static final int text_size_banner = 2131100265;
        public static final int text_size_paragraph = 2131100266;
        public static final int text_size_special_bold = 2131100267;
        public static final int text_size_sub_title = 2131100268;
        public static final int text_size_title = 2131100269;

        private dimen() {
        }
    }

    public static final class style {
        public static final int AppModalStyle = 2131951623;
        public static final int AppTheme_Picker = 2131951624;
        public static final int BottomSheetDialogTheme = 2131951888;
        public static final int ShapeAppearanceOverlay_MaterialCardView_Cut = 2131951981;
        public static final int StyleDialog = 2131951990;
        public static final int Theme_Bikalam = 2131952135;

        private style() {
        }
    }

    public static final class navigation {
        public static final int auth_nav = 2131755008;
        public static final int main_nav = 2131755009;

        private navigation() {
        }
    }

    public static final class anim {
        public static final int slide_anim = 2130772008;

        private anim() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131623936;
        public static final int nav_drawer_menu = 2131623937;

        private menu() {
        }
    }
}
