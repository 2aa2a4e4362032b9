package com.example.module_lzq_yinpin;

public final class R {
    private R() {}

    public static final class color {

        public static int black=2131099700;

        public static int colorAccent=2131099736;

        public static int hw_equalizer_text=2131099889;

        public static int seekbgnor=2131100718;

        public static int seekbgsel=2131100719;

        public static int white=2131100855;

        private color() {}
    }

    public static final class drawable {

        public static int bg_seekbar=2131231852;

        public static int bg_seekbars=2131231853;

        public static int dochu_bg=2131232742;

        public static int drdc_bg=2131232749;

        public static int geshi_bg=2131232842;

        public static int geshi_sel=2131232843;

        public static int gray_round27=2131232844;

        public static int grey_round6=2131232847;

        public static int hw_aivoice_text_bg=2131232883;

        public static int hw_choicefile_bg=2131232884;

        public static int hw_daochu_bg=2131232885;

        public static int hw_equalizer_bg=2131232886;

        public static int hw_equalizer_bg_nor=2131232887;

        public static int hw_equalizer_bg_sel=2131232888;

        public static int hw_myaudio_bg_sel=2131232889;

        public static int hw_next_bg=2131232890;

        public static int hw_player_bg=2131232891;

        public static int hw_pop_bg=2131232892;

        public static int hw_progress_style=2131232893;

        public static int hw_search_progressbar=2131232894;

        public static int hw_searchs_bg=2131232895;

        public static int hwaudio_audio_play_bg=2131232896;

        public static int ic_launcher_background=2131232932;

        public static int ic_launcher_foreground=2131232933;

        public static int pop_round12=2131233414;

        public static int red_round27=2131233499;

        public static int seekbar_thumb=2131233510;

        public static int user_bg_round12=2131233716;

        private drawable() {}
    }

    public static final class id {

        public static int audioTrackView1=2131361931;

        public static int audioTrackView2=2131361932;

        public static int background=2131361966;

        public static int baifenbi=2131361967;

        public static int bannerContainer=2131361968;

        public static int bianji=2131361980;

        public static int btnAction=2131362021;

        public static int btnCancel=2131362022;

        public static int btnConfirm=2131362024;

        public static int cancel=2131362056;

        public static int cancle=2131362061;

        public static int customHorizontalView=2131362120;

        public static int customSeekBar1=2131362122;

        public static int customSeekBar10=2131362123;

        public static int customSeekBar2=2131362124;

        public static int customSeekBar3=2131362125;

        public static int customSeekBar4=2131362126;

        public static int customSeekBar5=2131362127;

        public static int customSeekBar6=2131362128;

        public static int customSeekBar7=2131362129;

        public static int customSeekBar8=2131362130;

        public static int customSeekBar9=2131362131;

        public static int delete=2131362148;

        public static int edit_Search=2131362191;

        public static int filename=2131362272;

        public static int hehe=2131362317;

        public static int horizontalScrollView=2131362327;

        public static int icon_del=2131362348;

        public static int imageView=2131362357;

        public static int imageView3=2131362358;

        public static int imageView5=2131362359;

        public static int img=2131362367;

        public static int ivBack=2131362420;

        public static int ivFind=2131362437;

        public static int ivPlay=2131362444;

        public static int ivSeekAdd=2131362448;

        public static int ivSeekReduction=2131362449;

        public static int iv_play=2131362489;

        public static int linear=2131363238;

        public static int linear_lis=2131363242;

        public static int linear_search=2131363244;

        public static int ll_container=2131363260;

        public static int lldelete=2131363288;

        public static int llpath=2131363289;

        public static int llrename=2131363290;

        public static int llshare=2131363291;

        public static int main=2131363311;

        public static int menuContainerView=2131363343;

        public static int mprogress=2131363361;

        public static int name=2131363398;

        public static int pb_search=2131363490;

        public static int pcv_player=2131363491;

        public static int player_img=2131363503;

        public static int progress=2131363514;

        public static int rb_ballads=2131363561;

        public static int rb_chinese=2131363562;

        public static int rb_classical=2131363563;

        public static int rb_dance=2131363564;

        public static int rb_jazz=2131363565;

        public static int rb_none=2131363567;

        public static int rb_popularity=2131363568;

        public static int rb_rb=2131363569;

        public static int rb_rock=2131363570;

        public static int record_img=2131363575;

        public static int recyclerView=2131363580;

        public static int rela1=2131363582;

        public static int rela2=2131363583;

        public static int rela_empty=2131363584;

        public static int relaflac=2131363585;

