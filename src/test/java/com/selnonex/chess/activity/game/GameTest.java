/*
 * Checks the game from MainActivity's entries down to Gomoku's move search. Entry buttons must
 * start their screens with the level in the "难度" extra. The screen tests build ChessUiActivity at
 * level 0, press the board with tap(), and read the stones from its game field, using count() to
 * tally one colour. position() sets up a board where white's reply can be predicted, and Gomoku is
 * then called without any screen.
 */
package com.selnonex.chess.activity.game;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.selnonex.chess.Host;
import com.selnonex.chess.MainActivity;
import com.selnonex.chess.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GameTest {
    @Test
    public void entriesStartTheirScreensWithTheirLevel() throws Exception {
        Host.startApp("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.game).performClick();
        Host.waitFor(() -> true);
        int[] entries = {R.id.game_one, R.id.game_two, R.id.game_three};
        Class<?>[] screens = {ChessUiActivity.class, ChessUiActivity2.class, ChessUiActivity3.class};
        for (int i = 0; i < 3; i++) {
            main.findViewById(entries[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Entry i must pass level 2 * i, so the three entries give 0, 2 and 4; the default of
            // -1 shows up only if the extra is missing.
            assertEquals(2 * i, intent.getIntExtra("难度", -1));
        }
    }

    private static ChessUiActivity screen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChessUiActivity.class).putExtra("难度", 0);
        return Robolectric.buildActivity(ChessUiActivity.class, intent).setup().get();
    }

    private static void tap(ChessUiActivity screen, int row, int col) {
        View board = screen.findViewById(R.id.board);
        // Cells are taken to be square, sized from the board's shorter side and starting at the
        // view's top-left corner. With cell size c, the point at row 7, column 7 is pressed at x =
        // y = 7.5c.
        float cell = Math.min(board.getWidth(), board.getHeight()) / (float) Gomoku.SIZE;
        long now = SystemClock.uptimeMillis();
        // Down and up are sent at the same point with the same time, which forms one tap.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            board.dispatchTouchEvent(MotionEvent.obtain(now, now, action, (col + 0.5f) * cell, (row + 0.5f) * cell, 0));
        }
    }

    private static int count(Gomoku game, int who) {
        int n = 0;
        for (int r = 0; r < Gomoku.SIZE; r++) {
            for (int c = 0; c < Gomoku.SIZE; c++) {
                // Empty points read as 0, as fiveInARowEndsTheGameForThePlayer relies on.
                n += game.get(r, c) == who ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void tapPlacesBlackAndTheComputerAnswers() {
        ChessUiActivity screen = screen();
        tap(screen, 7, 7);
        assertEquals(Gomoku.BLACK, screen.game.get(7, 7));
        assertEquals(1, count(screen.game, Gomoku.BLACK));
        assertEquals(1, count(screen.game, Gomoku.WHITE));

        // Tapping an occupied point changes nothing: black is not placed again and the computer
        // does not reply, so both counts stay at 1.
        tap(screen, 7, 7);
        assertEquals(1, count(screen.game, Gomoku.BLACK));
        assertEquals(1, count(screen.game, Gomoku.WHITE));
    }

    @Test
    public void fiveInARowEndsTheGameForThePlayer() {
        ChessUiActivity screen = screen();
        // Black stones at (3,3) to (6,6) are set through play() with no white replies, so the tap
        // at (7,7) completes a diagonal of five.
        for (int i = 0; i < 4; i++) {
            screen.game.play(3 + i, 3 + i, Gomoku.BLACK);
        }
        tap(screen, 7, 7);
        assertEquals(Gomoku.BLACK, screen.game.getWinner());
        assertEquals("你赢了", Host.text(screen.findViewById(android.R.id.content), R.id.status));
        // After the win, a tap is ignored. Zero white stones also shows that the computer made no
        // reply to the winning move.
        tap(screen, 0, 0);
        assertEquals(0, screen.game.get(0, 0));
        assertEquals(0, count(screen.game, Gomoku.WHITE));
    }

    /**
     * White stands at (10,1), and black holds row 10, columns 2 to 5, so (10,6) is black's only
     * way to five. White holds (2,2) and (2,3), and also (2,4) and (2,5) when whiteFour is set,
     * which gives white a four in row 2.
     */
    private static Gomoku position(int depth, boolean whiteFour) {
        Gomoku game = new Gomoku(depth);
        game.play(10, 1, Gomoku.WHITE);
        for (int c = 2; c < 6; c++) {
            game.play(10, c, Gomoku.BLACK);
            if (c < 4 || whiteFour) {
                game.play(2, c, Gomoku.WHITE);
            }
        }
        return game;
    }

    @Test
    public void computerCompletesItsFourAndBlocksThePlayersFour() {
        // Both search depths passed to the constructor must give the same outcomes.
        for (int depth : new int[]{0, 4}) {
            Gomoku game = position(depth, true);
            int[] move = game.move(Gomoku.WHITE);
            game.play(move[0], move[1], Gomoku.WHITE);
            // Either end of white's row-2 four wins, so the test checks the result of the move
            // rather than a fixed square.
            assertEquals(Gomoku.WHITE, game.getWinner());

            move = position(depth, false).move(Gomoku.WHITE);
            // Without a four of its own, white has to block at (10,6), the only open end of
            // black's four.
            assertArrayEquals(new int[]{10, 6}, new int[]{move[0], move[1]});
        }
    }
}
