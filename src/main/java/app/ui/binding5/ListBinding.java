/*
 * Abstract data binding base that exposes one RecyclerView plus a mutable itemsHolder slot of type
 * TransCallback; a subclass supplies the binding logic.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener2.TransCallback;

public abstract class ListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public TransCallback itemsHolder;


    public ListBinding(Object bindingComponent, View root, int intId, RecyclerView rv) {
        super(bindingComponent, root, intId);
        recyclerView = rv;
    }
}
