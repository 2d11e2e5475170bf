/*
 * Abstract base for a panel binding with seven text views inside a LinearLayout, plus one click
 * listener variable set through the abstract setClick.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPanelBinding extends ViewDataBinding {
    public View.OnClickListener click;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final LinearLayout textLayout;
    /** The move and copy rows, hidden for records of the ID page. */
    public View viewCopyMove;

    /**
     * Assigns the eight views passed in. viewCopyMove is not among them, so it stays null until
     * other code sets it.
     */
    public TextPanelBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, LinearLayout linearLayout) {
        super(obj, view, i);
        firstText = textView;
        secondText = textView2;
        thirdText = textView3;
        fourthText = textView4;
        fifthText = textView5;
        sixthText = textView6;
        seventhText = textView7;
        textLayout = linearLayout;
    }

    public abstract void setClick(View.OnClickListener clickListener);
}
