/*
 * Turns the list's pull-to-refresh gesture into a confirm dialog shown on the fragment's child
 * fragment manager. The right (confirm) listener does the clearing and then finishes the refresh,
 * while the left listener only finishes it.
 */
package app.ui.voice.home.page

import app.base.ui.ext.view.setVisibleOrGone
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.framework.dialog.ConfirmDialog
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Pulling the record list down asks whether to clear all voice records. Confirming stops playback,
 * empties the list, deletes the records and shows the empty hint; either answer ends the pull.
 */
class SmartRefreshListener(private val fragment: VoiceTransFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        ConfirmDialog.builder()
            .setContent(fragment.getString(R.string.voice_clear_records))
            .rightTxtColor(TransInit.getPrimaryColor())
            .setRightListenner {
                // Stopping both the player and its play view first means no row is left playing
                // after its record is gone.
                if (fragment.voicePlayer?.isPlaying == true) {
                    fragment.voicePlayer?.stopPlay()
                    fragment.voicePlayView?.stopPlay()
                }
                val adapter = fragment.recordAdapter
                if (adapter != null) {
                    // The copy is taken before setNewInstance(null) empties the adapter, so
                    // deleteRecords still receives the old records. With a null adapter nothing is
                    // deleted, but the empty hint is still shown.
                    val records = ArrayList(adapter.data)
                    adapter.setNewInstance(null)
                    DataBaseMgr.getInstance().deleteRecords(records)
                }
                fragment.mDataBinding.tvTips.setVisibleOrGone(true)
                refreshLayout.finishRefresh()
            }
            .setLeftListenner { refreshLayout.finishRefresh() }
            .build()
            .show(fragment.childFragmentManager, "VoiceTransFragment")
    }
}
