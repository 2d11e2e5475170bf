/*
 * Click action that runs the holder's onAddClick callback, if one is set.
 */
package com.obrodex.audiototext.ui.vm

import app.home.menu.FolderEmptyHolder

class FolderEmptyVhOnBindData1(private val folderEmptyHolder: FolderEmptyHolder) :
    () -> Unit {
    override fun invoke() {
        folderEmptyHolder.onAddClick?.invoke()
    }
}
