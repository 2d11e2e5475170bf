/*
 * A file menu popup for one record that gives each of its three actions its own click listener.
 * Each listener receives this popup, which carries the callback, the record and its position.
 */
package app.ui.dialog2

import android.content.Context
import android.view.LayoutInflater
import app.ui.binding5.FileMenuBinding
import app.ui.dialog.ActionTarget
import app.ui.listener2.RecordActionCallback
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean

class FileMenuPopup constructor(context: Context, var homeClick: RecordActionCallback, var bean: RCOcrRecordBean? = null, var position: Int = 0) :
    ActionTarget<FileMenuBinding>(context, LayoutInflater.from(context).inflate(R.layout.menu_file, null),true) {

    init {
        dataBinding.firstAction.setOnClickListener(ActionClickListener2(this))
        dataBinding.secondAction.setOnClickListener(OcrRecordClickListener(this))
        dataBinding.thirdAction.setOnClickListener(SaveOcrRecordClickListener(this))
    }
}
