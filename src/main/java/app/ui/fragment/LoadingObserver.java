/*
 * Observer that turns a Boolean stream into the fragment's loading indicator: true shows it, false
 * hides it.
 */
package app.ui.fragment;

import androidx.lifecycle.Observer;

import com.garsalix.frame.base.BetterBaseFragment;

public final class LoadingObserver implements Observer {
    public final BetterBaseFragment fragment;

    @Override 
    public final void onChanged(Object obj) {
        Boolean show = (Boolean) obj;
        // Unboxing a null value here throws NullPointerException.
        if (show) {
            fragment.showLoading();
        } else {
            fragment.hideLoading();
        }
    }

    public LoadingObserver(BetterBaseFragment fragment) {
        this.fragment = fragment;
    }
}