        public static int relamp3=2131363586;

        public static int relaone=2131363587;

        public static int relativeLayout=2131363588;

        public static int relawav=2131363589;

        public static int rg_mode=2131363597;

        public static int rl_bottom=2131363612;

        public static int rv_filelist=2131363653;

        public static int rv_music=2131363657;

        public static int rv_search=2131363660;

        public static int sbAudioTone=2131363678;

        public static int sbSpeedBar=2131363679;

        public static int ser=2131363735;

        public static int serss=2131363737;

        public static int stop=2131363802;

        public static int text=2131363839;

        public static int textView10=2131363851;

        public static int textView11=2131363852;

        public static int textView6=2131363857;

        public static int textView7=2131363858;

        public static int textView8=2131363859;

        public static int text_bfb=2131363861;

        public static int texts=2131363874;

        public static int time=2131363877;

        public static int title_bar=2131363885;

        public static int trackContainerView=2131363906;

        public static int trackParentViews=2131363908;

        public static int tv1=2131363948;

        public static int tv2=2131363950;

        public static int tvAudioTime=2131363961;

        public static int tvCancel=2131363964;

        public static int tvDao=2131363972;

        public static int tvSpeedValue=2131363994;

        public static int tvToneValue=2131364001;

        public static int tv_cancel=2131364032;

        public static int tv_cantfind=2131364033;

        public static int tv_flac=2131364054;

        public static int tv_left=2131364064;

        public static int tv_mp3=2131364072;

        public static int tv_next=2131364079;

        public static int tv_songs=2131364107;

        public static int tv_wav=2131364854;

        private id() {}
    }

    public static final class layout {

        public static int activity_audio_files_picker=2131558430;

        public static int activity_document=2131558435;

        public static int activity_equalizers=2131558436;

        public static int activity_main=2131558442;

        public static int activity_my_audio=2131558447;

        public static int activity_noise=2131558448;

        public static int activity_speed=2131558456;

        public static int dialog_audio_player=2131559273;

        public static int hw_search_popwindow=2131559356;

        public static int item_audio_file=2131559363;

        public static int item_my_file=2131559375;

        public static int my_exo_player_control_view=2131559659;

        public static int my_exo_player_control_views=2131559660;

        public static int pop_aduio=2131559686;

        public static int pop_dc=2131559687;

        public static int pop_gomy=2131559688;

        public static int pop_jz=2131559689;

        public static int pop_path=2131559690;

        public static int pop_qlhc=2131559691;

        public static int pop_rename=2131559692;

        private layout() {}
    }

    public static final class mipmap {

        public static int aa_icon_dataclip=2131755089;

        public static int aa_icon_deletedraft_01=2131755091;

        public static int aa_icon_deletes=2131755092;

        public static int aa_icon_path_01=2131755095;

        public static int aa_icon_player01=2131755098;

        public static int aa_icon_player02=2131755099;

        public static int aa_icon_recordplayer_01=2131755100;

        public static int aa_icon_recordplayer_02=2131755101;

        public static int aa_icon_shapewhite=2131755103;

        public static int aa_icon_share_01=2131755104;

        public static int aa_icon_torename_01=2131755106;

        public static int aa_icon_unfinished=2131755108;

        public static int btn_delete_01=2131755115;

        public static int ic_launcher=2131755121;

        public static int ic_launcher_round=2131755122;

        public static int icon_add_01=2131755132;

        public static int icon_choose_01=2131755136;

        public static int icon_choose_02=2131755137;

        public static int icon_delete_01=2131755138;

        public static int icon_draftmore=2131755139;

        public static int icon_editor=2131755141;

        public static int icon_girl=2131755143;

        public static int icon_goy=2131755144;

        public static int icon_littlegirl=2131755146;

        public static int icon_monster=2131755147;

        public static int icon_music=2131755148;

        public static int icon_progress_bar=2131755150;

        public static int icon_progress_bar_red=2131755151;

        public static int icon_question=2131755152;

        public static int icon_reduction_01=2131755153;

        public static int icon_return=2131755154;

        public static int icon_return11=2131755155;

        public static int icon_search=2131755156;

        public static int icon_search_01=2131755157;

        public static int icon_spended_01=2131755160;

        public static int icon_spended_02=2131755161;

        public static int icon_uncle=2131755164;

        private mipmap() {}
    }

    public static final class string {

        public static int app_name=2132017199;

        private string() {}
    }

    public static final class style {

        public static int Base_Theme_TmpV4=2132082814;

        public static int Theme_TmpV4=2132083434;

        private style() {}
    }
}
