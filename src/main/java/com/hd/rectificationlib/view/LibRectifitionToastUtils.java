package com.hd.rectificationlib.view;

import android.content.Context;
import android.widget.Toast;

/** Short toasts of the library's screens. */
public class LibRectifitionToastUtils {
    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
