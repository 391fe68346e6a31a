/*
 * Shows a two-column grid of entries parsed from chessscore.json and opens QiPuActivity for the
 * tapped one. onCreateView inflates the layout, and initView must find the RecyclerView before
 * initData runs. initData reads the file with LocalJsonUTF8, parses it with Gson into ShuJuBean,
 * and attaches a ClassAdapter over its data list. The click listener reads from the same list the
 * adapter was built with, so positions line up.
 */
package com.selnonex.chess.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selnonex.chess.R;
import com.selnonex.chess.activity.QiPuActivity;
import com.selnonex.chess.adapter.ClassAdapter;
import com.selnonex.chess.bean.ShuJuBean;
import com.selnonex.chess.utils.LocalJsonUTF8;

import java.util.List;

public class ClassFragment extends Fragment {

    private View view;
    private RecyclerView qipu_recycler;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_class,container,false);
        initView();
        initData("chessscore.json");
        return view;
    }

    private void initView() {
        qipu_recycler = view.findViewById(R.id.qipu_recycler);
    }

    private void initData(String fileName) {
        // Reading and parsing run synchronously on the calling thread while the view is being
        // created.
        String reString = LocalJsonUTF8.getJson(fileName, getContext());
        Gson gson = new Gson();
        ShuJuBean bean = gson.fromJson(reString, ShuJuBean.class);
        List<ShuJuBean.DataDTO> data = bean.getData();

        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        qipu_recycler.setLayoutManager(manager);

        ClassAdapter adapter = new ClassAdapter(getActivity(),data);
        qipu_recycler.setAdapter(adapter);
        // Turning off nested scrolling stops the grid from dispatching nested scroll events to a
        // parent, and removing focusability keeps it from taking focus.
        qipu_recycler.setFocusable(false);
        qipu_recycler.setNestedScrollingEnabled(false);

        adapter.setOnItemClickListener(new ClassAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), QiPuActivity.class);
                intent.putExtra("url_image",data.get(position).getImageUrl());
                intent.putExtra("title",data.get(position).getTitle());
                startActivity(intent);
            }
        });

    }
}
