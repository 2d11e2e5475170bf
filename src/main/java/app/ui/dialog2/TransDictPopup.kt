/*
 * Builds a screen-wide popup for one dictionary lookup. It copies the response into a
 * TransDictBean, fills the word, phonetic and translation texts, and shifts the pointer triangle
 * by marginLeft. It observes the view model's saved-word LiveData and asks whether the word is
 * already saved. Listeners on four controls receive this popup together with the bean or the raw
 * response. Two preferences can fire the left button or voice player at once.
 */
package app.ui.dialog2

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding5.PlayerBinding2
import app.ui.dialog.ClickablePopup
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.TransDictBean
import com.obrodex.audiototext.model.bean.TransDictResponse
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.fragment.TransDictViewModel

class TransDictPopup(
    var activity5: AppCompatActivity,
    var marginLeft: Int,
    wordBean: TransDictResponse,
    viewModel: TransDictViewModel,
    listener: TransDictListener
) : ClickablePopup<PlayerBinding2>(LayoutInflater.from(activity5).inflate(R.layout.pop_trans_dict, null), true) {

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    var viewModel: TransDictViewModel
    var listener: TransDictListener

    init {
        this.viewModel = viewModel
        this.listener = listener

        // Each replace turns the two characters backslash and n into a real line break, so a value
        // such as a\nb from the response shows as two lines.
        val response = TransDictBean(
            word = wordBean.word,
            phonetic = wordBean.phonetic,
            paraphraseZh = wordBean.translation.replace("\\n", "\n"),
            paraphraseEn = wordBean.definition.replace("\\n", "\n")
        )

        // getMetrics fills displayMetrics with the screen width in pixels, and that width becomes
        // the popup's width.
        val displayMetrics = DisplayMetrics()
        activity5.windowManager.defaultDisplay.getMetrics(displayMetrics)
        width = displayMetrics.widthPixels
        dataBinding.firstText.text = wordBean.word
        dataBinding.thirdText.text = wordBean.phonetic
        dataBinding.secondText.text = wordBean.translation.replace("\\n", "\n")

        // The observer is tied to activity5's lifecycle, so it stops receiving updates once that
        // activity is destroyed.
        viewModel.savedWordSuccessLive.observe(activity5, VocabularyBookVisibilityObserver(this))
        viewModel.hasSavedWord(wordBean.word)

        dataBinding.leftButton.setOnClickListener(TransDataClickListener(this, response))
        // performClick runs the listener attached just above, so the listener must be set first.
        // With the preference on, the left button's action runs while the popup is being built.
        if (Preferences.isPrivacyAgreed2) {
            dataBinding.leftButton.performClick()
        }

        // The cast requires the triangle's parent to use margin layout params. setLayoutParams
        // applies the changed margin.
        val triangleParams = dataBinding.triangle.layoutParams as ViewGroup.MarginLayoutParams
        triangleParams.leftMargin = marginLeft
        dataBinding.triangle.setLayoutParams(triangleParams)

        dataBinding.voicePlayer.setOnClickListener(PlayVoiceClickListener(this, wordBean))
        // The same ordering applies here: the voice listener is attached before it can be
        // auto-clicked.
        if (Preferences.isAutoTranslate) {
            dataBinding.voicePlayer.performClick()
        }
        dataBinding.fourthText.setOnClickListener(WordClickListener(this, response))
        dataBinding.rightButton.setOnClickListener(VocalBookClickListener(this))
    }
}
