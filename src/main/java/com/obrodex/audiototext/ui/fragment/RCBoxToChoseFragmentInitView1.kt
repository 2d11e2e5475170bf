package com.obrodex.audiototext.ui.fragment

import app.ui.binding5.BoxToChoseBinding
import app.ui.listener2.BoxToChoseItem
import kotlinx.coroutines.CoroutineScope

/** The box-select page's start: once laid out, every line of its picture is selected. */
class RCBoxToChoseFragmentInitView1(
    private val item: BoxToChoseItem,
    private val binding: BoxToChoseBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = applyWordSelection(item, binding)
}
