/*
 * Opens the photo translation route with the supplied activity options and a fixed OCR type of
 * PhotosRead under the "paramOne" key.
 */
package com.obrodex.audiototext.router

import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import androidx.core.app.ActivityOptionsCompat
import com.obrodex.audiototext.model.bean.RCOcrType

class RouterUtilsToPhotoRead1(
    private val compat: ActivityOptionsCompat,
    private val activity: AppCompatActivity
) : (Boolean) -> Unit {
    /**
     * The Boolean argument is unused, and the OCR type is always PhotosRead rather than a value
     * chosen by the caller.
     */
    override fun invoke(it: Boolean) {
        ARouter.getInstance().build("/app/photoTrans")
            .withOptionsCompat(this.compat)
            .withSerializable("paramOne", RCOcrType.PhotosRead)
            .navigation(this.activity)
    }
}
