package com.chad.library.adapter.base

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsalix.album.camerax.CameraLightMode
import com.hd.trans.files.adapter.BaseAdapter
import com.hd.trans.utils.NotificationUtil
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.model.bean.TransDictBean
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.dialog.RecordDialog
import com.obrodex.audiototext.ui.fragment.MainFunctionFragment
import com.obrodex.audiototext.ui.fragment.VocalBookFragment
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import databinding.DialogLightModeBinding
import databinding.ItemVocalBookBinding
import databinding.ItemVoiceBinding
import java.util.Calendar
import kotlin.jvm.internal.Ref
import ratingdialog.RatingDialog
import app.base.kit.view.ViewUtils

/**
 * One click listener holds three untyped arguments, and HtRB picks which handler receives them.
 */
class BaqcOf_2(
    @JvmField val cJBB_2: Any?,
    @JvmField val XfLGMw: Any?,
    @JvmField val wugQ: Any?,
    @JvmField val HtRB: Int
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        // Each branch casts the three fields to its own types. The arguments must be built for the
        // same HtRB value, or the click throws ClassCastException. Any value other than 0 to 8
        // falls into the else branch.
        when (HtRB) {
            0 -> BaseBinderAdapter.HtRB(
                cJBB_2 as BaseViewHolder,
                XfLGMw as BaseBinderAdapter,
                wugQ as BaseItemBinder<Any, BaseViewHolder>,
                v
            )
            1 -> BaseProviderMultiAdapter.cJBB(
                cJBB_2 as BaseViewHolder,
                XfLGMw as BaseProviderMultiAdapter<Any>,
                wugQ as BaseItemProvider<Any>,
                v
            )
            2 -> BaseAdapter.handleItemClick(
                cJBB_2 as BaseAdapter<*>,
                XfLGMw as RecyclerView.CFecTKH_2,
                wugQ as View,
                v
            )
            3 -> NotificationUtil.handleDialogClick(
                cJBB_2 as NotificationUtil,
                XfLGMw as Dialog,
                wugQ as Context,
                v
            )
            4 -> RecordDialog.handleClick(
                cJBB_2 as RecordDialog,
                XfLGMw as String,
                wugQ as RecordViewModel,
                v
            )
            5 -> {
                val ratingBarRef = cJBB_2 as Ref.ObjectRef<*>
                val ratingDialog = XfLGMw as RatingDialog
                val dialog = wugQ as Dialog
                // Postpone the next rating prompt by ten years.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                // Calendar.add accounts for leap days and month lengths, unlike adding a fixed
                // count of milliseconds.
                calendar.add(Calendar.YEAR, 10)
                val time: Long = calendar.time.time
                Preferences.setNextRateTime(time)
                // toInt() truncates, so a 3.5-star rating is reported as 3.
                val rating = (ratingBarRef.element as RatingBar).rating.toInt()
                // With no listener set, the rating is dropped. The next prompt time is still
                // stored and the dialog still closes.
                ratingDialog.listener?.onRating(rating)
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            6 -> {
                val lightModeRef = cJBB_2 as Ref.ObjectRef<CameraLightMode>
                val binding = XfLGMw as DialogLightModeBinding
                val fragment = wugQ as MainFunctionFragment
                // An unchecked box maps to AUTO and a checked one to ALWAYS.
                val mode = if (!binding.cbLightAlways.isChecked) {
                    CameraLightMode.AUTO
                } else {
                    CameraLightMode.ALWAYS
                }
                // The shared ref is updated before applyLightMode, so code holding the same ref
                // sees the mode in effect.
                lightModeRef.element = mode
                fragment.applyLightMode(mode)
                val layout: LinearLayout = binding.llSettingItem
                // The setting row is hidden once a choice is made.
                ViewUtils.setVisible(layout, false)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            7 -> VocalBookFragment.WordAdapter.handleItemClick(
                cJBB_2 as VocalBookFragment,
                XfLGMw as TransDictBean,
                wugQ as VocalBookFragment.WordAdapter,
                v
            )
            8 -> {
                val fragment = cJBB_2 as VocalBookFragment
                val binding = XfLGMw as ItemVocalBookBinding
                val data = wugQ as TransDictBean
                val voicePlayView: VoicePlayView = binding.ivVoicePlay
                VocalBookFragment.playVoice(fragment, voicePlayView, data.word.toString(), 1040)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                // This is the same as case 8 except that the binding is ItemVoiceBinding.
                val fragment = cJBB_2 as VocalBookFragment
                val binding = XfLGMw as ItemVoiceBinding
                val data = wugQ as TransDictBean
                val voicePlayView: VoicePlayView = binding.ivVoicePlay
                VocalBookFragment.playVoice(fragment, voicePlayView, data.word.toString(), 1040)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
