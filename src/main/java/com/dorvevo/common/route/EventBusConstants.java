/*
 * Integer codes that tag app events sent over an event bus, such as login, payment, profile
 * changes and audio playback updates. All fourteen values are distinct, so a receiver can tell
 * events apart by comparing codes.
 */
package com.dorvevo.common.route;

/**
 * Codes 1001 to 1012 cover account, payment, navigation and audio events, and 10001 and 10002
 * cover list refreshes.
 */
public class EventBusConstants {
    //注册成功后
    public static int REGISTER_SUCCESS = 1001;
    //登录成功
    public static int LOGIN_SUCCESS = 1002;
    //退出登录
    public static int LOGIN_OUT = 1003;
    //支付成功
    public static int PAY_SUCCESS = 1004;
    //支付失败
    public static int PAY_ERROR = 1005;
    //删除用户信息
    public static int DELETE_USER = 1006;
    //更新个人信息
    public static int UPDATE_USER_INFO = 1007;
    //token过期
    public static int TOKEN_ERROR = 1012;
    //跳转主页
    public static int JUMP_TO_HOME_PAGE = 1008;
    //修改驿站
    public static int UPDATE_REST = 1009;
    //更新播放音频的按钮
    public static int UPDATE_PLAY_AUDIO_BTN = 1010;
    //更新当前播放时长
    public static int UPDATE_PLAY_AUDIO_TIME = 1011;
    //草稿箱更新
    public static final int REFRESH_DRAFTS = 10001;
    //收藏更新
    public static final int REFRESH_COLLECTION = 10002;
}
