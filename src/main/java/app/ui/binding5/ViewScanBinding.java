package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** view_scan (the scan animation of ScanAnimView): the line sliding down, then the one sliding up. */
public abstract class ViewScanBinding extends ViewDataBinding {
    public final ImageView ivDown;
    public final ImageView ivUp;

    protected ViewScanBinding(Object component, View root, int localFieldCount, ImageView ivDown, ImageView ivUp) {
        super(component, root, localFieldCount);
        this.ivDown = ivDown;
        this.ivUp = ivUp;
    }
}
