package com.garsalix.album.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.image.loader.ImageLoader
import com.garsalix.album.AlbumHelper
import com.garsalix.album.R
import com.garsalix.album.bean.MediaItem
import com.obrodex.audiototext.utils.CommonUtils

/**
 * The album's large view of one picture or video, opened from the grid (in RCAlbumActivity). For
 * pictures the grid hands over the whole list (AlbumHelper.cachedItems), the tapped "position", its
 * pick ("checkImageList") and the pick's bounds ("maxnum", "minnum"): the tick adds or removes the
 * picture and the pick goes back to the grid as the result; "import" hands the pick to the album's
 * caller and tells the grid to close ("exit"). A video ("mediaItem") can only be imported.
 */
class AlbumPreviewFragment : Fragment() {

    private val picked = ArrayList<MediaItem>()
    private var maxNum = 1
    private var minNum = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.album_preview, container, false)
        val args = requireArguments()
        @Suppress("DEPRECATION")
        val video = args.getParcelable<MediaItem>("mediaItem")
        val shown = video ?: AlbumHelper.cachedItems?.getOrNull(args.getInt("position"))
        @Suppress("DEPRECATION")
        args.getParcelableArrayList<MediaItem>("checkImageList")?.let { picked.addAll(it) }
        maxNum = args.getInt("maxnum", 1)
        minNum = args.getInt("minnum", 1)
        ImageLoader.load(view.requireViewById<ImageView>(R.id.iv_preview), shown?.path, R.drawable.pic_default)
        val check = view.requireViewById<TextView>(R.id.tv_preview_check)
        val importButton = view.requireViewById<TextView>(R.id.btn_preview_import)
        if (video != null || shown == null) {
            check.visibility = View.GONE
        } else {
            check.setOnClickListener {
                if (picked.contains(shown)) {
                    picked.remove(shown)
                } else if (picked.size >= maxNum && maxNum != 1) {
                    CommonUtils.showBetterToastLong(R.string.sdk_tip_max_image_num)
                    return@setOnClickListener
                } else {
                    if (maxNum == 1) picked.clear()
                    picked.add(shown)
                }
                showPick(check, shown)
            }
            showPick(check, shown)
        }
        importButton.setOnClickListener {
            val paths = ArrayList<String>()
            val chosen = if (video != null) listOf(video) else picked
            chosen.mapNotNullTo(paths) { it.path }
            if (paths.size < minNum) return@setOnClickListener
            requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("exit", true))
            AlbumHelper.importCallback?.invoke(requireActivity(), paths)
        }
        return view
    }

    /** Shows the tick of the picture and returns the pick to the grid as the page's result. */
    private fun showPick(check: TextView, shown: MediaItem) {
        val index = picked.indexOf(shown)
        check.isSelected = index >= 0
        check.text = if (index >= 0) (index + 1).toString() else ""
        requireActivity().setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("checkImageList", picked))
    }
}
