/* Plain stand-in for the ad SDK, which is not rebuilt here: initData starts no ad service. */
package com.yishuo.ad_sdk.GroMore;

public class AdUitls {
    public static void initData(String appName, String appId, String slot1, String slot2, String slot3, String extra) {
    }
}
