/*
 * Shows one game record from its starting intent: the "title" extra fills the title text, and
 * Glide loads the "url_image" extra into the image view. The caller must set both extras, because
 * getStringExtra gives null for an absent one.
 */
package com.selnonex.chess.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.selnonex.chess.R;

/**
 * Shows a game record: its title, and the image at the "url_image" extra.
 */
public class QiPuActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qipu);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        Glide.with(this).load(getIntent().getStringExtra("url_image")).into((ImageView) findViewById(R.id.qipu_image));
    }
}
