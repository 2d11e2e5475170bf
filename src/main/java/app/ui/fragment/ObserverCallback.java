/*
 * Observer that hands every value, unchanged and uncast, to a Kotlin function.
 */
package app.ui.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverCallback implements Observer {
    public final Function1 callback;

    @Override 
    public final void onChanged(Object obj) {
        callback.invoke(obj);
    }

    public ObserverCallback(Function1 callback) {
        this.callback = callback;
    }
}
