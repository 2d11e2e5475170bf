package app.ui.listener2

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.obrodex.audiototext.R

/** Hands every edit of the text to [onChange]; a later call replaces the earlier listener. */
fun EditText.setOnEditChange(onChange: (String) -> Unit) {
    (getTag(R.id.edit_change_watcher) as? android.text.TextWatcher)?.let { removeTextChangedListener(it) }
    setTag(R.id.edit_change_watcher, doAfterTextChanged { onChange(it?.toString() ?: "") })
}
