/*
 * Declares view references for a layout with a title and three radio buttons in a group, plus a
 * click listener that concrete bindings set through setClick.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionsBinding extends ViewDataBinding {
    public View.OnClickListener clickListener;
    public final RadioButton primary;
    public final RadioButton radio1;
    public final RadioButton radio2;
    public final RadioGroup radioGroup;
    public final TextView txtTitle;
    /** The same three options and group under the names the compress dialog reads, and its cancel button. */
    public RadioButton optionOne;
    public RadioButton optionTwo;
    public RadioButton optionThree;
    public RadioGroup optionGroup;
    public TextView btnCancel;

    /**
     * Stores the title first, then the three buttons in the order primary, radio1 and radio2, then
     * the group.
     */
    public RadioOptionsBinding(Object obj, View view, int i, TextView textView, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioGroup radioGroup2, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.txtTitle = textView;
        this.primary = radioButton;
        this.radio1 = radioButton2;
        this.radio2 = radioButton3;
        this.radioGroup = radioGroup2;
    }

    public abstract void setClick(View.OnClickListener onClickListener);

    /**
     * Returns the field as it stands, which is null until something assigns clickListener.
     */
    public View.OnClickListener getClick() {
        return clickListener;
    }
}
