/*
 * Opens the single-image convert route for the first picked image with the fixed convert type 9.
 */
package com.obrodex.audiototext.router

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.garsalix.album.AlbumHelper
import com.obrodex.audiototext.model.bean.UIDataProvider
import java.util.ArrayList

class SingleImageConvert9Callback(private val context: AppCompatActivity): (Activity, ArrayList<String>) -> Unit {
    override fun invoke(activity: Activity, images: ArrayList<String>) {
        // The helper is set up with the activity passed to invoke, not the stored context.
        AlbumHelper.init(activity)
        // An empty list throws here before any navigation happens; any paths after the first are
        // dropped.
        val image = images[0]
        ARouter.getInstance().build("/app/singleImageConvert")
            .withParcelable("paramOne", UIDataProvider.getImageConvertTypeInfo(9))
            .withString("paramTwo", image)
            .navigation(context)
    }
}
