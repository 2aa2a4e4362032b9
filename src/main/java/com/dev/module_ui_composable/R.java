package com.dev.module_ui_composable;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int module_ic_coil_error=2131233340;

    public static int module_ic_coil_placeholder=2131233341;
  }

  public static final class id {
    private id() {}

    public static int bannerContainer=2131361968;

    public static int informationFlowContainer=2131362399;

    public static int sample_composeView=2131363672;
  }

  public static final class layout {
    private layout() {}

    public static int banner_ad_layout=2131558506;

    public static int fragment_compose_sample=2131559341;

    public static int info_ad_layout=2131559361;
  }

  public static final class raw {
    private raw() {}

    public static int ui_error=2131951619;

    public static int ui_loading=2131951620;

    public static int ui_null_content=2131951621;
  }

  public static final class string {
    private string() {}

    public static int lce_reload_text=2132018375;
  }

  public static final class style {
    private style() {}

    public static int Theme_ZqcFileManage=2132083436;
  }
}
