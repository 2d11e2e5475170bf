/*
 * Shows the soft keyboard for the search field of a stored SearchListBinding each time it is run.
 */
package app.ui.listener2;

import com.obrodex.audiototext.utils.CommonUtils;
import app.ui.binding5.SearchListBinding;

import com.obrodex.audiototext.ui.fragment.RCSearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScanResultRunnable3 implements Runnable {
    public final SearchListBinding owner;

    public ScanResultRunnable3(SearchListBinding owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SearchListBinding this_run = owner;
        Intrinsics.checkNotNullParameter(this_run, "$this_run");
        // The keyboard is shown for etSearch only; the binding's other views are left untouched.
        CommonUtils.showKeyboard(this_run.etSearch);
    }
}
