package com.dorvevo.module_audio_tools;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int audio_tools_music_rotate_anim1 = 2130771994;

        private anim() {
        }
    }

    public static final class attr {
        public static int RangeSeekBarMax = 2130968581;
        public static int RangeSeekBarMin = 2130968582;
        public static int cellMode = 2130968871;
        public static int cells = 2130968872;
        public static int hintBGHeight = 2130969312;
        public static int hintBGPadding = 2130969313;
        public static int hintBGWith = 2130969314;
        public static int lineColorEdge = 2130969674;
        public static int lineColorSelected = 2130969675;
        public static int markTextArray = 2130969736;
        public static int progressHintMode = 2130969991;
        public static int progressHintResId = 2130969992;
        public static int reserve = 2130970037;
        public static int seekBarHeight = 2130970249;
        public static int seekBarMode = 2130970256;
        public static int textPadding = 2130970530;
        public static int textSize = 2130970534;
        public static int thumbPrimaryColor = 2130970553;
        public static int thumbResId = 2130970555;
        public static int thumbSecondaryColor = 2130970556;
        public static int thumbSize = 2130970558;

        private attr() {
        }
    }

    public static final class color {
        public static int colorAccent = 2131099736;
        public static int grid_line = 2131099881;
        public static int playback_indicator = 2131100628;
        public static int selection_border = 2131100720;
        public static int timecode = 2131100748;
        public static int timecode_shadow = 2131100749;
        public static int type_bkgnd_alarm = 2131100839;
        public static int type_bkgnd_music = 2131100840;
        public static int type_bkgnd_notification = 2131100841;
        public static int type_bkgnd_ringtone = 2131100842;
        public static int type_bkgnd_unsupported = 2131100843;
        public static int waveform_selected = 2131100852;
        public static int waveform_unselected = 2131100853;
        public static int waveform_unselected_bkgnd_overlay = 2131100854;

        private color() {
        }
    }

    public static final class drawable {
        public static int audio_tools_audio_add = 2131231749;
        public static int audio_tools_audio_pause = 2131231750;
        public static int audio_tools_audio_play = 2131231751;
        public static int audio_tools_audio_record = 2131231752;
        public static int audio_tools_back = 2131231753;
        public static int audio_tools_base_custom_dialog_bg = 2131231754;
        public static int audio_tools_base_custom_shape_cancel = 2131231755;
        public static int audio_tools_base_custom_shape_confirm = 2131231756;
        public static int audio_tools_base_item_empty_bg = 2131231757;
        public static int audio_tools_bg_adjust_seek_bar = 2131231758;
        public static int audio_tools_bg_seek_bar_thumb2 = 2131231759;
        public static int audio_tools_hp_ypjj_adjust_seek_bar = 2131231760;
        public static int audio_tools_hp_ypjj_seek_bar_thumb2 = 2131231761;
        public static int audio_tools_hp_ypjj_yuanjiao_1 = 2131231762;
        public static int audio_tools_hp_ypjj_yuanjiao_2 = 2131231763;
        public static int audio_tools_hp_ypjj_yuanjiao_3 = 2131231764;
        public static int audio_tools_hp_ypjj_yuanjiao_4 = 2131231765;
        public static int audio_tools_hp_ypjj_yuanjiao_5 = 2131231766;
        public static int audio_tools_ring_img10 = 2131231767;
        public static int audio_tools_ring_img10_1 = 2131231768;
        public static int audio_tools_ring_img11 = 2131231769;
        public static int audio_tools_ring_img11_1 = 2131231770;
        public static int audio_tools_ring_img12 = 2131231771;
        public static int audio_tools_ring_img12_1 = 2131231772;
        public static int audio_tools_ring_img7 = 2131231773;
        public static int audio_tools_ring_img8 = 2131231774;
        public static int audio_tools_ring_img9 = 2131231775;
        public static int audio_tools_ring_img9_1 = 2131231776;
        public static int audio_tools_w_back = 2131231777;
        public static int audio_tools_ypjj_img10 = 2131231778;
        public static int audio_tools_ypjj_img11 = 2131231779;
        public static int audio_tools_ypjj_img12 = 2131231780;
        public static int audio_tools_ypjj_img13 = 2131231781;
        public static int audio_tools_ypjj_img14 = 2131231782;
        public static int audio_tools_ypjj_img15 = 2131231783;
        public static int audio_tools_ypjj_img16 = 2131231784;
        public static int audio_tools_ypjj_img17 = 2131231785;
        public static int audio_tools_ypjj_img27 = 2131231786;
        public static int audio_tools_ypjj_img8 = 2131231787;
        public static int audio_tools_ypjj_img9 = 2131231788;

        private drawable() {
        }
    }

    public static final class id {
        public static int LinearLayout1 = 2131361804;
        public static int alwaysHide = 2131361899;
        public static int alwaysShow = 2131361900;
        public static int audioDuration = 2131361919;
        public static int audio_name = 2131361945;
        public static int bannerContainer = 2131361968;
        public static int bar2 = 2131361970;
        public static int button1 = 2131362037;
        public static int button2 = 2131362038;
        public static int button3 = 2131362039;
        public static int catere = 2131362063;
        public static int chronometer = 2131362078;
        public static int customs_tb_title = 2131362133;
        public static int dateTime = 2131362138;
        public static int defaultMode = 2131362145;
        public static int delRecord = 2131362147;
        public static int extract_bt = 2131362265;
        public static int extract_et = 2131362266;
        public static int extract_wv = 2131362267;
        public static int fileSize = 2131362271;
        public static int hp_ypjj_ge_shi_rv = 2131362330;
        public static int hp_ypjj_ping_jie_bt = 2131362331;
        public static int hp_ypjj_ping_jie_rv = 2131362332;
        public static int hp_ypjj_ping_jie_save = 2131362333;
        public static int hp_ypjj_ti_qu_name = 2131362334;
        public static int hp_ypjj_ti_qu_play = 2131362335;
        public static int hp_ypjj_ti_qu_play_img = 2131362336;
        public static int hp_ypjj_ti_qu_rm = 2131362337;
        public static int hp_ypjj_ti_qu_save = 2131362338;
        public static int hp_ypjj_ti_qu_seekBar = 2131362339;
        public static int hp_ypjj_ti_qu_size = 2131362340;
        public static int hp_ypjj_ti_qu_time1 = 2131362341;
        public static int hp_ypjj_ti_qu_time2 = 2131362342;
        public static int huan_lian_video = 2131362343;
        public static int icon1_bt_iv = 2131362346;
        public static int icon2_bt_iv = 2131362347;
        public static int item_chunk_rm = 2131362410;
        public static int item_empty_img = 2131362411;
        public static int item_empty_text = 2131362412;
        public static int item_ge_shi_ll = 2131362413;
        public static int itemtx = 2131362418;
        public static int ivBack = 2131362420;
        public static int message = 2131363344;
        public static int name = 2131363398;
        public static int negtive = 2131363410;
        public static int number = 2131363440;
        public static int other = 2131363469;
        public static int positive = 2131363506;
        public static int range = 2131363544;
        public static int return_tb = 2131363594;
        public static int sakker = 2131363671;
        public static int set_xz_bt = 2131363738;
        public static int set_yp_bt = 2131363739;
        public static int single = 2131363749;
        public static int startOrResume = 2131363788;
        public static int startOrResumeIv = 2131363789;
        public static int stop = 2131363802;
        public static int textView1 = 2131363850;
        public static int textView4 = 2131363855;
        public static int textView6 = 2131363857;
        public static int title = 2131363882;
        public static int toed1 = 2131363893;
        public static int toed2 = 2131363894;
        public static int waveLineView = 2131364924;
        public static int wavesfv = 2131364927;
        public static int waveview = 2131364928;

        private id() {
        }
    }

    public static final class layout {
        public static int audio_tools_activity_fw_sound_record = 2131558492;
        public static int audio_tools_activity_hp_ai_huan_lian_detail2 = 2131558493;
        public static int audio_tools_activity_hp_audio_edit_main = 2131558494;
        public static int audio_tools_activity_hp_audio_extract_dis = 2131558495;
        public static int audio_tools_activity_hp_ypjj_hun_yin = 2131558496;
        public static int audio_tools_activity_hp_ypjj_ping_jie = 2131558497;
        public static int audio_tools_activity_hp_ypjj_play = 2131558498;
        public static int audio_tools_activity_hp_ypjj_ti_qu = 2131558499;
        public static int audio_tools_activity_hp_ypjj_zhuan_huan = 2131558500;
        public static int audio_tools_base_custom_dialog = 2131558501;
        public static int audio_tools_base_item_empty = 2131558502;
        public static int audio_tools_item_hp_ypjj_bian_sheng_list = 2131558503;
        public static int audio_tools_item_hp_ypjj_ge_shi_list = 2131558504;
        public static int audio_tools_item_hp_ypjj_ping_jie_list = 2131558505;

        private layout() {
        }
    }

    public static final class style {
        public static int BaseCustomDialog = 2132082984;

        private style() {
        }
    }

    public static final class styleable {
        public static int RangeSeekBar_RangeSeekBarMax = 0;
        public static int RangeSeekBar_RangeSeekBarMin = 1;
        public static int RangeSeekBar_cellMode = 2;
        public static int RangeSeekBar_cells = 3;
        public static int RangeSeekBar_hintBGHeight = 4;
        public static int RangeSeekBar_hintBGPadding = 5;
        public static int RangeSeekBar_hintBGWith = 6;
        public static int RangeSeekBar_lineColorEdge = 7;
        public static int RangeSeekBar_lineColorSelected = 8;
        public static int RangeSeekBar_markTextArray = 9;
        public static int RangeSeekBar_progressHintMode = 10;
        public static int RangeSeekBar_progressHintResId = 11;
        public static int RangeSeekBar_reserve = 12;
        public static int RangeSeekBar_seekBarHeight = 13;
        public static int RangeSeekBar_seekBarMode = 14;
        public static int RangeSeekBar_textPadding = 15;
        public static int RangeSeekBar_textSize = 16;
        public static int RangeSeekBar_thumbPrimaryColor = 17;
        public static int RangeSeekBar_thumbResId = 18;
        public static int RangeSeekBar_thumbSecondaryColor = 19;
        public static int RangeSeekBar_thumbSize = 20;
        public static int[] RangeSeekBar = {2130968581, 2130968582, 2130968871, 2130968872, 2130969312, 2130969313, 2130969314, 2130969674, 2130969675, 2130969736, 2130969991, 2130969992, 2130970037, 2130970249, 2130970256, 2130970530, 2130970534, 2130970553, 2130970555, 2130970556, 2130970558};

        private styleable() {
        }
    }
}
