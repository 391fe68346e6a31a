/*
 * Application entry point that runs once per process, before any activity. It stores itself as a
 * static context, records the screen size in W and H, and runs the ad, Logger and InitUmConfig
 * setup. It then asks the config server for the ad switch. The reply arrives asynchronously and is
 * saved to preferences, where MainActivity reads it while building its tabs. A reply that lands
 * after that build only shows up the next time the tabs are built.
 */
package com.selnonex.chess;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.selnonex.chess.ConfigKey.ConfigKey;
import com.selnonex.chess.ConfigKey.RequestConfig3;
import com.selnonex.chess.config.InitUmConfig;
import com.selnonex.chess.utils.SPUtils;
import com.yishuo.ad_sdk.GroMore.AdUitls;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class App extends Application {

    public static int W;
    public static int H;

    public static Context context;

    private String TAG="app";
    public void onCreate() {
        Log.e(TAG,"onCreate");
        super.onCreate();
        // This must come before anything uses getContext or exitAPP, because both go through this
        // static field.
        context = this;
        getScreen(this);
        initAdData();
        try {
            Logger.addLogAdapter(new AndroidLogAdapter());
        } catch (Exception e) {
            e.printStackTrace();
        }
        InitUmConfig.init(this);
        // 广告开关: stored under "ad_switch", which MainActivity reads when it builds the tabs
        RequestConfig3.getData(ConfigKey.APP_AD_SWITCH, SPUtils.getInstance().getString(ConfigKey.APP_CHANNEL_NO), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure nothing is written, so any value stored by an earlier launch stays in
                // place.
                Log.e(TAG, "ad switch: " + e);
            }

            @Override
            public void onResponse(String response, int id) {
                // The raw body is stored as it is, and MainActivity treats only the exact string
                // "1" as on.
                SPUtils.getInstance().put("ad_switch", response);
            }
        });
    }

    public static Context getContext() {
        return context;
    }

    public void getScreen(Context context) {
        // Called from onCreate, so W and H hold the pixel size at process start.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        H = dm.heightPixels;
        W = dm.widthPixels;
    }

    public static void exitAPP() {
        // This relies on the context set in onCreate; finishing and removing each of the app's
        // tasks closes all of its activity stacks.
        ActivityManager am = (ActivityManager)context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> taskList = am.getAppTasks();
        for (ActivityManager.AppTask task : taskList) {
            task.finishAndRemoveTask();
        }
    }
    public void initAdData() {
        AdUitls.initData(getResources().getString(R.string.app_name), "YOUR_AD_APP_ID", "YOUR_AD_SLOT_ID_1","YOUR_AD_SLOT_ID_2","YOUR_AD_SLOT_ID_3", "");
    }
}
