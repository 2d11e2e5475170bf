/*
 * Concrete data binding for a title bar rooted at a LinearLayout, built on TitleBindingBase.
 * mapBindings fills a three-slot array: slot 0 is the root, slot 1 is the tv_title view, and slot
 * 2 is the other mapped view. With no variables to bind, mDirtyFlags only tracks whether a pass is
 * pending: invalidateAll sets it to 1 and executeBindings resets it to 0.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;

public class TitleBinding extends TitleBindingBase {
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_title, 1);
        VIEW_IDS.put(2131298578, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    public TitleBinding(DataBindingComponent bindingComponent, View root) {
        // A slot count of 3 covers the root at index 0 plus indices 1 and 2 from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters here: the base receives bindings[2] first and bindings[1], the tv_title
        // view, second. Swapping them would hand the title to the other parameter.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        // Replaced by 1 when invalidateAll runs at the end of this constructor.
        mDirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Any variable id is reported as handled, though no value is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int bindingId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
