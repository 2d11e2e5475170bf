package com.hd.rectificationlib.view;

import android.app.Dialog;
import android.content.Context;

/** The profile editor's dialogs: a plain Dialog in the theme given, closed by a touch outside. */
public class MyDialog extends Dialog {
    public MyDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(true);
    }

    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
        setCanceledOnTouchOutside(true);
    }
}
