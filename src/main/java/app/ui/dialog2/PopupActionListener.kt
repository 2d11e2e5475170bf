/*
 * Callback pair reporting one of two answers: agree or refuse.
 */
package app.ui.dialog2

interface PopupActionListener {
    fun onAgree()
    fun onRefuse()
}
