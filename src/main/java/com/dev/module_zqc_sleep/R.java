package com.dev.module_zqc_sleep;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int music_rotate_anim1=2130772065;
  }

  public static final class drawable {
    private drawable() {}

    public static int base_custom_dialog_bg=2131231832;

    public static int base_custom_shape_cancel=2131231834;

    public static int base_custom_shape_confirm=2131231835;

    public static int itjs_seek_bar=2131233049;

    public static int itjs_seek_bar_thumb2=2131233050;
  }

  public static final class id {
    private id() {}

    public static int bannerContainer=2131361968;

    public static int customs_tb_title=2131362133;

    public static int hp_ypjj_ti_qu_name=2131362334;

    public static int hp_ypjj_ti_qu_play=2131362335;

    public static int hp_ypjj_ti_qu_play_img=2131362336;

    public static int hp_ypjj_ti_qu_save=2131362338;

    public static int hp_ypjj_ti_qu_seekBar=2131362339;

    public static int hp_ypjj_ti_qu_size=2131362340;

    public static int hp_ypjj_ti_qu_time1=2131362341;

    public static int hp_ypjj_ti_qu_time2=2131362342;

    public static int message=2131363344;

    public static int negtive=2131363410;

    public static int positive=2131363506;

    public static int return_tb=2131363594;

    public static int title=2131363882;
  }

  public static final class layout {
    private layout() {}

    public static int activity_play_audio=2131558451;

    public static int base_custom_dialog=2131558513;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int a_banner_1=2131755008;

    public static int a_bj_gqp_1=2131755009;

    public static int a_bj_gqp_2=2131755010;

    public static int a_sc8=2131755022;

    public static int a_ship_xj_2=2131755023;

    public static int a_sjjsq_sy_tub_2=2131755036;

    public static int a_sjjsq_sy_tub_4=2131755037;

    public static int a_sjjsq_sy_tub_5=2131755038;

    public static int a_sjjsq_sy_tub_6=2131755039;

    public static int a_sleep_ban_2=2131755040;

    public static int a_xj_pz_1=2131755054;

    public static int a_xj_yyhh_3=2131755055;

    public static int m_alarm_ic1=2131755179;

    public static int m_alarm_ic2=2131755180;

    public static int m_alarm_ic3=2131755181;

    public static int m_alarm_ic4=2131755182;

    public static int m_alarm_ic5=2131755183;

    public static int module_first_img12=2131755185;

    public static int module_first_img7=2131755186;

    public static int module_first_img8=2131755187;

    public static int module_first_img9=2131755188;

    public static int module_setting_back=2131755191;

    public static int module_sleep_ic1=2131755192;

    public static int module_sleep_ic2=2131755193;

    public static int module_sleep_ic3=2131755194;

    public static int module_sleep_ic4=2131755195;

    public static int module_sleep_img1=2131755196;

    public static int module_sleep_img2=2131755197;

    public static int module_sleep_img3=2131755198;
  }

  public static final class string {
    private string() {}

    public static int hello_blank_fragment=2132018320;

    public static int title_activity_main=2132018873;
  }

  public static final class style {
    private style() {}

    public static int BaseCustomDialog=2132082984;

    public static int Theme_ZqcSleepMusic=2132083437;
  }
}
