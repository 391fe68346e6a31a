/*
 * Same request shape as RequestConfig, empty version included, but sent to the value endpoint
 * API_VALUE instead of the switch endpoint.
 */
package com.selnonex.chess.ConfigKey;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class RequestConfig2 {
    public static void getData(String key, String channel, StringCallback callback) {
        OkHttpUtils.get().url(ConfigKey.API_VALUE).
                addParams("appId",ConfigKey.MY_APP_ID).
                addParams("key",key==null?"":key).
                addParams("version","").
                addParams("channel",channel).build().execute(callback);
    }
}
