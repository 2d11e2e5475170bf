/*
 * Text watcher that reacts to each text change: a non-empty keyword starts a view-model search,
 * while empty text switches the fragment to its empty state instead.
 */
package app.ui.listener2

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.obrodex.audiototext.ui.fragment.RCSearchPDF2Fragment

class SearchTextWatcher4(val fragment: RCSearchPDF2Fragment) :
 TextWatcher {
 override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
 override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
  val keyword = s.toString()
  if (!TextUtils.isEmpty(keyword)) {
   fragment.viewModel.search(keyword)
  } else {
   fragment.setEmptyState(true)
  }
 }

 override fun afterTextChanged(s: Editable?) {}
}
