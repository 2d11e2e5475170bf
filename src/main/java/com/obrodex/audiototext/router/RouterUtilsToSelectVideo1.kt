/*
 * Launches the album picker limited to one video in common container formats, and stores a
 * callback that forwards only the first chosen path to onResult. After starting the picker it
 * reports a view event labelled with the OCR type's description.
 */
package com.obrodex.audiototext.router

import analytics.report.core.event.EventReporter
import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.garsalix.album.AlbumHelper
import com.garsalix.album.MediaOptions
import com.garsalix.album.MimeType
import com.garsalix.album.ui.ImageListFragment
import com.garsalix.album.ui.RCAlbumActivity
import com.obrodex.audiototext.model.bean.RCOcrType
import java.util.Arrays

class RouterUtilsToSelectVideo1(
    private val activity: AppCompatActivity,
    private val isMutilSelect: Boolean,
    private val ocrType: RCOcrType,
    private val onResult: ((String) -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // This overwrites any callback left by an earlier picker launch. An empty selection or a
        // null onResult produces no call.
        AlbumHelper.selectMediaCallback = object :
            (Activity, ArrayList<String>) -> Unit {
            override fun invoke(code: Activity, mediaItems: ArrayList<String>) {
                if (!mediaItems.isEmpty()) {
                    onResult?.invoke(mediaItems[0])
                }
            }
        }
        val intent = Intent(this.activity, RCAlbumActivity::class.java)
        val options = MediaOptions()
        options.sizeMax = 100
        // With both the minimum and maximum count set to 1, only one item is expected, which is
        // why only mediaItems[0] is read.
        options.maxCount = 1
        options.minCount = 1
        options.showType = 1
        options.videoDuration = 10800000L // 3 * 60 * 60 * 1000
        options.videoSize = 209715200L // 200 * 1024 * 1024
        options.mimeTypeSet = ArrayList(
            Arrays.asList(
                MimeType.MP4,
                MimeType.MKV,
                MimeType.QUICKTIME,
                MimeType.AVI,
                MimeType.OGG,
                MimeType.FLV,
                MimeType.F4V
            )
        )
        intent.putExtra("options", options)
        // An empty check list means no item starts out preselected.
        intent.putStringArrayListExtra("checkList", ArrayList<String>())
        intent.putExtra("isMutilSelect", this.isMutilSelect)
        intent.putExtra("KEY_FRAGMENT_NAME", ImageListFragment::class.java.name)

        this.activity.startActivity(intent)

        // The event is reported as soon as the picker starts, not when a file is chosen, so
        // cancelled picks are counted too.
        EventReporter.trackView(state = "选择文件-" + this.ocrType.des)
    }
}
