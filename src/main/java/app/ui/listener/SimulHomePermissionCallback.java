/*
 * Permission callback that, once the permission flow calls doNext, starts translation if the
 * activity can translate or if the use-limit check for a fixed code passes.
 */
package app.ui.listener;

import com.hd.trans.utils.PermissionCallback;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;

final public class SimulHomePermissionCallback implements PermissionCallback {
    public final SimulHomeActivity2 activity;

    public SimulHomePermissionCallback(SimulHomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void doNext() {
        // The || short-circuits, so checkUseLimit runs only when canTranslate returns false.
        if (activity.canTranslate() || activity.checkUseLimit(1033)) {
            activity.startTranslate();
        }
    }
}
