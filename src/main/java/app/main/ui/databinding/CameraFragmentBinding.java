/*
 * Binds the retake camera layout. Only fragmentHolder is looked up by id; the root and both keys
 * come from the layout's binding tags, which the constructor clears. The one variable, the click
 * listener, reaches both keys through the rebind cycle. setClick and invalidateAll set dirty bits
 * and request a rebind; executeBindings takes and clears the bits under the lock, then sets the
 * listeners if either bit was set.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/**
 * The retake page's binding (fragment_remake_camera): the camera's place, the shutter and the album
 * key; both keys call the bound click listener.
 */
public class CameraFragmentBinding extends ViewDataBinding {
    /**
     * Slots 0 to 2 are not listed here, so mapBindings fills them from the binding tags in the
     * layout instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fragmentHolder, 3);
    }

    @NonNull
    public final View takePhotoBtn;
    @NonNull
    public final View albumBtn;
    @NonNull
    public final FrameLayout fragmentHolder;
    @Nullable
    public View.OnClickListener click;
    /**
     * Bit value 1 marks a new click listener and bit value 2 a full refresh. The starting value of
     * -1 has every bit set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;

    public CameraFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CameraFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0);
        this.takePhotoBtn = (View) b[1];
        this.albumBtn = (View) b[2];
        this.fragmentHolder = (FrameLayout) b[3];
        ((View) b[0]).setTag(null);
        takePhotoBtn.setTag(null);
        albumBtn.setTag(null);
        setRootTag(root);
        // Sets the refresh bit, so the first rebind puts the current listener on both keys; it is
        // null until setClick is called.
        invalidateAll();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return click;
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.click = click;
        synchronized (this) {
            // OR keeps any pending refresh bit. For example, after invalidateAll the flags are 2,
            // and this makes them 3; one rebind then covers both.
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 3 covers both bits, so either a new listener (1) or a full refresh (2) sets the
        // listeners again. A null click removes them from both keys.
        if ((flags & 3) != 0) {
            takePhotoBtn.setOnClickListener(click);
            albumBtn.setOnClickListener(click);
        }
    }
}
