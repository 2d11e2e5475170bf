package com.garsalix.frame.views.title

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.widget.title.TitleConfig
import topbar.LayoutRunnable

/**
 * The pages' title bar: a back part on the left (icon and/or text), the title in the middle and
 * an action part on the right (text and/or icon), laid out from a [TitleConfig]. A click on the
 * left calls the config's listener finishHostActivity, one on the right its onLoadingStart. Both
 * side parts are given the same width after layout, so the title stays centred.
 */
class CstTopBar @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    @JvmField
    val leftView = LinearLayout(context)
    @JvmField
    val rightView = LinearLayout(context)
    @JvmField
    var leftParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
    @JvmField
    var rightParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)

    private val leftIcon = ImageView(context)
    private val leftText = TextView(context)
    private val titleView = TextView(context)
    private val rightText = TextView(context)
    private val rightIcon = ImageView(context)
    private var config: TitleConfig? = null

    init {
        val pad = dp(12)
        for (side in arrayOf(leftView, rightView)) {
            side.gravity = Gravity.CENTER_VERTICAL
            side.setPadding(pad, 0, pad, 0)
        }
        leftView.addView(leftIcon)
        leftView.addView(leftText)
        rightView.addView(rightText)
        rightView.addView(rightIcon)
        for (tv in arrayOf(leftText, rightText)) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tv.setTextColor(Color.BLACK)
        }
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        titleView.setTextColor(Color.BLACK)
        titleView.maxLines = 1
        titleView.gravity = Gravity.CENTER
        leftParams.addRule(ALIGN_PARENT_START)
        rightParams.addRule(ALIGN_PARENT_END)
        addView(leftView, leftParams)
        addView(rightView, rightParams)
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_IN_PARENT)
        })
        leftView.setOnClickListener { config?.listener?.finishHostActivity() }
        rightView.setOnClickListener { config?.listener?.onLoadingStart() }
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density + 0.5f).toInt()

    /** Shows [config] and becomes its titleBar. */
    fun setTitlConfig(config: TitleConfig) {
        this.config = config
        config.titleBar = this
        show(leftIcon, config.leftIconRes)
        show(rightIcon, config.rightIconRes)
        leftText.text = config.leftText
        leftText.visibility = if (config.leftText.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (config.titleRes != 0) titleView.setText(config.titleRes) else titleView.text = config.title
        config.titleColor?.let { titleView.setTextColor(it) }
        setRightText(config.rightText)
        config.rightTextColor?.let { rightText.setTextColor(it) }
        if (config.backgroundColor != 0) setBackgroundColor(config.backgroundColor)
    }

    private fun show(view: ImageView, res: Int) {
        if (res != 0) view.setImageResource(res)
        view.visibility = if (res != 0) View.VISIBLE else View.GONE
    }

    fun setRightText(text: String?) {
        rightText.text = text
        rightText.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        leftParams.width = LayoutParams.WRAP_CONTENT
        rightParams.width = LayoutParams.WRAP_CONTENT
        post(LayoutRunnable(this))
    }

    fun setRightTextColor(color: Int) = rightText.setTextColor(color)

    fun setTitle(text: String?) {
        titleView.text = text
    }

    /** Both side parts as wide as the wider one, so the title sits in the middle. */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val width = maxOf(leftView.measuredWidth, rightView.measuredWidth)
        if (leftView.measuredWidth != rightView.measuredWidth) {
            leftParams.width = width
            rightParams.width = width
            post(LayoutRunnable(this))
        }
    }
}
