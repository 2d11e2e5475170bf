/*
 * Puts one file inside FileUtils.mediaCompressOutPut and one temp file outside it.
 * deleteFileIfCreateByApp must return false and keep the outside file, and must return true and
 * remove the inside one.
 */
package com.obrodex.audiototext.utils

import common.app.base.util.context.AppContext
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Cleaning up after a job deletes the app's own intermediate files, never the user's source file. */
@RunWith(RobolectricTestRunner::class)
class FileUtilsTest {
    @Test
    fun deletesOnlyFilesTheAppMade() {
        AppContext.init(RuntimeEnvironment.getApplication())
        val own = File(FileUtils.mediaCompressOutPut, "page.jpg").apply { writeText("x") }
        // deleteOnExit removes this file when the JVM exits, since the call under test must leave
        // it.
        val users = File.createTempFile("photo", ".jpg").apply { deleteOnExit() }

        assertFalse(FileUtils.deleteFileIfCreateByApp(users.absolutePath))
        assertTrue(users.exists())
        assertTrue(FileUtils.deleteFileIfCreateByApp(own.absolutePath))
        assertFalse(own.exists())
    }
}
