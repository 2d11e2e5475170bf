/*
 * An activity routed at "/app/crop" that hosts a single TicketCropFragment, built from its launch
 * extras. When a new intent arrives, the activity reuses that same fragment, gives it the new
 * record and result list, and reloads it in place instead of recreating it.
 */
package com.obrodex.audiototext.ui.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/app/crop")
class RCTicketCropActivity : Hilt_RCTicketCropActivity() {
    /**
     * Lazy, so the fragment is built once from the extras present at first access; later intents
     * never replace its arguments.
     */
    private val cropFragment: TicketCropFragment by lazy {
        val intent = intent
        val cropFragment = TicketCropFragment()
        cropFragment.arguments = intent.extras
        cropFragment
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val item = intent.getParcelableExtra<RCOcrRecordBean>("record")
        // A missing "resultList" becomes an empty list, so dataList is never set to null.
        val resultList = intent.getParcelableArrayListExtra<RCOcrResultBean>("resultList") ?: arrayListOf()
        cropFragment.run {
            // The fields are set before reloadData so the reload sees the new record and list.
            needsRefresh = false
            record = item
            dataList = resultList
            reloadData()
        }
    }

    override fun createFragment(): Fragment {
        // This returns the same lazy instance that onNewIntent updates.
        return cropFragment
    }
}
