/*
 * A quick-actions panel for one document record that dispatches on which text view was clicked.
 * Move and copy open the copy-and-move route with a one-item record list and an isMove flag.
 * Delete, rename and share go to the RecordActionCallback with the record and its position. The
 * first text only logs a cancel event. Each action except cancel is skipped when bean is null, and
 * every click logs a tracking event first.
 */
package app.ui.dialog2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.analytics.EventTracker
import app.ui.binding5.TextPanelBinding
import app.ui.dialog.ActionTarget
import app.ui.listener2.RecordActionCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean

class FileActionsDialog(
    context: Context,
    var homeClick: RecordActionCallback,
    var bean: RCOcrRecordBean? = null,
    var position: Int = 0
) : ActionTarget<TextPanelBinding>(context, LayoutInflater.from(context).inflate(R.layout.dialog_text_options, null),true) {

    init {
        // Exposes this dialog to the layout through its click variable.
        dataBinding.click = this
    }

    override fun onViewClick(v: View) {
        // Dismissing comes first, so the panel closes on any click, even when bean is null and
        // nothing else runs.
        dismiss()
        // Views are matched by identity against the binding's own views.
        if (v === dataBinding.fourthText) {
            if (bean != null) { // 文档-移动
                EventTracker.trackClick("文档页", name = "移动",
                    aName = "文件快捷操作")
                // The same route serves move and copy; only the isMove flag differs.
                ARouter.getInstance().build("/app/copyAndMove").withParcelableArrayList(
                    "recordList",
                    arrayListOf(bean!!)
                ).withBoolean("isMove", true).navigation(context)
            }
        } else if (v === dataBinding.secondText) {
            if (bean != null) { // 复制
                EventTracker.trackClick("文档页", name = "复制",
                    aName = "文件快捷操作")
                ARouter.getInstance().build("/app/copyAndMove").withParcelableArrayList(
                    "recordList",
                    arrayListOf(bean!!)
                ).withBoolean("isMove", false).navigation(context)
            }
        } else if (v === dataBinding.thirdText) {
            // 删除
            if (bean != null) {
                EventTracker.trackClick("文档页", name = "删除",
                    aName = "文件快捷操作")
                homeClick.onItemDelete(bean!!, position)
            }
        } else if (v === dataBinding.fifthText) {
            // 重命名
            if (bean != null) {
                EventTracker.trackClick("文档页", name = "重命名",
                    aName = "文件快捷操作")
                // Rename is passed on through onItemSelect, not a rename-named method.
                homeClick.onItemSelect(bean!!, position)
            }
        } else if (v === dataBinding.sixthText) {
            // 分享
            if (bean != null) {
                EventTracker.trackClick("文档页", name = "分享",
                    aName = "文件快捷操作")
                // Share is passed on through onItemCopy.
                homeClick.onItemCopy(bean!!, position)
            }
        } else if (v === dataBinding.firstText) {
            EventTracker.trackClick("文档页", name = "取消",
                aName = "文件快捷操作")
        }
    }


}
