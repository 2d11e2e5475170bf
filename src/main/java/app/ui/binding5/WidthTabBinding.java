/*
 * Abstract base for a binding with an image view, an image button, a WidthTabLayout and a
 * ViewPager, plus a click listener variable set through the abstract setClick.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obrodex.audiototext.ui.view.WidthTabLayout;

public abstract class WidthTabBinding extends ViewDataBinding {
    public View.OnClickListener click;
    public final AppCompatImageView imageView;
    public final ImageButton imageButton;
    public final WidthTabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * Forwards the first three arguments to ViewDataBinding and keeps four of the views passed in
     * as fields.
     */
    public WidthTabBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, ImageButton imageButton, LinearLayout linearLayout, WidthTabLayout widthTabLayout, ViewPager viewPager) {
        super(obj, view, i);
        this.imageView = appCompatImageView;
        this.imageButton = imageButton;
        this.tabLayout = widthTabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setClick(View.OnClickListener clickListener);
}
