package app.ui.listener2;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {

    public final VjjViH.cJBB.BaqcOf.BaqcOf.BaqcOf.zKp callback;

    public ClickActionListener(VjjViH.cJBB.BaqcOf.BaqcOf.BaqcOf.zKp callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // With a null callback, a click does nothing.
        if (callback != null) {
            callback.BaqcOf();
        }
    }
}
