/* Plain stand-in for the ad SDK's loader type, which is not rebuilt here: no ad is loaded. */
package com.bytedance.sdk.openadsdk;

public interface TTAdNative {
}
