/*
 * Caps the height of the scroll container around a record's text at twenty text lines. It reads
 * the views from the fragment's data binding. Only when the text view already has a layout and
 * holds more than twenty lines does it set the scroll view height, keep its scrollbar visible and
 * call requestLayout, which makes the new height take effect.
 */
package app.ui.listener2;

import android.widget.TextView;

import com.hd.trans.R;
import app.ui.binding5.RecordDetailBinding;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TextTranslateLineLimitRunnable implements Runnable {
    public final TextTranslateFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        TextTranslateFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null text view, or one not yet laid out, skips the resize. For example, a line height
        // of 40 px with 25 lines gives a scroll view height of 800 px, and the last five lines
        // scroll.
        TextView tvText = ((RecordDetailBinding) fragment.mDataBinding).tvText;
        // Limit the visible text to 20 lines and let the rest scroll.
        if ((tvText == null ? null : tvText.getLayout()) != null
                && ((RecordDetailBinding) fragment.mDataBinding).tvText.getLineCount() > 20) {
            ((RecordDetailBinding) fragment.mDataBinding).scrollView.getLayoutParams().height = ((RecordDetailBinding) fragment.mDataBinding).tvText
                    .getLineHeight() * 20;
            fragment.getBaseActivity().getResources().getDimension(R.dimen.dp_10dp);
            fragment.getBaseActivity().getResources().getDimension(R.dimen.dp_10dp);
            ((RecordDetailBinding) fragment.mDataBinding).scrollView.setScrollbarFadingEnabled(false);
            ((RecordDetailBinding) fragment.mDataBinding).scrollView.requestLayout();
        }
    }

    public TextTranslateLineLimitRunnable(TextTranslateFragment textTranslateFragment) {
        this.fragment = textTranslateFragment;
    }
}
