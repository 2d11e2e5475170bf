/*
 * Handles the per-item actions of the voice translation record list for a VoiceTransFragment,
 * reading records from the adapter by position and writing results back through fragment state,
 * the database and dialogs. Most actions first stop any playing audio, then pass a numeric code to
 * VoiceTransFragment.requestLimitCheck and continue only when it returns true, usually calling
 * fragment.updateLimit as well. Touch handling shares lastTickTime, lastRecognized and
 * textViewCache with the fragment: two touches within 500 ms highlight a word and send it to the
 * dictionary view model, and a slower touch clears that highlight.
 */
package app.ui.listener2

import android.Manifest
import android.content.ClipData
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.history.TranslateRecordAdapter
import com.hd.rectificationlib.R
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.framework.dialog.EditorDlg
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.ui.activity.FullScreenActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.ToastUtils
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.ui.dialog.DeleteDialog
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment
import com.obrodex.audiototext.ui.fragment.DeleteItemAction
import com.obrodex.audiototext.utils.PermissionHelper
import java.util.Locale

class VoiceRecordItemListener(val fragment: VoiceTransFragment, val adapter: TranslateRecordAdapter) : TranslateRecordAdapter.OnTranslateItemListener {
    override fun onTranslate(viewDot: View?, position: Int) {
        // The force-unwrap throws if the fragment has no voicePlayer yet; stopping both the player
        // and the play view keeps the playback widget in step with the audio.
        val voicePlayer = fragment.voicePlayer!!
        if (voicePlayer.isPlaying) {
            fragment.voicePlayer!!.stopPlay()
            fragment.voicePlayView?.stopPlay()
        }
        if (VoiceTransFragment.requestLimitCheck(fragment, 1028)) {
            fragment.updateLimit()
            val record = adapter.getItem(position) as TranslateRecord
            fragment.translateRecord(record)
        }
    }

    override fun onShare(viewDot: View?, position: Int) {
        TransInit.getTrackerListener().click("语音翻译", "分享")
        val voicePlayer = fragment.voicePlayer!!
        if (voicePlayer.isPlaying) {
            fragment.voicePlayer!!.stopPlay()
            fragment.voicePlayView?.stopPlay()
        }
        if (VoiceTransFragment.requestLimitCheck(fragment, 1030)) {
            // The dialog is kept on the fragment, and ShareItemClickListener receives the position
            // so the chosen share target applies to the tapped record.
            fragment.shareDialog = ShareDialog.builder()
                .setButtonColor(TransInit.getPrimaryColor())
                .setItemClickListenner(ShareItemClickListener(fragment, position))
                .build(false)
            fragment.shareDialog?.show(fragment.requireBaseActivity().getSupportFragmentManager(), "VoiceTranslateFragment")
            fragment.updateLimit()
        }
    }

    override fun onDelete(viewDot: View?, position: Int) {
        TransInit.getTrackerListener().click("语音翻译", "删除")
        val voicePlayer = fragment.voicePlayer!!
        if (voicePlayer.isPlaying) {
            fragment.voicePlayer!!.stopPlay()
            fragment.voicePlayView?.stopPlay()
        }
        if (VoiceTransFragment.requestLimitCheck(fragment, 1031)) {
            val dialog =
                DeleteDialog(fragment.requireBaseActivity(), "删除语音", "删除语音后将无法恢复，确定是否仍要删除该条语音?", "确定", "取消", false)
            // Only the left button gets a callback, and DeleteItemAction is given the position
            // captured when the dialog opened.
            dialog.leftCallback = DeleteItemAction(fragment, position)
            dialog.show()
        }
    }

    override fun onCopy(viewDot: View?, position: Int) {
        TransInit.getTrackerListener().click("语音翻译", "复制")
        if (VoiceTransFragment.requestLimitCheck(fragment, 1029)) {
            val item = adapter.getItem(position) as TranslateRecord
            // Original and translated text go on the clipboard as two lines; trimIndent drops the
            // blank first and last lines of the raw string and its common indentation.
            val clipData = ClipData.newPlainText(
                "Label", """
                        ${item.contentOrig}
                        ${item.contentTranslate}
                        """.trimIndent()
            )
            fragment.clipboardManager!!.setPrimaryClip(clipData)
            ToastUtils.showNormal(fragment.getResources().getString(R.string.copy_to_chaban))
            fragment.updateLimit()
        }

    }

