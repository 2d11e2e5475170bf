/*
 * Keeps the width and height inputs within bounds derived from the ratio convertProgress /
 * convertingCount. The first change after isReady fixes the longer side's limit at 9999 and scales
 * the other limit by that ratio. Later, while isUpdatingSize is set, alternate calls either clamp
 * etWidth and etHeight to those limits or rewrite etWidth from the typed value.
 */
package app.ui.listener2

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.ui.binding5.SearchFormBinding
import com.obrodex.audiototext.ui.fragment.SingleImageConvertFragment
import kotlin.jvm.internal.Ref

/**
 * 根据尺寸输入改变数据
 */
class ScaleInputWatcher(
    private val fragment: SingleImageConvertFragment,
    private val bigValueRef: Ref.IntRef,
    private val smallValueRef: Ref.IntRef,
    private val binding: SearchFormBinding
) :
    TextWatcher {
    public override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (this.fragment.isReady) {
            fragment.isReady = false
            // With convertProgress 2000 and convertingCount 1000, big becomes 9999 and small
            // becomes 1000 * 9999 / 2000, which is 4999. With the two values swapped, small
            // becomes 9999 and big becomes 4999.
            if (this.fragment.viewModel.convertProgress >= this.fragment.viewModel.convertingCount) {
                this.bigValueRef.element = 9999
                this.smallValueRef.element =
                    (this.fragment.viewModel.convertingCount * 9999.0f / this.fragment.viewModel.convertProgress).toInt()
            } else {
                this.smallValueRef.element = 9999
                this.bigValueRef.element =
                    (this.fragment.viewModel.convertProgress * 9999.0f / this.fragment.viewModel.convertingCount).toInt()
            }
        }
        if (this.fragment.isUpdatingSize) {
            // This flag flips on every call, so every second call returns without changing
            // anything.
            if (this.fragment.isSelectable) {
                this.fragment.isSelectable = false
                return
            }
            fragment.isSelectable = true

            if (TextUtils.isEmpty(s)) {
                this.binding.etWidth.setText(null as CharSequence?)
                return
            }

            val value = s.toString().toInt()
            // A value above the small limit resets etWidth to big and etHeight to small. For
            // example, 6000 against a limit of 4999 gives 9999 and 4999.
            if (value > this.smallValueRef.element) {
                this.binding.etWidth.setText(this.bigValueRef.element.toString())
                this.binding.etHeight.setText(this.smallValueRef.element.toString())
                return
            }
            // With convertProgress 2000 and convertingCount 1000, a typed 300 sets etWidth to 300
            // * 2000 / 1000, which is 600.
            binding.etWidth.setText(
                ((value * 1.0f * this.fragment.viewModel.convertProgress) / this.fragment.viewModel.convertingCount).toInt()
                    .toString()
            )
        }
    }

    public override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    public override fun afterTextChanged(s: Editable?) {
    }
}
