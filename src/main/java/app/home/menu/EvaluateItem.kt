/*
 * Binds one user evaluation record into its list item layout, where each item takes a single grid
 * span.
 */
package app.home.menu

import androidx.databinding.ViewDataBinding
import app.ui.binding.BaseBindingFragment
import app.ui.binding5.EvaluateBinding
import com.obrodex.audiototext.model.bean.UserEvaluate

/**
 * 用户评价项组件，显示用户对应用的评价内容
 */
class EvaluateItem : BaseBindingFragment<ViewDataBinding, Any>(2131493542) {

    override fun getSpanCount(): Int = 1

    override fun bind(dataBinding: ViewDataBinding, data: Any, pos: Int, type: Int) {
        // Both casts throw ClassCastException if the section is given another binding or data
        // type.
        val binding = dataBinding as EvaluateBinding
        val item = data as UserEvaluate

        // 设置评价数据到绑定视图
        binding.evaluate = item
    }
}
