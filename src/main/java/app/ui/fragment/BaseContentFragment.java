/*
 * Base for pages whose content is built in code rather than inflated from a layout, with
 * buildContent supplying the view that the state container hosts.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseContentFragment extends BaseStateFragment {

    @Override
    public final int getLayoutId() {
        // Zero, because createView below never inflates a layout, so no layout id is read.
        return 0;
    }

    @Override
    public void onContentCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public final View createView(ViewGroup parent) {
        return buildContent(parent);
    }

    public abstract View buildContent(ViewGroup parent);
}
