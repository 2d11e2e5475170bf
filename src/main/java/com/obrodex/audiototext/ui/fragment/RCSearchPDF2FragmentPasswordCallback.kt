/*
 * Passes a password entered for a listed file, with that file's path, into handleSelectedFile.
 */
package com.obrodex.audiototext.ui.fragment

import com.obrodex.audiototext.utils.LocalFileLoader

class RCSearchPDF2FragmentPasswordCallback(
    private val fragment: RCSearchPDF2Fragment,
    private val image: LocalFileLoader.LocalFileItem
) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.handleSelectedFile(image.path, p1)
    }
}
