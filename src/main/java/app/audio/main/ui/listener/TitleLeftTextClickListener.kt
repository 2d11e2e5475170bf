package app.audio.main.ui.listener

import android.view.View
import com.obrodex.audiototext.ui.activity.PictureTransHistoryActivity

/** The left title text ("cancel") leaves edit mode, clears the selection and redraws the rows. */
class TitleLeftTextClickListener(private val activity: PictureTransHistoryActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.updateListVisibility()
        activity.adapter.notifyDataSetChanged()
    }
}
