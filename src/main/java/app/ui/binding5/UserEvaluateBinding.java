/*
 * Binds a UserEvaluate to a review row. setEvaluate stores the object, sets dirty bit 0 and
 * schedules a rebind, and executeBindings later copies its icon, name and description into three
 * views. invalidateAll sets bit 1 instead, and either bit triggers the same copy. Nothing is
 * written when the evaluate is null, so the views keep their old content.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obrodex.audiototext.model.bean.UserEvaluate;

/**
 * Binds a UserEvaluate to vm_user_evaluate: its icon resource, name and review text.
 */
public class UserEvaluateBinding extends EvaluateBinding {
    public final LinearLayout mboundView0;
    public final ImageView ivIcon;
    public final TextView tvName;
    public final TextView tvDesc;

    // Bit 0: evaluate changed; bit 1: full rebind requested.
    public long mDirtyFlags = -1L;

    public UserEvaluateBinding(DataBindingComponent bindingComponent, View root) {
        // With a null ID table no view is found by ID, so the four slots are filled only from the
        // layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private UserEvaluateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.ivIcon = (ImageView) bindings[1];
        this.tvName = (TextView) bindings[2];
        this.tvDesc = (TextView) bindings[3];
        this.mboundView0.setTag(null);
        this.ivIcon.setTag(null);
        this.tvName.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setEvaluate during the copy sets
            // its bit again and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UserEvaluate evaluate = this.mEvaluate;
        // Mask 0x3 covers both bits. For example, after invalidateAll the flags are 2, and 2 & 3 =
        // 2, so the views are filled.
        if ((dirtyFlags & 0x3L) != 0L && evaluate != null) {
            this.ivIcon.setImageResource(evaluate.getIcon());
            this.tvName.setText(evaluate.getName());
            this.tvDesc.setText(evaluate.getDesc());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted, so a null or UserEvaluate value always goes to setEvaluate;
        // other types return false.
        if (variable == null || variable instanceof UserEvaluate) {
            setEvaluate((UserEvaluate) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEvaluate(UserEvaluate evaluate) {
        this.mEvaluate = evaluate;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
}
