/*
 * Declares three parameterless actions, edit, clear and cancel, for an implementer to supply.
 */
package app.ui.dialog2

interface ItemActions {
    fun edit()
    fun clear()
    fun cancel()
}
