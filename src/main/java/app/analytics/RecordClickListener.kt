/*
 * Single-method callback for a click on a file-translation record in an adapter list, with its
 * position and a flag.
 */
package app.analytics

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hd.trans.db.bean.FileTranslateRecord

fun interface RecordClickListener {
	fun onItemClick(
		adapter: BaseQuickAdapter<*, *>,
		view: View,
		position: Int,
		record: FileTranslateRecord?,
		flag: Int
	)
}
