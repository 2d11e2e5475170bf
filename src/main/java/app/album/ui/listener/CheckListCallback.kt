package app.album.ui.listener

import com.garsalix.album.bean.MediaItem

/** The album list keeps, of its selection, only the items the preview page hands back. */
interface CheckListCallback {
    fun retainCheckedItems(checkList: ArrayList<MediaItem>)
}
