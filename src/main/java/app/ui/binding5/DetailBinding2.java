/*
 * Abstract holder that keeps a title label, a RecyclerView and a TitleBarView passed in as
 * viewModel; the titleBar argument is accepted and dropped. The public label and clickListener
 * fields are not written here. Subclasses must implement the two abstract setters that take those
 * values.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class DetailBinding2 extends ViewDataBinding {
    public String label;
    public final TitleBarView viewModel;
    public View.OnClickListener clickListener;
    @NonNull
    public final AppCompatTextView titleLabel;
    @NonNull
    public final RecyclerView middle_layout;

    public DetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleLabel, RoundRectView titleBar, RecyclerView middleLayout,
            TitleBarView viewModel) {
        // ViewDataBinding sizes its observable-field listener storage from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = titleLabel;
        this.middle_layout = middleLayout;
        this.viewModel = viewModel;
    }
    public abstract void setLabel(@Nullable String label);
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
