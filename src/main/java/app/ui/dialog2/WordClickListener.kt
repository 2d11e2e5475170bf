package app.ui.dialog2

import android.view.View
import com.obrodex.audiototext.model.bean.TransDictBean

class WordClickListener(val dialog: TransDictPopup, val transData: TransDictBean) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Throws NullPointerException if the bean has no word; the search runs before
        // dismissal.
        dialog.listener.onWordSearch(transData.word!!)
        dialog.dismiss()
    }
}
