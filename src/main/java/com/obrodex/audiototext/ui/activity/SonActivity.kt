/*
 * Hilt activity routed at "/app/son". In onCreate it registers the exit and enter callbacks that
 * make shared elements opaque before their snapshots.
 */
package com.obrodex.audiototext.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/app/son")
class SonActivity: Hilt_SonActivity() {

    override fun onCreate(savedInstanceState:Bundle?){
        super.onCreate(savedInstanceState)

        // Both callbacks are set in onCreate, before any transition on this activity can begin.
        setExitSharedElementCallback(ExitSharedElementCallback())
        setEnterSharedElementCallback(EnterSharedElementCallback())
    }

}
