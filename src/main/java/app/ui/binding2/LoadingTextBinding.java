/*
 * Binds a loading layout that has no variables. The public constructor maps the inflated views
 * into a two-slot array, hands the RelativeLayout and TextView to LoadingBaseBinding, and marks
 * the binding dirty. A rebind only clears the dirty flag, so the binding holds views but pushes no
 * data into them.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsalix.frame.R;

public class LoadingTextBinding extends LoadingBaseBinding {
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// loading_text is found by id and goes to slot 1; slot 0 is always the tagged root of the
		// layout.
		sViewsWithIds.put(R.id.loading_text, 1);
	}

	/**
	 * Starts with all bits set, but invalidateAll in the constructor sets it to 1 before any
	 * rebind runs.
	 */
	public long mDirtyFlags = -1L;

	public LoadingTextBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
	}

	private LoadingTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[1], (RelativeLayout) bindings[0]);
		this.root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// A single bit is enough because the layout has no variables or observed fields to
			// track.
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
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}
}
