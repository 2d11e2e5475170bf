/*
 * Shows a list of Worker entries, each row inflated from item_record_menu with the worker's image
 * loaded by Glide into iv_head and its name in the name text.
 */
package com.hd.trans.ui.adapter;

import com.bumptech.glide.Glide;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hd.trans.R;
import com.obrodex.audiototext.utils.Worker;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RecordMenuAdapter extends BaseQuickAdapter<Worker,
        BaseViewHolder> {
    public RecordMenuAdapter(@Nullable List<Worker> data) {
        super(R.layout.item_record_menu, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, Worker item) {
        // A null item leaves the recycled row's previous image and name in place.
        if (item != null) {
            Glide.with(holder.itemView.getContext()).load(item.headRes).into((ImageView) holder.getView(R.id.iv_head));
            holder.setText(R.id.name,item.name);
        }
    }
}
