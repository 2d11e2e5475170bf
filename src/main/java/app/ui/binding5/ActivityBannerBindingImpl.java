/*
 * Binds the ID photo spec page: a banner, six cards and several labels found through viewIdsMap,
 * plus an included title layout whose binding receives the title and click listener. The setters
 * mark dirty bits and request a rebind; executeBindings then pushes only the changed values into
 * the label and the include, and runs the include's own pending bindings. Work pending on the
 * include counts as pending here, and the lifecycle owner is passed on to it.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obrodex.audiototext.R;
import com.wenld.wenldbanner.WenldBanner;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/** activity_banner bound (the ID photo spec page): the title include shows the title, the click listener hears its back icon and the make button. */
public class ActivityBannerBindingImpl extends ActivityBannerBinding {
    /**
     * Eighteen binding slots; slot 0 is the root, which includes layout_title into slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        includedLayouts.setIncludes(0, new String[]{"layout_title"}, new int[]{1}, new int[]{R.layout.layout_title});
        int[] ids = {R.id.banner, R.id.card_one, R.id.card_two, R.id.card_three, R.id.card_four, R.id.card_five,
                R.id.card_six, R.id.label_one, R.id.fixed_lay, R.id.extra_label, R.id.label_two, R.id.label_three,
                R.id.label_four, R.id.label_five};
        // Maps the fourteen ids to slots 2 through 15 in array order, so banner is slot 2 and
        // label_five is slot 15.
        for (int i = 0; i < ids.length; i++) viewIdsMap.put(ids[i], i + 2);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;

    public ActivityBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewIdsMap));
    }

    private ActivityBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        // Slot 1 is the included title layout's binding; the other views take their slots from
        // viewIdsMap, for example label_one from slot 9.
        super(bindingComponent, root, 1, (WenldBanner) v[2], (RoundRectView) v[3], (RoundRectView) v[4],
                (RoundRectView) v[5], (RoundRectView) v[6], (RoundRectView) v[7], (RoundRectView) v[8],
                (AppCompatTextView) v[9], (RoundRectView) v[10], (ButtonTextBinding) v[1], (AppCompatTextView) v[11],
                (AppCompatTextView) v[12], (AppCompatTextView) v[13], (AppCompatTextView) v[14], (AppCompatTextView) v[15]);
        // Registers the include as a child binding, so it is bound together with this one.
        setContainedBinding(emptyView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // Bit 0x4 marks the title as changed.
            dirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x2 marks the click listener as changed.
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as unhandled, so the title and listener can be set only
        // through the typed setters.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 requests a full rebind, which both checks in executeBindings accept.
            dirtyFlags = 0x8L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Checked only when this binding has no dirty bits of its own.
        return emptyView.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Read and cleared under the lock, so a setter that runs during binding leaves its bit
            // set for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // 0xa is the full-rebind bit or the listener bit; after setTitle alone the flags are 0x4,
        // so this step is skipped.
        if ((flags & 0xaL) != 0) {
            labelOne.setOnClickListener(clickListener);
            emptyView.setClickListener(clickListener);
        }
        if ((flags & 0xcL) != 0) emptyView.setText(title);
        // Runs after the include's variables are set, so it binds the new title and listener.
        executeBindingsOn(emptyView);
    }
}
