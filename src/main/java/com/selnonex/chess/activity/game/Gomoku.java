package com.selnonex.chess.activity.game;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Gomoku on a 15 x 15 board: five or more in a row wins. The computer scores each free point near the stones
 * by the lines it makes for itself and breaks for the other side; with a depth above 0 it searches that many
 * further plies (alpha-beta over the best-scored points).
 */
public class Gomoku {
    public static final int SIZE = 15;
    public static final int BLACK = 1;
    public static final int WHITE = 2;
    private static final int WIN = 10000000;
    private static final int WIDTH = 8;
    private static final int[][] DIRECTIONS = {{0, 1}, {1, 0}, {1, 1}, {1, -1}};

    private final int[][] board = new int[SIZE][SIZE];
    private final int depth;
    private int winner;

    public Gomoku(int depth) {
        this.depth = depth;
    }

    public int get(int row, int col) {
        return board[row][col];
    }

    public int getWinner() {
        return winner;
    }

    /**
     * Places a stone. A taken point, a point off the board or a move after the end places nothing.
     */
    public boolean play(int row, int col, int who) {
        if (winner != 0 || !on(row, col) || board[row][col] != 0) {
            return false;
        }
        if (score(row, col, who) >= WIN) {
            winner = who;
        }
        board[row][col] = who;
        return true;
    }

    /**
     * The computer's move for who, or null when the board is full.
     */
    public int[] move(int who) {
        List<int[]> moves = candidates(who);
        int[] best = moves.isEmpty() ? null : moves.get(0);
        if (depth == 0) {
            return best;
        }
        int alpha = -2 * WIN;
        for (int[] m : moves) {
            if (score(m[0], m[1], who) >= WIN) {
                return m;
            }
            board[m[0]][m[1]] = who;
            int value = -search(3 - who, depth, -2 * WIN, -alpha);
            board[m[0]][m[1]] = 0;
            if (value > alpha) {
                alpha = value;
                best = m;
            }
        }
        return best;
    }

    private int search(int who, int plies, int alpha, int beta) {
        if (plies == 0) {
            return evaluate(who);
        }
        for (int[] m : candidates(who)) {
            if (score(m[0], m[1], who) >= WIN) {
                return WIN;
            }
            board[m[0]][m[1]] = who;
            int value = -search(3 - who, plies - 1, -beta, -alpha);
            board[m[0]][m[1]] = 0;
            alpha = Math.max(alpha, value);
            if (alpha >= beta) {
                break;
            }
        }
        return alpha;
    }

    /**
     * The free points within two of a stone (the centre on an empty board), best first; at most WIDTH of
     * them when the computer searches.
     */
    private List<int[]> candidates(final int who) {
        List<int[]> moves = new ArrayList<>();
        boolean empty = true;
        for (int r = 0; r < SIZE; r++) {
            for (int c = 0; c < SIZE; c++) {
                empty &= board[r][c] == 0;
                if (board[r][c] == 0 && near(r, c)) {
                    moves.add(new int[]{r, c, 2 * score(r, c, who) + score(r, c, 3 - who)});
                }
            }
        }
        if (empty) {
            moves.add(new int[]{SIZE / 2, SIZE / 2, 0});
        }
        Collections.sort(moves, new Comparator<int[]>() {
            @Override
            public int compare(int[] a, int[] b) {
                return Integer.compare(b[2], a[2]);
            }
        });
        return depth > 0 && moves.size() > WIDTH ? moves.subList(0, WIDTH) : moves;
    }

    private boolean near(int row, int col) {
        for (int r = row - 2; r <= row + 2; r++) {
            for (int c = col - 2; c <= col + 2; c++) {
                if (on(r, c) && board[r][c] != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * What a stone of who at a free point makes: the sum of its four lines' values.
     */
    private int score(int row, int col, int who) {
        int total = 0;
        for (int[] d : DIRECTIONS) {
            total += line(row, col, who, d);
        }
        return total;
    }

    /**
     * The stones of who minus the other side's, each line counted once from its first stone.
     */
    private int evaluate(int who) {
        int total = 0;
        for (int r = 0; r < SIZE; r++) {
            for (int c = 0; c < SIZE; c++) {
                int stone = board[r][c];
                if (stone == 0) {
                    continue;
                }
                for (int[] d : DIRECTIONS) {
                    if (!(on(r - d[0], c - d[1]) && board[r - d[0]][c - d[1]] == stone)) {
                        total += stone == who ? line(r, c, stone, d) : -line(r, c, stone, d);
                    }
                }
            }
        }
        return total;
    }

    /**
     * The value of the line of who through a point in one direction, by its length and its open ends:
     * five wins; an open line of n is worth ten times a line of n with one open end.
     */
    private int line(int row, int col, int who, int[] d) {
        int count = 1;
        int open = 0;
        for (int s = -1; s <= 1; s += 2) {
            int r = row + s * d[0];
            int c = col + s * d[1];
            while (on(r, c) && board[r][c] == who) {
                count++;
                r += s * d[0];
                c += s * d[1];
            }
            if (on(r, c) && board[r][c] == 0) {
                open++;
            }
        }
        if (count >= 5) {
            return WIN;
        }
        return open == 0 ? 0 : (int) Math.pow(10, count + open - 1);
    }

    private static boolean on(int row, int col) {
        return row >= 0 && col >= 0 && row < SIZE && col < SIZE;
    }
}
