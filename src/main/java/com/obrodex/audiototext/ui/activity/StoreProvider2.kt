/*
 * Supplies the activity's ViewModelStore as a no-argument function, so ViewModels are stored and
 * scoped with that activity.
 */
package com.obrodex.audiototext.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

// 从当前 Lambda (空参数) 中捕获的变量创建，应在创建时传进来
class StoreProvider2(private val owner: ComponentActivity) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
