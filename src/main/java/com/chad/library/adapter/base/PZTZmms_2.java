package com.chad.library.adapter.base;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Click listener that passes its holder, adapter and the clicked view to one of two static
 * BaseQuickAdapter methods.
 */
public final class PZTZmms_2 implements View.OnClickListener {
    public final BaseQuickAdapter XfLGMw;
    public final int HtRB;
    public final BaseViewHolder cJBB;

    public PZTZmms_2(BaseViewHolder baseViewHolder, BaseQuickAdapter baseQuickAdapter, int i) {
        this.HtRB = i;
        this.cJBB = baseViewHolder;
        this.XfLGMw = baseQuickAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // HtRB selects which of the adapter's click handlers runs
        switch (this.HtRB) {
            case 0:
                BaseQuickAdapter.zKp(this.cJBB, this.XfLGMw, view);
                return;
            // Every value other than 0 lands here, not just 1.
            default:
                BaseQuickAdapter.PZTZmms(this.cJBB, this.XfLGMw, view);
                return;
        }
    }
}
