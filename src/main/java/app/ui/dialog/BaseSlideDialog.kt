/*
 * Base for a bottom-anchored, full-width dialog that slides its content up when it is created. The
 * parent inflates the binding first. onViewCreated then calls the subclass's initView and starts a
 * 400 ms translate on the binding root, moving it from one full own height below up to its resting
 * place.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * 从底部滑出的dialog
 * 决定展示位置，由底部向上展示，底部在最底下
 */
abstract class BaseSlideDialog<T : ViewDataBinding> : BaseDialogFragment<T> {
    constructor(@LayoutRes layoutRes: Int) : super(layoutRes)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before the animation starts, so dataBinding is already set and views can
        // be filled in first.
        initView()
        // 设置dialog弹出动画
        val translateAnimation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f)
        // 动画播放时间
        translateAnimation.duration = 400
        // 动画播放完毕后停留在动画结束的地方
        translateAnimation.fillAfter = true
        translateAnimation.isFillEnabled = true
        // 通过View对象的startAnimation来启动动画
        dataBinding.root.startAnimation(translateAnimation)
        translateAnimation.setAnimationListener(EmptyAnimationListener())
    }

    abstract fun initView()

    override fun getScaleWidth(): Float {
        return 1f
    }

    //在布局底部展示
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
