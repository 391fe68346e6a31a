/*
 * Holds one permission-name string constant, scoped to the app's package.
 */
package com.selnonex.chess;

public final class Manifest {
    public  static final class permission {
        public static final String TT_PANGOLIN = "com.selnonex.chess.openadsdk.permission.TT_PANGOLIN";
    }
}
