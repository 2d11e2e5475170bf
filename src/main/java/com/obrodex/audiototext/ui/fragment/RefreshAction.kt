/*
 * Lets callers rerun TransDictFragment's onResume refresh through a plain () -> Unit.
 */
package com.obrodex.audiototext.ui.fragment

class RefreshAction(private val fragment: TransDictFragment) : () -> Unit {
    override fun invoke() {
        fragment.onResume()
    }
}
