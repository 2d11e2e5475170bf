/*
 * List observer that ignores whatever list it receives.
 */
package com.obrodex.audiototext.ui.fragment

object InitViewListObserverA : (List<*>) -> Unit {
    override fun invoke(param: List<*>) {
    }
}
