/*
 * Reads an asset from the app's AssetManager into memory and decodes it with a given charset;
 * getJson uses UTF-8, and subclasses call read with another charset. An IOException, such as a
 * missing asset, is printed and gives "".
 */
package com.selnonex.chess.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Reads a bundled asset whole as UTF-8 text. A missing asset gives an empty string.
 */
public class LocalJsonUTF8 {
    public static String getJson(String fileName, Context context) {
        return read(fileName, context, Charset.forName("UTF-8"));
    }

    protected static String read(String fileName, Context context, Charset charset) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // All bytes are gathered before one decode, so a multi-byte character split across two
            // 4096-byte reads still decodes whole.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), charset);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
