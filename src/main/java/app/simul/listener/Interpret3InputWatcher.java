/*
 * Drives the third interpret fragment's input hint and input button from the watched text. Blank
 * text shows the hint, disables the button and tints it grey. Any other text hides the hint,
 * enables the button and tints it white.
 */
package app.simul.listener;

import app.util.text.join.JoinHelper;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.hd.trans.ui.fragment.SimulInterpretFragment3;

public class Interpret3InputWatcher implements TextWatcher {
    public final SimulInterpretFragment3 fragment;
    public Interpret3InputWatcher(SimulInterpretFragment3 fragment){
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        // Trimming first means whitespace-only input such as "  " counts as blank and keeps the
        // button disabled.
        String art = s.toString().trim();
        if (TextUtils.isEmpty(art)) {
            fragment.inputHintView.setVisibility(View.VISIBLE);
            fragment.inputButton.setEnabled(false);
            JoinHelper.setTint("#C0C4CC", fragment.inputButton);

        } else {
            fragment.inputHintView.setVisibility(View.GONE);
            fragment.inputButton.setEnabled(true);
            JoinHelper.setTint("#ffffff", fragment.inputButton);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {}
}
