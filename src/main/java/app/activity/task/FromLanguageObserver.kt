package app.activity.task

import androidx.lifecycle.Observer
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.ui.activity.CameraHomeActivity

/**
 * Shows a new source language on the camera screen. A null value is ignored.
 */
class FromLanguageObserver(private val activity: CameraHomeActivity) : Observer<HuDunLanguage?> {
    override fun onChanged(value: HuDunLanguage?) {
        if (value != null) {
            activity.binding.tvFrom.text = value.name
        }
    }
}
