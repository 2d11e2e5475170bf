/*
 * Hosts a Tencent TBS reader view that fills this frame; the reader is created in the constructor
 * and released when the view leaves the window.
 */
package com.obrodex.audiototext.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tencent.smtt.sdk.TbsReaderView;

public class SuperFileView2 extends FrameLayout implements TbsReaderView.ReaderCallback {

    public TbsReaderView readerView;

    public SuperFileView2(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SuperFileView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readerView = new TbsReaderView(context,this);

        // -1 is MATCH_PARENT for both width and height.
        addView(readerView, new LinearLayout.LayoutParams(-1, -1));

    }

    /**
     * Stops the reader, removes it and drops the reference, and the null check makes any repeat
     * call do nothing.
     */
    public void closeReader(){
        if(readerView!=null){
            readerView.onStop();
            removeAllViews();
            readerView=null;
        }
    }

    public void setOnGetFilePathListener(OnFilePathListener listener){
        // Not implemented.
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once closed, the reader is not recreated, even if the view is attached again.
        closeReader();
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }

    public interface OnFilePathListener{
    }

}
