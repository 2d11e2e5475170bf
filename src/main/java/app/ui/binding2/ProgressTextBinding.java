/*
 * Binds a layout with a progress bar and a loading text but no variables. The public constructor
 * maps the views into three slots by id and passes the TextView and ProgressBar up. It keeps the
 * root RelativeLayout itself and marks the binding dirty. A rebind only clears the dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsalix.frame.R;

public class ProgressTextBinding extends ProgressTextBaseBinding {
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.progressBar, 1);
		// The slots follow these values: progressBar in 1, loading_tv in 2, and the root in 0.
		sViewsWithIds.put(R.id.loading_tv, 2);
	}

	public long mDirtyFlags = -1L;
	/**
	 * The root RelativeLayout, kept here because the base class stores no views.
	 */
	public final RelativeLayout mboundView0;

	public ProgressTextBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	private ProgressTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 2 is cast to TextView and slot 1 to ProgressBar, so swapping the ids in
		// sViewsWithIds would make these casts fail.
		super(bindingComponent, root, 0, (TextView) bindings[2], (ProgressBar) bindings[1]);
		this.mboundView0 = (RelativeLayout) bindings[0];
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
			// True from construction until the first executeBindings, and again after each
			// invalidateAll.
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
