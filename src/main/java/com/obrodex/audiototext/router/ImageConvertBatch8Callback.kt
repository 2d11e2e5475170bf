/*
 * Opens the batch image-convert route with the fixed convert type 8 and forwards all picked paths
 * as one list.
 */
package com.obrodex.audiototext.router

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.garsalix.album.AlbumHelper
import com.obrodex.audiototext.model.bean.UIDataProvider
import java.util.ArrayList

class ImageConvertBatch8Callback(private val context: AppCompatActivity): (Activity, ArrayList<String>) -> Unit {
    override fun invoke(activity: Activity, images: ArrayList<String>) {
        // The helper is set up from the invoking activity first, and the stored context is used
        // for navigation afterwards.
        AlbumHelper.init(activity)
        ARouter.getInstance().build("/app/imageConvert")
            .withParcelable("paramOne", UIDataProvider.getImageConvertTypeInfo(8))
            .withStringArrayList("paramTwo", images)
            .navigation(context)
    }
}
