/*
 * Keeps the bottom fragment's input button in step with the watched text. Empty text disables the
 * button and tints it grey; any other text enables it and tints it white. Only onTextChanged does
 * any work.
 */
package app.simul.listener;

import app.util.text.join.JoinHelper;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.hd.trans.ui.fragment.SimulBottomFragment;

public class BottomInputWatcher implements TextWatcher {
    public final SimulBottomFragment fragment;
    public BottomInputWatcher(SimulBottomFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        // The text is not trimmed here, so input made only of spaces still counts as text and
        // enables the button.
        if (TextUtils.isEmpty(s)) {
            fragment.inputButton.setEnabled(false);
            JoinHelper.setTint("#C0C4CC", fragment.inputButton);
        } else {
            fragment.inputButton.setEnabled(true);
            JoinHelper.setTint("#ffffff", fragment.inputButton);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {}
}
