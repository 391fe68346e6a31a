package com.selnonex.chess.activity.game;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selnonex.chess.R;

/**
 * Gomoku against the computer: the player has black and moves first, the computer answers with white at the
 * strength of the "难度" extra (the plies it searches).
 */
public class ChessUiActivity extends AppCompatActivity {
    Gomoku game;
    private BoardView board;
    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chess);
        game = new Gomoku(getIntent().getIntExtra("难度", 0));
        board = findViewById(R.id.board);
        status = findViewById(R.id.status);
        board.setGame(game, this);
    }

    /**
     * The player's stone at a tapped point, then the computer's answer.
     */
    void onPoint(int row, int col) {
        if (!game.play(row, col, Gomoku.BLACK)) {
            return;
        }
        int[] answer = game.getWinner() == 0 ? game.move(Gomoku.WHITE) : null;
        if (answer != null) {
            game.play(answer[0], answer[1], Gomoku.WHITE);
        }
        int winner = game.getWinner();
        status.setText(winner == Gomoku.BLACK ? "你赢了" : winner == Gomoku.WHITE ? "电脑赢了" : answer == null ? "平局" : "请落子");
        board.invalidate();
    }
}
