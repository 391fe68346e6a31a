/*
 * Settings-style screen whose rows are bound by ButterKnife and routed to one onClick.
 * onCreateView binds the views and keeps the Unbinder, then initView creates the PromptDialog and
 * sets the version label; onDestroyView must unbind afterwards. onClick either shows a dialog
 * (update check, clean) or starts an activity: WebViewActivity with a ConfigKey and title, or
 * FeedBackActivity.
 */
package com.selnonex.chess.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selnonex.chess.ConfigKey.ConfigKey;
import com.selnonex.chess.R;
import com.selnonex.chess.activity.FeedBackActivity;
import com.selnonex.chess.activity.WebViewActivity;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

public class MyFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.gengxin)
    LinearLayout gengxin;
    @BindView(R.id.yijian)
    LinearLayout yijian;
    @BindView(R.id.yonghu)
    LinearLayout yonghu;
    @BindView(R.id.yinsi)
    LinearLayout yinsi;
    @BindView(R.id.clean)
    LinearLayout clean;
    @BindView(R.id.version)
    TextView version;
    /**
     * Returned by ButterKnife.bind; unbinding twice throws, so it is called once per view
     * lifetime, in onDestroyView.
     */
    private Unbinder unbinder;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my,container,false);

        // Binding must come before initView, which writes to the bound version field.
        unbinder = ButterKnife.bind(this,view);
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Created in initView after binding; onClick uses it for the update and clean rows.
     */
    private PromptDialog promptDialog;
    private void initView(View view) {

        promptDialog = new PromptDialog(getActivity());
        version.setText("1.2.3");
    }

    /**
     * The ids listed here match the click listeners set up in MyFragment_ViewBinding, which
     * forwards those clicks to this method.
     */
    @OnClick({R.id.gengxin, R.id.yijian, R.id.yonghu, R.id.yinsi, R.id.clean})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gengxin:
                // The confirm button closes the alert itself by dismissing promptDialog.
                promptDialog.showWarnAlert("已是最新版本", new PromptButton("确定", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        promptDialog.dismiss();
                    }
                }));
                break;
            case R.id.yonghu:
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                // Both web rows open the same activity and differ only in the ConfigKey constant
                // and the title extra.
                intent.putExtra("configKey", ConfigKey.APP_PROTOCOL_URL);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            case R.id.yinsi:
                Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
                intent1.putExtra("configKey", ConfigKey.APP_PRIVACY_URL);
                intent1.putExtra("title", "隐私政策");
                startActivity(intent1);
                break;
            case R.id.yijian:
                Intent intent2 = new Intent(getActivity(), FeedBackActivity.class);
                startActivity(intent2);
                break;
            case R.id.clean:
                promptDialog.showSuccess("清理成功");
                break;
        }
    }
}
