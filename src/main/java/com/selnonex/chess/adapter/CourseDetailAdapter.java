package com.selnonex.chess.adapter;

import android.content.Context;

import com.selnonex.chess.R;
import com.selnonex.chess.bean.ShuJuBean;

import java.util.List;

/**
 * The video screen's list: one row per video, with its image and title.
 */
public class CourseDetailAdapter extends HomeAdapter {
    public CourseDetailAdapter(Context context, List<ShuJuBean.DataDTO> list) {
        super(context, list, R.layout.item_course);
    }
}
