package com.zalvavio.gangguannumberlib;

public final class R {
    public static final class anim {
        private anim() {}

        public static final int translate_dialog_in = 2130772084;
        public static final int translate_dialog_out = 2130772085;
    }

    public static final class color {
        private color() {}

        public static final int bg_black = 2131099683;
        public static final int black = 2131099684;
        public static final int translate = 2131100938;
        public static final int white = 2131100949;
    }

    public static final class drawable {
        private drawable() {}

        public static final int amatorka = 2131230841;
        public static final int bg_check_rebar_seek_bar = 2131230847;
        public static final int rebar_yellow_slide_circle = 2131231285;
        public static final int shape_blue_indicator = 2131231348;
        public static final int shape_button_bg_15 = 2131231356;
        public static final int shape_cancle_gry_22 = 2131231359;
        public static final int shape_gang_10 = 2131231363;
        public static final int shape_gen_bg_15 = 2131231364;
        public static final int shape_gry_26 = 2131231367;
        public static final int shape_out_20 = 2131231371;
        public static final int shape_point_detail = 2131231372;
        public static final int shape_read_100 = 2131231375;
        public static final int shape_vip_tishi = 2131231380;
        public static final int shape_white_100 = 2131231386;
        public static final int shape_white_bg_15 = 2131231396;
        public static final int shape_white_radius_30_top = 2131231401;
    }

    public static final class id {
        private id() {}

        public static final int ac_gl_camera = 2131296305;
        public static final int btn_left = 2131296443;
        public static final int btn_right = 2131296445;
        public static final int camera_bottom_linear = 2131296471;
        public static final int camera_change = 2131296472;
        public static final int camera_flash = 2131296473;
        public static final int camera_photo = 2131296474;
        public static final int catch_close = 2131296482;
        public static final int dialog_icon = 2131296621;
        public static final int dialog_rebar_cancle = 2131296624;
        public static final int dialog_rebar_company = 2131296625;
        public static final int dialog_rebar_diameter = 2131296626;
        public static final int dialog_rebar_in_card = 2131296627;
        public static final int dialog_rebar_in_txt = 2131296628;
        public static final int dialog_rebar_length = 2131296629;
        public static final int dialog_rebar_number = 2131296630;
        public static final int dialog_rebar_out_card = 2131296631;
        public static final int dialog_rebar_out_txt = 2131296632;
        public static final int dialog_rebar_remark = 2131296633;
        public static final int dialog_rebar_save = 2131296634;
        public static final int dialog_rebar_weight = 2131296635;
        public static final int dialog_txt = 2131296636;
        public static final int drag_rect = 2131296673;
        public static final int flCount = 2131296739;
        public static final int frameBanner = 2131296760;
        public static final int free_all = 2131296761;
        public static final int iv1 = 2131296851;
        public static final int ivBg = 2131296854;
        public static final int ivChange = 2131296857;
        public static final int ivGo = 2131296858;
        public static final int ivIcon = 2131296859;
        public static final int ivPic = 2131296863;
        public static final int ivPoint = 2131296864;
        public static final int iv_cover_clear_all = 2131296878;
        public static final int iv_cover_redo = 2131296879;
        public static final int iv_cover_undo = 2131296880;
        public static final int llCom = 2131296966;
        public static final int llJing = 2131296967;
        public static final int ll_count = 2131296971;
        public static final int ll_count_2 = 2131296972;
        public static final int mir_camera_rel = 2131297034;
        public static final int mirror_night_view = 2131297036;
        public static final int navBar = 2131297084;
        public static final int pb_load = 2131297145;
        public static final int rebar_back = 2131297182;
        public static final int rebar_bottom_layout = 2131297183;
        public static final int rebar_circle = 2131297184;
        public static final int rebar_cover_clear_all = 2131297185;
        public static final int rebar_cover_linear = 2131297186;
        public static final int rebar_cover_pen = 2131297187;
        public static final int rebar_cover_pen_seek = 2131297188;
        public static final int rebar_cover_redo = 2131297189;
        public static final int rebar_cover_set = 2131297190;
        public static final int rebar_cover_size = 2131297191;
        public static final int rebar_cover_undo = 2131297192;
        public static final int rebar_remark = 2131297193;
        public static final int rebar_save = 2131297194;
        public static final int rebar_set_linear = 2131297195;
        public static final int rebar_size = 2131297196;
        public static final int rebar_size_seek = 2131297197;
        public static final int rebar_size_unit = 2131297198;
        public static final int rebar_txt_seek = 2131297199;
        public static final int rect_line = 2131297200;
        public static final int recyclerView = 2131297209;
        public static final int show_back = 2131297336;
        public static final int show_company = 2131297337;
        public static final int show_del = 2131297338;
        public static final int show_edit = 2131297339;
        public static final int show_in_or_out = 2131297340;
        public static final int show_size = 2131297342;
        public static final int show_time = 2131297343;
        public static final int svHeight = 2131297402;
        public static final int tab_layout = 2131297419;
        public static final int times_remind = 2131297465;
        public static final int toolbar = 2131297477;
        public static final int tv1 = 2131297506;
        public static final int tv2 = 2131297507;
        public static final int tvCancel = 2131297514;
        public static final int tvDelete = 2131297520;
        public static final int tvEmpty = 2131297524;
        public static final int tvGangHistory = 2131297527;
        public static final int tvNum = 2131297534;
        public static final int tvTime = 2131297541;
        public static final int tvTitle = 2131297545;
        public static final int tv_title = 2131297634;
        public static final int view_pager = 2131297669;
        public static final int zhexia_cancle = 2131297703;
        public static final int zhexia_save = 2131297704;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_camera_catch = 2131492898;
        public static final int activity_check_rebar = 2131492899;
        public static final int activity_main = 2131492914;
        public static final int activity_point_result = 2131492919;
        public static final int activity_rebar_show = 2131492921;
        public static final int common_dialog_vip_notify = 2131492953;
        public static final int dialog_delete = 2131492985;
        public static final int dialog_remark = 2131492998;
        public static final int fragment_main = 2131493014;
        public static final int fragment_point = 2131493017;
        public static final int item_list_point = 2131493043;
        public static final int item_point = 2131493052;
        public static final int layout_loading_dialog = 2131493067;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int camera_icon_close = 2131624225;
        public static final int camera_icon_switchlens = 2131624227;
        public static final int count_icon_delete = 2131624258;
        public static final int count_icon_edit = 2131624259;
        public static final int count_icon_enter = 2131624260;
        public static final int count_icon_title = 2131624261;
        public static final int home_img_banner = 2131624279;
        public static final int ic_launcher_round = 2131624359;
        public static final int ic_logo = 2131624365;
        public static final int icon_back = 2131624671;
        public static final int icon_delete = 2131624685;
        public static final int icon_dianshu_beizhu = 2131624686;
        public static final int icon_dianshu_chongzhi = 2131624687;
        public static final int icon_dianshu_paizhao = 2131624688;
        public static final int icon_dianshu_zhegaibi = 2131624689;
        public static final int icon_dlete = 2131624691;
        public static final int icon_shanguangdeng_off = 2131624724;
        public static final int icon_title_guanbi = 2131624738;
        public static final int imag_empty_content = 2131624754;
        public static final int img_bamboo = 2131624760;
        public static final int img_c_beam = 2131624761;
        public static final int img_channel = 2131624763;
        public static final int img_grooved_steel = 2131624766;
        public static final int img_l_beams = 2131624768;
        public static final int img_log = 2131624769;
        public static final int img_rebar = 2131624773;
        public static final int img_square_wood = 2131624775;
        public static final int img_steel_tube = 2131624776;
        public static final int nav_btn_back = 2131624834;
        public static final int nav_icon_back_white = 2131624836;
        public static final int nav_icon_history = 2131624837;
        public static final int pzdk_ic_sgd_on = 2131624847;
        public static final int zgb_ic_syb = 2131624981;
        public static final int zgb_ic_syb_selected = 2131624982;
        public static final int zgb_ic_xyb = 2131624983;
        public static final int zgb_ic_xyb_selected = 2131624984;
    }

