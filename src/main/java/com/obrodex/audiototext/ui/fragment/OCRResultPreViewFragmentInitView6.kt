/*
 * Reloads the fragment's user info on every call and accepts a null RCUser, but a non-null value
 * of another type throws on the cast.
 */
package com.obrodex.audiototext.ui.fragment

import com.obrodex.audiototext.model.bean.RCUser
import kotlin.jvm.internal.Lambda

class OCRResultPreViewFragmentInitView6(
    private val outer: OCRResultPreViewFragment,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(value: Any?) {

        value as RCUser?
        outer.loadUserInfo()

    }

}
