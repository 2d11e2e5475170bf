/*
 * Adapts a no-argument action to a Boolean callback, ignoring the Boolean value entirely.
 */
package com.obrodex.audiototext.ui.fragment

internal class InitViewToggleAction(private val action: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(p: Boolean) = action.invoke()
}