    public static final class raw {
        private raw() {}

        public static final int texture_color_fragtment_shader = 2131755027;
        public static final int texture_fragtment_shader = 2131755028;
        public static final int texture_oes_fragtment_shader = 2131755029;
        public static final int texture_vertex_shader = 2131755030;
    }

    public static final class string {
        private string() {}

        public static final int free_times_all = 2131821097;
    }

    public static final class style {
        private style() {}

        public static final int ActionSheetDialogAnimation = 2131886080;
        public static final int ActionSheetDialogStyle = 2131886081;
        public static final int ActivityStyle = 2131886082;
        public static final int Base_Theme_MyVipManager = 2131886205;
        public static final int BottomDialog_Animation = 2131886463;
        public static final int CustomBottomSheetDialogTheme = 2131886471;
        public static final int DialogIconCloseStyle = 2131886476;
        public static final int DialogIconStyle = 2131886477;
        public static final int DialogInputTextStyle = 2131886478;
        public static final int DialogMsgTextStyle = 2131886479;
        public static final int DialogTitleTextStyle = 2131886481;
        public static final int DialogsStyle = 2131886482;
        public static final int DoubleCancleBtnStyle = 2131886483;
        public static final int DoublebtnLayoutStyle = 2131886484;
        public static final int FullScreen = 2131886493;
        public static final int SettingArrow = 2131886586;
        public static final int SettingDevider = 2131886587;
        public static final int SettingFuncLyt = 2131886588;
        public static final int SettingText = 2131886589;
        public static final int SignleCancleBtnStyle = 2131886649;
        public static final int TabLayoutTextStyle = 2131886653;
        public static final int TabLayoutTextStyle2 = 2131886654;
        public static final int Theme_MyVipManager = 2131887002;
        public static final int TitleText1 = 2131887116;
        public static final int TitleTextMore = 2131887117;
        public static final int UserFuncArrow = 2131887119;
        public static final int UserFuncDevider = 2131887120;
        public static final int UserFuncHeader = 2131887121;
        public static final int UserFuncLyt = 2131887122;
        public static final int UserFuncText = 2131887123;
        public static final int VipBtnLayoutStyle = 2131887124;
        public static final int VipLeftBtnStyle = 2131887125;
        public static final int VipRightBtnStyle = 2131887126;
        public static final int button_item_style = 2131887522;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017154;
        public static final int file_paths = 2132017156;
    }
}
