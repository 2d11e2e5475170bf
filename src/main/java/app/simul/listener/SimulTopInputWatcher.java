/*
 * Keeps SimulTopFragment's translate button and empty-text hint in step with the text field,
 * re-evaluating on every change so the state always follows the current content.
 */
package app.simul.listener;

import VjjViH.HtRB.BaqcOf.BaqcOf.BaqcOf;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.fragment.SimulTopFragment;

public class SimulTopInputWatcher implements TextWatcher {
    public final SimulTopFragment fragment;

    public SimulTopInputWatcher(SimulTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence inputText, int start, int before, int count) {
        // Only zero length counts as empty: a single space hides the hint and enables the button.
        if (TextUtils.isEmpty(inputText)) {
            fragment.translateButton.setEnabled(false);
            fragment.emptyHintView.setVisibility(View.VISIBLE);
            // The empty state is styled by passing a colour string and the button to BaqcOf.ALfq,
            // while the non-empty state uses a tint list with the primary colour.
            BaqcOf.ALfq("#C0C4CC", fragment.translateButton);
        } else {
            fragment.emptyHintView.setVisibility(View.GONE);
            fragment.translateButton.setEnabled(true);
            fragment.translateButton.setImageTintList(ColorStateList.valueOf(TransInit.getPrimaryColor()));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
