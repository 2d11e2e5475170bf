/*
 * On a batch-save error, posts 100 as progress; the exception isn't read.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.garsalix.frame.exception.AppException

internal fun BaseOcrViewModel.batchSaveImageError(it: AppException) {
    completeProgress.postValue(100)
}
