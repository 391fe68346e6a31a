package com.selnonex.chess.utils;

import android.content.Context;

import java.nio.charset.Charset;

/**
 * The same asset read as LocalJsonUTF8, in the platform's default charset.
 */
public class LocalJson extends LocalJsonUTF8 {
    public static String getJson(String fileName, Context context) {
        return read(fileName, context, Charset.defaultCharset());
    }
}
