/*
 * Binds the empty-records row by attaching a coroutine click action, built from this holder, to
 * one text view; the item passed to bind is never read.
 */
package app.home.menu

import adapter.databinding.BaseBindingViewHolder
import adapter.databinding.ExtraViewHolder
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.base.ui.ext.view.setOnClickActionCoroutine
import com.obrodex.audiototext.ui.vm.HomeRecordEmptyVhOnBindData1

class HomeRecordEmptyHolder(
    container: ViewGroup,
    var activity: AppCompatActivity
) : BaseBindingViewHolder<ExtraViewHolder>(2131493457, container) {

    override fun bind(item: ExtraViewHolder, adapterPosition: Int, layoutPosition: Int) {
        val txtOCR : TextView = itemView.requireViewById(2131298960)
        // The action receives the holder itself, which exposes activity, rather than the activity
        // directly.
        txtOCR.setOnClickActionCoroutine(HomeRecordEmptyVhOnBindData1(this@HomeRecordEmptyHolder))
    }
}
