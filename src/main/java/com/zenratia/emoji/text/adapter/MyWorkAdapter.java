/*
 * Shows a RecyclerView of image thumbnails built from parallel lists of names, file paths and
 * sizes, loading each path with Glide. Tapping a row first notifies the optional listener, then
 * opens ShowImageActivity with that row's path as the "path" extra. The row count comes from the
 * name list, while binding and clicks index the path list. So the path list must be at least as
 * long as the name list.
 */
package com.zenratia.emoji.text.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenratia.emoji.text.R;
import com.zenratia.emoji.text.ShowImageActivity;

import java.util.ArrayList;
import java.util.List;

public class MyWorkAdapter extends RecyclerView.Adapter<MyWorkAdapter.ViewHolder> {
    Typeface font_1, font_2;
    String image_name;
    private ItemClickListener m_ClickListener;
    private List<String> m_Data;
    private List<String> m_Path;
    private List<String> m_Size;
    private LayoutInflater m_Inflater;

    Context context;

    public MyWorkAdapter(Context context, ArrayList<String> data, ArrayList<String> path, ArrayList<String> size) {
        this.m_Inflater = LayoutInflater.from(context);
        this.m_Data = data;
        this.m_Path = path;
        this.m_Size = size;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = m_Inflater.inflate(R.layout.adapter_mywork, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The thumbnail request shows the loading drawable until the full image at the path is
        // ready, and Glide.with ties the load to the context's lifecycle.
        Glide.with(context).load(m_Path.get(position)).thumbnail(Glide.with(context).load(R.drawable.ic_loading)).into(holder.image_pic);
    }

    @Override
    public int getItemCount() {
        return m_Data.size();
    }

    /**
     * Package-private, and it returns the name entry, not the path.
     */
    String getItem(int id) {
        return m_Data.get(id);
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.m_ClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_image_name, tv_image_size;
        ImageView image_pic;
        RelativeLayout rl_adapter;

        ViewHolder(View itemView) {
            super(itemView);
            tv_image_name = itemView.findViewById(R.id.tv_image_name);
            tv_image_size = itemView.findViewById(R.id.tv_image_size);
            image_pic = itemView.findViewById(R.id.image_pic);
            rl_adapter = itemView.findViewById(R.id.rl_adapter);
            // The holder itself handles clicks for the whole row view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives RecyclerView.NO_POSITION (-1) while the row is detached or
            // the data is changing, and every list lookup in this method relies on it being a
            // valid index.
            if (m_ClickListener != null) m_ClickListener.onItemClick(view, getAdapterPosition());
            Log.e("patH:", m_Path.get(getAdapterPosition()));
            Intent intent = new Intent(context, ShowImageActivity.class);
            intent.putExtra("path", m_Path.get(getAdapterPosition()));
            context.startActivity(intent);
        }
    }
}
