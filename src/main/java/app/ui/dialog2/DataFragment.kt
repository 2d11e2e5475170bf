/*
 * A dialog fragment for entering one line of text, prefilled from an argument, that hands the
 * trimmed result to a listener. newInstance stores the default in the arguments, and onCreate
 * reads it back. onViewCreated binds the fragment to the layout and adds a watcher that enables
 * the confirm button only for non-blank text, then writes the default. onConfirm rejects text
 * containing any filtered character with a toast; otherwise it notifies the listener and
 * dismisses.
 */
package app.ui.dialog2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.binding5.AbstractCardEditBinding
import app.ui.dialog.BaseDialogFragment
import com.obrodex.audiototext.R
import java.util.regex.Pattern

class InputDialog : BaseDialogFragment<AbstractCardEditBinding>(R.layout.dialog_text_input) {

  companion object {
    const val ZERO = 0

    @JvmStatic
    fun newInstance(defaultV: String): InputDialog {
      val fragment = InputDialog()
      fragment.arguments = bundleOf("default" to defaultV)
      return fragment
    }
  }

  lateinit var default: String

  var listener: OnTextSubmitListener? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val defV = ""
    // With no "default" argument the field starts empty.
    default = arguments?.getString("default") ?: defV
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    dataBinding.let {
      it.lifecycleOwner = this
      it.setViewModel(this)
      it.editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
          if (s.toString().trim().isNotEmpty()) {
            it.confirmButton.isEnabled = true
            it.confirmButton.alpha = 1f
          } else {
            disableSubmitButton()
          }
        }
      })
      // The button is disabled before the default is set. An empty default leaves it disabled. A
      // non-blank default fires the watcher added above and re-enables it.
      disableSubmitButton()
      it.editText.setText(default)
      it.editText.postDelayed(DataBindingRunnable(this), 60)

    }
  }

  fun disableSubmitButton() {
    dataBinding.confirmButton.isEnabled = false
    dataBinding.confirmButton.alpha = 0.6f
  }

  fun onConfirm() {
    val text = dataBinding.editText.text.toString().trim()
    // The set covers space, underscore, ASCII and full-width punctuation, and newline, carriage
    // return and tab. The text is trimmed first, so outer spaces pass, but "my note" is rejected
    // for its inner space.
    val filterSet = "[ _`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\n|\r|\t"
    val detector = Pattern.compile(filterSet)
    if (detector.matcher(text).find()) {
      CommonUtils.showBetterToastMessage(getString(R.string.contain_spec_chat))
    } else {
      listener?.onTextSubmit(text)
      dismiss()
    }
  }

  fun onCancel() {
    dismiss()
  }

  interface OnTextSubmitListener {
    fun onTextSubmit(text: String)
  }
}
