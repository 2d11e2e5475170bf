/*
 * Binds an extra row that holds an OCR button. Each bind looks up the button by id, which throws
 * if the layout lacks it, and then attaches an OcrButtonAction built from this holder through
 * CommonUtils.setOnClickActionCoroutine.
 */
package app.home.menu

import adapter.databinding.BaseBindingViewHolder
import adapter.databinding.ExtraViewHolder
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.obrodex.audiototext.R
import com.obrodex.audiototext.utils.CommonUtils
import com.obrodex.audiototext.ui.vm.OcrButtonAction

class OcrButtonHolder(container: ViewGroup, var activity: AppCompatActivity) :
    BaseBindingViewHolder<ExtraViewHolder>(R.layout.item_extra_ocr_button, container) {

    override fun bind(data: ExtraViewHolder, position: Int, viewType: Int) {
        // 查找 OCR 按钮
        val btnOcr = itemView.requireViewById<TextView>(R.id.btn_ocr)
        CommonUtils.setOnClickActionCoroutine(btnOcr, OcrButtonAction(this))
    }
}
