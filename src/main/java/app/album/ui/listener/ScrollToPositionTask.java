/*
 * Smoothly scrolls a LinearLayoutManager so that a given adapter position becomes visible. A
 * target above the completely visible range uses a top-aligning scroller, one below it uses a
 * bottom-aligning scroller, and a target already completely visible causes no scroll.
 */
package app.album.ui.listener;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.album.util.scroll.BottomSmoothScroller;
import scroller.TopSmoothScroller;

public final class ScrollToPositionTask implements Runnable {
    public final LinearLayoutManager manager;
    public final int position;
    public final AlbumFragment fragment;

    public ScrollToPositionTask(LinearLayoutManager manager, int position, AlbumFragment fragment) {
        this.manager = manager;
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        LinearLayoutManager layoutManager_ = this.manager;
        int position = this.position;
        Fragment fragment = this.fragment;
        int REQUEST_CODE_WITHDRAW = AlbumFragment.pendingVipRecheck;
        // Only completely visible items count, so a target that is only partly visible still
        // triggers a scroll.
        int first = layoutManager_.findFirstCompletelyVisibleItemPosition();
        int last = layoutManager_.findLastCompletelyVisibleItemPosition();
        // For example, with items 4 to 9 completely visible, position 2 scrolls with
        // TopSmoothScroller, 12 with BottomSmoothScroller, and 6 does nothing. A negative position
        // never scrolls, since last is at least -1.
        boolean scrollToTop = (position >= 0) && (position < first);
        if (scrollToTop) {
            RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(fragment.getActivity());
            smoothScroller.setTargetPosition(position);
            layoutManager_.startSmoothScroll(smoothScroller);
        } else {
            if (position > last) {
                RecyclerView.SmoothScroller smoothScroller2 = new BottomSmoothScroller(fragment.getActivity());
                smoothScroller2.setTargetPosition(position);
                layoutManager_.startSmoothScroll(smoothScroller2);
            }
        }
    }
}
