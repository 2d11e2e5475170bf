/*
 * Runs a deferred title change: it holds the AgreeWebFragment and title given at construction and,
 * when run, checks that both are non-null and passes the title to the fragment's setTitle.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.AgreeWebFragment;
import com.obrodex.audiototext.ui.fragment.RCSuggestionFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AgreeWebTitleRunnable implements Runnable {
    public final AgreeWebFragment fragment;
    public final String title;

    @Override // java.lang.Runnable
    public final void run() {
        RCSuggestionFragment fragment = this.fragment;
        String title = this.title;
        // A null fragment or title throws here, so setTitle is never reached with either one
        // missing.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(title, "$title");
        fragment.setTitle(title);
    }

    public AgreeWebTitleRunnable(AgreeWebFragment agreeWebFragment, String str) {
        this.fragment = agreeWebFragment;
        this.title = str;
    }
}
