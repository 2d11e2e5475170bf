/*
 * Abstract ViewDataBinding base exposing three final views, an ImageView, a View and a
 * RecyclerView, each assigned from its constructor argument. It declares no variables or abstract
 * setters, so subclasses add only their binding logic.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListBinding5 extends ViewDataBinding {

    // fields
    public final android.widget.ImageView imageView;
    public final android.view.View line1;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ListBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.view.View line1
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
            this.line1 = line1;
            this.recyclerView = recyclerView;
    }
}
