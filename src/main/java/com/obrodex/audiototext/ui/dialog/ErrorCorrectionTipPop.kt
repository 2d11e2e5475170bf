/*
 * Shows a tip popup from the simple_text layout, reports that layout's natural width and height to
 * the caller during construction, and closes itself when its example text is tapped.
 */
package com.obrodex.audiototext.ui.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding5.SimpleTextBaseBinding
import app.ui.dialog.ClickablePopup
import com.obrodex.audiototext.utils.CommonUtils
import com.obrodex.audiototext.R

/** 纠错提示弹窗 */
class ErrorCorrectionTipPop : ClickablePopup<SimpleTextBaseBinding> {

  private val activity7: AppCompatActivity
  private val onWidthMeasured: (Int) -> Unit
  private val onHeightMeasured: (Int) -> Unit

  constructor(
    context: AppCompatActivity,
    widthX: (Int) -> Unit,
    heightX: (Int) -> Unit
  ) : super(LayoutInflater.from(context).inflate(R.layout.simple_text, null), true) {
    activity7 = context
    onWidthMeasured = widthX
    onHeightMeasured = heightX
    width = context.resources.getDimensionPixelSize(R.dimen.dp_44)
    isFocusable = true
    isOutsideTouchable = true
    // onExampleClick is read only when the tap happens, so it may be assigned after construction;
    // when it is null the tap just dismisses the popup.
    CommonUtils.setOnClickActionCoroutine(dataBinding.tvExample) {
      dismiss()
      onExampleClick?.invoke()
    }
    // 在构造方法中就执行measure，测量出View的宽高
    val contentView = LayoutInflater.from(activity7).inflate(R.layout.simple_text, null)
    // UNSPECIFIED lets the freshly inflated, parentless layout take its natural size, and both
    // callbacks run before the constructor returns.
    contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    onWidthMeasured.invoke(contentView.measuredWidth)
    onHeightMeasured.invoke(contentView.measuredHeight)
  }
  var onExampleClick: (() -> Unit)? = null
}
