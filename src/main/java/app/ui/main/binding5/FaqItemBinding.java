package app.ui.main.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.binding5.ExpandItemBinding;

/**
 * Views of one help-page question (layout/item_faq): the section heading above it, the clickable
 * row with the question and its arrow (iconView, the same view as imgArrow) and the answer
 * (infoText, the same view as txtInfo).
 */
public abstract class FaqItemBinding extends ExpandItemBinding {
    public final TextView toolbarText;
    public final LinearLayout itemRow;
    public final TextView titleText;
    public final AppCompatImageView iconView;
    public final TextView infoText;

    protected FaqItemBinding(Object bindingComponent, View root, int localFieldCount, TextView toolbarText,
            LinearLayout itemRow, TextView titleText, AppCompatImageView iconView, TextView infoText) {
        super(bindingComponent, root, localFieldCount, iconView, infoText);
        this.toolbarText = toolbarText;
        this.itemRow = itemRow;
        this.titleText = titleText;
        this.iconView = iconView;
        this.infoText = infoText;
    }
}
