/*
 * Finds the eight about-page views by id at construction and attaches one shared click listener to
 * the seven tappable rows. There are no bound variables or expressions, so the dirty-flag methods
 * only record whether a rebind was requested.
 */
package app.feature.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** rc_about_us bound: the click listener set on it hears every row. */
public class AboutUsBindingImpl extends AboutUsBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the ids take slots 1 to 8.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.version_text, 1);
        viewIdMap.put(R.id.user_agreement, 2);
        viewIdMap.put(R.id.privacy_policy, 3);
        viewIdMap.put(R.id.privacy_summary, 4);
        viewIdMap.put(R.id.personal_info_list, 5);
        viewIdMap.put(R.id.third_party_list, 6);
        viewIdMap.put(R.id.try_out, 7);
        viewIdMap.put(R.id.icp, 8);
    }

    /**
     * Starts at -1 and is then set to 1 by the constructor's invalidateAll; any nonzero value
     * counts as pending.
     */
    public long dirtyFlags = -1L;

    public AboutUsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 9 slots: the root plus the eight mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdMap));
    }

    private AboutUsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] v) {
        super(bindingComponent, view, 0, (TextView) v[1], (TextView) v[2], (TextView) v[3], (TextView) v[4],
                (TextView) v[5], (TextView) v[6], (TextView) v[7], (TextView) v[8]);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        mClick = click;
        // versionText is left out of this array, so it never gets the listener. Passing null
        // clears the listeners on all seven rows.
        for (View row : new View[]{userAgreement, privacyPolicy, privacySummary, personalInfoList, thirdPartyList, tryOut, icp}) {
            row.setOnClickListener(click);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled, so the listener cannot be set through setVariable; callers
        // have to use setClick.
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
        // Only clears the flag, because setClick has already applied the listener directly.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
