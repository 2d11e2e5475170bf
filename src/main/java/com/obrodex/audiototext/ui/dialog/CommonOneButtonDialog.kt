/*
 * Shows a one-button message dialog built from a title, a body and a button label, all written
 * into the inflated layout's binding.
 */
package com.obrodex.audiototext.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import app.ui.dialog.ActionTarget
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.base.ui.ext.view.setVisibleOrGone
import app.ui.binding5.ThreeTextBinding
import com.obrodex.audiototext.R

class CommonOneButtonDialog(
    context: Context, title: String, content: String, btnText: String
) : ActionTarget<ThreeTextBinding>(
    context, LayoutInflater.from(context).inflate(R.layout.dialog_common_onebutton, null), true
) {

    init {
        mDataBinding.apply {
            // An empty title hides the title view, though its text is still assigned.
            setVisibleOrGone(firstText, title.isNotEmpty())
            firstText.text = title
            secondText.text = content
            thirdText.text = btnText

            // No callback is exposed, so pressing the button only dismisses the dialog.
            setOnClickActionCoroutine(thirdText) {
                dismissDialog()
            }
        }
    }

}
