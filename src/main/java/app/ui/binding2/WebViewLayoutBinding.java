/*
 * Binds a layout with a top progress bar and a web view but no variables. The public constructor
 * maps three slots by id and passes the ProgressBar and FixedWebView to WebViewBinding. It keeps
 * the root LinearLayout and marks the binding dirty. A rebind only resets the dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsalix.frame.R;
import com.garsalix.frame.views.FixedWebView;

public class WebViewLayoutBinding extends WebViewBinding {
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.top_progress, 1);
		// top_progress goes to slot 1 and webview to slot 2; slot 0 is the root.
		sViewsWithIds.put(R.id.webview, 2);
	}

	public long mDirtyFlags = -1L;
	/**
	 * The root LinearLayout from slot 0, kept here because the base class holds only the progress
	 * bar and the web view.
	 */
	public final LinearLayout mboundView0;

	public WebViewLayoutBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	private WebViewLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 1 is cast to ProgressBar and slot 2 to FixedWebView; the order must match
		// sViewsWithIds.
		super(bindingComponent, root, 0, (ProgressBar) bindings[1], (FixedWebView) bindings[2]);
		this.mboundView0 = (LinearLayout) bindings[0];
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
