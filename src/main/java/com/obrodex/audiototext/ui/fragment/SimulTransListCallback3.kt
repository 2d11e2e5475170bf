package com.obrodex.audiototext.ui.fragment

/**
 * Empty callback that ignores the list it receives.
 */
object SimulTransListCallback3 : (List<*>) -> Unit {

    /**
     * Takes a list of any element type and never reads it.
     */
    override fun invoke(list: List<*>) {
        // Do nothing
    }
}
