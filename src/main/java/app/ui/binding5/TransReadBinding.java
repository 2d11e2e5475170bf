/*
 * Maps fourteen views of an inflated layout into ReadBindingBase and shows a TransReadBean in
 * them. setBean stores the bean, sets bit 1 of dirtyFlags and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock. If either
 * bit was set, it reads the bean's first two components and writes them into titleText and
 * subtitleText.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.model.bean.TransReadBean;

public class TransReadBinding extends ReadBindingBase {

    /**
     * Slots 3 to 13 are found by view id. Slots 1 and 2, the two text views the bean fills, and
     * the root at slot 0 are found by binding tags.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags;

    public final LinearLayout rootLayout;

    static {
        viewIdIndex.put(2131298158, 3);
        viewIdIndex.put(2131298189, 4);
        viewIdIndex.put(2131299065, 5);
        viewIdIndex.put(2131298135, 6);
        viewIdIndex.put(2131297489, 7);
        viewIdIndex.put(2131298744, 8);
        viewIdIndex.put(2131298183, 9);
        viewIdIndex.put(2131297488, 10);
        viewIdIndex.put(2131298894, 11);
        viewIdIndex.put(2131298096, 12);
        viewIdIndex.put(2131297294, 13);
    }

    public TransReadBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 0 is the root, 1 and 2 are the tagged texts, and 3 to 13 come from
        // viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdIndex));
    }

    private TransReadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument is cast to plain View, so that slot may hold any view type. Every
        // other slot must match its cast, or a ClassCastException is thrown.
        super(bindingComponent, root, 0, (ImageView) bindings[13], (VoicePlayView) bindings[10], (VoicePlayView) bindings[7], (RelativeLayout) bindings[12], (RelativeLayout) bindings[6], (RelativeLayout) bindings[3], (RelativeLayout) bindings[9], (RelativeLayout) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[11], (View) bindings[5]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags through which mapBindings found these two text views.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bean bit with 2. Both values pass the & 3 test below, so the
            // texts are still refreshed.
            this.dirtyFlags = 2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted. A value for it that is not a TransReadBean throws
        // ClassCastException.
        if (3 == variableId) {
            setBean((TransReadBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable TransReadBean Bean) {
        // A null bean is allowed, and it makes executeBindings set both texts to null.
        this.bean = Bean;
        synchronized (this) {
            this.dirtyFlags |= 1l;
        }
        // Uses the same id that setVariable routes here, so property observers learn of the new
        // bean before the views are rebound.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0l;
        }
        TransReadBean Bean = this.bean;
        String beanComponent1 = null;
        String BeancomponentsNonNull1component2 = null;
        // Example: after construction the flags are 2, and 2 & 3 = 2. With no bean set, both
        // strings stay null and both texts are set to null.
        if ((dirtyFlags & 3) != 0) {
            // A null bean leaves both strings null instead of throwing.
            if (Bean != null) {
                beanComponent1 = Bean.component1();
                BeancomponentsNonNull1component2 = Bean.component2();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text has not changed, so
            // rebinding an equal bean leaves the views untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, beanComponent1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, BeancomponentsNonNull1component2);
        }
    }
}
