package com.selnonex.chess.activity.game;

/**
 * The same game screen, started with its own "难度".
 */
public class ChessUiActivity3 extends ChessUiActivity {
}
