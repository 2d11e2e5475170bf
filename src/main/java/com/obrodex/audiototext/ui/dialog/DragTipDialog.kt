/*
 * A fragment tip dialog whose only control, btnKnow, closes it. The click is wired in
 * onViewCreated after the super call.
 */
package com.obrodex.audiototext.ui.dialog

import android.os.Bundle
import android.view.View
import app.ui.dialog.BaseDialogFragment
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.ui.binding5.TitleTextBinding
import com.obrodex.audiototext.R

class DragTipDialog : BaseDialogFragment<TitleTextBinding>(R.layout.dialog_draggable_tip) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.apply {
            setOnClickActionCoroutine(btnKnow) {
                closeDialog()
            }
        }
    }

}
