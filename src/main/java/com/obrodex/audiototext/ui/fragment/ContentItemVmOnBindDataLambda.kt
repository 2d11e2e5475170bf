/*
 * Writes each received string into the content field of the held RCTicketInfo.
 */
package com.obrodex.audiototext.ui.fragment

import com.obrodex.audiototext.model.bean.RCTicketInfo

class ContentItemVmOnBindDataLambda(val data: RCTicketInfo): Function1<String, Unit> {
    override fun invoke(it: String) {
        data.content = it
    }
}
