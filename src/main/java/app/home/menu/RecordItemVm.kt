/*
 * A RecordVm fixed to HandlerType.SHOW that puts a FolderEmptyHolder in the header slot. It passes
 * false and onDeleteAudio through to RecordVm.
 */
package app.home.menu

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import adapter.databinding.ExtraViewHolder
import com.hello7890.adapter.BaseViewHolder
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel
import com.obrodex.audiototext.ui.vm.HandlerType
import com.obrodex.audiototext.ui.vm.RecordVm

class RecordItemVm(activity: AppCompatActivity, mRecordViewModel: RecordViewModel, val show: Boolean, onDeleteAudio: ((Int) -> Unit)?) :

    RecordVm(activity, mRecordViewModel, HandlerType.SHOW, false, onDeleteAudio) {

    /**
     * Each call builds a new FolderEmptyHolder for the given parent.
     */
    override fun createHeaderViewHolder(parent: ViewGroup): BaseViewHolder<ExtraViewHolder>? {

        val emptyHolder = FolderEmptyHolder(parent)

        return emptyHolder

    }

}
