package app.ui.binding5;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Extended by EditTextBinding (fragment_search_pdf): actionText gets the click listener set by setClick; etSearch is the search box.
 */
public abstract class EditBindingBase extends ViewDataBinding {
    public final TextView actionText;
    public final EditText etSearch;
    /** The file list and the no-file view shown in its place (the PDF search pages). */
    public final RecyclerView recyclerView;
    public final LinearLayout llNoFile;
    public View.OnClickListener clickListener;

    public abstract void setClick(View.OnClickListener click);

    public EditBindingBase(Object bindingComponent, View root, int localFieldCount, TextView actionText, EditText etSearch, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.llNoFile = linearLayout2;
    }
}
