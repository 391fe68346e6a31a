/*
 * Video detail screen: plays the video passed in the intent extras and lists more videos loaded
 * from a bundled JSON file named by the "file" extra. onCreate reads the extras, binds views with
 * ButterKnife and starts the first video in initView. It then parses the JSON with Gson into
 * ShuJuBean and hands the data list to CourseDetailAdapter. Tapping a row calls setDataDetail,
 * which switches the player to that row's URL and title. Both paths share one VideoView, which is
 * released in onPause.
 */
package com.selnonex.chess.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.selnonex.chess.R;
import com.selnonex.chess.adapter.CourseDetailAdapter;
import com.selnonex.chess.bean.ShuJuBean;
import com.selnonex.chess.utils.EmptyUtils;
import com.selnonex.chess.utils.LocalJson;
import com.selnonex.chess.utils.LocalJsonUTF8;
import com.selnonex.chess.utils.SPUtils;
import com.selnonex.chess.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

public class DetailsActivity extends AppCompatActivity {
    private String TAG = "DetailsActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lin_details)
    LinearLayout linDetails;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.execlTitles)
    TextView execlTitles;

    @BindView(R.id.up_vote)
    TextView up_vote;

    /**
     * Rows from the parsed JSON; setDataDetail indexes into this list with the adapter's click
     * position.
     */
    private List<ShuJuBean.DataDTO> data;

    private String url;
    private String file_name;
    private String title;
    private int height;
    private int pageIndex = 1;
    private int pageSize = 10;
    private int total = 0;
    private int totalPage = 1;
    private int screenWidth, screenHeight;
    private boolean loadFlag = true;
    private String jsonData;
    private String categoryId = "";
    private String type;
    private boolean showMore = true;
    private long startTime = 0;
    private boolean mHasShowDownloadActive = false;
    private int currentPosition = -1;
    private TTAdNative mTTAdNative;
    private TTNativeExpressAd mTTAd;
    private String ad_scree;
    private String ad_scree2;
    private String ad_scree3;
    private PromptDialog promptDialog;
    private String mConfigValue;
    private String img;
    private VideoView mVideoView;
    private StandardVideoController controller;
    private CourseDetailAdapter adapter;
    private String number;
    private String ad_switch;
    private List<String> adlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this).statusBarColor(R.color.table_cocle)  //使用该属性,必须指定状态栏颜色
                .statusBarDarkFont(true)  //指定状态栏字体颜色是否指定为深色
                .navigationBarColor(R.color.transparent)
                .autoDarkModeEnable(true).init();
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_details);
        View view = findViewById(R.id.my_topbar);
        StatusBarUtil.setMyBarHeight(view, this);
        // Binding must follow setContentView, because the lookup runs in the decor view and fails
        // if any bound id is missing.
        ButterKnife.bind(this);
        // This value comes from this app's SPUtils, while the three keys below are read through
        // the separate utilcode SPUtils class.
        ad_switch = SPUtils.getInstance().getString("ad_switch");
        ad_scree = com.blankj.utilcode.util.SPUtils.getInstance().getString("ad_scree");
        ad_scree2 = com.blankj.utilcode.util.SPUtils.getInstance().getString("ad_scree2");
        ad_scree3 = com.blankj.utilcode.util.SPUtils.getInstance().getString("ad_scree3");
        adlist.add(ad_scree);
        adlist.add(ad_scree2);
        adlist.add(ad_scree3);
        url = getIntent().getStringExtra("videurl");
        title = getIntent().getStringExtra("title");
        number = getIntent().getStringExtra("number");
        file_name = getIntent().getStringExtra("file");
        // initView reads url, title and number and writes into bound views, so the extras and
        // ButterKnife.bind have to come first.
        initView();

        promptDialog = new PromptDialog(DetailsActivity.this);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // height keeps its default 0 in this class, so the top margin is zero. These params are
        // RelativeLayout ones, which the cast further down relies on.
        param.setMargins(0, height, 0, 0);
        linDetails.setLayoutParams(param);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        RelativeLayout.LayoutParams textParams;
        textParams = (RelativeLayout.LayoutParams) linDetails.getLayoutParams();
        // Widens the box from wrap_content to the full screen width in pixels.
        textParams.width = screenWidth;
        linDetails.setLayoutParams(textParams);

        GridLayoutManager manager = new GridLayoutManager(DetailsActivity.this, 1);
        mRecyclerView.setLayoutManager(manager);
        // Only yyz.json is read with LocalJson. Every other name goes through LocalJsonUTF8,
        // including the two listed and a null file extra.
        if ("yyz.json".equals(file_name)) {
            jsonData = LocalJson.getJson(file_name, DetailsActivity.this);
        } else if ("yyzdata2.json".equals(file_name)) {
            jsonData = LocalJsonUTF8.getJson(file_name, DetailsActivity.this);
        } else if ("yyzdata3.json".equals(file_name)) {
            jsonData = LocalJsonUTF8.getJson(file_name, DetailsActivity.this);
        } else {
            jsonData = LocalJsonUTF8.getJson(file_name, DetailsActivity.this);
        }
        Gson gson = new Gson();
        ShuJuBean data1 = gson.fromJson(jsonData, ShuJuBean.class);
        data = data1.getData();
        //创建并设置Adapter
        adapter = new CourseDetailAdapter(DetailsActivity.this, data);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        // The adapter reports a row position, which setDataDetail uses directly as an index into
        // data.
        adapter.setOnItemClickListener(new CourseDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                DetailsActivity.this.setDataDetail(position);
            }
        });
        // 返回上一个界面
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    public void setDataDetail(int position) {
        try {
            // Releasing first stops the current stream before the new URL is set, and a fresh
            // controller carries the new title.
            mVideoView.release();
            ShuJuBean.DataDTO data1 = data.get(position);
            mVideoView.setUrl(data1.getUrl());
            StandardVideoController controller = new StandardVideoController(this);
            controller.addDefaultControlComponent(data1.getTitle(), false);
            mVideoView.setVideoController(controller);
            execlTitles.setText(data1.getTitle());
            // For example, a number of 12 shows as "12人在评分".
            up_vote.setText(data1.getNumber() + "人在评分");
            mVideoView.start();

        } catch (Exception r) {
            r.printStackTrace();
        }
    }

    private void initView() {
        execlTitles.setText(title);
        up_vote.setText(number + "人在评分");
        // mVideoView is looked up here rather than bound; setDataDetail and onPause both depend on
        // this having run.
        mVideoView = findViewById(R.id.player);
        mVideoView.addOnStateChangeListener(mOnStateChangeListener);
        if (getIntent() != null) {
            // An empty url shows a toast instead of calling setUrl; the controller is attached and
            // start is called either way.
            if (EmptyUtils.isEmpty(url)) {
                Toast.makeText(DetailsActivity.this, "播放错误，请退出重试", Toast.LENGTH_SHORT).show();
            } else {
                mVideoView.setUrl(url);
            }
            mVideoView.setEnableAudioFocus(false);
            StandardVideoController controller = new StandardVideoController(this);
            controller.addDefaultControlComponent(title, false);
            mVideoView.setVideoController(controller);
            mVideoView.start();
        }
    }

    /**
     * Created when the activity is constructed, so it exists before initView registers it. Only
     * the playing state is handled, and it logs the width and height returned by getVideoSize.
     */
    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case VideoView.STATE_PLAYING:
                    int[] videoSize = mVideoView.getVideoSize();
                    L.d("视频宽：" + videoSize[0]);
                    L.d("视频高：" + videoSize[1]);
                    break;
            }
        }
    };


    @Override
    protected void onPause() {
        super.onPause();
        // The player is released when the screen leaves the foreground. Nothing here restarts it
        // on return; setDataDetail is the path that sets a URL and starts playback again.
        mVideoView.release();
    }


}
