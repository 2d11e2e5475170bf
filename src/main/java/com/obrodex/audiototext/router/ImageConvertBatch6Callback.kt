/*
 * Opens the batch image-convert route with the fixed convert type 6 and passes every picked path
 * unchanged.
 */
package com.obrodex.audiototext.router

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.garsalix.album.AlbumHelper
import com.obrodex.audiototext.model.bean.UIDataProvider
import java.util.ArrayList

class ImageConvertBatch6Callback(private val context: AppCompatActivity): (Activity, ArrayList<String>) -> Unit {
    override fun invoke(activity: Activity, images: ArrayList<String>) {
        // The album helper gets the activity passed to invoke, while navigation uses the context
        // given at construction.
        AlbumHelper.init(activity)
        ARouter.getInstance().build("/app/imageConvert")
            .withParcelable("paramOne", UIDataProvider.getImageConvertTypeInfo(6))
            .withStringArrayList("paramTwo", images)
            .navigation(context)
    }
}
