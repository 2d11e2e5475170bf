/*
 * Hands the offline translation page's views, found by id at construction, to LoadingBinding3: the
 * root, the back button, the VIP animation, the list and the VIP bar. The page binds no
 * expressions, so each framework hook here is empty or answers false.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obrodex.audiototext.R;

/** Binding of layout/fragment_offline_translate; nothing is bound by expression. */
public class FragmentOfflineTranslateBinding extends app.ui.binding5.LoadingBinding3 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids take slots 1 to 4. Slot 0 carries the root, which the constructor passes on as
        // the first view.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.lav_vip_icon, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.rl_vip, 4);
    }

    public FragmentOfflineTranslateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots in all: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentOfflineTranslateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast of slot 0 means the layout's root must be a RelativeLayout, or construction
        // throws ClassCastException. The other casts place the same rule on each id's view.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (ImageView) bindings[1], (LottieAnimationView) bindings[2],
                (RecyclerView) bindings[3], (RelativeLayout) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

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
