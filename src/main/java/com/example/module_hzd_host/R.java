package com.example.module_hzd_host;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int bannerContainer=2131361968;

    public static int ivBanner=2131362421;

    public static int ivBg=2131362422;

    public static int ivPic=2131362442;

    public static int ivTitle=2131362451;

    public static int iv_cover=2131362463;

    public static int rvList=2131363646;

    public static int rv_child=2131363650;

    public static int rv_data=2131363652;

    public static int tablayout=2131363825;

    public static int tvNum=2131363984;

    public static int tvTitle=2131363999;

    public static int tvTitleTag=2131364000;

    public static int tv_title=2131364847;

    public static int viewpager=2131364918;
  }

  public static final class layout {
    private layout() {}

    public static int fragment_music_sub=2131559345;

    public static int fragment_music_type=2131559346;

    public static int fragment_playlist=2131559347;

    public static int item_musicplay_style1=2131559373;

    public static int item_musicplay_style2=2131559374;

    public static int item_play_child=2131559379;

    public static int item_play_list=2131559380;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int a_gongju_ben_1=2131755012;

    public static int a_gongju_ben_2=2131755013;

    public static int a_gongju_ben_3=2131755014;

    public static int a_gongju_ben_4=2131755015;

    public static int a_gongju_ben_5=2131755016;

    public static int a_gongju_ben_6=2131755017;

    public static int a_shouye_ben_1=2131755025;

    public static int a_shouye_ben_10=2131755026;

    public static int a_shouye_ben_11=2131755027;

    public static int a_shouye_ben_2=2131755028;

    public static int a_shouye_ben_3=2131755029;

    public static int a_shouye_ben_4=2131755030;

    public static int a_shouye_ben_5=2131755031;

    public static int a_shouye_ben_6=2131755032;

    public static int a_shouye_ben_7=2131755033;

    public static int a_shouye_ben_8=2131755034;

    public static int a_shouye_ben_9=2131755035;

    public static int a_yinlue_ben_1=2131755056;

    public static int a_yinlue_ben_2=2131755057;

    public static int a_yinlue_ben_3=2131755058;

    public static int a_yinlue_ben_5=2131755059;

    public static int a_yinlue_ben_6=2131755060;

    public static int a_yinlue_ben_more=2131755061;

    public static int bgg_bg=2131755113;

    public static int title_bflb=2131755209;
  }
}
