/*
 * Sets the title from the "title" extra. It then asks RequestConfig2 for the value stored under
 * the "configKey" extra, passing the channel saved in SPUtils, and loads that answer into the
 * WebView as its address. The answer arrives through the callback after onCreate has returned, so
 * the page stays blank until then.
 */
package com.selnonex.chess.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.selnonex.chess.ConfigKey.ConfigKey;
import com.selnonex.chess.ConfigKey.RequestConfig2;
import com.selnonex.chess.R;
import com.selnonex.chess.utils.EmptyUtils;
import com.selnonex.chess.utils.SPUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Shows the page whose address the config server holds for the "configKey" extra, under the "title" extra.
 */
public class WebViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        final WebView webView = findViewById(R.id.web_view);
        String channel = SPUtils.getInstance().getString(ConfigKey.APP_CHANNEL_NO);
        RequestConfig2.getData(getIntent().getStringExtra("configKey"), channel, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(WebViewActivity.this, "页面加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // An empty answer takes the same path as a failed request and shows the same
                // toast, so an empty address is never loaded.
                if (EmptyUtils.isEmpty(response)) {
                    onError(null, null, id);
                } else {
                    webView.loadUrl(response);
                }
            }
        });
    }
}
