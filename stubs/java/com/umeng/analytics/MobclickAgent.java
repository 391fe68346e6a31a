/* Plain stand-in for the Umeng analytics service, which is not rebuilt here: no page is collected. */
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