    override fun onEdit(viewDot: View?, position: Int) {
        TransInit.getTrackerListener().click("语音翻译", "编辑")
        val voicePlayer = fragment.voicePlayer!!
        if (voicePlayer.isPlaying) {
            fragment.voicePlayer!!.stopPlay()
            fragment.voicePlayView?.stopPlay()
        }
        if (VoiceTransFragment.requestLimitCheck(fragment, 1028)) {
            fragment.updateLimit()
            // The record is read through fragment.recordAdapter, while RecordEditCallback receives
            // the constructor's adapter together with the record and position.
            val item = fragment.recordAdapter?.getItem(position) as TranslateRecord
            val dialog = EditorDlg.newInstance(item.contentOrig)
                .setOnInputChangedListener(RecordEditCallback(fragment, item, adapter, position))
            dialog.show(fragment.requireBaseActivity().getSupportFragmentManager(), "editor_dlg")
        }
    }

    override fun onMore(viewDot: View?, position: Int) {
        TransInit.getTrackerListener().click("语音翻译", "全屏")
        // Only the translated text is passed, under the "content" extra.
        val intent = Intent(fragment.activity, FullScreenActivity::class.java)
            .putExtra("content", (adapter.getItem(position) as TranslateRecord).contentTranslate)
        fragment.startActivity(intent)
    }

    override fun onExpand(viewDot: View?, position: Int) {
        // Scrolls to the final index, item count minus one, so with 5 items it scrolls to index 4.
        fragment.mDataBinding.recyclerView.smoothScrollToPosition(fragment.recordAdapter?.getItemCount()!! - 1)
    }

    override fun onCollapse(viewDot: View, position: Int) {
        // With automatic voice playback enabled, collapsing triggers playback by clicking the dot
        // view, but only when the check with code 1041, the same code onVoicePlay uses, passes and
        // storage permission is held.
        if (PreferenceMgr.getInstance().translatePreference.voiceAuto) {
            if (fragment.checkLimitWithTimer(1041, false) &&
                PermissionHelper.hasStoragePermissions(fragment.requireBaseActivity())
            ) {
                viewDot.performClick()
            }
        }
    }

    override fun onCollect(viewDot: View?, position: Int) {
        TransInit.getTrackerListener().click("语音翻译", "收藏")
        val record = adapter.getItem(position) as TranslateRecord
        // Toggles the collection flag, persists the record, then puts the same object back into
        // the adapter at its position.
        if (record.isCollected) {
            record.isCollected = false
            ToastUtils.showNormal(R.string.cancel_collect)
        } else {
            record.isCollected = true
            ToastUtils.showSuccess(R.string.collect_success)
        }
        DataBaseMgr.getInstance().updateTranslateRecord(record)
        adapter.setData(position, record)
    }

