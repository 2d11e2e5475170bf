package com.obrodex.audiototext.ui.fragment

/** The conversion task's progress (0..100) as the page's progress. */
internal class OcrResultListCallback(
    private val model: QuickTransformFileFragment.QuickTransformViewModel,
) : (Int) -> Unit {
    override fun invoke(progress: Int) = model.mutableProgress.postValue(progress)
}
