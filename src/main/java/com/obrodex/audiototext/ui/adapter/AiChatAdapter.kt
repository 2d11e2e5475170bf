package com.obrodex.audiototext.ui.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.AiChatViewBean
import com.obrodex.audiototext.model.bean.LocalAnswerBean
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The AI chat list of one function type. Rows by chatType: 0 the AI's answer (the pending
 * placeholder has code "-1"), 1 the user's question, 3 the preset-question row, 4 a time row whose
 * content is the epoch millis as text.
 */
class AiChatAdapter(
    val context: Context,
    val functionType: String,
    val scope: CoroutineScope,
) : RecyclerView.Adapter<AiChatAdapter.ChatHolder>() {

    /** Clicks on a preset question; the activity asks it as the user's question. */
    interface AnswerClickListener {
        fun onAnswerClick(message: LocalAnswerBean)
    }

    @JvmField
    var aiBeans: List<AiChatViewBean> = emptyList()

    /** True while an answer is pending (the last row is then the placeholder). */
    @JvmField
    var loading: Boolean = false

    var onItemClickListener: AnswerClickListener? = null

    var items: List<AiChatViewBean>?
        get() = aiBeans
        set(value) {
            aiBeans = value ?: emptyList()
        }

    class ChatHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvAnswer: TextView = itemView.requireViewById(R.id.tvAnswer)
    }

    override fun getItemViewType(position: Int): Int = aiBeans[position].chatType

    override fun getItemCount(): Int = aiBeans.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatHolder =
        ChatHolder(LayoutInflater.from(context).inflate(R.layout.item_ai_chat, parent, false))

    override fun onBindViewHolder(holder: ChatHolder, position: Int) {
        val bean = aiBeans[position]
        val lp = holder.tvAnswer.layoutParams as FrameLayout.LayoutParams
        holder.itemView.visibility = View.VISIBLE
        holder.itemView.setOnClickListener(null)
        when (bean.chatType) {
            1 -> {
                lp.gravity = Gravity.END
                holder.tvAnswer.text = bean.chatContent
            }
            4 -> {
                lp.gravity = Gravity.CENTER_HORIZONTAL
                val time = bean.chatContent?.toLongOrNull() ?: 0L
                holder.tvAnswer.text = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(time))
            }
            3 -> {
                // The preset row has no question texts of its own: it stays empty.
                holder.tvAnswer.text = ""
                holder.itemView.visibility = View.GONE
            }
            else -> {
                lp.gravity = Gravity.START
                holder.tvAnswer.text = bean.chatContent
            }
        }
        holder.tvAnswer.layoutParams = lp
    }
}
