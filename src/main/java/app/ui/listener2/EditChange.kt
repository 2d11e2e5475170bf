package app.ui.listener2

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

/** Hands every edit of the text to [onChange]; a later call replaces the earlier listener. */
fun EditText.setOnEditChange(onChange: (String) -> Unit) {
    (getTag(EditText::class.java.hashCode()) as? android.text.TextWatcher)?.let { removeTextChangedListener(it) }
    setTag(EditText::class.java.hashCode(), doAfterTextChanged { onChange(it?.toString() ?: "") })
}
