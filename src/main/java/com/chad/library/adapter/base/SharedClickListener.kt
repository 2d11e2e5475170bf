/*
 * Sends a click on any view to one of several handlers, chosen by the integer which, passing the
 * three untyped fields along with the clicked view. The fields are set once in the constructor and
 * never changed, so one instance always runs the same branch. Some branches hand everything to a
 * static handler in another class. Branches 5, 6, 8 and the default do their work here and then
 * report the click through SensorsDataAutoTrackHelper.trackViewOnClick.
 */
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
 * One click listener holds three untyped arguments, and which picks the handler that receives them.
 */
class SharedClickListener(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val which: Int
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        // Each branch casts the three fields to its own types. The arguments must be built for the
        // same which value, or the click throws ClassCastException. Any value other than 0 to 8
        // falls into the else branch.
        when (which) {
            // Branches 0 to 4 and 7 only cast and forward the arguments with the clicked view, and
            // record no tracking event in this class.
            0 -> BaseBinderAdapter.HtRB(
                first as BaseViewHolder,
                second as BaseBinderAdapter,
                third as BaseItemBinder<Any, BaseViewHolder>,
                v
            )
            1 -> BaseProviderMultiAdapter.cJBB(
                first as BaseViewHolder,
                second as BaseProviderMultiAdapter<Any>,
                third as BaseItemProvider<Any>,
                v
            )
            2 -> BaseAdapter.handleItemClick(
                first as BaseAdapter<*>,
                second as RecyclerView.CFecTKH_2,
                third as View,
                v
            )
            3 -> NotificationUtil.handleDialogClick(
                first as NotificationUtil,
                second as Dialog,
                third as Context,
                v
            )
            4 -> RecordDialog.handleClick(
                first as RecordDialog,
                second as String,
                third as RecordViewModel,
                v
            )
            5 -> {
                // The rating bar is held in an ObjectRef, so its element is read and cast to
                // RatingBar at click time, and whatever the ref holds at that moment is used.
                val ratingBarRef = first as Ref.ObjectRef<*>
                val ratingDialog = second as RatingDialog
                val dialog = third as Dialog
                // Postpone the next rating prompt by ten years.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                calendar.add(Calendar.YEAR, 10)
                // calendar.time.time gives epoch milliseconds, so the stored value is the current
                // moment shifted by ten calendar years, with leap days handled by Calendar.
                val time: Long = calendar.time.time
                Preferences.setNextRateTime(time)
                // RatingBar.rating is a Float, and toInt drops the fraction, so 3.5 stars is
                // reported as 3.
                val rating = (ratingBarRef.element as RatingBar).rating.toInt()
                // With no listener set, the rating is dropped, but the next rate time has already
                // been saved and the dialog is still dismissed.
                ratingDialog.listener?.onRating(rating)
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            6 -> {
                val lightModeRef = first as Ref.ObjectRef<CameraLightMode>
                val binding = second as DialogLightModeBinding
                val fragment = third as MainFunctionFragment
                // An unchecked box gives AUTO and a checked one gives ALWAYS.
                val mode = if (!binding.cbLightAlways.isChecked) {
                    CameraLightMode.AUTO
                } else {
                    CameraLightMode.ALWAYS
                }
                // The mode is written back into the shared ref before the fragment applies it, so
                // the holder of the ref keeps the latest choice.
                lightModeRef.element = mode
                fragment.applyLightMode(mode)
                val layout: LinearLayout = binding.llSettingItem
                // The setting row is hidden once a mode has been chosen.
                ViewUtils.setVisible(layout, false)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            7 -> VocalBookFragment.WordAdapter.handleItemClick(
                first as VocalBookFragment,
                second as TransDictBean,
                third as VocalBookFragment.WordAdapter,
                v
            )
            8 -> {
                val fragment = first as VocalBookFragment
                val binding = second as ItemVocalBookBinding
                val data = third as TransDictBean
                val voicePlayView: VoicePlayView = binding.ivVoicePlay
                // Branch 8 and the default branch differ only in the binding type,
                // ItemVocalBookBinding against ItemVoiceBinding, and both play the bean's word
                // through the binding's ivVoicePlay view.
                VocalBookFragment.playVoice(fragment, voicePlayView, data.word.toString(), 1040)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                val fragment = first as VocalBookFragment
                val binding = second as ItemVoiceBinding
                val data = third as TransDictBean
                val voicePlayView: VoicePlayView = binding.ivVoicePlay
                VocalBookFragment.playVoice(fragment, voicePlayView, data.word.toString(), 1040)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
