/*
 * Item click handler for a TextTranslateFragment list: it null-checks its arguments and the host
 * activity, builds a block from the adapter, the clicked position and the fragment, and runs it at
 * once on the calling thread.
 */
package app.ui.listener2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garsalix.frame.base.BetterBaseActivity;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment$initView$1$9$1;

import kotlin.jvm.internal.Intrinsics;

public final class TranslateItemClickListener implements OnItemClickListener {
    public final TextTranslateFragment fragment;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter,
                                  View view, int position) {
        TextTranslateFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "$noName_1");
        BetterBaseActivity activity = fragment.getBaseActivity();
        // The block captures the adapter and position, so the action for the clicked item is
        // decided inside TextTranslateFragment$initView$1$9$1.invoke.
        TextTranslateFragment$initView$1$9$1 block = new TextTranslateFragment$initView$1$9$1(baseQuickAdapter, position, fragment);
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(block, "block");
        block.invoke();
    }

    public TranslateItemClickListener(TextTranslateFragment fragment) {
        this.fragment = fragment;
    }
}
