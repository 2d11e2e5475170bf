/*
 * Sizes the ticket pager to fit inside sixthPanel's measured area, minus a dp_200 margin, at the
 * A4 aspect ratio. It then derives the fragment's scale from the chosen width and passes that
 * scale to the A4 image's mask. It reads measured sizes, so it only gives useful numbers after
 * sixthPanel has been laid out.
 */
package app.ui.listener2;

import android.view.ViewGroup;

import app.ui.binding5.HomeBinding;
import com.obrodex.audiototext.model.bean.RCMask;
import com.obrodex.audiototext.model.bean.RCOcrRecordBean;
import com.obrodex.audiototext.model.bean.RCPdfSize;
import com.obrodex.audiototext.ui.fragment.RcTicket3000Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class TicketLayoutRunnable implements Runnable {
    public final RcTicket3000Fragment fragment;

    @Override
    public final void run() {
        RcTicket3000Fragment fragment = this.fragment;
        int defaultIndex = com.obrodex.audiototext.ui.fragment.RcTicket3000Fragment.defaultIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int height = ((HomeBinding) fragment.binding).sixthPanel.getMeasuredHeight() - fragment.getResources().getDimensionPixelOffset(com.obrodex.audiototext.R.dimen.dp_200);
        int width = ((HomeBinding) fragment.binding).sixthPanel.getMeasuredWidth();
        float f = width * 1.0f;
        float f2 = height;
        RCPdfSize pdfSize = RCPdfSize.A4;
        // Fit the preview into the available area keeping the A4 aspect ratio
        if (f / f2 > (pdfSize.getWidth() * 1.0f) / pdfSize.getHeight()) {
            // When the area is wider than the page, the height is kept and the width is narrowed.
            // For example, with a page reported as 1 by 2 and a 1000 by 1000 area, 1.0 > 0.5, so
            // the width becomes 500.
            width = (int) (((f2 * 1.0f) * pdfSize.getWidth()) / pdfSize.getHeight());
        } else {
            // Otherwise the width is kept and the height is derived from it.
            height = (int) ((f * pdfSize.getHeight()) / pdfSize.getWidth());
        }
        ViewGroup.LayoutParams layoutParams = ((HomeBinding) fragment.binding).pager.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        ((HomeBinding) fragment.binding).pager.setLayoutParams(layoutParams);
        // Scale is 2100 divided by the fitted width; a 700 pixel width gives 3.0.
        fragment.scale = 2100.0f / width;
        RCOcrRecordBean rCOcrRecordBean = fragment.bean;
        // A missing bean throws, while a missing mask only skips the scale update.
        if (rCOcrRecordBean != null) {
            RCMask mask = rCOcrRecordBean.getA4Image().getMask();
            if (mask != null) {
                mask.setScale(fragment.scale);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bean");
            throw null;
        }
    }

    public TicketLayoutRunnable(RcTicket3000Fragment rcTicket3000Fragment) {
        this.fragment = rcTicket3000Fragment;
    }
}
