/*
 * Same switch-endpoint GET as RequestConfig, except that version carries a fixed string instead of
 * an empty one; App uses this class for the ad switch.
 */
package com.selnonex.chess.ConfigKey;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class RequestConfig3 {
    public static void getData( String key, String channel, StringCallback callback) {
        OkHttpUtils.get().url(ConfigKey.API_SWITCH).
                addParams("appId",ConfigKey.MY_APP_ID).
                addParams("key",key==null?"":key).
                addParams("version","1.2.3").
                addParams("channel",channel).build().execute(callback);
    }
}
