/*
 * Declares the view references for a layout with several panels, icons, a header, a toggle button
 * and a ViewPager2, plus a click listener. It has no binding logic of its own: subclasses pass the
 * resolved views into the constructor and implement setClick.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obrodex.audiototext.ui.view.CustomToggleButton;

public abstract class HomeBinding extends ViewDataBinding {
    /**
     * Unlike the final view fields, this one can be replaced after construction; nothing in this
     * class assigns it.
     */
    public View.OnClickListener clickListener;
    public final LinearLayout firstPanel;
    public final LinearLayout secondPanel;
    public final TextView evenTextView;
    public final LinearLayout thirdPanel;
    public final LinearLayout fourthPanel;
    public final LinearLayout fifthPanel;
    public final LinearLayout sixthPanel;
    public final AppCompatImageView firstPanelIcon;
    public final AppCompatImageView secondPanelIcon;
    public final AppCompatImageView thirdPanelIcon;
    public final AppCompatImageView fourthPanelIcon;
    public final LinearLayout seventhPanel;
    public final LinearLayout eighthPanel;
    public final RelativeLayout headerLayout;
    public final CustomToggleButton sourceStartBtn;
    public final TextView titleTextBtn;
    public final TextView targetTextBtn;
    public final ViewPager2 pager;

    /**
     * Fields are filled by argument position, not declaration order. The ConstraintLayout argument
     * sits between linearLayout5 and linearLayout6, so linearLayout6 becomes sixthPanel. The last
     * three arguments go to titleTextBtn, targetTextBtn and pager.
     */
    public HomeBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, ConstraintLayout constraintLayout, LinearLayout linearLayout6, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, LinearLayout linearLayout7, LinearLayout linearLayout8, RelativeLayout relativeLayout, CustomToggleButton customToggleButton, TextView textView2, TextView textView3, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.firstPanel = linearLayout;
        this.secondPanel = linearLayout2;
        this.evenTextView = textView;
        this.thirdPanel = linearLayout3;
        this.fourthPanel = linearLayout4;
        this.fifthPanel = linearLayout5;
        this.sixthPanel = linearLayout6;
        this.firstPanelIcon = appCompatImageView;
        this.secondPanelIcon = appCompatImageView2;
        this.thirdPanelIcon = appCompatImageView3;
        this.fourthPanelIcon = appCompatImageView4;
        this.seventhPanel = linearLayout7;
        this.eighthPanel = linearLayout8;
        this.headerLayout = relativeLayout;
        this.sourceStartBtn = customToggleButton;
        this.titleTextBtn = textView2;
        this.targetTextBtn = textView3;
        this.pager = viewPager2;
    }

    /**
     * Abstract, so each concrete binding decides how the listener reaches its views.
     */
    public abstract void setClick(View.OnClickListener onClickListener);
}
