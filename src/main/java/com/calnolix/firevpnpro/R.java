package com.calnolix.firevpnpro;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int fade_in = 0x7f02001c;
    }

    public static final class array {
        private array() {}

        public static final int array_dot_active = 0x7f030000;
        public static final int array_dot_inactive = 0x7f030001;
    }

    public static final class attr {
        private attr() {}

        public static final int gnt_template_min_height = 0x7f0101d0;
        public static final int gnt_template_type = 0x7f0101d1;
    }

    public static final class color {
        private color() {}

        public static final int bg_btn_install = 0x7f060021;
        public static final int black = 0x7f060022;
        public static final int colorAccent = 0x7f060034;
        public static final int dot_dark_screen1 = 0x7f06006a;
        public static final int dot_dark_screen2 = 0x7f06006b;
        public static final int dot_dark_screen3 = 0x7f06006c;
        public static final int dot_dark_screen4 = 0x7f06006d;
        public static final int dot_dark_screen5 = 0x7f06006e;
        public static final int dot_light_screen1 = 0x7f06006f;
        public static final int dot_light_screen2 = 0x7f060070;
        public static final int dot_light_screen3 = 0x7f060071;
        public static final int dot_light_screen4 = 0x7f060072;
        public static final int dot_light_screen5 = 0x7f060073;
        public static final int dot_not_selected = 0x7f060074;
        public static final int dot_selected = 0x7f060075;
        public static final int fg_theme1 = 0x7f060078;
        public static final int gray = 0x7f06007b;
        public static final int light_gray = 0x7f06007e;
        public static final int off = 0x7f06025b;
        public static final int on = 0x7f06025c;
        public static final int primary = 0x7f06025d;
        public static final int primary_dark = 0x7f06025e;
        public static final int red = 0x7f060268;
        public static final int text_shadow = 0x7f060278;
        public static final int white = 0x7f06027b;
    }

    public static final class dimen {
        private dimen() {}

        public static final int _100sdp = 0x7f070000;
        public static final int _105sdp = 0x7f070001;
        public static final int _10sdp = 0x7f070002;
        public static final int _110sdp = 0x7f070003;
        public static final int _11sdp = 0x7f070004;
        public static final int _120sdp = 0x7f070005;
        public static final int _12sdp = 0x7f070006;
        public static final int _130sdp = 0x7f070007;
        public static final int _13sdp = 0x7f070008;
        public static final int _14sdp = 0x7f070009;
        public static final int _150sdp = 0x7f07000a;
        public static final int _155sdp = 0x7f07000b;
        public static final int _15sdp = 0x7f07000c;
        public static final int _16sdp = 0x7f07000d;
        public static final int _17sdp = 0x7f07000e;
        public static final int _18sdp = 0x7f07000f;
        public static final int _1sdp = 0x7f070010;
        public static final int _200sdp = 0x7f070011;
        public static final int _20sdp = 0x7f070012;
        public static final int _22sdp = 0x7f070013;
        public static final int _230sdp = 0x7f070014;
        public static final int _240sdp = 0x7f070015;
        public static final int _250sdp = 0x7f070016;
        public static final int _25sdp = 0x7f070017;
        public static final int _28sdp = 0x7f070018;
        public static final int _2sdp = 0x7f070019;
        public static final int _30sdp = 0x7f07001a;
        public static final int _32sdp = 0x7f07001b;
        public static final int _33sdp = 0x7f07001c;
        public static final int _35sdp = 0x7f07001d;
        public static final int _3sdp = 0x7f07001e;
        public static final int _40sdp = 0x7f07001f;
        public static final int _45sdp = 0x7f070020;
        public static final int _4sdp = 0x7f070021;
        public static final int _5sdp = 0x7f070022;
        public static final int _60sdp = 0x7f070023;
        public static final int _6sdp = 0x7f070024;
        public static final int _7sdp = 0x7f070025;
        public static final int _80sdp = 0x7f070026;
        public static final int _8sdp = 0x7f070027;
        public static final int _90sdp = 0x7f070028;
        public static final int _9sdp = 0x7f070029;
        public static final int activity_horizontal_margin = 0x7f07007c;
        public static final int activity_vertical_margin = 0x7f07007d;
        public static final int default_padding = 0x7f07008e;
        public static final int default_text_size = 0x7f07008f;
        public static final int desc_padding = 0x7f070090;
        public static final int dots_height = 0x7f0700c3;
        public static final int dots_margin_bottom = 0x7f0700c4;
        public static final int fab_margin = 0x7f0700c5;
        public static final int img_width_height = 0x7f0700d0;
        public static final int increased_padding = 0x7f0700d1;
        public static final int nav_header_height = 0x7f07025e;
        public static final int nav_header_vertical_spacing = 0x7f07025f;
        public static final int profile_height = 0x7f07026f;
        public static final int profile_width = 0x7f070270;
        public static final int slide_desc = 0x7f070271;
        public static final int slide_title = 0x7f070272;
    }

    public static final class drawable {
        private drawable() {}

        public static final int ad_icon = 0x7f080056;
        public static final int bg = 0x7f08005b;
        public static final int bg_connect = 0x7f08005c;
        public static final int bg_country = 0x7f08005d;
        public static final int btn_inst_bg = 0x7f080062;
        public static final int ch = 0x7f080067;
        public static final int country_ar = 0x7f08007b;
        public static final int country_au = 0x7f08007c;
        public static final int country_br = 0x7f08007d;
        public static final int country_ca = 0x7f08007e;
        public static final int country_cz = 0x7f08007f;
        public static final int country_de = 0x7f080080;
        public static final int country_dk = 0x7f080081;
        public static final int country_es = 0x7f080082;
        public static final int country_fr = 0x7f080083;
        public static final int country_gb = 0x7f080084;
        public static final int country_hk = 0x7f080085;
        public static final int country_id = 0x7f080086;
        public static final int country_ie = 0x7f080087;
        public static final int country_in = 0x7f080088;
        public static final int country_it = 0x7f080089;
        public static final int country_jp = 0x7f08008a;
        public static final int country_mx = 0x7f08008b;
        public static final int country_nl = 0x7f08008c;
        public static final int country_no = 0x7f08008d;
        public static final int country_ro = 0x7f08008e;
        public static final int country_ru = 0x7f08008f;
        public static final int country_se = 0x7f080090;
        public static final int country_sg = 0x7f080091;
        public static final int country_sz = 0x7f080092;
        public static final int country_tr = 0x7f080093;
        public static final int country_ua = 0x7f080094;
        public static final int country_uk = 0x7f080095;
        public static final int country_us = 0x7f080096;
        public static final int earthspeed = 0x7f08009c;
        public static final int gnt_rounded_corners_shape = 0x7f08009d;
        public static final int ic_about = 0x7f0800a0;
        public static final int ic_arrow_back = 0x7f0800a1;
        public static final int ic_bg = 0x7f0800a2;
        public static final int ic_bg_update_app = 0x7f0800a3;
        public static final int ic_btn_bkg = 0x7f0800a4;
        public static final int ic_btn_white = 0x7f0800a5;
        public static final int ic_connected = 0x7f0800a7;
        public static final int ic_connecting = 0x7f0800a8;
        public static final int ic_disconnected = 0x7f0800a9;
        public static final int ic_disconnecting = 0x7f0800aa;
        public static final int ic_download = 0x7f0800ab;
        public static final int ic_drawer_opener_icon = 0x7f0800ac;
        public static final int ic_earth = 0x7f0800ad;
        public static final int ic_faq = 0x7f0800ae;
        public static final int ic_footer_bg_se = 0x7f0800af;
        public static final int ic_forbidden = 0x7f0800b0;
        public static final int ic_get_exit = 0x7f0800b1;
        public static final int ic_getnow = 0x7f0800b2;
        public static final int ic_ip_background = 0x7f0800b3;
        public static final int ic_launcher_background = 0x7f0800b5;
        public static final int ic_launcher_foreground = 0x7f0800b6;
        public static final int ic_loading = 0x7f0800b7;
        public static final int ic_location = 0x7f0800b8;
        public static final int ic_logo = 0x7f0800b9;
        public static final int ic_menu = 0x7f0800bd;
        public static final int ic_menu_camera = 0x7f0800be;
        public static final int ic_menu_gallery = 0x7f0800bf;
        public static final int ic_menu_slideshow = 0x7f0800c0;
        public static final int ic_menubg = 0x7f0800c1;
        public static final int ic_more_app = 0x7f0800c2;
        public static final int ic_navi_bg = 0x7f0800c7;
        public static final int ic_off = 0x7f0800c8;
        public static final int ic_on = 0x7f0800c9;
        public static final int ic_one_month = 0x7f0800ca;
        public static final int ic_premium = 0x7f0800cc;
        public static final int ic_premium_text = 0x7f0800cd;
        public static final int ic_privacy = 0x7f0800ce;
        public static final int ic_rate = 0x7f0800cf;
        public static final int ic_searching = 0x7f0800d0;
        public static final int ic_server_signal_3 = 0x7f0800d1;
        public static final int ic_share = 0x7f0800d2;
        public static final int ic_six_month = 0x7f0800d3;
        public static final int ic_sp_bg = 0x7f0800d4;
        public static final int ic_sp_logo = 0x7f0800d5;
        public static final int ic_splash = 0x7f0800d6;
        public static final int ic_three_month = 0x7f0800d7;
        public static final int ic_titlebar_bg = 0x7f0800d8;
        public static final int ic_top_rounded_corner_view = 0x7f0800d9;
        public static final int ic_upload = 0x7f0800da;
        public static final int ic_wifi = 0x7f0800db;
        public static final int icon_bg_no = 0x7f0800dc;
        public static final int icon_bg_rate = 0x7f0800dd;
        public static final int icon_bg_yes = 0x7f0800de;
        public static final int promo = 0x7f080108;
        public static final int rounded_corner_bg = 0x7f080109;
        public static final int sear = 0x7f08010a;
        public static final int searching = 0x7f08010b;
        public static final int splash_bg = 0x7f08010c;
    }

    public static final class font {
        private font() {}

        public static final int beatless = 0x7f090000;
    }

    public static final class id {
        private id() {}

        public static final int IvNo = 0x7f0a0005;
        public static final int IvRate = 0x7f0a0006;
        public static final int Ivyes = 0x7f0a0007;
        public static final int activity_name = 0x7f0a004a;
        public static final int ad = 0x7f0a004b;
        public static final int ads_field = 0x7f0a004f;
        public static final int am_banner_container = 0x7f0a0055;
        public static final int am_native_advance = 0x7f0a0056;
        public static final int app_1 = 0x7f0a005b;
        public static final int appname = 0x7f0a005c;
        public static final int back = 0x7f0a0065;
        public static final int background = 0x7f0a0066;
        public static final int body = 0x7f0a006d;
        public static final int btn_connect_vpn = 0x7f0a0078;
        public static final int btn_disconnect_vpn = 0x7f0a0079;
        public static final int btn_update = 0x7f0a007a;
        public static final int country_1 = 0x7f0a00a3;
        public static final int country_10 = 0x7f0a00a4;
        public static final int country_11 = 0x7f0a00a5;
        public static final int country_12 = 0x7f0a00a6;
        public static final int country_13 = 0x7f0a00a7;
        public static final int country_14 = 0x7f0a00a8;
        public static final int country_15 = 0x7f0a00a9;
        public static final int country_16 = 0x7f0a00aa;
        public static final int country_17 = 0x7f0a00ab;
        public static final int country_18 = 0x7f0a00ac;
        public static final int country_19 = 0x7f0a00ad;
        public static final int country_2 = 0x7f0a00ae;
        public static final int country_20 = 0x7f0a00af;
        public static final int country_21 = 0x7f0a00b0;
        public static final int country_22 = 0x7f0a00b1;
        public static final int country_23 = 0x7f0a00b2;
        public static final int country_24 = 0x7f0a00b3;
        public static final int country_25 = 0x7f0a00b4;
        public static final int country_26 = 0x7f0a00b5;
        public static final int country_27 = 0x7f0a00b6;
        public static final int country_28 = 0x7f0a00b7;
        public static final int country_3 = 0x7f0a00b8;
        public static final int country_4 = 0x7f0a00b9;
        public static final int country_5 = 0x7f0a00ba;
        public static final int country_6 = 0x7f0a00bb;
        public static final int country_7 = 0x7f0a00bc;
        public static final int country_8 = 0x7f0a00bd;
        public static final int country_9 = 0x7f0a00be;
        public static final int cta = 0x7f0a00bf;
        public static final int finish_activity = 0x7f0a00f9;
        public static final int header = 0x7f0a0111;
        public static final int icon = 0x7f0a0118;
        public static final int imageview = 0x7f0a011f;
        public static final int img_country_flag = 0x7f0a0120;
        public static final int img_square = 0x7f0a0121;
        public static final int img_status = 0x7f0a0122;
        public static final int ivConnection_state = 0x7f0a012e;
        public static final int ivCountry_flag = 0x7f0a012f;
        public static final int ivCountry_flag1 = 0x7f0a0130;
        public static final int ivImgMenu = 0x7f0a0131;
        public static final int ivImgmenu = 0x7f0a0132;
        public static final int ivImgrate = 0x7f0a0133;
        public static final int ivTool_bar_faq = 0x7f0a0134;
        public static final int laDownloading_graph = 0x7f0a0137;
        public static final int laUploading_graph = 0x7f0a0138;
        public static final int ll = 0x7f0a0144;
        public static final int llConnection_time_block = 0x7f0a0145;
        public static final int llIplayout = 0x7f0a0146;
        public static final int llLayDrawer = 0x7f0a0147;
        public static final int llLayDrawerBg = 0x7f0a0148;
        public static final int llMain_root_layout = 0x7f0a0149;
        public static final int llOptimal_server_btn = 0x7f0a014a;
        public static final int main = 0x7f0a014c;
        public static final int media_view = 0x7f0a0165;
        public static final int my_template_large = 0x7f0a0188;
        public static final int my_template_small = 0x7f0a0189;
        public static final int native_ad_view = 0x7f0a018a;
        public static final int parent = 0x7f0a01aa;
        public static final int playslink = 0x7f0a01b4;
        public static final int policy_main_ly = 0x7f0a01b5;
        public static final int primary = 0x7f0a01b8;
        public static final int progressbar = 0x7f0a01bb;
        public static final int rating_bar = 0x7f0a01bd;
        public static final int recyclerview = 0x7f0a01c0;
        public static final int rvAdView = 0x7f0a01ca;
        public static final int rvConnection_layout = 0x7f0a01cb;
        public static final int rvFirstlayout = 0x7f0a01cc;
        public static final int rvMenus = 0x7f0a01cd;
        public static final int secondary = 0x7f0a01e2;
        public static final int splash_img = 0x7f0a01f8;
        public static final int surface_view = 0x7f0a020f;
        public static final int svScrollView = 0x7f0a0210;
        public static final int tvBtn_exit = 0x7f0a0243;
        public static final int tvBtn_skip = 0x7f0a0244;
        public static final int tvDownloading_speed = 0x7f0a0245;
        public static final int tvLayFAQ = 0x7f0a0246;
        public static final int tvLayPrivacyPolicy = 0x7f0a0247;
        public static final int tvLayRateUs = 0x7f0a0248;
        public static final int tvMoreApps = 0x7f0a0249;
        public static final int tvSelected_server = 0x7f0a024a;
        public static final int tvServer_ip = 0x7f0a024b;
        public static final int tvToolbar = 0x7f0a024c;
        public static final int tvUploading_speed = 0x7f0a024d;
        public static final int tvWhatsApp = 0x7f0a024e;
        public static final int tvayShare = 0x7f0a024f;
        public static final int txt_country_name = 0x7f0a0250;
        public static final int txt_splash = 0x7f0a0251;
        public static final int txt_status_connect = 0x7f0a0252;
        public static final int txt_status_disconnect = 0x7f0a0253;
        public static final int webview = 0x7f0a0261;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_am_banner_ads = 0x7f0d001c;
        public static final int activity_app_skip = 0x7f0d001d;
        public static final int activity_base_app = 0x7f0d001e;
        public static final int activity_country = 0x7f0d001f;
        public static final int activity_faq = 0x7f0d0020;
        public static final int activity_main = 0x7f0d0021;
        public static final int activity_policy = 0x7f0d0022;
        public static final int activity_server_app = 0x7f0d0023;
        public static final int activity_splash_main = 0x7f0d0024;
        public static final int am_activity_native_ads_temp = 0x7f0d0025;
        public static final int app_check_update = 0x7f0d0026;
        public static final int app_toolbar_ac = 0x7f0d0027;
        public static final int dialog_skip_app = 0x7f0d003a;
        public static final int gnt_medium_template_view = 0x7f0d003b;
        public static final int gnt_small_template_view = 0x7f0d003c;
        public static final int more_app_item = 0x7f0d004f;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0f0000;
        public static final int ic_launcher_foreground = 0x7f0f0001;
        public static final int ic_launcher_round = 0x7f0f0002;
    }

    public static final class raw {
        private raw() {}

        public static final int download_speed = 0x7f110001;
        public static final int loading = 0x7f110003;
        public static final int uplod_speed = 0x7f110004;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f12001c;
        public static final int default_web_client_id = 0x7f120037;
        public static final int exit_txt = 0x7f120039;
        public static final int firebase_database_url = 0x7f12003e;
        public static final int gcm_defaultSenderId = 0x7f12003f;
        public static final int google_api_key = 0x7f120040;
        public static final int google_app_id = 0x7f120041;
        public static final int google_crash_reporting_api_key = 0x7f120042;
        public static final int google_storage_bucket = 0x7f120043;
        public static final int project_id = 0x7f12009f;
        public static final int select_country = 0x7f1200a8;
        public static final int skip_txt = 0x7f1200a9;
    }

    public static final class style {
        private style() {}

        public static final int Theme_TurboVPNPro = 0x7f130263;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] TemplateView = { 0x7f0101d0, 0x7f0101d1 };
        public static final int TemplateView_gnt_template_min_height = 0x00000000;
        public static final int TemplateView_gnt_template_type = 0x00000001;
    }
}
