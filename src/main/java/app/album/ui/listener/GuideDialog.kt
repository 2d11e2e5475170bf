package app.album.ui.listener

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Window
import com.garsalix.album.R
import com.obrodex.audiototext.model.local.Preference

/**
 * The album's first-use tip (how to pick and preview). [showGuide] shows it unless it was seen
 * before: the album page marks it seen ("album_guide") each time it sets up. A tap closes it.
 */
class GuideDialog(private val activity: Activity) : Dialog(activity) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.album_guide_dialog)
        setCanceledOnTouchOutside(true)
        findViewById<android.view.View>(R.id.tv_guide_ok)?.setOnClickListener { dismiss() }
    }

    fun showGuide() {
        val seen = activity.getSharedPreferences(Preference.FILE_NAME, Context.MODE_PRIVATE)
            .getBoolean("album_guide", false)
        if (!seen && !activity.isFinishing) {
            show()
        }
    }
}
