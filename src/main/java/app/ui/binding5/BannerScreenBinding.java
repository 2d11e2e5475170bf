/*
 * Binds a banner screen layout whose views carry no data expressions. The public constructor
 * resolves eleven view slots from the root, hands ten of them to the SearchBannerBinding parent
 * and keeps slot 0 as the root layout. dirtyFlags is the only state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports true from an
 * invalidateAll until the next binding pass.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garsalix.frame.views.ClearEditTextView;
import com.hd.trans.R;
import com.wenld.wenldbanner.WenldBanner;

public class BannerScreenBinding extends SearchBannerBinding  {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        // Slots 1 to 10 are filled by looking up these ids under the root; slot 0 has no entry
        // because it is the root layout itself.
        viewIdToIndex.put(2131298366, 1);
        viewIdToIndex.put(2131298367, 2);
        viewIdToIndex.put(2131296403, 3);
        viewIdToIndex.put(2131298855, 4);
        viewIdToIndex.put(2131296833, 5);
        viewIdToIndex.put(2131296551, 6);
        viewIdToIndex.put(2131298898, 7);
        viewIdToIndex.put(2131297478, 8);
        viewIdToIndex.put(R.id.btn_back, 9);
        viewIdToIndex.put(R.id.btn_start, 10);
    }

    public final LinearLayout rootLayout;

    public BannerScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an 11-element array indexed by the slot numbers above, which the
        // private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdToIndex));
    }

    private BannerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (WenldBanner) bindings[3], (RelativeLayout) bindings[9], (LinearLayout) bindings[6], (TextView) bindings[10], (ClearEditTextView) bindings[5], (ImageView) bindings[8], (Space) bindings[1], (Space) bindings[2], (TextView) bindings[4], (TextView) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is cleared, then setRootTag points the root view at this binding.
        this.rootLayout.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1;
    @Override
    public void executeBindings() {
        // No view depends on a variable, so a pass only clears the flag under the same lock that
        // hasPendingBindings reads it with.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and nothing is stored.
        return true;
    }
}
