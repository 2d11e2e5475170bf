/*
 * Supplies the error view for a state container: every call builds a new SimpleErrorView from the
 * container's context and ignores both the type and the message.
 */
package app.ui.error;

import android.view.View;

import com.garsalix.frame.views.stateview.SimpleErrorView;
import com.garsalix.frame.views.stateview.StateView;

public class StateErrorViewFactory implements ErrorViewFactory {

    public final StateView stateView;

    public StateErrorViewFactory(StateView stateView) {
        this.stateView = stateView;
    }

    @Override
    public View createErrorView(int type, String message) {
        return new SimpleErrorView(stateView.getContext());
    }
}
