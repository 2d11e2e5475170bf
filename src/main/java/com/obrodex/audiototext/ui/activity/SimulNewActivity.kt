/*
 * Hilt activity routed at "/app/simulTransNew". When it is recreated from saved state, it finishes
 * at once instead of staying open.
 */
package com.obrodex.audiototext.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/app/simulTransNew")
class SimulNewActivity :Hilt_SimulNewActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(savedInstanceState != null){
            finish()
        }
    }

}
