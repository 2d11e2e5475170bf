/*
 * Abstract data-binding base that exposes the views of a page with a HomeBanner, two TextViews and
 * three RecyclerViews as public final fields. The constructor forwards component, root and field
 * count to ViewDataBinding, then stores each view argument in the field of the same name.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.ui.view.banner.HomeBanner;

public abstract class HomePageBinding extends ViewDataBinding {
    public final HomeBanner banner;
    public final TextView moreView;
    public final RecyclerView bottomList;
    public final TextView titleView;
    public final RecyclerView topList;
    public final RecyclerView rvFun;

    /**
     * Parameter order (titleView, banner, topList, bottomList, moreView, rvFun) differs from field
     * order, so a subclass must pass views in this order.
     */
    public HomePageBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, HomeBanner banner, RecyclerView topList, RecyclerView bottomList, TextView moreView, RecyclerView rvFun) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.banner = banner;
        this.topList = topList;
        this.bottomList = bottomList;
        this.moreView = moreView;
        this.rvFun = rvFun;
    }
}
