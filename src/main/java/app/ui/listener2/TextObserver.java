/*
 * Shared stateless observer that casts each emitted value to String and shows it through
 * CommonUtils.showMessage; a value that is not a String throws ClassCastException.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.obrodex.audiototext.utils.CommonUtils;

public final class TextObserver implements Observer {
    public static final TextObserver INSTANCE = new TextObserver();

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String message = (String) obj;
        CommonUtils.showMessage(message);
    }
}
