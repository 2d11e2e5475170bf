package app.analytics;

import android.app.Dialog;
import android.content.Context;

/**
 * The plain confirm dialog that the login view model fills with its own content view; the click
 * listeners beside it dismiss it.
 */
public class ConfirmDialog2 extends Dialog {
    public ConfirmDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }
}
