/*
 * Mirrors the watched text onto the bottom fragment's mic button and mic hint. Empty text disables
 * the button, shows the hint and greys the tint. Any other text enables the button, hides the hint
 * and tints it with the app's primary color.
 */
package app.simul.listener;

import app.util.text.join.JoinHelper;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.fragment.SimulBottomFragment;

public class BottomMicWatcher implements TextWatcher {
    public final SimulBottomFragment fragment;
    public BottomMicWatcher(SimulBottomFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        // TextUtils.isEmpty treats null and zero length as empty; spaces alone still count as text
        // in this watcher.
        if (TextUtils.isEmpty(s)) {
            fragment.micButton.setEnabled(false);
            fragment.micHintView.setVisibility(View.VISIBLE);
            JoinHelper.setTint("#C0C4CC", fragment.micButton);
        } else {
            fragment.micButton.setEnabled(true);
            fragment.micHintView.setVisibility(View.GONE);
            // The enabled tint is read from TransInit on every change rather than taken from a
            // fixed hex string.
            fragment.micButton.setImageTintList(ColorStateList.valueOf(TransInit.getPrimaryColor()));
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {}
}
