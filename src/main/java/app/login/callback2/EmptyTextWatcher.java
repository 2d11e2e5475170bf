/*
 * Gives TextWatcher's afterTextChanged and beforeTextChanged empty bodies, so a subclass has to
 * implement only onTextChanged.
 */
package app.login.callback2;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Empty callbacks; subclasses implement onTextChanged.
 */
public abstract class EmptyTextWatcher implements TextWatcher {

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}
