/*
 * Applies an adapter's text scale to the original and translated TextViews of one
 * TransItemBinding, sizing both from the sp_14sp dimension.
 */
package app.ui.listener2;

import android.widget.TextView;

import app.ui.binding5.TransItemBinding;
import com.hd.trans.R;

public final class TextSizeUpdateRunnable implements Runnable {
    public final TransTxtAdapter adapter;
    public final TransItemBinding dataBinding;

    public TextSizeUpdateRunnable(TransTxtAdapter transTxtAdapter, TransItemBinding textSizeBinding) {
        this.adapter = transTxtAdapter;
        this.dataBinding = textSizeBinding;
    }

    @Override
    public final void run() {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.adapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.dataBinding, "$dataBinding");
        float f = this.adapter.getAppContext().getResources().getDisplayMetrics().scaledDensity;
        for (TextView next : kotlin.collections.CollectionsKt.listOf(new TextView[]{this.dataBinding.originText, this.dataBinding.transText})) {
            // A null view is skipped, because instanceof is false for null.
            if (next instanceof TextView) {
                // Pixels are converted to sp, scaled by textScale, then converted back to pixels
                // (unit 0 means pixels). For example, 28 px at scaledDensity 2 with textScale 2
                // gives 14 sp, then 28 sp, then 56 px.
                next.setTextSize(0, this.adapter.textScale / 1 * (this.adapter.getAppContext().getResources().getDimension(R.dimen.sp_14sp) / f) * f);
            }
        }
    }
}
