/*
 * Hosts a page's content inside a StateView that is inflated from a view stub, and shows error
 * views in that container. initView inflates the container, asks createView for the content,
 * attaches it full size and only then calls onContentCreated. Subclasses give either a layout id
 * or their own createView. showError builds the error view once through the container's factory
 * and keeps it until something else clears it.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.garsalix.frame.R;
import com.garsalix.frame.base.BetterBaseFragment;
import com.garsalix.frame.views.stateview.StateView;

public abstract class BaseStateFragment extends BetterBaseFragment {

    public StateView stateView;

    public abstract int getLayoutId();

    public abstract void onContentCreated(View view, Bundle savedInstanceState);

    @Override
    public void initView(ViewStub viewStub, Bundle savedInstanceState) {
        viewStub.setLayoutResource(R.layout.better_layout_fragment_base);
        stateView = (StateView) viewStub.inflate();
        stateView.setSetErrorView(null);
        // The container is passed as parent only for layout parameters; the view is not attached
        // by createView.
        View view = createView(stateView);
        // A null view or one that already has a parent is neither added nor passed to
        // onContentCreated.
        if (view == null) return;
        ViewGroup viewParent = (ViewGroup) view.getParent();
        if (viewParent != null) return;
        stateView.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        onContentCreated(view, savedInstanceState);
    }

    public View createView(ViewGroup parent) {
        return LayoutInflater.from(mActivity).inflate(getLayoutId(), parent, false);
    }

    /**
     * 显示错误视图。
     */
    public void showError(int type, String message) {
        StateView stateView = this.stateView;
        // The factory runs only when no error view is held, so later calls reuse the first view
        // and ignore the new type and message.
        if (stateView.errorView == null) {
            stateView.addView(stateView.errorView = stateView.errorViewFactory.createErrorView(type, message));
        }
        stateView.toggleView(null, false);
        stateView.toggleView(null, false);
        stateView.toggleView(stateView.errorView, true);
    }
}
