/*
 * Opens the single-image convert route with the first picked path. It chooses the convert type
 * from the home menu's id after initializing the album helper.
 */
package com.obrodex.audiototext.router

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.garsalix.album.AlbumHelper
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.model.bean.UIDataProvider
import java.util.ArrayList

class HomeMenuSingleCallback(private val context: AppCompatActivity, private val homeMenu: HomeMenu): (Activity, ArrayList<String>) -> Unit {
    override fun invoke(activity: Activity, images: ArrayList<String>) {
        AlbumHelper.init(activity)
        // Only the first path is used, and an empty list throws IndexOutOfBoundsException here
        // before any navigation.
        val image = images[0]
        // Id 2131297080 selects type 4, and every other id selects type 2.
        val type = when (homeMenu.id) {
            2131297080 -> 4
            else -> 2
        }
        ARouter.getInstance().build("/app/singleImageConvert")
            .withParcelable("paramOne", UIDataProvider.getImageConvertTypeInfo(type))
            .withString("paramTwo", image)
            .navigation(context)
    }
}
