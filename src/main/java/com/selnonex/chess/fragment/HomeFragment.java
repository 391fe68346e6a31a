/*
 * Shows four randomly chosen entries from homedata.json in a two-column grid and picks a new four
 * when change_it is tapped. initData parses the whole file into data. upData shuffles data in
 * place and copies its first four items into newData, which backs the HomeAdapter. Because newData
 * always mirrors the head of the shuffled data list, a tap at a given position reads the matching
 * entry from data and opens DetailsActivity with it.
 */
package com.selnonex.chess.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selnonex.chess.R;
import com.selnonex.chess.activity.DetailsActivity;
import com.selnonex.chess.adapter.HomeAdapter;
import com.selnonex.chess.bean.ShuJuBean;
import com.selnonex.chess.utils.LocalJsonUTF8;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeFragment extends Fragment implements View.OnClickListener {

    private View view;
    private RecyclerView home_recycle;
    private TextView change_it;
    /**
     * Full parsed list; its order changes on every upData call.
     */
    private List<ShuJuBean.DataDTO> data;
    private ShuJuBean bean;
    private HomeAdapter recAdapter;
    /**
     * List shared with recAdapter; it is cleared and refilled in place rather than replaced, so
     * the adapter keeps seeing the same object.
     */
    List<ShuJuBean.DataDTO> newData = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home,container,false);
        initView();
        initData("homedata.json");
        return view;
    }

    private void initData() {

    }

    private void initView() {
        change_it = view.findViewById(R.id.change_it);
        home_recycle = view.findViewById(R.id.home_recycle);
        change_it.setOnClickListener(this);
    }

    private void initData(String fileName) {
        String reString = LocalJsonUTF8.getJson(fileName, getContext());
        Gson gson = new Gson();
        bean = gson.fromJson(reString, ShuJuBean.class);
        data = bean.getData();
        // Filled before the adapter is attached, so the first layout already has items without a
        // notify call.
        upData();
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        home_recycle.setLayoutManager(manager);
        recAdapter = new HomeAdapter(getActivity(),newData);
        home_recycle.setAdapter(recAdapter);
        home_recycle.setFocusable(false);
        home_recycle.setNestedScrollingEnabled(false);

        recAdapter.setOnItemClickListener(new HomeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), DetailsActivity.class);
                intent.putExtra("videurl",data.get(position).getUrl());
                intent.putExtra("title",data.get(position).getTitle());
                intent.putExtra("number",data.get(position).getNumber());
                intent.putExtra("file",fileName);
                startActivity(intent);
            }
        });
    }

    private void upData() {
        Collections.shuffle(data);
        if (newData.size() != 0) {
            newData.clear();
        }
        // Requires at least four entries in data; with fewer, data.get throws
        // IndexOutOfBoundsException. With ten entries, for example, each call shows a fresh random
        // four of the ten.
        for (int i = 0; i < 4; i++) {
            newData.add(data.get(i));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.change_it:
                upData();
                // The adapter holds newData by reference, so a full refresh is enough to show the
                // new picks.
                recAdapter.notifyDataSetChanged();
                break;
        }
    }
}
