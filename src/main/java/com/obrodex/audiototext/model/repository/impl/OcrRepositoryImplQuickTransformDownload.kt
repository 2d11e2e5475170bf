/*
 * Delegates to CommonUtils.fetchUserInfo with the repository's ocrService and the task tag.
 */
package com.obrodex.audiototext.model.repository.impl

import com.obrodex.audiototext.utils.CommonUtils

suspend fun quickTransformDownload(
    repo: OcrRepositoryImpl,
    taskTag: String
) = CommonUtils.fetchUserInfo(repo.ocrService, taskTag)
