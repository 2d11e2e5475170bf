/*
 * Mutable settings for a MessageDialogFragment: texts, icon, confirm and cancel listeners, and an
 * optional check box with its label, starting state and change listener.
 */
package app.ui.dialog2;

import android.widget.CompoundButton;

public class DialogConfig {
    public String title;
    public MessageDialogFragment.OnConfirmListener positiveListener;
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;
    public int iconRes;
    /** Colour of the confirm button's text; 0 keeps the theme's. */
    public int buttonColor;
    public String message;
    public MessageDialogFragment.OnConfirmListener negativeListener;
    public String checkBoxText;
    public boolean cancelable = false;
    public boolean checkBoxVisible = false;
    public boolean checked = false;
}
