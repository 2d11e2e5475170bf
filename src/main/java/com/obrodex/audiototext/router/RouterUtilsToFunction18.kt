/*
 * Clears the new-feature flag in both the app preferences and the translation module's preference
 * manager, then opens the word translation screen with the shared translate-limit listener.
 */
package com.obrodex.audiototext.router

import androidx.appcompat.app.AppCompatActivity
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.ui.activity.WordTranslateActivity
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.listener.TranslateLimitListener

class RouterUtilsToFunction18(
    private val activity: AppCompatActivity
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // Both stores are reset, so code that reads either one afterwards sees the flag as off.
        Preferences.showNewOVal = false
        PreferenceMgr.getInstance()
            .setShowNewOVal(false)

        WordTranslateActivity.open(
            this.activity,
            TranslateLimitListener.instance
        )
    }
}
