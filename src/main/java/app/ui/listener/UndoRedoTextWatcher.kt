/*
 * After each edit, refreshes the undo and redo buttons of the result editor from the activity's
 * edit memory stacks. If showTips is set, the change instead clears the memory, resets the flag
 * and skips the button update, so only the first such edit is skipped.
 */
package app.ui.listener

import android.text.Editable
import android.text.TextWatcher
import com.obrodex.audiototext.ui.activity.EditTranslateResultActivity

class UndoRedoTextWatcher(private val activity:EditTranslateResultActivity) :TextWatcher{
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        
    }

    override fun afterTextChanged(s: Editable?) {
        if (activity.showTips) {
            activity.showTips = false
            activity.editMemory?.clear()
            return
        }
        // A null memory or null stack leaves the undo button as it is; an empty previous stack
        // disables the button and switches its icon.
        if (activity.editMemory?.lastStack != null) {
            // 根据上一步list是否为空显示不同的按钮变化
            if (activity.editMemory?.lastStack?.isEmpty() == true) {
                activity.dataBinding.ivUndo.isEnabled = false
                activity.dataBinding.ivUndo.setImageResource(2131624708)
            } else {
                activity.dataBinding.ivUndo.isEnabled = true
                activity.dataBinding.ivUndo.setImageResource(2131624707)
            }
        }
        // The redo icon changes with whether the next stack is empty; a null memory or stack
        // leaves it unchanged.
        if (activity.editMemory?.nextStack != null) {
            // 根据下一步list是否为空显示不同的按钮变化
            if (activity.editMemory?.nextStack?.isEmpty() == true) {
                activity.dataBinding.ivRedo.isEnabled = true
                activity.dataBinding.ivRedo.setImageResource(2131624734)
            } else {
                activity.dataBinding.ivRedo.isEnabled = true
                activity.dataBinding.ivRedo.setImageResource(2131624733)
            }
        }
    }
}
