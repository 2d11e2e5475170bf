package app.cashier.ui.base

/**
 * The events of the cashier screen.
 */
interface CashierEvents {
    fun onPrepare()
    fun onRefresh()
    fun onLoad()
    fun exit()
    /**
     * The only member CashierActions lacks.
     */
    fun onShowMenu()
    fun onReset()
}
