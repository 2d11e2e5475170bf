/*
 * Abstract binding base for a web page layout. It holds the progress bar and the FixedWebView as
 * public final fields for subclasses and callers.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.garsalix.frame.views.FixedWebView;

public abstract class WebViewBinding extends ViewDataBinding {
	public final ProgressBar progressBar;
	public final FixedWebView webView;

	public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
							 ProgressBar progressBar, FixedWebView webView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.progressBar = progressBar;
		this.webView = webView;
	}
}
