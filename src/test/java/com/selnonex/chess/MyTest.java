/*
 * Robolectric tests of the My tab's rows and the screens they open, run against ConfigServer,
 * which setUp starts before each test. They check the version text, the update and clean dialogs,
 * and the extras each row puts on its intent. They also check that the WebView screen loads the
 * address the server holds or toasts for an unknown key. Finally they check that the feedback
 * screen refuses empty text and sends trimmed text.
 */
package com.selnonex.chess;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.selnonex.chess.ConfigKey.ConfigKey;
import com.selnonex.chess.activity.FeedBackActivity;
import com.selnonex.chess.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import configserver.ConfigServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyTest {
    @Before
    public void setUp() throws Exception {
        ConfigServer.start();
    }

    /**
     * Taps a row and checks the next intent Robolectric recorded: its target class and its
     * "configKey" and "title" extras. Pass null for an extra the row must not set, since
     * getStringExtra gives null for an absent extra.
     */
    private void assertStarts(MainActivity main, int row, Class<?> screen, String configKey, String title)
            throws Exception {
        // Idles the main looper once so that posted work runs before the tap.
        Host.waitFor(() -> true);
        main.findViewById(row).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(configKey, intent.getStringExtra("configKey"));
        assertEquals(title, intent.getStringExtra("title"));
    }

    @Test
    public void myTabAlertsCleansAndOpensItsScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.me).performClick();
        Host.waitFor(() -> true);
        assertEquals("1.2.3", Host.text(main.findViewById(android.R.id.content), R.id.version));

        main.findViewById(R.id.gengxin).performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("已是最新版本", shadowOf(alert).getMessage());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> !alert.isShowing());

        Host.waitFor(() -> true);
        main.findViewById(R.id.clean).performClick();
        // getLatestAlertDialog now returns the dialog the clean row opened, because it was shown
        // after the update dialog.
        assertEquals("清理成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        assertStarts(main, R.id.yonghu, WebViewActivity.class, ConfigKey.APP_PROTOCOL_URL, "用户协议");
        assertStarts(main, R.id.yinsi, WebViewActivity.class, ConfigKey.APP_PRIVACY_URL, "隐私政策");
        // The feedback row sets neither extra, so both are expected to be null.
        assertStarts(main, R.id.yijian, FeedBackActivity.class, null, null);
    }

    /**
     * Builds WebViewActivity directly with both extras, checks the title it shows, and returns its
     * WebView for the caller to watch.
     */
    private WebView page(String configKey) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("configKey", configKey).putExtra("title", "用户协议");
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("用户协议", Host.text(screen.findViewById(android.R.id.content), R.id.tv_title));
        return screen.findViewById(R.id.web_view);
    }

    @Test
    public void pageLoadsTheAddressTheServerHolds() throws Exception {
        WebView web = page(ConfigKey.APP_PROTOCOL_URL);
        // The address arrives through an asynchronous request, so the test waits for the first
        // load before comparing it with the server's setting for the same key.
        Host.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(ConfigServer.SETTINGS.getProperty(ConfigKey.APP_PROTOCOL_URL), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void unknownPageIsTold() throws Exception {
        WebView web = page("app.unknown.url");
        Host.waitFor(() -> "页面加载失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // Whether the request fails or answers empty, WebViewActivity shows the toast without
        // loading anything.
        assertEquals(null, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void feedbackIsSentAndEmptyFeedbackIsNot() throws Exception {
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Counts the suggestions already recorded, so the checks below hold even if earlier tests
        // in this JVM sent feedback.
        int sent = ConfigServer.SUGGESTIONS.size();
        View submit = screen.findViewById(R.id.submit);
        submit.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.feedback_content)).setText(" 希望多些残局视频 ");
        submit.performClick();
        // isFinishing becomes true only through onResponse's finish call, so this waits out the
        // request.
        Host.waitFor(screen::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals(sent + 1, ConfigServer.SUGGESTIONS.size());
        assertEquals("希望多些残局视频", ConfigServer.SUGGESTIONS.get(sent));
        // Confirms that the refused empty tap sent nothing.
        assertFalse(ConfigServer.SUGGESTIONS.contains(""));
        assertTrue(screen.isFinishing());
    }
}
