/*
 * Saves OCR results in groups of five. Each group's saves run concurrently on the given scope, and
 * the whole group is awaited before the next group starts. Progress rises from 10 as items finish.
 * The results are then stored with the shared record, with a new draft record, or on their own.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.local.LocalHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref

/**
 * 批量保存图片——父任务
 * 每 5 个图片分一组，使用协程多并发处理
 */
internal suspend fun BaseOcrViewModel.batchSaveImageTask(
    ocrResultList: List<RCOcrResultBean>,
    ocrRecordRef: Ref.ObjectRef<RCOcrRecordBean?>,
    createRecordIfNeed: Boolean,
    scope: CoroutineScope,
): Int {
    // 开始进度
    completeProgress.postValue(10)

    // 总量
    val total = ocrResultList.size
    // 已完成项
    val completeCount = Ref.IntRef()
    // 分组
    val group = 5
    val groups = ArrayList<ArrayList<RCOcrResultBean>>()
    var oneGroup: ArrayList<RCOcrResultBean>? = null
    // Every index divisible by 5 opens a new group, so 12 items give groups of 5, 5 and 2.
    ocrResultList.forEachIndexed { index, itemResult ->
        if (index % group == 0) {
            val newGroup = arrayListOf<RCOcrResultBean>()
            oneGroup = newGroup
            groups.add(newGroup)
        }
        oneGroup?.add(itemResult)
    }

    groups.forEach { groupItems->
        val asyncList = groupItems.map { itemResult ->
            scope.async {
                batchSaveImageItem(itemResult)
            }
        }
        asyncList.forEach {
            it.await()
            completeCount.element++
            var progress = ((completeCount.element * 100f) / total).toInt()  // 转换为百分比
            // With 12 items, the first completion gives 8, which is raised to 10, and the twelfth
            // gives 100.
            if (progress < 10) { // 保底
                progress = 10
            }
            completeProgress.postValue(progress)
        }
    }

    // 保存结果
    if (ocrRecordRef.element != null) {
        recordRepository.saveRecord(ocrRecordRef.element!!, true, true, *ocrResultList.toTypedArray())
    } else if (createRecordIfNeed) {
        // 创建记录
        val (ocrType, langType) = ocrResultList[0]
        // The type and language come from the first result, so this branch needs a non-empty list.
        ocrRecordRef.element = RCOcrRecordBean(LocalHelper.getDraftName(des = ocrType.des), ocrType, langType)
        recordRepository.saveRecord(ocrRecordRef.element!!, true, true, *ocrResultList.toTypedArray())
    } else {
        recordRepository.saveResults(*ocrResultList.toTypedArray())
    }

    return 100
}
