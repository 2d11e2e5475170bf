/*
 * Handles the two entries of a select popup for a translate record list. The first entry deletes
 * the record at the given position and refreshes the fragment's records. The second copies that
 * record's translated text to the clipboard. Both resolve the position through the adapter, so it
 * must index a TranslateRecord item.
 */
package app.ui.listener2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.ui.dialog2.SelectPopup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

class TranslateRecordClickListener(
    private val adapter: BaseQuickAdapter<*, *>,
    private val fragment: TextTranslateFragment
) : SelectPopup.OnSelectListener {

    override fun onFirstItemSelected(v: View?, position: Int) {
        //删除
        val itemAt: TranslateRecord = adapter.getItem(position) as TranslateRecord
        DataBaseMgr.getInstance().deleteRecord(itemAt)
        fragment.refreshRecords()
    }

    override fun onSecondItemSelected(v: View?, position: Int) {
        //复制
        val itemAt: TranslateRecord = adapter.getItem(position) as TranslateRecord
        // Copying runs only when isLimit4Use(1020) returns true; the use count is consumed after
        // the clip is set and the success toast is shown.
        if (fragment.isLimit4Use(1020)) {
            val cm: ClipboardManager =
                fragment.requireBaseActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData: ClipData = ClipData.newPlainText(
                "翻译结果",
                itemAt.contentTranslate
            )
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            ToastUtils.showNormal(fragment.resources.getString(R.string.copy_success))
            fragment.consumeLimitCount()
        }
    }
}
