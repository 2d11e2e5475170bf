/*
 * Runs the TicketInfoAdapter's block when invoked, adding no logic of its own.
 */
package com.obrodex.audiototext.ui.fragment

import app.ui.listener2.TicketInfoAdapter

class ContentItemVmFailHolderBindLambda(val adapter: TicketInfoAdapter): Function0<Unit> {
    override fun invoke() {
        adapter.block.invoke()
    }
}
