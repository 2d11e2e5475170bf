/*
 * Observer for the target language on the camera screen: a non-null HuDunLanguage refreshes the
 * switch icon and sets the tvTo label to its name, while null values are skipped.
 */
package app.activity.task

import androidx.lifecycle.Observer
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.ui.activity.CameraHomeActivity

class CameraLanguageObserver<T>(private val activity: CameraHomeActivity):Observer<T> {
    override fun onChanged(t: T) {
        val lan = t as HuDunLanguage?
        if (lan != null) {
            activity.updateSwitchIcon(lan)
            activity.binding.tvTo.setText(lan.name)
        }
    }

}
