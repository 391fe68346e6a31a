/*
 * Sends an asynchronous GET to the switch endpoint with this app's id, the given key (null becomes
 * empty), an empty version and the channel; the callback receives the reply.
 */
package com.selnonex.chess.ConfigKey;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class RequestConfig {
    public static void getData(String key, String channel, StringCallback callback) {
        OkHttpUtils.get().url(ConfigKey.API_SWITCH).
                addParams("appId",ConfigKey.MY_APP_ID).
                addParams("key",key==null?"":key).
                addParams("version","").
                addParams("channel",channel).build().execute(callback);
    }
}
