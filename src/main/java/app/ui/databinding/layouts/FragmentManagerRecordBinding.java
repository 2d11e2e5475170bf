/*
 * Finds nine views of the record manager page by id and hands them to ClickListBinding in the
 * order that class expects. One click listener then serves the clickable ones. The public
 * constructor maps the views first, and the private one casts and forwards them. The layout
 * declares no variables, so every data-binding hook here does nothing or answers false.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.R;

import app.ui.binding5.ClickListBinding;

/**
 * Binding of layout/fragment_manager_record (RCManagerRecordFragment, /app/ManagerRecord): back, select all,
 * the selected count, the records, delete / copy / move and their shades; the click listener goes to the keys.
 */
public class FragmentManagerRecordBinding extends ClickListBinding {
    /**
     * Maps each layout id to its slot in the array mapBindings returns. Slots start at 1 because
     * slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        int[] ids = {R.id.title_text, R.id.footer_text, R.id.empty_text, R.id.item_list, R.id.second_row, R.id.btn_copy,
                R.id.btn_move, R.id.view_alpha, R.id.view_alpha2};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public FragmentManagerRecordBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // 10 is the array size: the root's slot plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentManagerRecordBinding(DataBindingComponent bindingComponent, View root, Object[] v) {
        // ClickListBinding takes the title as its footerText argument, the footer as emptyText and
        // the count as actionText.
        super(bindingComponent, root, 0, (TextView) v[1], null, (LinearLayout) v[5], null, (TextView) v[2], null,
                (RecyclerView) v[4], (TextView) v[3], null, null, (View) v[6], (View) v[7], (View) v[8], (View) v[9]);
        // Clears the tag that mapBindings read from the root. Then setRootTag stores this binding
        // on the root, so DataBindingUtil can find it from the view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClick(View.OnClickListener click) {
        // Only these five views get the listener; the list view and the two shade views are left
        // as they were.
        mClick = click;
        titleText.setOnClickListener(click);
        footerText.setOnClickListener(click);
        secondRow.setOnClickListener(click);
        btnCopy.setOnClickListener(click);
        btnMove.setOnClickListener(click);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * The layout has no variables, so any id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
