package com.example.module_lzq_4146huashutwo;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int hp_gj_dialog_enter_anim = 2130772044;

        public static int hp_gj_dialog_exit_anim = 2130772045;
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131099700;

        public static int white = 2131100855;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int audobg = 2131231789;

        public static int baocunbg = 2131231792;

        public static int bdbg = 2131231843;

        public static int bsbg = 2131231858;

        public static int hanjuhomebg = 2131232849;

        public static int hp_gj_bottom_dialog_background = 2131232880;

        public static int hp_gj_button_bg = 2131232881;

        public static int hp_gj_color_selected_back = 2131232882;

        public static int ic_launcher_background = 2131232932;

        public static int ic_launcher_foreground = 2131232933;

        public static int item_1bg = 2131233048;

        public static int mediopalybg = 2131233334;

        public static int playbg = 2131233413;

        public static int thumb_circle = 2131233552;
    }

    public static final class id {
        private id() {
        }

        public static int bannerContainer = 2131361968;

        public static int bt_back_color = 2131362018;

        public static int bt_submit = 2131362019;

        public static int bt_text_color = 2131362020;

        public static int edit_text = 2131362193;

        public static int fl_jiaochengmore = 2131362288;

        public static int full_back = 2131362301;

        public static int img_close_dialog = 2131362369;

        public static int informationFlowContainer = 2131362399;

        public static int ivPic = 2131362442;

        public static int iv_itemjiaocheng_icon = 2131362474;

        public static int iv_itemsong_icon = 2131362475;

        public static int iv_medioplay_back = 2131362476;

        public static int iv_songplay_back = 2131362506;

        public static int iv_songplayicon2 = 2131362507;

        public static int iv_yinp_back = 2131362514;

        public static int iv_zhendonghome_zhendong = 2131362515;

        public static int layout_root = 2131363228;

        public static int ll_audiobg = 2131363257;

        public static int ll_audotools_boom = 2131363259;

        public static int ll_huashutwo_benditiqu = 2131363266;

        public static int ll_huashutwo_biandiao = 2131363267;

        public static int ll_huashutwo_biansu = 2131363268;

        public static int ll_huashutwo_caijian = 2131363269;

        public static int ll_huashutwo_daofang = 2131363270;

        public static int ll_huashutwo_hunyin = 2131363271;

        public static int ll_huashutwo_luyin = 2131363272;

        public static int ll_huashutwo_pinjie = 2131363273;

        public static int ll_huashutwo_wangluotiqu = 2131363274;

        public static int ll_huashutwo_yuyinzhuanwenzi = 2131363275;

        public static int ll_huashutwo_zhuanhuan = 2131363276;

        public static int ll_huashutwo_zimu = 2131363277;

        public static int ll_zhuanhuanloding = 2131363287;

        public static int main = 2131363311;

        public static int radio_group = 2131363541;

        public static int radio_normal = 2131363542;

        public static int radio_rainbow = 2131363543;

        public static int rl_bottom = 2131363612;

        public static int rl_item1 = 2131363614;

        public static int rl_medioplay_baocun = 2131363615;

        public static int rl_medioplay_bofang = 2131363616;

        public static int rlcv_yinp = 2131363628;

        public static int rvList = 2131363646;

        public static int seekBar_zhendong = 2131363708;

        public static int seek_bar = 2131363709;

        public static int text_color_set = 2131363862;

        public static int text_normal = 2131363866;

        public static int text_rainbow = 2131363867;

        public static int tvTitle = 2131363999;

        public static int tv_audotools_name = 2131364016;

        public static int tv_audotools_qd = 2131364017;

        public static int tv_audotools_qx = 2131364018;

        public static int tv_audotools_zhuanhuan = 2131364019;

        public static int tv_audotoolstypename = 2131364020;

        public static int tv_font_size = 2131364056;

        public static int tv_itemjiaocheng_name = 2131364060;

        public static int tv_itemsong_name = 2131364061;

        public static int tv_itemsong_number = 2131364062;

        public static int tv_itemsong_sing = 2131364063;

        public static int tv_mediaplay_zhuanhuan = 2131364069;

        public static int tv_play = 2131364087;

        public static int tv_singname = 2131364104;

        public static int tv_songname = 2131364105;

        public static int tv_songplay_name = 2131364106;

        public static int tv_stop = 2131364110;

        public static int tv_wancheng = 2131364853;

        public static int tv_zhuanhuannumber = 2131364862;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_audio_layout = 2131558431;

        public static int activity_audotools_layout = 2131558433;

        public static int activity_hp_gong_ju_full_text = 2131558440;

        public static int activity_jiaochengmore_layout = 2131558441;

        public static int activity_main = 2131558442;

        public static int activity_medioplay_layout = 2131558444;

        public static int activity_songplay_layout = 2131558455;

        public static int fragment_audio_coursepage = 2131559316;

        public static int fragment_huashutwo_layout = 2131559342;

        public static int item_audio_style1 = 2131559364;

        public static int item_jiaochengmores_layout = 2131559370;

        public static int item_yinp_layout = 2131559387;

        public static int layout_setting_dialog = 2131559603;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int a_lcgl_ban_1 = 2131755021;

        public static int a_shouye_ban_6_1 = 2131755024;

        public static int a_sy_22 = 2131755041;

        public static int a_sy_9 = 2131755042;

        public static int a_yptj_1 = 2131755062;

        public static int a_yy_1 = 2131755063;

        public static int a_yy_10 = 2131755064;

        public static int a_yy_11 = 2131755066;

        public static int a_yy_12 = 2131755068;

        public static int a_yy_13 = 2131755070;

        public static int a_yy_2 = 2131755075;

        public static int a_yy_3 = 2131755077;

        public static int a_yy_5 = 2131755079;

        public static int a_yy_6 = 2131755080;

        public static int a_yy_7 = 2131755082;

        public static int a_yy_8 = 2131755083;

        public static int a_yy_9 = 2131755084;

        public static int a_yy_bg1 = 2131755085;

        public static int geciicon_1 = 2131755118;

        public static int geshouicon = 2131755119;

        public static int ic_launcher = 2131755121;

        public static int ic_launcher_round = 2131755122;

        public static int ica_shouye_ban_11 = 2131755123;

        public static int ica_shouye_ban_13 = 2131755124;

        public static int ica_shouye_ban_15 = 2131755125;

        public static int ica_shouye_ban_17 = 2131755126;

        public static int ica_shouye_ban_5 = 2131755127;

        public static int ica_shouye_ban_9 = 2131755128;

        public static int mac_icon = 2131755184;

        public static int module_hp_gong_ju_img1 = 2131755189;

        public static int module_hp_gong_ju_img2 = 2131755190;

        public static int module_setting_back = 2131755191;

        public static int zanting = 2131755210;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2132017199;
    }

    public static final class style {
        private style() {
        }

        public static int Base_Theme_TmpV5 = 2132082815;

        public static int DialogWindowAnim = 2132083003;

        public static int Theme_TmpV5 = 2132083435;
    }
}
