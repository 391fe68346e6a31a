/*
 * Paints a Gomoku.SIZE by Gomoku.SIZE grid scaled to the view's shorter side, with a circle for
 * each stone the game reports. It turns a finished touch into a row and column for
 * ChessUiActivity.onPoint. setGame must run first: until then only the lines are drawn and taps go
 * nowhere.
 */
package com.selnonex.chess.activity.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the board's lines and stones, and hands a tapped point to the game screen.
 */
public class BoardView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Gomoku game;
    private ChessUiActivity screen;

    public BoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGame(Gomoku game, ChessUiActivity screen) {
        this.game = game;
        this.screen = screen;
        invalidate();
    }

    /**
     * This is the side of one square; for a 600 by 900 view with SIZE 15, min(600, 900) / 15 gives
     * 40 pixels.
     */
    private float cell() {
        return Math.min(getWidth(), getHeight()) / (float) Gomoku.SIZE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cell();
        // Lines run through square centres, so the first one sits half a square in; with 40-pixel
        // squares the grid spans 20 to 580.
        float half = cell / 2;
        paint.setColor(Color.BLACK);
        for (int i = 0; i < Gomoku.SIZE; i++) {
            canvas.drawLine(half, half + i * cell, Gomoku.SIZE * cell - half, half + i * cell, paint);
            canvas.drawLine(half + i * cell, half, half + i * cell, Gomoku.SIZE * cell - half, paint);
        }
        for (int r = 0; r < Gomoku.SIZE; r++) {
            for (int c = 0; c < Gomoku.SIZE; c++) {
                if (game != null && game.get(r, c) != 0) {
                    paint.setColor(game.get(r, c) == Gomoku.BLACK ? Color.BLACK : Color.WHITE);
                    canvas.drawCircle(half + c * cell, half + r * cell, half * 0.9f, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && screen != null) {
            // y divided by the square gives the row and x gives the column, so a tap at x 130, y
            // 50 with 40-pixel squares becomes row 1, column 3. A tap past the grid gives an index
            // of SIZE or more, which Gomoku.play refuses.
            screen.onPoint((int) (event.getY() / cell()), (int) (event.getX() / cell()));
        }
        return true;
    }
}
