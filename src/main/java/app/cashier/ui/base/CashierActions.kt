package app.cashier.ui.base

/**
 * The actions of the cashier screen.
 */
interface CashierActions {
    /**
     * Same as CashierEvents but without onShowMenu.
     */
    fun onPrepare()
    fun onRefresh()
    fun onLoad()
    fun exit()
    fun onReset()
}
