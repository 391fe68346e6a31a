package com.selnonex.chess.utils;

/**
 * The app's key-value store: the same store as blankj's SPUtils, so values that either one writes are read by
 * both.
 */
public class SPUtils {
    public static com.blankj.utilcode.util.SPUtils getInstance() {
        return com.blankj.utilcode.util.SPUtils.getInstance();
    }
}
