/*
 * Lays out RecyclerView children through the stock linear layout, but catches an
 * IndexOutOfBoundsException thrown during that pass and logs it instead of letting it crash the
 * app.
 */
package com.quarevik.allcommon.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 *
 * 解决偶发性RecyclerView的IndexOutOfBoundsException异常
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    public WrapContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context,attrs,defStyleAttr,defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // When the exception is caught, the pass simply ends after logging, and no retry or new
        // layout is requested here.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("Manager", "meet a IOOBE in RecyclerView"+ e.toString());
        }
    }
}
