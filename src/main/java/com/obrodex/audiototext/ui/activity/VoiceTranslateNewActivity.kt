/*
 * Routed screen that closes itself whenever Android recreates it from saved state, while a fresh
 * launch, which receives a null bundle, keeps running.
 */
package com.obrodex.audiototext.ui.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/app/voiceTransNew")
@AndroidEntryPoint
class VoiceTranslateNewActivity() :
    Hilt_VoiceTranslateNewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 被系统重建时直接关闭
        if (null != savedInstanceState) {
            // super.onCreate has already run, so the activity is fully created before it is
            // finished.
            finish()
        }
    }
}
