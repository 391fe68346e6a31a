/*
 * Binds a list of ShuJuBean.DataDTO entries to RecyclerView cells. Each cell is inflated from the
 * chosen layout, gets its entry's title as text and its image address loaded by Glide, and reports
 * taps to the listener set through setOnItemClickListener. The adapter holds the caller's list
 * rather than a copy, so the list's current contents are what each bind reads.
 */
package com.selnonex.chess.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selnonex.chess.R;
import com.selnonex.chess.bean.ShuJuBean;

import java.util.List;

/**
 * Shows each entry's image and title in a grid cell. A tap on a cell reports its position.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<ShuJuBean.DataDTO> list;
    /**
     * This is the layout resource inflated for every cell; it must contain item_image and
     * item_title, because ViewHolder looks both up.
     */
    private final int layout;
    private OnItemClickListener listener;

    public HomeAdapter(Context context, List<ShuJuBean.DataDTO> list) {
        this(context, list, R.layout.item_home);
    }

    /**
     * Lets a subclass choose another cell layout, as CourseDetailAdapter does with item_course.
     */
    protected HomeAdapter(Context context, List<ShuJuBean.DataDTO> list, int layout) {
        this.context = context;
        this.list = list;
        this.layout = layout;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        ShuJuBean.DataDTO item = list.get(position);
        holder.title.setText(item.getTitle());
        Glide.with(context).load(item.getImageUrl()).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when the tap happens, not when the cell was bound, so a
                    // cell that has moved since then reports where it is now. Without a listener
                    // the tap does nothing.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_image);
            title = itemView.findViewById(R.id.item_title);
        }
    }
}
