package app.ui.listener

/**
 * Eleven numbered callbacks; every implementer must define all of them.
 */
interface RecordActions {
    fun onActionOne()
    fun onActionTwo()
    fun onActionThree()
    fun onActionFour()
    fun onActionFive()
    fun onActionSix()
    fun onActionSeven()
    fun onActionEight()
    fun onActionNine()
    fun onActionTen()
    fun onActionEleven()
}
