package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Extended by ListPanelBindingImpl (activity_share_camera); no variables. rootLayout is the root.
 * ShareCameraActivity's views: its close key, the two previews (side by side, translated), the two
 * tabs, the list of share targets and the file name.
 */
public abstract class ListLayoutBinding extends ViewDataBinding {
    public final ImageView btnClose;
    public final ImageView ivOriginTrans;
    public final ImageView ivTrans;
    public final LinearLayout originTab;
    public final LinearLayout transTab;
    public final RecyclerView rvShare;
    public final LinearLayout rootLayout;
    public final TextView tvFileName;

    public ListLayoutBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout, RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ImageView btnClose, ImageView ivOriginTrans, ImageView ivTrans, RelativeLayout relativeLayout2, LinearLayout originTab, LinearLayout transTab, RelativeLayout relativeLayout3, RecyclerView rvShare, LinearLayout rootLayout, TextView tvFileName) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.ivOriginTrans = ivOriginTrans;
        this.ivTrans = ivTrans;
        this.originTab = originTab;
        this.transTab = transTab;
        this.rvShare = rvShare;
        this.rootLayout = rootLayout;
        this.tvFileName = tvFileName;
    }
}
