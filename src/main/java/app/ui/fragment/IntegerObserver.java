/*
 * Shared observer that treats each value as a string resource id and shows that message through
 * CommonUtils.
 */
package app.ui.fragment;

import androidx.lifecycle.Observer;

import com.obrodex.audiototext.utils.CommonUtils;

public final class IntegerObserver implements Observer {
    public static final IntegerObserver instance = new IntegerObserver();

    @Override 
    public final void onChanged(Object obj) {
        // A null value throws ClassCastException only for other types; null itself passes the
        // cast.
        Integer value = (Integer) obj;
        CommonUtils.INSTANCE.showMessageRes(value);
    }
}
