/*
 * A single-method callback for an action with no arguments or result.
 */
package app.ui.dialog2

interface OnActionCallback {
    fun onAction()
}
