/*
 * Writes the confirmed text into both of the bean's text fields, then rebuilds the bean's download
 * file from it in the preview view model's scope.
 */
package app.ui.listener2

import androidx.lifecycle.viewModelScope
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.ui.dialog.EditWordDialog
import com.obrodex.audiototext.ui.fragment.TbsFragment
import com.obrodex.audiototext.ui.fragment.txtToWordTask
import kotlinx.coroutines.launch

class WordEditListener(
    val bean: RCOcrResultBean,
    val fragment: TbsFragment,
) : EditWordDialog.OnTextConfirmListener {
    override fun onTextConfirmed(content: String) {
        bean.txtContentLine = content
        bean.txtContentSmart = content

        // 根据编辑后的内容重新生成文件
        val model = fragment.previewViewModel
        // downloadFile must be non-null. It is read before launch, so a null value throws in this
        // callback rather than inside the coroutine.
        val file = bean.downloadFile!!
        model.viewModelScope.launch {
            txtToWordTask(content, file, model)
        }
    }
}
