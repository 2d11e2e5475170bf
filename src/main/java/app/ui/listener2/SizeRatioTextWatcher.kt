/*
 * Text watcher that ties a typed width to a height through the ratio convertProgress :
 * convertingCount from the fragment's viewModel. On the first change after isReady is set, it
 * fills the shared refs with the largest allowed width and height pair. While isUpdatingSize is
 * on, isSelectable flips on every call, so only every other call rewrites the fields.
 */
package app.ui.listener2

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.ui.binding5.SearchFormBinding
import com.obrodex.audiototext.ui.fragment.SingleImageConvertFragment
import kotlin.jvm.internal.Ref

class SizeRatioTextWatcher(val fragment: SingleImageConvertFragment,
    val widthRef: Ref.IntRef,
    val heightRef: Ref.IntRef, val binding : SearchFormBinding) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        if (fragment.isReady){
            fragment.isReady = false
            // 计算宽高比例
            if (fragment.viewModel.convertProgress >= fragment.viewModel.convertingCount) {
                widthRef.element = 9999
                heightRef.element = (9999f * fragment.viewModel.convertingCount / fragment.viewModel.convertProgress).toInt()
            } else {
                heightRef.element = 9999
                widthRef.element = (9999f * fragment.viewModel.convertProgress / fragment.viewModel.convertingCount).toInt()
            }
        }
        if (fragment.isUpdatingSize) {
            if (fragment.isSelectable) {
                fragment.isSelectable = false
            } else {
                // 标记跳过下一次回调
                fragment.isSelectable = true
                // 更新高值
                if (!TextUtils.isEmpty(s)) {
                    // A width above the stored maximum resets both fields to the maximum pair.
                    // Otherwise height = width * convertingCount / convertProgress, e.g. 800 with
                    // 2000 and 1000 gives 400.
                    if (Integer.parseInt(s.toString()) > widthRef.element) {
                        binding.etWidth.setText(widthRef.element.toString())
                        binding.etHeight.setText(heightRef.element.toString())
                    } else {
                        val height = (1.0f * Integer.parseInt(s.toString()) * fragment.viewModel.convertingCount / fragment.viewModel.convertProgress).toInt()
                        binding.etHeight.setText(height.toString())
                    }
                } else {
                    binding.etHeight.setText(null)
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
