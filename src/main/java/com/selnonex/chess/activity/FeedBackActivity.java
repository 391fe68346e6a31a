/*
 * Collects feedback from the layout's text field and, on a tap on submit, sends the trimmed text
 * with the app id as a GET request to ConfigKey.API_FEEDBACK. Each outcome is shown as a toast.
 * The request's callbacks run after onClick has returned. Only a successful response closes the
 * screen, so after a failure the typed text is still there for another try.
 */
package com.selnonex.chess.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.selnonex.chess.ConfigKey.ConfigKey;
import com.selnonex.chess.R;
import com.selnonex.chess.utils.EmptyUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Sends the user's feedback to the config server. Empty feedback is refused and nothing is sent.
 */
public class FeedBackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        final EditText content = findViewById(R.id.feedback_content);
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming comes before the empty check, so text of only spaces becomes "" and is
                // refused instead of sent.
                String text = content.getText().toString().trim();
                if (EmptyUtils.isEmpty(text)) {
                    Toast.makeText(FeedBackActivity.this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The text goes as the "content" query parameter, so the server receives exactly
                // the trimmed string.
                OkHttpUtils.get().url(ConfigKey.API_FEEDBACK)
                        .addParams("appId", ConfigKey.MY_APP_ID)
                        .addParams("content", text).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(FeedBackActivity.this, "提交失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Toast.makeText(FeedBackActivity.this, "提交成功，感谢您的反馈", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }
        });
    }
}
