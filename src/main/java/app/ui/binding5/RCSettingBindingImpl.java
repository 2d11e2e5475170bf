/*
 * Finds the settings views through mapBindings and passes them to RCSettingBinding in slots 1 to
 * 8. setClick attaches the listener to the five agreement rows at once, not during a rebind, so
 * the dirty flag only tracks whether a rebind has been requested. The switch, permissions and
 * logout rows never get the listener here.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** fragment_rc_setting bound: the click listener set on it hears the five agreement rows. */
public class RCSettingBindingImpl extends RCSettingBinding {
    /**
     * View id to slot; the order must match the casts in the private constructor, because v[i] is
     * cast to the type expected at that position.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.btn_user_agreement, 1);
        viewIdMap.put(R.id.btn_privacy_policy, 2);
        viewIdMap.put(R.id.btn_privacy_summary, 3);
        viewIdMap.put(R.id.btn_personal_info, 4);
        viewIdMap.put(R.id.btn_third_party, 5);
        viewIdMap.put(R.id.check_box, 6);
        viewIdMap.put(R.id.btn_permission, 7);
        viewIdMap.put(R.id.login_out_view_set, 8);
    }

    /**
     * Starts at all ones and is reset to 1 by the constructor's invalidateAll; executeBindings
     * clears it.
     */
    public long dirtyFlags = -1L;

    public RCSettingBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root plus the eight mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdMap));
    }

    private RCSettingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] v) {
        super(bindingComponent, view, 0, (TextView) v[1], (TextView) v[2], (TextView) v[3], (TextView) v[4],
                (TextView) v[5], (CompoundButton) v[6], (TextView) v[7], (TextView) v[8]);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        mClick = click;
        // Listeners are set directly on each call, so a click listener works without waiting for
        // executeBindings; passing null removes them from the five rows.
        for (View row : new View[]{btnUserAgreement, btnPrivacyPolicy, btnPrivacySummary, btnPersonalInfo, btnThirdParty}) {
            row.setOnClickListener(click);
        }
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
            // One bit is enough, because no expression depends on it.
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
        // Nothing is bound, so the only effect is clearing the pending state.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
