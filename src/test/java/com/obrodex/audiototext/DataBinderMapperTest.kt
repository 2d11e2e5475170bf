/*
 * Checks the app's DataBinderMapperImpl against the dialog_tran_result layout. The first test
 * inflates that layout through DataBindingUtil, then checks the binding class and the lookup from
 * root tag to layout id. The second passes a root whose tag belongs to another layout, an untagged
 * root, an unknown layout id and an unknown tag.
 */
package com.obrodex.audiototext

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.binding5.ListBinding2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The mapper merged from the first commit's pieces: layout id, root tag and binding class agree only inside a case. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {
    private val context = RuntimeEnvironment.getApplication() as Context

    @Test
    fun pieceCaseBuildsItsBinding() {
        // case 79 of the .6 piece: the camera-translation result dialog's layout
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.dialog_tran_result, null, false)
        // Inflation goes through the mapper, so the binding class shows which case handled this
        // layout.
        assertTrue(binding is ListBinding2)
        assertEquals(R.layout.dialog_tran_result, DataBinderMapperImpl().getLayoutId("layout/dialog_tran_result_0"))
    }

    @Test
    fun rootWithAnotherOrNoTagIsRefused() {
        val mapper = DataBinderMapperImpl()
        val view = View(context).apply { tag = "layout/dialog_tran_result_0" }
        // A root tagged for one layout but requested as another layout is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.fragment_home_cashier) }
        view.tag = null
        // An untagged root for a known layout throws a RuntimeException.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, R.layout.dialog_tran_result) }
        // Layout id 0 matches no case, so the mapper returns null instead of throwing.
        assertNull(mapper.getDataBinder(null, view, 0))
        // An unknown tag maps to layout id 0.
        assertEquals(0, mapper.getLayoutId("layout/none_0"))
    }
}
