/*
 * Abstract binding base for a loading layout that keeps the RelativeLayout given as root in a
 * public field. The TextView argument is accepted but not stored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBaseBinding extends ViewDataBinding {
	public final RelativeLayout root;

	public LoadingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView loadingText, RelativeLayout root) {
		super(_bindingComponent, _root, _localFieldCount);
		this.root = root;
	}
}
