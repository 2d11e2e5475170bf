/*
 * Inflates detail_delete_view into a two-button popup. Each button's listener receives this popup,
 * and two nullable callbacks start unset.
 */
package app.ui.dialog2

import android.content.Context
import android.view.LayoutInflater
import app.ui.binding5.DeleteViewBinding
import app.ui.dialog.ActionTarget
import com.obrodex.audiototext.R

open class MenuPopup(
    context: Context
) : ActionTarget<DeleteViewBinding>(context, LayoutInflater.from(context).inflate(R.layout.detail_delete_view, null),false) {

    @JvmField var onEditClick: (() -> Unit)? = null
    @JvmField var onDeleteClick: (() -> Unit)? = null

    init {
        // Both listeners are built with this instance, so they can reach onEditClick and
        // onDeleteClick when a button is tapped.
        binding.firstButton.setOnClickListener(RunCallbackClickListener(this))
        binding.secondButton.setOnClickListener(CallbackDismissClickListener(this))
    }
}
