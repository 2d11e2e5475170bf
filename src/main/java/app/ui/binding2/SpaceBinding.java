/*
 * Binds a layout made of a single Space view with no variables. The constructor maps the root into
 * one slot, clears its tag, stores this binding on the root and marks it dirty. A rebind only
 * resets the flag.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SpaceBinding extends BaseBinding {
	public long mDirtyFlags = -1L;
	public final Space mboundView0;

	public SpaceBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Mapping runs after super() because no view is passed up. With one slot and no id map,
		// only the root comes back, and it must be a Space.
		final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
		this.mboundView0 = (Space) bindings[0];
		this.mboundView0.setTag(null);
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
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so no field change ever triggers a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}
}
