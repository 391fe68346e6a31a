package com.selnonex.chess;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.selnonex.chess.utils.SPUtils;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import configserver.ConfigServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part: the config server stand-in, and waiting for answers that arrive on the main thread.
 */
public class Host {
    /**
     * Starts the stand-in with the given ad switch, lets the app's own App start (the test class loads it
     * lazily) and waits until its switch call has stored the answer.
     */
    public static App startApp(final String adSwitch) throws Exception {
        ConfigServer.start();
        ConfigServer.SETTINGS.setProperty("app.ad.switch", adSwitch);
        App app = (App) RuntimeEnvironment.getApplication();
        // An earlier test in this JVM may have left a value; the app's answer is only handled once the main
        // looper runs, so removing it here makes the wait below see the app's own answer.
        SPUtils.getInstance().remove("ad_switch");
        waitFor(() -> adSwitch.equals(SPUtils.getInstance().getString("ad_switch")));
        return app;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
        }
        throw new AssertionError("timed out");
    }
}
