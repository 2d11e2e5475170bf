/*
 * Binds the share entries to TextView cells, each with its icon drawn above the name, and reports
 * taps by adapter position. The adapter works on its own copy of the list, so getData and getItem
 * see that copy. Changes made to the caller's list after construction don't show.
 */
package com.hd.trans.framework.languages;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The entries of the share dialog, one icon-over-name cell each. */
public class ShareResultAdapter extends RecyclerView.Adapter<ShareResultAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final List<ShareItemBean> items;
    private final OnItemClickListener listener;

    public ShareResultAdapter(List<ShareItemBean> items, OnItemClickListener listener) {
        // Copies the list the caller passes in.
        this.items = new ArrayList<>(items);
        this.listener = listener;
    }

    public ShareItemBean getItem(int position) {
        return items.get(position);
    }

    public List<ShareItemBean> getData() {
        return items;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        tv.setGravity(Gravity.CENTER);
        // 12 dp of padding around the cell, with half of that between the icon and the name.
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setCompoundDrawablePadding(pad / 2);
        return new Holder(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ShareItemBean item = items.get(position);
        holder.text.setText(item.getName());
        // The icon id goes into the top drawable slot; an id of 0 leaves the cell without an icon.
        holder.text.setCompoundDrawablesWithIntrinsicBounds(0, item.getIconRes(), 0, 0);
        holder.text.setOnClickListener(v -> {
            // The position is read at tap time rather than taken from bind time, so it stays right
            // after items move. NO_POSITION, reported while the item is being removed, is ignored.
            int p = holder.getBindingAdapterPosition();
            if (p != RecyclerView.NO_POSITION && listener != null) listener.onItemClick(p);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
