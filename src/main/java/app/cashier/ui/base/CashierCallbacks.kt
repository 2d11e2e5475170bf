/*
 * Declares eight callbacks, each taking no arguments and returning nothing.
 */
package app.cashier.ui.base

interface CashierCallbacks {
    fun onRetry2()
    fun onLoad()
    fun onDismiss()
    fun onPay()
    fun onStart()
    fun onClose()
    fun onReset()
    fun onRefresh()
}
