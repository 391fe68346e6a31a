/*
 * Offers three game buttons, each launching a different chess activity with its own integer level
 * in an intent extra. initView makes this fragment the click listener of all three image views,
 * and onClick picks the target by view id. Every branch also stores the same "type" value in
 * SPUtils before starting the activity.
 */
package com.selnonex.chess.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selnonex.chess.R;
import com.selnonex.chess.activity.game.ChessUiActivity;
import com.selnonex.chess.activity.game.ChessUiActivity2;
import com.selnonex.chess.activity.game.ChessUiActivity3;
import com.selnonex.chess.utils.SPUtils;

public class GameFragment extends Fragment implements View.OnClickListener {


    private ImageView game_one, game_two, game_three;
    private View view;
    /**
     * Reused by every click; it only carries the intent currently being started.
     */
    private Intent intent;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_game,container,false);
        initView();
        return view;
    }

    private void initView() {
        game_one = view.findViewById(R.id.game_one);
        game_two = view.findViewById(R.id.game_two);
        game_three = view.findViewById(R.id.game_three);
        game_one.setOnClickListener(this);
        game_two.setOnClickListener(this);
        game_three.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The levels passed are 0, 2 and 4, for ChessUiActivity, ChessUiActivity2 and
        // ChessUiActivity3; a click on any other view falls through with no action.
        switch (v.getId()) {
            case R.id.game_one:
                intent = new Intent(getActivity(),ChessUiActivity.class);
                intent.putExtra("难度",0);
                // The preference is written before the activity starts, the same way in all three
                // branches.
                SPUtils.getInstance().put("type","普通");
                startActivity(intent);
                break;
            case R.id.game_two:
                intent = new Intent(getActivity(),ChessUiActivity2.class);
                intent.putExtra("难度",2);
                SPUtils.getInstance().put("type","普通");
                startActivity(intent);
                break;
            case R.id.game_three:
                intent = new Intent(getActivity(),ChessUiActivity3.class);
                intent.putExtra("难度",4);
                SPUtils.getInstance().put("type","普通");
                startActivity(intent);
                break;
        }
    }
}
