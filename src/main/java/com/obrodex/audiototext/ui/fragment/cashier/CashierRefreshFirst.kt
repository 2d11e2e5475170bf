/*
 * Callback that ignores its argument and makes the cashier reload its packages.
 */
package com.obrodex.audiototext.ui.fragment.cashier

class CashierRefreshFirst(private val cashier: Cashier2Fragment): (Any?) -> Unit {

    override fun invoke(o: Any?) {
        cashier.refreshPackages()
    }

}
