package app.audio.text.ui.activity

import app.history.TranslateRecordAdapter2
import app.ui.listener.TextHisPlayCallback
import com.obrodex.audiototext.ui.activity.TextHisActivity

/**
 * Voice buttons of the collected-records list: they play as in the history list (translation 1040,
 * original 1041, through the permission and limit checks).
 */
class FavoritePlayCallback(activity: TextHisActivity) : TranslateRecordAdapter2.OnPlayListener by TextHisPlayCallback(activity)
