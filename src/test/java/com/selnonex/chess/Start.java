/*
 * Starts the config server, then starts the app with the server's ad-switch setting, then builds
 * the launcher activity through its full lifecycle with setup(). It then reads three parts of that
 * screen into one string and prints it: the bottom-navigation tabs, the change_it label, and the
 * title of each home_recycle row.
 */
package com.selnonex.chess;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selnonex.chess.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import configserver.ConfigServer;

/**
 * README's start command (mvn test -Dtest=Start): the app in its host, Robolectric, against the config server
 * stand-in. The app's own App starts and asks for the ad switch, the manifest's launcher activity opens, and
 * what its screen shows is printed.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class Start {
    @Test
    public void start() throws Exception {
        // This must run before the SETTINGS lookup below, because SETTINGS is filled only inside
        // start(); before that, getProperty would return null.
        ConfigServer.start();
        App app = Host.startApp(ConfigServer.SETTINGS.getProperty("app.ad.switch"));
        System.out.println("App started: channel " + SPUtils.getInstance().getString("app_channel_no")
                + ", ad_switch " + SPUtils.getInstance().getString("ad_switch"));
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and the getComponent call below would then throw a NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Host.waitFor(() -> true);
        Menu tabs = ((BottomNavigationView) main.findViewById(R.id.bottom_view)).getMenu();
        StringBuilder text = new StringBuilder(main.getClass().getSimpleName() + " tabs:");
        for (int i = 0; i < tabs.size(); i++) {
            // The checked tab is wrapped in brackets, so tabs A (checked) and B print as "… tabs:
            // [A] B".
            text.append(tabs.getItem(i).isChecked() ? " [" : " ").append(tabs.getItem(i).getTitle())
                    .append(tabs.getItem(i).isChecked() ? "]" : "");
        }
        text.append("\n首页 (").append(((TextView) main.findViewById(R.id.change_it)).getText()).append("):");
        RecyclerView videos = main.findViewById(R.id.home_recycle);
        // getChildCount counts only the row views the RecyclerView has laid out, not every adapter
        // item, so only rows attached to the screen are printed.
        for (int i = 0; i < videos.getChildCount(); i++) {
            text.append("\n  ").append(((TextView) videos.getChildAt(i).findViewById(R.id.item_title)).getText());
        }
        System.out.println(text);
    }
}
