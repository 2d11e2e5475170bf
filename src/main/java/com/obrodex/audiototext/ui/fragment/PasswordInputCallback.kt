/*
 * Holds a PDF list item and, when invoked with a password, sends that item's path and the password
 * to the fragment's processFile.
 */
package com.obrodex.audiototext.ui.fragment

import com.obrodex.audiototext.utils.LocalFileLoader

class PasswordInputCallback(
        private val fragment: RCSearchPDFFragment,
        private val image: LocalFileLoader.LocalFileItem
    ) : (String) -> Unit {
        override fun invoke(pwd: String) {
            fragment.processFile(image.path, pwd)
        }

    }
