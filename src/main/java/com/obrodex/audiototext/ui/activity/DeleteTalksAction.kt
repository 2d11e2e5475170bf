/*
 * Starts deleting the ids through the view model, then clears the adapter items without waiting
 * for the deletion to finish.
 */
package com.obrodex.audiototext.ui.activity

class DeleteTalksAction(
    private val activity: ConverHistoryActivity,
    private val ids: ArrayList<String>,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.deleteDatas(ids)
        activity.talkHisAdapter.items!!.clear()
    }

}
