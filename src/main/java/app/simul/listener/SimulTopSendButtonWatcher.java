/*
 * Enables SimulTopFragment's send button only while the watched field holds text, and on each
 * change passes a colour string with the button to BaqcOf.ALfq: "#C0C4CC" when empty, "#ffffff"
 * otherwise.
 */
package app.simul.listener;

import VjjViH.HtRB.BaqcOf.BaqcOf.BaqcOf;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.hd.trans.ui.fragment.SimulTopFragment;

public class SimulTopSendButtonWatcher implements TextWatcher {

    public final SimulTopFragment fragment;

    public SimulTopSendButtonWatcher(SimulTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence inputText, int start, int before, int count) {
        // Only a zero-length value counts as empty, so whitespace alone enables the button.
        if (TextUtils.isEmpty(inputText)) {
            fragment.sendButton.setEnabled(false);
            BaqcOf.ALfq("#C0C4CC", fragment.sendButton);
        } else {
            fragment.sendButton.setEnabled(true);
            BaqcOf.ALfq("#ffffff", fragment.sendButton);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
