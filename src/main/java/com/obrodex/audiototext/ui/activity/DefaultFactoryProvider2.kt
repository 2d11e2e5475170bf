/*
 * Supplies the activity's default ViewModel factory on demand, as a no-argument function, for code
 * that resolves ViewModels lazily.
 */
package com.obrodex.audiototext.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

// 从当前 Lambda (空参数) 中捕获的变量创建，应在创建时传进来
class DefaultFactoryProvider2(private val owner: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Fetched from the owner on every invoke.
        return owner.defaultViewModelProviderFactory
    }
}
