/*
 * Component contract used to inject the fields of a Cashier2Fragment.
 */
package app.cashier.ui.base;

import com.obrodex.audiototext.ui.fragment.cashier.Cashier2Fragment;

public interface Cashier2Injector {
    void inject(Cashier2Fragment cashier2Fragment);
}
