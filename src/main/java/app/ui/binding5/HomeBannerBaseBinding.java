package app.ui.binding5;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.ui.view.NullMenuEditText;
import com.obrodex.audiototext.ui.view.ScanAnimView;
import com.wenld.wenldbanner.WenldBanner;

/**
 * fragment_recognise_result (a words page of the OCR result, RCOcrWordsFragment; bound by
 * HomeScanBinding): the editable text, or for object recognition the name, description and a
 * banner of pictures with its left/right buttons, and the scan animation. Views in the order the
 * bound class passes them.
 */
public abstract class HomeBannerBaseBinding extends ViewDataBinding {
    public final WenldBanner banner;
    public final ImageButton btnLeft;
    public final ImageButton btnRight;
    public final ConstraintLayout llObject;
    public final ScrollView scrollObject;
    public final ScanAnimView scanAnimation;
    public final TextView tvTip;
    public final TextView txtDescription;
    public final TextView txtName;
    public final NullMenuEditText txtResultItem;

    protected HomeBannerBaseBinding(Object component, View root, int localFieldCount, WenldBanner banner,
            ImageButton btnLeft, ImageButton btnRight, ConstraintLayout llObject, ScrollView scrollObject,
            ScanAnimView scanAnimation, TextView tvTip, TextView txtDescription, TextView txtName,
            NullMenuEditText txtResultItem) {
        super(component, root, localFieldCount);
        this.banner = banner;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.llObject = llObject;
        this.scrollObject = scrollObject;
        this.scanAnimation = scanAnimation;
        this.tvTip = tvTip;
        this.txtDescription = txtDescription;
        this.txtName = txtName;
        this.txtResultItem = txtResultItem;
    }
}
