package com.chad.library.adapter.base.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Deferred call to one of two static BrvahAsyncDiffer methods; resultOrList holds a diff result or
 * a second list, depending on the constructor.
 */
public final class SubmitListRunnable implements Runnable {
    public final BrvahAsyncDiffer differ;
    public final int runGeneration;
    public final List list;
    public final Object resultOrList;
    public final Runnable commitCallback;
    public final int step;

    public SubmitListRunnable(BrvahAsyncDiffer brvahAsyncDiffer, int i, List list, DiffUtil.DiffResult result, Runnable runnable) {
        this.step = 0;
        this.differ = brvahAsyncDiffer;
        this.runGeneration = i;
        this.list = list;
        this.resultOrList = result;
        this.commitCallback = runnable;
    }

    public SubmitListRunnable(BrvahAsyncDiffer brvahAsyncDiffer, List list, List list2, int i, Runnable runnable) {
        this.step = 1;
        this.differ = brvahAsyncDiffer;
        this.list = list;
        this.resultOrList = list2;
        this.runGeneration = i;
        this.commitCallback = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // step records which constructor built this runnable
        switch (this.step) {
            case 0:
                // The cast holds because step is 0 only when the first constructor stored an
                // DiffUtil.DiffResult in resultOrList.
                BrvahAsyncDiffer.BaqcOf(this.differ, this.runGeneration, this.list, (DiffUtil.DiffResult) this.resultOrList, this.commitCallback);
                return;
            default:
                // Reached only from the second constructor, which stored a List in resultOrList.
                BrvahAsyncDiffer.ZUJf(this.differ, this.list, (List) this.resultOrList, this.runGeneration, this.commitCallback);
                return;
        }
    }
}