    override fun onVoicePlay(viewDot: View?, position: Int) {
        TransInit.getTrackerListener().click("语音翻译", "语音播放")
        // With a limit listener present, the permission request is delegated to it with
        // VoicePlayPermissionCallback as continuation; without one, playback starts only if
        // storage permission is already granted and the limit check passes.
        if (fragment.limitListener != null) {
            var permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // API 33 and later replaces the two legacy storage permissions with the three granular
            // media permissions.
            if (Build.VERSION.SDK_INT >= 33) {
                permissions = arrayOf(
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            }
            fragment.limitListener?.interceptPermission(
                fragment.requireBaseActivity(),
                1041,
                permissions,
                VoicePlayPermissionCallback(
                    fragment,
                    viewDot,
                    position
                )
            )
        } else if (PermissionHelper.hasStoragePermissions(fragment.requireBaseActivity()) && VoiceTransFragment.requestLimitCheck(fragment, 1041
            )
        ) {
            VoiceTransFragment.playRecordAudio(fragment, viewDot as VoicePlayView?, position)
            fragment.updateLimit()
        }
    }

    override fun onTouchItem(viewDot: View?, position: Int, event: MotionEvent) {
        val currentTimeMillis = System.currentTimeMillis()
        // Highlight for the selected word: dark blue background with white text.
        val highlightBgColor = Color.parseColor("#1c4888")
        val backgroundColorSpan = BackgroundColorSpan(highlightBgColor)
        val foregroundColorSpan = ForegroundColorSpan(Color.WHITE)

        // A second touch within 500 ms selects the word under the finger and looks it up
        if (currentTimeMillis - fragment.lastTickTime < 500) {
            // Before a new selection, every cached TextView is repainted with a transparent
            // background and the app's black text colour over its whole length, covering the
            // previous highlight.
            val bgColor = fragment.getColor2(R.color.transparent)
            val fgColor = fragment.getColor2(R.color.app_black_color)
            val bgSpan = BackgroundColorSpan(bgColor)
            val fgSpan = ForegroundColorSpan(fgColor)

            fragment.textViewCache.forEach { (_, textView) ->
                val text = SpannableStringBuilder(textView.text)
                text.removeSpan(bgSpan)
                text.removeSpan(fgSpan)
                text.setSpan(bgSpan, 0, textView.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.setSpan(fgSpan, 0, textView.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.setText(text, TextView.BufferType.SPANNABLE)
            }

            val textView = viewDot as TextView
            val spannableString = SpannableStringBuilder(textView.text)
            val offset = textView.getOffsetForPosition(event.x, event.y)

            // getOffsetForPosition gives -1 when the view has no layout; returning here also skips
            // the lastTickTime update at the end.
            if (offset == -1) return

            // Expand from the touched offset to the surrounding whitespace boundaries
            var start = offset
            while (start > 0 && !Character.isWhitespace(spannableString[start - 1])) {
                start--
            }

            var end = offset
            val length = spannableString.length
            while (end < length && !Character.isWhitespace(spannableString[end])) {
                end++
            }

            fragment.lastRecognized = textView.text?.subSequence(start, end).toString()
            if (fragment.lastRecognized != null) {
                spannableString.setSpan(backgroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                textView.setText(spannableString, TextView.BufferType.SPANNABLE)
                fragment.dragDistance = event.rawX
                fragment.dragStartX = event.rawY
                // The lookup word is trimmed, stripped of anything but ASCII letters, digits and
                // whitespace, and lowercased, so "World!" becomes "world".
                fragment.transDictVm.getTransDictEx(
                    fragment.lastRecognized!!.trim().replace(Regex("[^a-zA-Z0-9\\s]"), "").lowercase(Locale.getDefault())
                )
                // Caching the view under its position lets the next selection or a slow touch find
                // and clear this highlight.
                fragment.textViewCache[position.toString()] = textView
            }
        } else {
            val textView = viewDot as TextView
            val spannableString = SpannableStringBuilder(textView.text)
            // A slow touch clears only when a word is currently selected, then forgets the
            // selection and removes this position from the cache.
            if (fragment.lastRecognized != null) {
                val bgColor = fragment.getColor2(R.color.transparent)
                val fgColor = fragment.getColor2(R.color.app_black_color)
                val bgSpan = BackgroundColorSpan(bgColor)
                val fgSpan = ForegroundColorSpan(fgColor)
                spannableString.removeSpan(bgSpan)
                spannableString.removeSpan(fgSpan)
                spannableString.setSpan(bgSpan, 0, textView.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(fgSpan, 0, textView.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.setText(spannableString, TextView.BufferType.SPANNABLE)

                fragment.lastRecognized = null
                fragment.textViewCache.remove(position.toString())
            }
        }
        // Every touch that gets here becomes the reference for the next, so a third quick tap is
        // again treated as a second touch.
        fragment.lastTickTime = currentTimeMillis
    }
}
