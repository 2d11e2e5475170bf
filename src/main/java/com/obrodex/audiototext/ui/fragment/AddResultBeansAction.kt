/*
 * Reloads the fragment's current record by its id through the fragment's shared view model.
 */
package com.obrodex.audiototext.ui.fragment

class AddResultBeansAction(private val fragment: MultipleImageOcrFragment) {

    operator fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.getRecordById(fragment.path.id, true)
    }

}
