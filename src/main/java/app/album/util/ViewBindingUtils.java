package app.album.util;

import android.view.View;

import app.base.ui.ext.view.ViewExtKt;

/** View helpers called from Java binding code: shown/gone, keyboard. */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    /** Shown or gone, like core-ktx's {@code isVisible = visible}. */
    public static void setVisible(View view, boolean visible) {
        ViewExtKt.setVisibleOrGone(view, visible);
    }

    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public static void showKeyboard(View view) {
        ViewExtKt.showKeyboard(view);
    }

    public static void hideKeyboard(View view) {
        ViewExtKt.hideKeyboard(view);
    }

    /** The same under the name the common helpers use. */
    public static final class CommonUtils {
        private CommonUtils() {
        }

        public static void setVisibleOrGone(View view, boolean visible) {
            ViewExtKt.setVisibleOrGone(view, visible);
        }
    }
}
