/*
 * Runnable that shows the already-import message through the HomeFragment's QuickToast. It
 * resolves the text from the Context captured at construction. Both references are fixed when the
 * object is built, so the fragment's quickToast must be assigned before run is called.
 */
package app.ui.listener;

import android.content.Context;

import com.obrodex.audiototext.ui.activity.HomeFragment;
import com.obrodex.audiototext.utils.QuickToast;

public final class AlreadyImportToastRunnable implements Runnable {
    public final HomeFragment fragment;
    public final Context context;

    public AlreadyImportToastRunnable(HomeFragment homeFragment, Context context1) {
        this.fragment = homeFragment;
        this.context = context1;
    }

    @Override
    public final void run() {
        HomeFragment homeFragment = this.fragment;
        Context context = this.context;
        
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        
        QuickToast quickToast = homeFragment.quickToast;
        // A null quickToast means the fragment's property was never initialised. In that case the
        // else branch throws rather than quietly showing nothing.
        if (quickToast != null) {
            // R.string.already_import
            String string = context.getString(2131820795);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.already_import)");
            quickToast.showText(string);
        } else {
             kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("quickToast");
             throw null;
        }
    }
}
