package com.selnonex.chess.adapter;

import android.content.Context;

import com.selnonex.chess.bean.ShuJuBean;

import java.util.List;

/**
 * The game records' grid: each cell shows a record's image and title, as HomeAdapter's do.
 */
public class ClassAdapter extends HomeAdapter {
    public ClassAdapter(Context context, List<ShuJuBean.DataDTO> list) {
        super(context, list);
    }
}
