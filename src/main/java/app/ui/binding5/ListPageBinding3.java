/*
 * Abstract data-binding base for a list page: it stores a header TitleBarView, a title and icon, a
 * RecyclerView and an empty-state text as final fields. It also declares title and clickListener
 * variables, whose setters are abstract and so bound by a concrete subclass.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class ListPageBinding3 extends ViewDataBinding {
    /**
     * Public holders for the two layout variables; the abstract setters below are the entry points
     * that subclasses implement.
     */
    public String title;
    public View.OnClickListener clickListener;
    public final AppCompatTextView emptyView;
    public final AppCompatImageView iconView;
    public final RecyclerView listView;
    public final TitleBarView headerView;
    public final AppCompatTextView titleView;

    public ListPageBinding3(Object bindingComponent, View root, int localFieldCount,
                            AppCompatTextView titleView, AppCompatImageView iconView,
                            TitleBarView headerView, RoundRectView maskView,
                            RoundRectView rectView, RecyclerView listView,
                            AppCompatTextView emptyView, AppCompatTextView tipView) {
        // Views are stored by name after super returns, so these fields are still null while the
        // ViewDataBinding constructor runs.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.headerView = headerView;
        this.listView = listView;
        this.emptyView = emptyView;
    }

    public abstract void setTitle(String param1);

    public abstract void setClickListener(View.OnClickListener param1);

}
