/*
 * Binds a layout with one text view and no variables. The public constructor maps two slots by id
 * and passes the TextView up. It keeps the root RelativeLayout and marks the binding dirty. A
 * rebind only resets the dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsalix.frame.R;

public class TextLayoutBinding extends TextBaseBinding {
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// The view with id text goes to slot 1; slot 0 is the root.
		sViewsWithIds.put(R.id.text, 1);
	}

	public long mDirtyFlags = -1L;
	/**
	 * The root RelativeLayout from slot 0; the base class keeps no view, so this is the only one
	 * held.
	 */
	public final RelativeLayout mboundView0;

	public TextLayoutBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
	}

	private TextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 1 must be a TextView and slot 0 a RelativeLayout, or these casts throw at
		// construction.
		super(bindingComponent, root, 0, (TextView) bindings[1]);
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
