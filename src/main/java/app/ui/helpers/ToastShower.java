/*
 * Shows a captured Toast when run, so the show call can be handed to whatever thread or handler
 * executes the Runnable.
 */
package app.ui.helpers;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class ToastShower implements Runnable {

    public final Toast $this_apply;

    public ToastShower(Toast toast) {
        this.$this_apply = toast;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Toast toast = this.$this_apply;
        // Throws if the Toast is null instead of failing later at show.
        Intrinsics.checkNotNullParameter(toast, "$this_apply");
        toast.show();
    }
}
