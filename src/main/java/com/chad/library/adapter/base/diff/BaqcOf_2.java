package com.chad.library.adapter.base.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Deferred call to one of two static BrvahAsyncDiffer methods; VjjViH holds a diff result or a
 * second list, depending on the constructor.
 */
public final class BaqcOf_2 implements Runnable {
    public final BrvahAsyncDiffer cJBB;
    public final int wugQ;
    public final List XfLGMw;
    public final Object VjjViH;
    public final Runnable PWwWSp;
    public final int HtRB;

    public BaqcOf_2(BrvahAsyncDiffer brvahAsyncDiffer, int i, List list, DiffUtil.DiffResult result, Runnable runnable) {
        this.HtRB = 0;
        this.cJBB = brvahAsyncDiffer;
        this.wugQ = i;
        this.XfLGMw = list;
        this.VjjViH = result;
        this.PWwWSp = runnable;
    }

    public BaqcOf_2(BrvahAsyncDiffer brvahAsyncDiffer, List list, List list2, int i, Runnable runnable) {
        this.HtRB = 1;
        this.cJBB = brvahAsyncDiffer;
        this.XfLGMw = list;
        this.VjjViH = list2;
        this.wugQ = i;
        this.PWwWSp = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // HtRB records which constructor built this runnable
        switch (this.HtRB) {
            case 0:
                // The cast holds because HtRB is 0 only when the first constructor stored an
                // DiffUtil.DiffResult in VjjViH.
                BrvahAsyncDiffer.BaqcOf(this.cJBB, this.wugQ, this.XfLGMw, (DiffUtil.DiffResult) this.VjjViH, this.PWwWSp);
                return;
            default:
                // Reached only from the second constructor, which stored a List in VjjViH.
                BrvahAsyncDiffer.ZUJf(this.cJBB, this.XfLGMw, (List) this.VjjViH, this.wugQ, this.PWwWSp);
                return;
        }
    }
}
