/*
 * Maps the file list page's eleven views to numbered slots in one pass, groups the first three
 * into a title bar object, and exposes a click listener for the menu row. Each field's slot
 * follows the order of the id array, so the array, the Title constructor and the private
 * constructor must change together.
 */
package app.main.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.R;

/**
 * fragment_home_file bound (HomeFilesFragment, /app/files): the title bar (layoutTitle), the type tags
 * (rvOcrTypes), the menu row (llMenu: type filter, sort, multi-select, new folder), the document count
 * and the record list; the click listener goes to the four menu keys.
 */
public class HomeFilesBinding extends ViewDataBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Array order sets each id's slot: position i maps to slot i + 1, so iv_left is slot 1 and
        // recycler_view is slot 11. No id is given slot 0.
        int[] ids = {R.id.iv_left, R.id.tv_title, R.id.iv_right, R.id.rv_ocr_types, R.id.ll_menu, R.id.btn_type_filter,
                R.id.btn_sort, R.id.btn_multi_select, R.id.btn_new_folder, R.id.tv_office_count, R.id.recycler_view};
        for (int i = 0; i < ids.length; i++) viewIdMap.put(ids[i], i + 1);
    }

    /** The title bar: back, title, search. */
    public static final class Title {
        public final ImageView ivLeft;
        public final TextView tvTitle;
        public final ImageView ivRight;

        /**
         * Reads slots 1 to 3 from the same array the outer constructor uses, so it relies on the
         * first three ids in viewIdMap staying in this order.
         */
        Title(Object[] v) {
            ivLeft = (ImageView) v[1];
            tvTitle = (TextView) v[2];
            ivRight = (ImageView) v[3];
        }
    }

    public final Title layoutTitle;
    public final RecyclerView rvOcrTypes;
    public final View llMenu;
    public final View btnTypeFilter;
    public final View btnSort;
    public final View btnMultiSelect;
    public final View btnNewFolder;
    public final TextView tvOfficeCount;
    public final RecyclerView recyclerView;
    private View.OnClickListener click;

    public HomeFilesBinding(DataBindingComponent bindingComponent, View view) {
        // Twelve slots: eleven mapped ids plus slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIdMap));
    }

    private HomeFilesBinding(DataBindingComponent bindingComponent, View view, Object[] v) {
        super(bindingComponent, view, 0);
        layoutTitle = new Title(v);
        rvOcrTypes = (RecyclerView) v[4];
        llMenu = (View) v[5];
        btnTypeFilter = (View) v[6];
        btnSort = (View) v[7];
        btnMultiSelect = (View) v[8];
        btnNewFolder = (View) v[9];
        tvOfficeCount = (TextView) v[10];
        recyclerView = (RecyclerView) v[11];
        // Clears the root's own tag before setRootTag stores this binding in it.
        view.setTag(null);
        setRootTag(view);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    public void setClick(View.OnClickListener click) {
        this.click = click;
        // Only the four menu buttons get the listener. This binding does not wire the title bar's
        // views. The listener must tell the buttons apart by id, and null removes all four
        // handlers.
        btnTypeFilter.setOnClickListener(click);
        btnSort.setOnClickListener(click);
        btnMultiSelect.setOnClickListener(click);
        btnNewFolder.setOnClickListener(click);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
