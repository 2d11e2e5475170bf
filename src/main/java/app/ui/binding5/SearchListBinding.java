/*
 * Declares view references for a search screen with a title, a search field, two RecyclerViews and
 * translation views. It also has mutable fields for a second search page. Concrete bindings supply
 * the views and implement setClick.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {
    public View.OnClickListener clickListener;
    public final ImageView imageCompareIv;
    public final RecyclerView recyclerViewLanguages;
    public final RecyclerView searchHeaderView;
    public final EditText searchText;
    public final LinearLayout transLayout;
    public final TextView transText;
    public final TextView txtTitle;
    /** The records search page's views (layout activity_search_record); its binding sets them. */
    public View.OnClickListener click;
    public TextView titleText, searchClear, tvLabel;
    public EditText etSearch;
    public RecyclerView listView, secondListView;
    public View emptyLayout;

    /**
     * Assignment follows argument position: editText becomes searchText, the first RecyclerView
     * recyclerViewLanguages, the second searchHeaderView, and imageView2 becomes imageCompareIv.
     */
    public SearchListBinding(Object obj, View view, int i, TextView textView, EditText editText, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, RecyclerView recyclerView2, ImageView imageView2, TextView textView2) {
        super(obj, view, i);
        this.txtTitle = textView;
        this.searchText = editText;
        this.transLayout = linearLayout2;
        this.recyclerViewLanguages = recyclerView;
        this.searchHeaderView = recyclerView2;
        this.imageCompareIv = imageView2;
        this.transText = textView2;
    }

    public abstract void setClick(View.OnClickListener onClickListener);
}
