package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one row of the dictionary's word-forms list (vm_search_realtime): the row itself, the
 * form's label and the word. The spacer is accepted but not kept.
 */
public abstract class HeaderBaseBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView tvWord;
    @NonNull
    public final TextView tvWordTrans;

    public HeaderBaseBinding2(Object bindingComponent, View root, int localFieldCount,
            LinearLayout headerLayout, Space space, TextView tvWord, TextView tvWordTrans) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.tvWord = tvWord;
        this.tvWordTrans = tvWordTrans;
    }
}
