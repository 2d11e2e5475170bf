package app.main.core.ui.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.main.core.ui.listener.TalkItemListener
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.TalkHisBean

/**
 * Rows of the dialogue history: a chatType 2 row is a time heading; chatType 0 lines (the lower
 * speaker) stand on the left and chatType 1 lines (the upper speaker) on the right, each with its
 * original and its translation. A tap on a line goes to onItemClickListener.
 */
class TalkHistoryAdapter(val context: Context) : RecyclerView.Adapter<TalkHistoryAdapter.Holder>() {

    var items: List<TalkHisBean> = emptyList()
    var recyclerView: RecyclerView? = null
    var onItemClickListener: TalkItemListener? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val time: TextView = ViewCompat.requireViewById<TextView>(view, R.id.tv_talk_time)
        val original: TextView = ViewCompat.requireViewById<TextView>(view, R.id.tv_talk_original)
        val translation: TextView = ViewCompat.requireViewById<TextView>(view, R.id.tv_talk_trans)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_conver_history, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = items[position]
        val heading = bean.chatType == 2
        holder.time.visibility = if (heading) View.VISIBLE else View.GONE
        holder.original.visibility = if (heading) View.GONE else View.VISIBLE
        holder.translation.visibility = if (heading) View.GONE else View.VISIBLE
        holder.time.text = bean.time
        holder.original.text = bean.originalText
        holder.translation.text = bean.transText
        val gravity = if (bean.chatType == 1) Gravity.END else Gravity.START
        holder.original.gravity = gravity
        holder.translation.gravity = gravity
        holder.itemView.setOnClickListener(
            if (heading) null else View.OnClickListener { onItemClickListener?.onItemClick(bean, holder.bindingAdapterPosition) }
        )
    }
}
