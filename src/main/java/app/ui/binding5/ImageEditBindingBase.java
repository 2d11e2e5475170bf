/*
 * Abstract binding holder for a layout with two images, a text input, an inner layout, a list and
 * a title, filled by subclasses that pass the mapped views to this constructor. Only those six
 * views are exposed as fields; the remaining constructor arguments are not kept.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ImageEditBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final LinearLayout innerLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView titleText;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * subclass can track. The six stored views must be non-null to match their annotations.
     */
    public ImageEditBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView firstImage, ImageView secondImage, ImageView dialogClose, LottieAnimationView loadingView, EditText inputField, LinearLayout innerLayout, RecyclerView listView, RelativeLayout rootLayout, TextView titleText, LinearLayout errorLayout) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.inputField = inputField;
        this.innerLayout = innerLayout;
        this.listView = listView;
        this.titleText = titleText;
    }
}
