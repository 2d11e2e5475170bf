/*
 * Supplies only the data-binding plumbing for a subclass. The constructor accepts the layout's
 * views but passes only the component, root and field count on to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.ui.view.layout.LineWrapLayout;

/**
 * Extended by ListPageBinding2 (fragment_tools_search); no variables.
 */
public abstract class ListBindingBase extends ViewDataBinding {

    /**
     * None of the view parameters is stored here, and no field is declared. A subclass that needs
     * one of these views must keep its own reference.
     */
    public ListBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView textView, View view, EditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, RelativeLayout relativeLayout, RecyclerView recyclerView, RecyclerView recyclerView2, LineWrapLayout lineWrapLayout, ImageView imageView4, TextView textView2, TextView textView3) {
        super(bindingComponent, root, localFieldCount);
    }
}
