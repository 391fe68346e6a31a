/*
 * Holds the string constants shared by the config requests and preferences: endpoint URLs, keys
 * sent as the "key" query parameter, and preference names. Every API_ URL and the two resource
 * URLs are the SERVER root plus a path, so changing SERVER moves all of them together. videoData
 * and config hang off the separate BASE_URL instead.
 */
package com.selnonex.chess.ConfigKey;

public class ConfigKey {

    // 配置服务器地址: the system property chess.config.server, else the server's own address
    public static final String SERVER = System.getProperty("chess.config.server", "http://203.0.113.1:8888/");

    /**
     * SERVER is computed from the system property when this class first loads, so the property
     * must be set before any constant here is touched; setting it later has no effect.
     */
    public static final String API_SWITCH=SERVER + "api/index/switch";
    public static final String API_VALUE=SERVER + "api/index/value";
    public static final String API_DEVICE=SERVER + "api/index/saveDev";
    public static final String API_FEEDBACK=SERVER + "api/index/saveSuggestion";
    public static final String API_COLLECT=SERVER + "api/index/saveCollect";
    /**
     * VIDEO_PATH and AD_CODE_LIST point at the same endpoint.
     */
    public static final String VIDEO_PATH=SERVER + "api/index/getResource";
    public static final String AD_CODE_LIST=SERVER + "api/index/getResource";
    public static final String MY_APP_ID="chess_three";
    // 接口根地址
    public static final String BASE_URL = "http://203.0.113.2:8088/";
    // 视频列表
    public static final String videoData = BASE_URL + "api/video/list";
    //配置列表
    public static final String config = BASE_URL + "api/config/list";
    /**
     * This is the same string as SERVER.
     */
    public static final String XADMIN_URL = SERVER;

    public static final String coverImage="coverImage";
    public static final String sourceUrl="sourceUrl";
    public static final String sourceItemId="sourceItemId";
    public static final String sourceTitle="sourceTitle";
    public static final String sourceDuration ="sourceDuration";
    public static final String sourceViews="sourceViews";
    public static final String OTHER_DATA_ID = "gomoku";

    //策略--- 开关
    public static final String AD_KEY = "ad_key";
    /**
     * Preference key under which App looks up the channel it passes to the switch request.
     */
    public static final String APP_CHANNEL_NO = "app_channel_no";
    /**
     * The RequestConfig classes send values like this one as the key parameter, and App sends this
     * one to fetch the ad switch.
     */
    public static final String APP_AD_SWITCH  ="app.ad.switch"; //是否开广告
    public static final String APP_AD_SPLASH  ="app.ad.splash"; //开屏
    public static final String APP_AD_SCREEN  ="app.ad.screen"; //插屏
    public static final String APP_AD_CODE    = "app.ad.code";

    public static final String SPLASH_AD = "123456"; //开屏广告
    public static final String SCREEN_AD = "123456"; //插屏广告

    public static final String APP_PRIVACY_URL="app.company.privacy.url"; //公司隐私政策链接
    public static final String APP_PROTOCOL_URL="app.protocol.url";//用户协议链接
    public static final String APP_MAPK_URL = "app.mapk.url";//用户手册链接
    public static final String BANNER_AD = "123456"; //横幅广告
    public static final String NATIVE_AD = "123456"; //原生广告
}
