/*
 * Component contract used to inject the fields of a CashierHomeFragment.
 */
package app.cashier.ui.base;

import com.obrodex.audiototext.ui.fragment.cashier.CashierHomeFragment;

public interface CashierHomeInjector {
    void inject(CashierHomeFragment cashierHomeFragment);
}
