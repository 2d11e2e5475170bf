/*
 * Shared observer that casts each value to a String and shows it as a message through CommonUtils.
 */
package app.ui.fragment;

import androidx.lifecycle.Observer;

import com.obrodex.audiototext.utils.CommonUtils;

public final class TitleObserver implements Observer {
    public static final TitleObserver instance = new TitleObserver();

    @Override 
    public final void onChanged(Object obj) {
        String message = (String) obj;
        CommonUtils.INSTANCE.showMessage(message);
    }
}
