package com.example.module_lzq_settingsv5c;

public final class R {

    public static final class color {
        public static int black = 2131099700;
        public static int white = 2131100855;

        private color() {
        }
    }

    public static final class drawable {
        public static int base_custom_dialog_bg = 2131231832;
        public static int base_custom_dialog_round = 2131231833;
        public static int base_custom_shape_cancel = 2131231834;
        public static int base_custom_shape_confirm = 2131231835;
        public static int ic_launcher_background = 2131232932;
        public static int ic_launcher_foreground = 2131232933;

        private drawable() {
        }
    }

    public static final class id {
        public static int iv_yijianback = 2131362513;
        public static int linearLayout = 2131363239;
        public static int ll_youxiangfz = 2131363286;
        public static int main = 2131363311;
        public static int message = 2131363344;
        public static int negtive = 2131363410;
        public static int positive = 2131363506;
        public static int progressBar1 = 2131363516;
        public static int rl_settings_gy = 2131363619;
        public static int rl_settings_lxkf = 2131363620;
        public static int rl_settings_ql = 2131363621;
        public static int rl_settings_ss = 2131363622;
        public static int rl_settings_yj = 2131363623;
        public static int title = 2131363882;
        public static int tv_message = 2131364071;
        public static int tv_youxiang = 2131364860;
        public static int tv_youxiangfz = 2131364861;

        private id() {
        }
    }

    public static final class mipmap {
        public static int a_gkkc_ban_1 = 2131755011;
        public static int a_kc_2 = 2131755020;
        public static int a_lcgl_ban_1 = 2131755021;
        public static int a_wd_1 = 2131755044;
        public static int a_wd_2 = 2131755045;
        public static int a_wd_3 = 2131755046;
        public static int a_wd_4 = 2131755047;
        public static int a_wd_5 = 2131755048;
        public static int a_wd_6 = 2131755049;
        public static int a_wd_7 = 2131755050;
        public static int a_wd_banner = 2131755051;
        public static int a_wd_bg1 = 2131755052;
        public static int a_wode_ben_1 = 2131755053;
        public static int bgg_bg1 = 2131755114;
        public static int ic_launcher = 2131755121;
        public static int ic_launcher_round = 2131755122;

        private mipmap() {
        }
    }

    public static final class layout {
        public static int actiivty_yijianfankui_layout = 2131558428;
        public static int activity_main = 2131558442;
        public static int base_custom_dialog = 2131558513;
        public static int base_load_dialog = 2131558516;
        public static int fragment_settings_layout = 2131559350;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2132017199;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_TmpV5 = 2132082815;
        public static int Theme_TmpV5 = 2132083435;

        private style() {
        }
    }

    private R() {
    }
}
