package app.home.menu

import adapter.databinding.BaseBindingViewHolder
import adapter.state.ModuleState
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.base.ui.ext.view.setOnClickActionCoroutine
import com.obrodex.audiototext.ui.vm.HomeRecordEmptyClickListener

class HomeRecordEmptyHolder(
    container: ViewGroup,
    var activity: AppCompatActivity
) : BaseBindingViewHolder<ModuleState>(2131493457, container) {

    /**
     * Only this text takes clicks. The listener receives the holder and is attached again on every
     * bind.
     */
    override fun bind(item: ModuleState, adapterPosition: Int, layoutPosition: Int) {
        val txtOCR : TextView = itemView.findViewById(2131298960)
        txtOCR.setOnClickActionCoroutine(HomeRecordEmptyClickListener(this@HomeRecordEmptyHolder))
    }
}
