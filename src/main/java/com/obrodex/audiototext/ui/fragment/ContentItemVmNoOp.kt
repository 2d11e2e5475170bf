/*
 * Shared callback that does nothing, for places needing a no-argument Unit function.
 */
package com.obrodex.audiototext.ui.fragment

object ContentItemVmNoOp : Function0<Unit> {
    override fun invoke() {
    }
}
