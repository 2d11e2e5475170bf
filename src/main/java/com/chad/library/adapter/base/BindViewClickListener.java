/*
 * Forwards each click on a bound view, along with its view holder and adapter, to one of two
 * static BaseQuickAdapter methods, chosen by an int fixed at construction.
 */
package com.chad.library.adapter.base;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class BindViewClickListener implements View.OnClickListener {
    public final BaseQuickAdapter adapter;
    public final int which;
    public final BaseViewHolder viewHolder;

    /**
     * The fields are final, so a listener's holder, adapter and choice never change after it is
     * built.
     */
    public BindViewClickListener(BaseViewHolder baseViewHolder, BaseQuickAdapter baseQuickAdapter, int i) {
        this.which = i;
        this.viewHolder = baseViewHolder;
        this.adapter = baseQuickAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // the which field selects which of the adapter's click handlers runs
        switch (this.which) {
            case 0:
                BaseQuickAdapter.zKp(this.viewHolder, this.adapter, view);
                return;
            // Any value of which other than 0 lands here, not only 1.
            default:
                BaseQuickAdapter.PZTZmms(this.viewHolder, this.adapter, view);
                return;
        }
    }
}
