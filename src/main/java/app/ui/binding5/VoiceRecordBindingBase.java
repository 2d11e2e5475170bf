/*
 * Holds direct references to the views of a record screen built on data binding: a title, left and
 * right button areas with type icons and texts, a language label, a centre area and a ViewPager. A
 * concrete subclass calls the constructor, which passes the binding component, root view and local
 * field count to ViewDataBinding and keeps twelve of the views in final fields. The record action
 * listener is supplied through the abstract setRecordFragment, and the nullable recordFragmentRef
 * has the same listener type.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obrodex.audiototext.ui.fragment.home.HomeRecordFragment;

public abstract class VoiceRecordBindingBase extends ViewDataBinding {

    public final View buttonRight;
    public final View btnLeftLayout;
    public final AppCompatImageView buttonLeftTypeIcon;
    public final AppCompatImageView buttonRightTypeIcon;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final RelativeLayout centerLayout;
    public final ViewPager pager;
    public final AppCompatTextView titleText;
    public final TextView buttonRightLanguageText;
    public final AppCompatTextView buttonLeftTypeText;
    public final AppCompatTextView buttonRightTypeText;
    /** The tab labels, their icons, the banner text and the pages of the records page; its layout's binding sets them. */
    public TextView leftLabelText, rightLabelText, hintText;
    public ImageView rightIconImage, recordButtonLeft, recordButtonRight;
    public ViewPager viewPager;

    @Nullable
    public HomeRecordFragment.RecordActionListener recordFragmentRef;

    /**
     * The first three arguments go straight to ViewDataBinding; the views must be passed in this
     * exact order, because several neighbouring arguments share a type and a swap would not be
     * caught by the compiler.
     */
    public VoiceRecordBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View buttonRight, View btnLeftLayout, ImageView buttonSwitch, AppCompatImageView buttonLeftTypeIcon, AppCompatImageView buttonRightTypeIcon, LinearLayout leftLayout, LinearLayout rightLayout, RelativeLayout centerLayout, ViewPager pager, RelativeLayout btnDirection, AppCompatTextView titleText, TextView buttonRightLanguageText, TextView buttonLeftLanguageText, AppCompatTextView buttonLeftTypeText, AppCompatTextView buttonRightTypeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRight = buttonRight;
        this.btnLeftLayout = btnLeftLayout;
        this.buttonLeftTypeIcon = buttonLeftTypeIcon;
        this.buttonRightTypeIcon = buttonRightTypeIcon;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.centerLayout = centerLayout;
        this.pager = pager;
        this.titleText = titleText;
        this.buttonRightLanguageText = buttonRightLanguageText;
        this.buttonLeftTypeText = buttonLeftTypeText;
        this.buttonRightTypeText = buttonRightTypeText;
    }

    /**
     * Each subclass supplies the body; the argument may be null, in line with the nullable
     * recordFragmentRef field.
     */
    public abstract void setRecordFragment(HomeRecordFragment.RecordActionListener recordFragment);
}
