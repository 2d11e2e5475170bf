/*
 * Edits a PDF watermark's text, size, transparency and colour, and streams each change to the
 * caller for preview. setMask loads a mask, or a default one, and keeps a copy for restoring. Seek
 * bars, the five colour listener methods and the text input change the working mask and call the
 * callback with flags false, false. confirm sends the mask with true, true and stores its style in
 * Preferences; onClear sends the saved copy with false, true. setMask must run before the controls
 * have a mask to change.
 */
package com.obrodex.audiototext.ui.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import app.ui.dialog.ActionTarget
import app.base.ui.ext.view.setOnProgressChanged
import app.ui.binding5.PlayerControlBinding
import app.ui.dialog2.FolderDialogListener
import app.ui.dialog2.InputDialog
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCMask
import com.obrodex.audiototext.model.bean.RCWaterMarkColor
import com.obrodex.audiototext.model.local.Preferences

class PdfWaterMarkSettingDialog(
  context: AppCompatActivity,
  private val defaultTextSize: Float,
  private val callback: (RCMask?, Boolean, Boolean) -> Unit,
) : ActionTarget<PlayerControlBinding>(context, LayoutInflater.from(context).inflate(R.layout.pdf_watermark_set_dialog, null), false),
  FolderDialogListener {
  val activity: AppCompatActivity = context
  /**
   * Working mask that the controls edit; it is null until setMask runs, and the seek bar listeners
   * then skip the change but still call the callback.
   */
  private var mask: RCMask? = null
  /**
   * Copy taken in setMask so onClear can send back the values from before editing.
   */
  private var backupMask: RCMask? = null
  // Index of the selected entry in colorOptions
  val colorIndex = MutableLiveData<Int>()

  companion object {
    val colorOptions = listOf(RCWaterMarkColor.BLACK, RCWaterMarkColor.WHITE,
      RCWaterMarkColor.BLUE, RCWaterMarkColor.ORANGE, RCWaterMarkColor.RED)
  }

  init {
    mDataBinding.viewModel = this
    // With textSize computed as progress plus 6, this limit allows sizes from 6 to 36.
    mDataBinding.sizeSeekBar.max = 30
    // Each of the five buttons shows its enabled image only when colorIndex equals its own index,
    // from 0 to 4.
    colorIndex.observe(context) {
      mDataBinding.playButton.setImageResource(if (it == 0) R.drawable.nightlight else R.drawable.ic_save_white)
      mDataBinding.closeButton.setImageResource(if (it == 1) R.drawable.ic_white_enable else R.drawable.ic_white_disable)
      mDataBinding.nextButton.setImageResource(if (it == 2) R.drawable.alpha_box_enable else R.drawable.alpha_box_disable)
      mDataBinding.repeatButton.setImageResource(if (it == 3) R.drawable.ic_keyboard_enable else R.drawable.ic_keyboard_disable)
      mDataBinding.shuffleButton.setImageResource(if (it == 4) R.drawable.ic_reset_enable else R.drawable.ic_reset_disable)
    }
    mDataBinding.sizeSeekBar.setOnProgressChanged {
      mask?.textSize = it.toFloat() + 6
      callback.invoke(mask, false, false)
    }
    mDataBinding.alphaSeekBar.setOnProgressChanged {
      // Progress runs opposite to alpha: 0 gives 1, and max gives 0; halfway gives 0.5.
      mask?.alpha = 1 - it.toFloat() / mDataBinding.alphaSeekBar.max
      callback.invoke(mask, false, false)
    }
  }

  /**
   * The listener methods choose colours by index: onSave 0, onSelectWhite 1, onCancel 2,
   * onShowKeyboard 3, onReset 4.
   */
  override fun onCancel() {
    selectColor(2)
  }

  override fun onClear() {
    callback.invoke(backupMask, false, true)
    dismiss()
  }

  /**
   * type indexes colorOptions, so values outside 0 to 4 throw.
   */
  fun selectColor(type: Int) {
    this.colorIndex.value = type
    mask?.textColor = colorOptions[type]
    callback.invoke(mask, false, false)
  }

  override fun onShowKeyboard() {
    selectColor(3)
  }

  /**
   * When mask is null, a default mask with defaultTextSize is made and sent at once so the caller
   * can show it; a given mask is not re-sent here.
   */
  fun setMask(mask: RCMask?) {
    backupMask = mask?.copy()
    this.mask = mask ?: RCMask(textSize = defaultTextSize)
    resetState()
    if (mask == null) {
      callback.invoke(this.mask, false, false)
    }
    mDataBinding.timeText.text = this.mask!!.text
    // The float size is cut to an integer, so 12.5 puts the bar at 6.
    mDataBinding.sizeSeekBar.progress = (this.mask!!.textSize - 6).toInt()
    mDataBinding.alphaSeekBar.progress = ((1 - this.mask!!.alpha) * mDataBinding.alphaSeekBar.max).toInt()

    // Sets colorIndex directly instead of through selectColor, which only updates the button
    // images and does not call the callback; any colour not matched falls to index 4.
    colorIndex.value = when(this.mask!!.textColor) {
      RCWaterMarkColor.BLACK -> {
        0
      }
      RCWaterMarkColor.WHITE -> {
        1
      }
      RCWaterMarkColor.BLUE -> {
        2
      }
      RCWaterMarkColor.ORANGE -> {
        3
      }
      else -> {
        4
      }
    }
  }

  override fun onReset() {
    selectColor(4)
  }

  override fun onSave() {
    selectColor(0)
  }

  override fun onOpenFolder() {
    // The input dialog starts with the trimmed current text, and a submitted text updates both the
    // label and the mask.
    InputDialog.newInstance(mDataBinding.timeText.text.toString().trim()).apply {
      listener = object : InputDialog.OnTextSubmitListener {
        override fun onTextSubmit(text: String) {
          mDataBinding.timeText.text = text
          mask?.text = text
          callback.invoke(mask, false, false)
        }
      }
    }.show(activity.supportFragmentManager, "edit_content")
  }

  override fun confirm() {
    callback.invoke(mask, true, true)
    dismiss()
    // Only the style is stored, not the text, so later watermarks can start from it.
    mask?.let {
      Preferences.alphaForWaterMark = it.alpha
      Preferences.textSizeForWaterMark = it.textSize
      Preferences.colorForWaterMark = it.textColor
    }
  }

  override fun onSelectWhite() {
    selectColor(1)
  }
}
