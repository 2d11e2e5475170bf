/*
 * Abstract base for a list page binding. It keeps the image, scroll, recycler and text views that
 * a subclass passes in, and declares setPageData for the ResultCallback page variable.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.ResultCallback;

import com.obrodex.audiototext.ui.view.CommonScrollView;

public abstract class ListPageBinding extends ViewDataBinding {
    /**
     * Holds the bound page variable; no constructor here assigns it, so it is null until set.
     */
    public ResultCallback pageData;
    public final ImageView imageView;
    public final CommonScrollView scrollView;
    public final RecyclerView recyclerView;
    public final TextView textView;

    public ListPageBinding(Object obj, View view, int i, RelativeLayout relativeLayout, ImageView imageView, CommonScrollView commonScrollView, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.imageView = imageView;
        this.scrollView = commonScrollView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public abstract void setPageData(ResultCallback listBuilder);
}
