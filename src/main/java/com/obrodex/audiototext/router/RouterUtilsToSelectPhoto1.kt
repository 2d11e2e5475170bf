/*
 * Opens the album picker activity with count limits, a preselected list and a media type filter,
 * after storing the caller's callback on AlbumHelper. The picker's selection is delivered through
 * that stored callback, and any later launch that sets the same field replaces it.
 */
package com.obrodex.audiototext.router

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.garsalix.album.AlbumHelper
import com.garsalix.album.MediaOptions
import com.garsalix.album.MimeType
import com.garsalix.album.ui.ImageListFragment
import com.garsalix.album.ui.RCAlbumActivity
import java.util.Arrays

class RouterUtilsToSelectPhoto1(
    private val max: Int,
    private val activity: AppCompatActivity,
    private val checkList: ArrayList<String>,
    private val min: Int,
    private val all: Boolean,
    private val mimeTypes: ArrayList<MimeType>?,
    private val excludedMimeTypes: ArrayList<MimeType>?,
    private val isMutilSelect: Boolean,
    private val func: (Activity, ArrayList<String>) -> Unit
) : (Boolean) -> Unit {
    override operator fun invoke(it: Boolean) {
        // Must be set before startActivity, so the callback is in place when the picker delivers a
        // selection.
        AlbumHelper.selectMediaCallback = this.func
        val intent = Intent(this.activity, RCAlbumActivity::class.java)
        val options = MediaOptions()
        // sizeMax is always 100 and showType is always 2, whatever the caller passes.
        options.sizeMax = 100
        options.maxCount = this.max
        options.minCount = this.min
        options.showType = 2
        // The filter is chosen in order. A non-null mimeTypes list wins; otherwise all=true allows
        // every type except the optional exclusions; otherwise only JPEG, PNG and HEIC are
        // allowed. For example, mimeTypes=null with all=false gives those three image types.
        when {
            this.mimeTypes != null -> {
                options.mimeTypeSet = this.mimeTypes
            }
            this.all -> {
                // When excludedMimeTypes is null, the options keep their default exclusion set.
                if (this.excludedMimeTypes != null) options.excludedMimeTypeSet =
                    this.excludedMimeTypes
            }
            else -> {
                options.mimeTypeSet = ArrayList(
                    Arrays.asList(
                        MimeType.JPEG,
                        MimeType.PNG,
                        MimeType.HEIC
                    )
                )
            }
        }
        intent.putExtra("options", options)
        intent.putStringArrayListExtra(
            "checkList",
            this.checkList
        )
        intent.putExtra("isMutilSelect", this.isMutilSelect)
        // Tells the album activity which fragment to host.
        intent.putExtra("KEY_FRAGMENT_NAME", ImageListFragment::class.java.name)
        this.activity.startActivity(intent)
    }
}
