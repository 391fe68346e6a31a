/*
 * Initialises the analytics SDK: resolves a channel, saves it to preferences, then calls
 * UMConfigure.init and enables automatic page collection.
 */
package com.selnonex.chess.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.selnonex.chess.ConfigKey.ConfigKey;
import com.selnonex.chess.utils.UmUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class InitUmConfig {
    public static String appKey = "YOUR_UMENG_APP_KEY";
    public static String channelNo = "Umeng";

    public static void init(Context mContext) {
        String channel = channelNo;
        try {
            // A null or empty channel falls back to channelNo.
            channel = UmUtils.getChannelName(mContext);
            if (TextUtils.isEmpty(channel)) {
                channel = channelNo;
            }
            SPUtils.getInstance().put(ConfigKey.APP_CHANNEL_NO, channel);
            UMConfigure.init(mContext, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        } catch (Exception e) {
            // Any exception stops the remaining steps, so the channel may go unsaved and the SDK
            // may stay uninitialised.
            Log.e("友盟初始化异常", e.getMessage());
            e.printStackTrace();
        }

    }

}
