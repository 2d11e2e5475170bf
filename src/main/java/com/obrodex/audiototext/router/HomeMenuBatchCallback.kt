/*
 * Opens the batch image-convert route for images picked from a home menu entry and chooses the
 * convert type from the menu's id. It first initializes the album helper with the calling
 * activity, then sends the type info and the full path list.
 */
package com.obrodex.audiototext.router

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.garsalix.album.AlbumHelper
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.model.bean.UIDataProvider
import java.util.ArrayList

class HomeMenuBatchCallback(private val context: AppCompatActivity, private val homeMenu: HomeMenu): (Activity, ArrayList<String>) -> Unit {
    override fun invoke(activity: Activity, images: ArrayList<String>) {
        AlbumHelper.init(activity)
        // Ids 2131297057, 2131297084 and 2131297097 give types 6, 3 and 1, and any other id gives
        // type 5.
        val type = when (homeMenu.id) {
            2131297057 -> 6
            2131297084 -> 3
            2131297097 -> 1
            else -> 5
        }
        ARouter.getInstance().build("/app/imageConvert")
            .withParcelable("paramOne", UIDataProvider.getImageConvertTypeInfo(type))
            .withStringArrayList("paramTwo", images)
            .navigation(context)
    }
}
