package app.home.menu

import android.view.ViewGroup
import adapter.databinding.BaseBindingViewHolder
import app.ui.binding5.CardBinding
import app.ui.listener2.RecordActionCallback
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.ui.vm.HandlerType

/**
 * OCR记录卡片持有者，用于显示OCR识别记录（支持不同处理类型）
 * @param parent 父布局（用于加载item布局）
 * @param callback 记录操作回调
 * @param handlerType 处理类型
 */
abstract class OcrRecordHolder(
    parent: ViewGroup,
    var callback: RecordActionCallback?,
    val handlerType: HandlerType
) :
    BaseBindingViewHolder<RCOcrRecordBean>(2131493481, parent)
