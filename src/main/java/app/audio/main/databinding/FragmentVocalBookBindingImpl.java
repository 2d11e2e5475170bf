/*
 * Ties the word book page's layout to FragmentVocalBookBinding. The public constructor has
 * ViewDataBinding.mapBindings collect the nineteen views that have ids into an array, and the
 * private one casts them into the base class's fields. No variable is accepted and no field is
 * observed, so binding reduces to one dirty flag: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.audio.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** activity_vocal_book bound to FragmentVocalBookBinding. */
public class FragmentVocalBookBindingImpl extends FragmentVocalBookBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns, with ids numbered in
     * alphabetical order. Each number must match the index the private constructor casts:
     * R.id.tv_title maps to 19, so v[19] becomes the last TextView argument.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.et_search, 1);
        viewIdMap.put(R.id.hor_word_rv, 2);
        viewIdMap.put(R.id.iv_back, 3);
        viewIdMap.put(R.id.iv_card_mode, 4);
        viewIdMap.put(R.id.iv_clear_search, 5);
        viewIdMap.put(R.id.iv_list_mode, 6);
        viewIdMap.put(R.id.iv_stop_play, 7);
        viewIdMap.put(R.id.layout_nothing, 8);
        viewIdMap.put(R.id.rv_word, 9);
        viewIdMap.put(R.id.tv_cancel, 10);
        viewIdMap.put(R.id.tv_card_mode, 11);
        viewIdMap.put(R.id.tv_clear, 12);
        viewIdMap.put(R.id.tv_delete, 13);
        viewIdMap.put(R.id.tv_delete_selected, 14);
        viewIdMap.put(R.id.tv_edit, 15);
        viewIdMap.put(R.id.tv_play, 16);
        viewIdMap.put(R.id.tv_select_all, 17);
        viewIdMap.put(R.id.tv_stop, 18);
        viewIdMap.put(R.id.tv_title, 19);
    }

    public long dirtyFlags = -1L;

    public FragmentVocalBookBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Twenty slots, so index 19 fits; slot 0 is never read here.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, viewIdMap));
    }

    private FragmentVocalBookBindingImpl(DataBindingComponent bindingComponent, View view, Object[] v) {
        super(bindingComponent, view, 0, (EditText) v[1], (RecyclerView) v[2], (ImageView) v[3], (ImageView) v[4], (ImageView) v[5], (ImageView) v[6], (ImageView) v[7], (LinearLayout) v[8], (RecyclerView) v[9], (TextView) v[10], (TextView) v[11], (TextView) v[12], (TextView) v[13], (TextView) v[14], (TextView) v[15], (TextView) v[16], (TextView) v[17], (TextView) v[18], (TextView) v[19]);
        setRootTag(view);
        // The binding starts with a rebind pending, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared and no view is written, so views keep what the layout and
            // outside code give them.
            this.dirtyFlags = 0L;
        }
    }
}
