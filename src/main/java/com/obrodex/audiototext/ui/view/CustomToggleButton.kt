/*
 * Builds a two-option switch from the item_header layout. Text, backgrounds and colors come from
 * CustomToggleButton attributes in init, and taps on titleView or subtitleView lead to selectTab.
 * selectTab records the tab, slides dividerView to the matching side over 200 ms and then reports
 * the tab to tabChange. A right tap first passes through handlerClickRight, which decides whether
 * and when selectTab(Tab.RIGHT) runs. updateTextColors sets the text colors from currentTab.
 */
package com.obrodex.audiototext.ui.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.share.popup.AlbumFragment
import app.ui.binding5.ItemHeaderBinding
import com.obrodex.audiototext.R

/**
 * 自定义双选按钮组件
 * 左右两个选项，中间有一个滑动的选择区域
 */
@SuppressLint("CustomViewStyleable")
class CustomToggleButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    // 布局视图绑定
    private val binding: ItemHeaderBinding

    // 左右两个选项的文字
    private var leftText: String? = null
    private var rightText: String? = null

    // 当前选中的选项和右侧点击的点击回调，不需要可以默认
    var currentTab = Tab.LEFT
        private set
    /**
     * Receives the action that selects the right tab. The default runs it at once; a replacement
     * can run it later or not at all, and in that case the tab stays LEFT.
     */
    var handlerClickRight: (() -> Unit) -> Unit = { it.invoke() }
    // tab切换的回调
    var tabChange: ((Tab) -> Unit)? = null
    // 容器和滑块的背景资源
    private var leftBackgroundRes = 0
    private var rightBackgroundRes = 0

    // 左右两个选项的文字颜色（选中时的颜色和未选中时的颜色）
    private var selectedTextColor = 0
    private var unselectedTextColor = 0

    // 选项枚举：左或右
    enum class Tab {
        LEFT, RIGHT
    }


    //--------------- 内部实现部分 ---------------
    init {
        // 初始化布局
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.item_header, this, true)

        // 读取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomToggleButton)

        // Attributes are read by index within the CustomToggleButton styleable. Missing
        // backgrounds fall back to the bt_unify_white drawables, and missing colors fall back to
        // colorPrimary and black.
        leftText = typedArray.getString(1)
        rightText = typedArray.getString(2)
        leftBackgroundRes = typedArray.getResourceId(3, R.drawable.bt_unify_white)
        rightBackgroundRes = typedArray.getResourceId(0, R.drawable.bt_unify_white_right)
        selectedTextColor = typedArray.getColor(4, resources.getColor(com.hd.rectificationlib.R.color.colorPrimary, null))
        unselectedTextColor = typedArray.getColor(5, resources.getColor(R.color.black, null))

        typedArray.recycle()

        // 设置初始文字
        binding.titleView.text = leftText
        binding.subtitleView.text = rightText

        // 设置初始背景
        binding.containerLayout.setBackgroundResource(leftBackgroundRes)
        binding.dividerView.setBackgroundResource(rightBackgroundRes)

        // 设置左右点击事件
        binding.titleView.setOnClickActionCoroutine {
            // Tapping the tab that is already selected does nothing, so neither the animation nor
            // the tabChange call repeats.
            if (currentTab != Tab.LEFT) selectTab(Tab.LEFT)
        }
        binding.subtitleView.setOnClickActionCoroutine {
            if (currentTab != Tab.RIGHT) {
                //定义右侧如何处理点击的逻辑。
                handlerClickRight.invoke { selectTab(Tab.RIGHT) }
            }
        }
        // updateTextColors 更新选项卡的文字颜色，确保当前选中的选项卡和未选中的选项卡都显示正确的颜色
        updateTextColors()
    }


    // 选择指定的tab
    fun selectTab(tab: Tab) {
        currentTab = tab

        // 设置滑块滑动动画
        val moveDistance = if (currentTab == Tab.LEFT) 0 else binding.dividerView.measuredWidth

        // The slider moves by its own measured width, starting from wherever it stands now. For a
        // dividerView 150 px wide, RIGHT animates translationX to 150 and LEFT back to 0. Before
        // layout, measuredWidth is 0, so the slider does not move.
        val animator = ObjectAnimator.ofFloat(
            binding.dividerView, "translationX",
            binding.dividerView.translationX, moveDistance.toFloat()
        )
        animator.addListener(AlbumFragment(this@CustomToggleButton))
        animator.setDuration(200L)
        animator.start()

        // 触发回调
        if (tabChange != null) {
            // tabChange runs right after the animation starts, not when it ends.
            tabChange!!.invoke(tab)
        }
    }

    // 设置左侧文本
    fun setLeftText(text: String) {
        leftText = text
        binding.titleView.text = text
    }

    // 设置右侧文本
    fun setRightText(text: String) {
        rightText = text
        binding.subtitleView.text = text
    }

    // 更新文字颜色
    fun updateTextColors() {
        if (currentTab == Tab.LEFT) {
            binding.titleView.setTextColor(selectedTextColor)
            binding.subtitleView.setTextColor(unselectedTextColor)
        } else {
            binding.titleView.setTextColor(unselectedTextColor)
            binding.subtitleView.setTextColor(selectedTextColor)
        }
    }
}
