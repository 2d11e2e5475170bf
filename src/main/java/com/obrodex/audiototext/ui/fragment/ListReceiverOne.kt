package com.obrodex.audiototext.ui.fragment

/**
 * Stateless singleton, so every caller shares this one instance.
 */
object ListReceiverOne : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        // The received list is not used
    }
}
