package core.app.main.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.R

/**
 * The text translation records under the input of the home text page: original and translation,
 * each with a voice button, and the collect mark.
 */
class TextRecordAdapter(layoutResId: Int, data: MutableList<TranslateRecord>?) :
    BaseQuickAdapter<TranslateRecord, BaseViewHolder>(layoutResId, data) {

    /** What a record's own buttons do; the page implements it. */
    interface ItemActionListener {
        fun onPlay(view: VoicePlayView, record: TranslateRecord, isTranslateText: Boolean, position: Int)
        fun onCollect(record: TranslateRecord, position: Int)
    }

    var itemActionListener: ItemActionListener? = null

    override fun convert(holder: BaseViewHolder, item: TranslateRecord) {
        holder.setText(R.id.tv_record_orig, item.contentOrig)
        holder.setText(R.id.tv_record_trans, item.contentTranslate)
        holder.setImageResource(R.id.iv_record_collect, if (item.isCollected) R.drawable.icon_collect_on else R.drawable.icon_collect_off)
        val origVoice = holder.getView<VoicePlayView>(R.id.vp_record_orig)
        val transVoice = holder.getView<VoicePlayView>(R.id.vp_record_trans)
        // The position is read at click time, so a list changed meanwhile still gives the right row.
        origVoice.setOnClickListener { itemActionListener?.onPlay(origVoice, item, false, holder.layoutPosition) }
        transVoice.setOnClickListener { itemActionListener?.onPlay(transVoice, item, true, holder.layoutPosition) }
        holder.getView<android.view.View>(R.id.iv_record_collect).setOnClickListener {
            itemActionListener?.onCollect(item, holder.layoutPosition)
        }
    }
}
