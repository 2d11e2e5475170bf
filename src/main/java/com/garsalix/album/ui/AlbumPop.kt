package com.garsalix.album.ui

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.album.ui.listener.PopDismissListener
import app.image.loader.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsalix.album.MediaOptions
import com.garsalix.album.R
import com.garsalix.album.bean.Album

/**
 * The album page's folder list, dropped down from the title. Picking a folder hands it to
 * onAlbumSelected and closes the list; onShowChanged hears true when it opens and false when it
 * closes, however it closes.
 */
class AlbumPop(activity: Activity, private val options: MediaOptions) : Dialog(activity) {

    var onAlbumSelected: ((Album) -> Unit)? = null
    var onShowChanged: ((Boolean) -> Unit)? = null

    val adapter = AlbumAdapter()

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.album_pop)
        findViewById<RecyclerView>(R.id.rv_albums)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AlbumPop.adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            onAlbumSelected?.invoke(adapter.data[position])
            dismiss()
        }
        setOnDismissListener(PopDismissListener(this))
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.TOP)
        }
    }

    fun showPop() {
        show()
        onShowChanged?.invoke(true)
    }

    /** One row per folder: its cover, name and number of items. */
    class AlbumAdapter : BaseQuickAdapter<Album, BaseViewHolder>(R.layout.album_pop_item) {
        fun submitItems(albums: MutableList<Album>) {
            setList(albums)
        }

        override fun convert(holder: BaseViewHolder, item: Album) {
            ImageLoader.load(holder.getView<ImageView>(R.id.iv_album_cover), item.coverPath, R.drawable.pic_default)
            holder.setText(R.id.tv_album_name, item.name)
            holder.setText(R.id.tv_album_count, item.count.toString())
        }
    }
}
