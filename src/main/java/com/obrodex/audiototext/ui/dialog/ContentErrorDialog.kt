/*
 * Shows an error dialog with two action texts and a close icon. Each tap dismisses the dialog
 * first and then runs the matching callback, if one is assigned.
 */
package com.obrodex.audiototext.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import app.ui.dialog.ActionTarget
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.ui.binding5.InfoRowBinding
import com.obrodex.audiototext.R

class ContentErrorDialog(
    context: Context, title: String?, leftText: String?, rightText: String?
) : ActionTarget<InfoRowBinding>(
    context, LayoutInflater.from(context).inflate(R.layout.dialog_error_content, null), true
) {

    /**
     * Callbacks are read at click time, so they can be assigned after construction, and a null one
     * just closes.
     */
    var editCallback: (() -> Unit)? = null

    var noSaveCallback: (() -> Unit)? = null

    init {
        mDataBinding.apply {

            // A null argument keeps the layout's default text. The mapping is crossed: title fills
            // thirdText, leftText fills secondText and rightText fills firstText.
            title?.let {
                thirdText.text = it
            }

            leftText?.let {
                secondText.text = it
            }

            rightText?.let {
                firstText.text = it
            }

            // secondText shows leftText and triggers noSaveCallback, while firstText shows
            // rightText and triggers editCallback.
            setOnClickActionCoroutine(secondText) {
                dismissDialog()
                noSaveCallback?.invoke()
            }

            setOnClickActionCoroutine(firstText) {
                dismissDialog()
                editCallback?.invoke()
            }

            // The image view only closes the dialog, with no callback.
            setOnClickActionCoroutine(imageView) {
                dismissDialog()
            }

        }
    }

}
