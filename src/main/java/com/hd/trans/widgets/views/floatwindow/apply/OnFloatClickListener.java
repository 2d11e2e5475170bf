package com.hd.trans.widgets.views.floatwindow.apply;

import android.view.View;

import com.hd.trans.widgets.views.floatwindow.component.ShowType;

/** The buttons of the subtitle float window. */
public interface OnFloatClickListener {
    void closeFloatWindow(View clickView);

    /** Back to the full screen of simultaneous interpretation. */
    void screenRecover(View clickView);

    void setting(View clickView);

    void showType(View clickView, ShowType showType);
}
