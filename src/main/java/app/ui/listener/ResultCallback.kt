/*
 * Callback contract with one hook for success and one for failure.
 */
package app.ui.listener

interface ResultCallback {
    fun onSuccess()
    fun onFailure()
}
