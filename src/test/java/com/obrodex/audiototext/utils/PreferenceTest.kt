package com.obrodex.audiototext.utils

import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCPayWay
import common.app.base.util.context.AppContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Stored settings read back as what was stored (the recent tools list, the pay way), defaults before. */
@RunWith(RobolectricTestRunner::class)
class PreferenceTest {
    @Test
    fun storedValuesReadBackWithTheirType() {
        AppContext.init(RuntimeEnvironment.getApplication())
        val menus = Preference("recent", emptyList<HomeMenu>())
        val payWay = Preference<RCPayWay?>("payWay", null)
        assertEquals(emptyList<HomeMenu>(), menus.get())

        val recent = listOf(HomeMenu(1, 2, 3, ocrType = RCOcrType.PdfMerge), HomeMenu(4, 5, 6))
        menus.set(recent)
        payWay.set(RCPayWay.ALI)

        assertEquals(recent, Preference("recent", emptyList<HomeMenu>()).get())
        assertEquals(RCPayWay.ALI, Preference<RCPayWay?>("payWay", null).get())
    }
}
