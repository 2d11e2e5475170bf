package app.feature.main.ui.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import adapter.databinding.BaseBindingViewHolder
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.local.LocalHelper

/**
 * The ID folder's row of the records list: its name, how many cards it holds and when it was made;
 * it has no menu and no check box (a tap opens the ID page).
 */
class IdFolderEmptyHolder(parent: ViewGroup) : BaseBindingViewHolder<RCOcrRecordBean>(R.layout.record_item, parent) {

    override fun bind(data: RCOcrRecordBean, position: Int, count: Int) {
        itemView.requireViewById<ImageView>(R.id.iv_image).setImageResource(R.drawable.icon_folder)
        itemView.requireViewById<TextView>(R.id.tv_name).text = data.recordName
        itemView.requireViewById<TextView>(R.id.tv_count).text = "${data.childSize}个证件"
        itemView.requireViewById<TextView>(R.id.tv_time).text = LocalHelper.formatTime(data.createTime)
        for (id in intArrayOf(R.id.tv_new, R.id.btn_menu, R.id.btn_check, R.id.view_alpha, R.id.tv_des)) {
            itemView.requireViewById<View>(id).visibility = View.GONE
        }
    }
}
