package com.dorvevo.lib_jtkj_common;

public final class R {
  private R() {}

  public static final class attr {
    public static int action_bar_background = 2130968623;
    public static int barlefticon = 2130968701;
    public static int batTitle = 2130968706;
    public static int enableLeftBottom = 2130969156;
    public static int enableLeftTop = 2130969157;
    public static int enableRightBottom = 2130969159;
    public static int enableRightTop = 2130969160;
    public static int et_show_button = 2130969183;
    public static int et_show_img = 2130969184;
    public static int et_tips_btn_name = 2130969185;
    public static int et_tips_desc = 2130969186;
    public static int et_tips_img_src = 2130969187;
    public static int et_tips_title = 2130969188;
    public static int righticon = 2130970056;
    public static int rightmenuname = 2130970057;
    public static int rightmenuname_color = 2130970058;
    public static int show_left_icon = 2130970333;
    public static int title_color = 2130970624;
    public static int x_radius = 2130970726;
    public static int y_radius = 2130970727;

    private attr() {
    }
  }

  public static final class color {
    public static int about_actionBar_bg_color = 2131099673;
    public static int about_bg_color = 2131099674;
    public static int about_title_text_color = 2131099675;
    public static int black = 2131099700;
    public static int bottom_edit_bg_color = 2131099715;
    public static int colorAccent = 2131099736;
    public static int colorOnPrimary = 2131099740;
    public static int colorOnSecondary = 2131099741;
    public static int colorPrimary = 2131099742;
    public static int colorPrimaryDark = 2131099743;
    public static int colorPrimaryVariant = 2131099744;
    public static int colorSecondary = 2131099745;
    public static int colorSecondaryVariant = 2131099746;
    public static int default_tips_text_color = 2131099787;
    public static int dialog_bg_color = 2131099828;
    public static int dialog_cancel_color = 2131099829;
    public static int dialog_title_color = 2131099830;
    public static int feedback_2_bg = 2131099858;
    public static int feedback_5_bg = 2131099859;
    public static int feedback_black = 2131099860;
    public static int feedback_gray = 2131099861;
    public static int feedback_grey = 2131099862;
    public static int feedback_line = 2131099863;
    public static int feedback_little_zise = 2131099864;
    public static int feedback_little_zongse = 2131099865;
    public static int feedback_qs_nor = 2131099866;
    public static int feedback_qs_red = 2131099867;
    public static int feedback_qs_sel = 2131099868;
    public static int feedback_white = 2131099869;
    public static int feedback_yellow = 2131099870;
    public static int feedback_zise = 2131099871;
    public static int feedback_zongse = 2131099872;
    public static int feedbackbg = 2131099873;
    public static int feedbackbg_black = 2131099874;
    public static int gray = 2131099879;
    public static int host_black = 2131099885;
    public static int host_tab_selected_color = 2131099886;
    public static int host_tab_un_select_color = 2131099887;
    public static int host_white = 2131099888;
    public static int mainBgColor = 2131100372;
    public static int md_launcherBg = 2131100538;
    public static int menuColor = 2131100539;
    public static int module_main_bg_color = 2131100542;
    public static int module_setting_bg_color = 2131100543;
    public static int module_setting_text_color = 2131100544;
    public static int other_text_color = 2131100606;
    public static int other_text_color1 = 2131100607;
    public static int permission_default_dialog_bg = 2131100608;
    public static int permission_split_line = 2131100609;
    public static int permission_text_color = 2131100610;
    public static int permission_tint_color = 2131100611;
    public static int privacyBtnColor = 2131100637;
    public static int privacy_bg_color = 2131100638;
    public static int purple_200 = 2131100684;
    public static int purple_500 = 2131100685;
    public static int purple_700 = 2131100686;
    public static int tabBarColor = 2131100739;
    public static int tabTitleColor = 2131100740;
    public static int teal_200 = 2131100741;
    public static int teal_700 = 2131100742;
    public static int text_color = 2131100743;
    public static int tips_dialog_bg_color = 2131100750;
    public static int tips_dialog_cancel_color = 2131100751;
    public static int tips_dialog_title_color = 2131100752;
    public static int white = 2131100855;

    private color() {
    }
  }

  public static final class drawable {
    public static int base_custom_dialog_bg = 2131231832;
    public static int base_custom_dialog_round = 2131231833;
    public static int base_custom_shape_cancel = 2131231834;
    public static int base_custom_shape_confirm = 2131231835;
    public static int common_input_dialog_content_bg = 2131231879;
    public static int common_input_edittext_bg = 2131231880;
    public static int common_tips_dialog_bg = 2131231881;
    public static int custom_progress_dialog_content_bg = 2131232693;
    public static int icon_no_data_img = 2131233011;
    public static int icon_red_circle_progress = 2131233020;
    public static int ksad_arrow_left = 2131233057;
    public static int module_template_shape_base_tips_btn_bg = 2131233345;
    public static int permission_default_dialog_bg = 2131233402;
    public static int permissionx_ic_alert = 2131233404;
    public static int permissionx_ic_install = 2131233405;
    public static int permissionx_ic_manage = 2131233406;
    public static int permissionx_ic_notification = 2131233407;
    public static int permissionx_ic_setting = 2131233408;
    public static int red_circle_pbar = 2131233498;
    public static int shape_cancel_btn_bg = 2131233521;
    public static int shape_confirm_btn_bg = 2131233526;
    public static int shape_img_load_error_drawable = 2131233532;

    private drawable() {
    }
  }

