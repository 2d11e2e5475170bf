/*
 * Click handler that asks the held guide Controller to remove itself when the view is tapped; a
 * null controller makes the click do nothing.
 */
package app.ui.listener2;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {

    public final com.app.hubert.guide.core.Controller callback;

    public ClickActionListener(com.app.hubert.guide.core.Controller callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.remove();
        }
    }
}
