/*
 * Moves records into a folder record by giving each one a name unique among the folder's undeleted
 * children, reparenting it, and saving it, then runs the optional callback.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.obrodex.audiototext.model.bean.RCOcrRecordBean

class MoveRecordBlock (
    private val viewModel: RecordViewModel,
    private val toRecord: RCOcrRecordBean,
    private val targetRecords: List<RCOcrRecordBean>,
    private val block: (() -> Unit)?
){

    suspend operator fun invoke(){
        // 查询新文件夹的所有子记录
        val brotherRecords = viewModel.localRepository.queryRecordsDefaults(parentId = toRecord.id, isDeleted = false).toMutableList()
        // 移动
        targetRecords.forEach { target ->
            val newName = viewModel.generateUniqueRecordName(target.recordName, 0, "_", brotherRecords)
            target.parentId = toRecord.id
            target.recordName = newName
            // Adding each moved record to the list means later targets in the same batch also
            // avoid its new name, for example when two moved records share one name.
            brotherRecords.add(target)
            viewModel.localRepository.uploadOcrRecordDefaults(target)
        }

        block?.invoke()
    }
}
