/*
 * Holds a layout's list and title views for data binding, passing the binding component, root view
 * and observed-field count unchanged to ViewDataBinding while storing each view in a final field.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding4 extends ViewDataBinding {
    public final RecyclerView list;

    public final TextView title;

    public ListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                        RecyclerView list, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.title = title;
    }
}
