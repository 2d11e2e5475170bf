/*
 * Listens for scroll changes and, on each one, checks whether the scroll container is at its top.
 * It then shows either the top or the bottom marquee and sets the time layout's background to
 * match. The scroll offsets passed in are ignored, so only the container's current state decides.
 */
package app.cashier.ui.base;

import com.obrodex.audiototext.utils.CommonUtils;
import app.ui.binding5.MainLayoutBinding2;

import android.view.View;

import com.gongwen.marqueen.MarqueeView;
import com.hd.rectificationlib.R;
import com.obrodex.audiototext.ui.fragment.cashier.Cashier2Fragment;

public final class BottomMarqueeScrollListener implements View.OnScrollChangeListener {
    public final MainLayoutBinding2 binding;
    public final Cashier2Fragment fragment;

    public BottomMarqueeScrollListener(MainLayoutBinding2 mainLayoutBinding, Cashier2Fragment cashier2Fragment) {
        this.binding = mainLayoutBinding;
        this.fragment = cashier2Fragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        MainLayoutBinding2 mainLayoutBinding = this.binding;
        Cashier2Fragment cashier2Fragment = this.fragment;
        // Swap the two marquees depending on whether the content is scrolled to the top
        if (!mainLayoutBinding.scrollContainer.canScrollVertically(-1)) {
            MarqueeView marqueeView = mainLayoutBinding.marqueeTop;
            CommonUtils.setVisibleOrGone(marqueeView, true);
            marqueeView = mainLayoutBinding.marqueeBottom;
            CommonUtils.setVisibleOrGone(marqueeView, false);
            mainLayoutBinding.timeLayout.setBackground(cashier2Fragment.requireBaseActivity().getDrawable(R.color.transparent));
            return;
        }
        // Scrolled below the top: the marquee visibilities are reversed and the time layout gets a
        // different colour resource as its background.
        MarqueeView marqueeView = mainLayoutBinding.marqueeTop;
        CommonUtils.setVisibleOrGone(marqueeView, false);
        marqueeView = mainLayoutBinding.marqueeBottom;
        CommonUtils.setVisibleOrGone(marqueeView, true);
        mainLayoutBinding.timeLayout.setBackground(cashier2Fragment.requireBaseActivity().getDrawable(2131100131));
    }
}
