/*
 * Binds a Lottie loading layout with no variables. The constructor maps the views into a two-slot
 * array and passes the LottieAnimationView and RelativeLayout to LottieLoadingBinding. It then
 * stores this binding on the root and requests a rebind. A rebind only resets the dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garsalix.frame.R;

public class LottieBinding extends LottieLoadingBinding {
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// lv_loading goes to slot 1; slot 0 is the root, cast to RelativeLayout and stored as
		// container.
		sViewsWithIds.put(R.id.lv_loading, 1);
	}

	public long mDirtyFlags = -1L;

	public LottieBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
	}

	private LottieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (LottieAnimationView) bindings[1], (RelativeLayout) bindings[0]);
		// Clears the container's tag. setRootTag then stores this binding on the root view so it
		// can be looked up from that view.
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Every variable id is reported as accepted, though nothing is stored.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		// Nothing is bound, so the pass only marks the binding clean. hasPendingBindings then
		// returns false until invalidateAll runs again.
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}
}
