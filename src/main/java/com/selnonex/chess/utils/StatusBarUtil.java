package com.selnonex.chess.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class StatusBarUtil {
    /**
     * Gives the bar view the status bar's height, so the content below it starts under the status bar.
     */
    public static void setMyBarHeight(View view, Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        view.setLayoutParams(params);
    }
}
