/*
 * Shows the chosen payment way in the layout: WECHAT selects searchLayout and closeImage, ALI
 * selects headerLayout and avatarImage, and any other value deselects all four.
 */
package com.obrodex.audiototext.ui.fragment.cashier

import app.ui.binding5.MainLayoutBinding2
import com.obrodex.audiototext.model.bean.RCPayWay

class PayWaySelectAction(private val binding: MainLayoutBinding2) : (Any?) -> Unit
{

    override operator fun invoke(o: Any?)
    {
        binding.run {
            val way = o as RCPayWay
            searchLayout.isSelected = way == RCPayWay.WECHAT
            headerLayout.isSelected = way == RCPayWay.ALI
            closeImage.isSelected = way == RCPayWay.WECHAT
            avatarImage.isSelected = way == RCPayWay.ALI
        }
    }

}
