/*
 * Drives the first interpret fragment's mic button and mic hint from the watched text. Blank text
 * disables the button, shows the hint and tints it grey. Any other text hides the hint, enables
 * the button and tints it with the primary color.
 */
package app.simul.listener;

import app.util.text.join.JoinHelper;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.fragment.SimulInterpretFragment;

public class InterpretMicWatcher implements TextWatcher {
    public final SimulInterpretFragment fragment;
    public InterpretMicWatcher(SimulInterpretFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        // The text is trimmed before the check, so " " is treated as empty.
        String art = s.toString().trim();
        if (TextUtils.isEmpty(art)) {
            fragment.micButton.setEnabled(false);
            fragment.micHintView.setVisibility(View.VISIBLE);
            JoinHelper.setTint("#C0C4CC", fragment.micButton);
        } else {
            fragment.micHintView.setVisibility(View.GONE);
            fragment.micButton.setEnabled(true);
            // The primary color is read from TransInit on every text change.
            fragment.micButton.setImageTintList(ColorStateList.valueOf(TransInit.getPrimaryColor()));
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {}
}
