/*
 * Offers three compression levels as radio options, each label showing a size formatted from the
 * given RCCompressSize. The click binding forwards choices to the caller's callback through
 * CompressOptionClickListener, and cancel just dismisses. setCompressLevel checks the option for a
 * level and rewrites the labels, so if compressSize has been replaced they show its values.
 */
package com.obrodex.audiototext.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.IdRes
import app.ui.dialog.ActionTarget
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.ui.binding5.RadioOptionsBinding
import app.ui.dialog2.CompressOptionClickListener
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCCompressSize
import com.obrodex.audiototext.utils.FileUtils

class PdfCompressDialog(
  context: Context,
  var compressSize: RCCompressSize,
  callback: (Int)->Unit,
) : ActionTarget<RadioOptionsBinding>(context, LayoutInflater.from(context).inflate(R.layout.compress_dialog, null), false) {

  /**
   * Resource id of the option last checked by setCompressLevel; 0 until it is first called.
   */
  @IdRes
  var checkedLevelId = 0

  init {
    mDataBinding.click = CompressOptionClickListener(this, callback)
    mDataBinding.btnCancel.setOnClickActionCoroutine {
      dismiss()
    }
    mDataBinding.optionOne.text = "原始大小（${FileUtils.sizeFormat(compressSize.level1Size)}）"
    mDataBinding.optionTwo.text = "轻度压缩（${FileUtils.sizeFormat(compressSize.level2Size)}）"
    mDataBinding.optionThree.text = "深度压缩（${FileUtils.sizeFormat(compressSize.level3Size)}）"
  }

  /** Nothing checked. */
  override fun resetState() = mDataBinding.optionGroup.clearCheck()

  /**
   * Levels map to options as 1 to the second and 2 to the third; any other value, such as 0 or 5,
   * checks the first.
   */
  fun setCompressLevel(compressLevel: Int) {
    fun makeChecked(@IdRes id: Int) {
      // The group is cleared before check so only the new option ends up checked.
      resetState()
      checkedLevelId = id
      mDataBinding.optionGroup.check(checkedLevelId)
      mDataBinding.optionOne.text = "原始大小（${FileUtils.sizeFormat(compressSize.level1Size)}）"
      mDataBinding.optionTwo.text = "轻度压缩（${FileUtils.sizeFormat(compressSize.level2Size)}）"
      mDataBinding.optionThree.text = "深度压缩（${FileUtils.sizeFormat(compressSize.level3Size)}）"
    }
    when (compressLevel) {
      1 -> makeChecked(R.id.optionTwo)
      2 -> makeChecked(R.id.optionThree)
      else -> makeChecked(R.id.optionOne)
    }
  }
}
