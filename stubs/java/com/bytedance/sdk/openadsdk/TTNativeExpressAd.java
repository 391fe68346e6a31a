/* Plain stand-in for the ad SDK's ad type, which is not rebuilt here: no ad is shown. */
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
}
