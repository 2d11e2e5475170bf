/*
 * Watches an Integer LiveData and finishes the login activity when the value is 2. Null and any
 * other value are ignored.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.obrodex.audiototext.ui.fragment.RCLoginActivity;

public final class LoginFinishObserver implements Observer {
    public final RCLoginActivity activity;

    public LoginFinishObserver(RCLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        RCLoginActivity activity = this.activity;
        Integer state = (Integer) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The null check comes before the comparison so that a null value is not unboxed.
        if (state != null && state == 2) {
            activity.finish();
        }
    }
}
