package com.obrodex.audiototext.ui.activity

import com.obrodex.audiototext.utils.FileUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Run by the home screen when no file translation is in progress: the work files such a
 * translation leaves in the temp folder are no longer needed and are removed.
 */
class HomeTransFileTask2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FileUtils.tempOut.listFiles()?.forEach { it.deleteRecursively() }
    }
}
