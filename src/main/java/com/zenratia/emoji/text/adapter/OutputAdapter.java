/*
 * Shows a list of strings in a RecyclerView, one adapter_data row per entry with the string in its
 * output_text view. Row taps only go to a listener set through setClickListener. With none set,
 * taps do nothing.
 */
package com.zenratia.emoji.text.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenratia.emoji.text.R;

import java.util.ArrayList;
import java.util.List;

public class OutputAdapter extends RecyclerView.Adapter<OutputAdapter.ViewHolder> {
    Context context;
    private ItemClickListener m_ClickListener;
    private List<String> m_Data;
    private LayoutInflater m_Inflater;

    public OutputAdapter(Context context, ArrayList<String> data) {
        this.m_Inflater = LayoutInflater.from(context);
        this.m_Data = data;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = m_Inflater.inflate(R.layout.adapter_data, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding only replaces the text, so a recycled holder shows the new row's string with
        // nothing carried over from its last row.
        holder.output_text.setText(m_Data.get(position));
        Log.e("Data", m_Data.get(position));
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return m_Data.size();
    }

    // convenience method for getting data at click position
    String getItem(int id) {
        return m_Data.get(id);
    }

    /**
     * The field is read at the moment of each tap, so the listener can be set or replaced at any
     * time, and passing null turns forwarding off.
     */
    public void setClickListener(ItemClickListener itemClickListener) {
        this.m_ClickListener = itemClickListener;
    }

    // callback for row click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView output_text;

        ViewHolder(View itemView) {
            super(itemView);
            output_text = itemView.findViewById(R.id.output_text);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is the holder's current adapter position at tap time. It can be
            // NO_POSITION (-1) while the list is being updated.
            if (m_ClickListener != null)
                m_ClickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
