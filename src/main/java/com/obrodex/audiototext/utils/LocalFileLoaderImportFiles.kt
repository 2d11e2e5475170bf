/*
 * Lists files in the import folder whose extensions match the given category.
 */
package com.obrodex.audiototext.utils

suspend fun getImportFiles(format:LocalFileLoader.CategoryFormat):List<LocalFileLoader.LocalFileItem>{
   return LocalFileLoader.scanFiles(
            FileUtils.getImportPath().absolutePath,
        format.format.toList()
    )
}
