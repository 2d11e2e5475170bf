package app.audio.main.ui.listener

import android.view.View
import com.obrodex.audiototext.ui.activity.PictureTransHistoryActivity

/** The back icon closes the history. */
class TitleLeftIconClickListener(private val activity: PictureTransHistoryActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
