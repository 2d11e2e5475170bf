/*
 * Closes the page by finishing the fragment's host activity each time it is invoked.
 */
package com.obrodex.audiototext.ui.fragment

/**
 * 关闭页面
 */
class FinishActivityCallback(private val fragment: QuickTransformFragment): () -> Unit {
    override fun invoke() {
        fragment.requireBaseActivity().finish()
    }

}
