package app.album.ui.listener

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import adapter.databinding.BaseListAdapter
import adapter.databinding.ExtraViewHolder
import app.image.loader.ImageLoader
import com.garsalix.album.R
import com.garsalix.album.bean.MediaItem
import com.hello7890.adapter.BaseViewHolder

/**
 * The album page's grid of pictures or videos and what is picked from it. selectedItems is the
 * pick in order; selectionLive gets its size after every change; selectionLimit is the most that
 * can be picked (1 means a tap replaces the pick). While there are no items the grid shows
 * emptyText.
 */
class SelectionViewModel(
    @JvmField val selectionLive: MutableLiveData<Int>,
    private val isVideo: Boolean
) : BaseListAdapter<MediaItem>() {

    @JvmField
    val selectedItems = ArrayList<MediaItem>()

    @JvmField
    var selectionLimit = 1

    /** null shows the album's default "no pictures" text. */
    var emptyText: String? = null

    fun submitItems(items: List<MediaItem>) {
        setList(items)
    }

    /** Makes items the pick, publishes its size and redraws the ticks. */
    fun replaceSelected(items: List<MediaItem>) {
        selectedItems.clear()
        selectedItems.addAll(items)
        selectionLive.value = selectedItems.size
        refresh()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MediaItem> = MediaHolder(parent)

    override fun createEmptyViewHolder(parent: ViewGroup): BaseViewHolder<ExtraViewHolder> =
        object : BaseViewHolder<ExtraViewHolder>(R.layout.album_empty_item, parent) {
            override fun bind(data: ExtraViewHolder, position: Int, count: Int) {
                (itemView as TextView).text = emptyText ?: itemView.context.getString(R.string.album_empty)
            }
        }

    private inner class MediaHolder(parent: ViewGroup) : BaseViewHolder<MediaItem>(R.layout.album_media_item, parent) {
        private val picture: ImageView = itemView.requireViewById(R.id.iv_media)
        private val check: TextView = itemView.requireViewById(R.id.tv_check)
        private val videoMark: View = itemView.requireViewById(R.id.iv_video)

        override fun bind(data: MediaItem, position: Int, count: Int) {
            ImageLoader.load(picture, data.path, R.drawable.pic_default)
            videoMark.visibility = if (isVideo) View.VISIBLE else View.GONE
            // A picked item shows its place in the pick (1, 2, ...).
            val index = selectedItems.indexOf(data)
            check.isSelected = index >= 0
            check.text = if (index >= 0) (index + 1).toString() else ""
            check.setOnClickListener(ItemSelectListener(this@SelectionViewModel, data))
        }
    }
}
