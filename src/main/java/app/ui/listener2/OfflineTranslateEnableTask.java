/*
 * A posted task that reloads the fragment's offline packages and then re-enables the given text
 * view.
 */
package app.ui.listener2;

import android.widget.TextView;

import com.obrodex.audiototext.ui.fragment.OfflineTranslateFragment;

/**
 * OfflineTranslateFragment 重新启用按钮任务
 */
public final class OfflineTranslateEnableTask implements Runnable {

    private final OfflineTranslateFragment fragment;
    private final TextView view;

    public OfflineTranslateEnableTask(OfflineTranslateFragment fragment, TextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void run() {
        OfflineTranslateFragment fragment = this.fragment;
        TextView view = this.view;
        // The reload is called before the view is enabled, so the view stays disabled until
        // loadOfflinePkgs has returned.
        fragment.loadOfflinePkgs();

        view.setEnabled(true);
    }
}