  public static final class id {
    public static int action_bar_container = 2131361874;
    public static int back_close = 2131361965;
    public static int btnAction = 2131362021;
    public static int ivBack = 2131362420;
    public static int llCopyContainer = 2131363251;
    public static int llDeleteContainer = 2131363252;
    public static int llRenameContainer = 2131363255;
    public static int message = 2131363344;
    public static int messageText = 2131363345;
    public static int negativeBtn = 2131363408;
    public static int negativeLayout = 2131363409;
    public static int negtive = 2131363410;
    public static int noDataImg = 2131363418;
    public static int normalBar = 2131363424;
    public static int permissionIcon = 2131363494;
    public static int permissionText = 2131363495;
    public static int permissionsLayout = 2131363497;
    public static int positive = 2131363506;
    public static int positiveBtn = 2131363507;
    public static int positiveLayout = 2131363508;
    public static int right_img_btn = 2131363604;
    public static int right_text_btn = 2131363607;
    public static int title = 2131363882;
    public static int tvCancel = 2131363964;
    public static int tvConfirm = 2131363967;
    public static int tvContent = 2131363968;
    public static int tvProgress = 2131363986;
    public static int tvTips = 2131363996;
    public static int tvTipsContent = 2131363997;
    public static int tvTipsTitle = 2131363998;
    public static int tvTitle = 2131363999;
    public static int tv_action_title = 2131364005;
    public static int viewContainer = 2131364907;

    private id() {
    }
  }

  public static final class layout {
    public static int base_action_bar_layout = 2131558507;
    public static int base_custom_dialog = 2131558513;
    public static int custom_action_bar_layout = 2131559254;
    public static int custom_progress_dialog_layout = 2131559257;
    public static int dialog_common_input_layout = 2131559274;
    public static int dialog_common_tips_layout = 2131559275;
    public static int dialog_drafts_more_action_layout = 2131559276;
    public static int dialog_permission_apply = 2131559279;
    public static int module_template_no_content_tip_view_layout = 2131559626;
    public static int permission_permission_item = 2131559679;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int aa_icon_draft_copy_01 = 2131755093;
    public static int aa_spjj_jj_zgn6 = 2131755111;
    public static int base_fanhui = 2131755112;
    public static int ic_back_icon = 2131755120;
    public static int icon_edit_drafts_name = 2131755140;
    public static int icon_tab_back = 2131755163;
    public static int module_setting_back = 2131755191;
    public static int module_template_bg_networkerror_01 = 2131755199;
    public static int module_white_back = 2131755200;

    private mipmap() {
    }
  }

  public static final class string {
    public static int common_permission_install = 2132017341;
    public static int common_permission_location_background = 2132017342;
    public static int common_permission_manage_storage = 2132017343;
    public static int common_permission_notification = 2132017344;
    public static int common_permission_sensors_background = 2132017345;
    public static int common_permission_setting = 2132017346;
    public static int common_permission_window = 2132017347;

    private string() {
    }
  }

  public static final class style {
    public static int StyleBaseDialog = 2132083199;

    private style() {
    }
  }

  public static final class styleable {
    /**
     * Attributes that can be used with a ErrorTipsView.
     *
     * @see #ErrorTipsView_et_show_button
     * @see #ErrorTipsView_et_show_img
     * @see #ErrorTipsView_et_tips_btn_name
     * @see #ErrorTipsView_et_tips_desc
     * @see #ErrorTipsView_et_tips_img_src
     * @see #ErrorTipsView_et_tips_title
     */
    public static int[] ErrorTipsView = {
      2130969183, 2130969184, 2130969185, 2130969186,
      2130969187, 2130969188
    };
    public static int ErrorTipsView_et_show_button;
    public static int ErrorTipsView_et_show_img = 1;
    public static int ErrorTipsView_et_tips_btn_name = 2;
    public static int ErrorTipsView_et_tips_desc = 3;
    public static int ErrorTipsView_et_tips_img_src = 4;
    public static int ErrorTipsView_et_tips_title = 5;
    /**
     * Attributes that can be used with a MyActionBar.
     *
     * @see #MyActionBar_action_bar_background
     * @see #MyActionBar_barlefticon
     * @see #MyActionBar_batTitle
     * @see #MyActionBar_righticon
     * @see #MyActionBar_rightmenuname
     * @see #MyActionBar_rightmenuname_color
     * @see #MyActionBar_show_left_icon
     * @see #MyActionBar_title_color
     */
    public static int[] MyActionBar = {
      2130968623, 2130968701, 2130968706, 2130970056,
      2130970057, 2130970058, 2130970333, 2130970624
    };
    public static int MyActionBar_action_bar_background;
    public static int MyActionBar_barlefticon = 1;
    public static int MyActionBar_batTitle = 2;
    public static int MyActionBar_righticon = 3;
    public static int MyActionBar_rightmenuname = 4;
    public static int MyActionBar_rightmenuname_color = 5;
    public static int MyActionBar_show_left_icon = 6;
    public static int MyActionBar_title_color = 7;
    /**
     * Attributes that can be used with a RoundImageView.
     *
     * @see #RoundImageView_enableLeftBottom
     * @see #RoundImageView_enableLeftTop
     * @see #RoundImageView_enableRightBottom
     * @see #RoundImageView_enableRightTop
     * @see #RoundImageView_x_radius
     * @see #RoundImageView_y_radius
     */
    public static int[] RoundImageView = {
      2130969156, 2130969157, 2130969159, 2130969160,
      2130970726, 2130970727
    };
    public static int RoundImageView_enableLeftBottom;
    public static int RoundImageView_enableLeftTop = 1;
    public static int RoundImageView_enableRightBottom = 2;
    public static int RoundImageView_enableRightTop = 3;
    public static int RoundImageView_x_radius = 4;
    public static int RoundImageView_y_radius = 5;

    private styleable() {
    }
  }

  public static final class xml {
    public static int basefilepaths = 2132213765;

    private xml() {
    }
  }
}
