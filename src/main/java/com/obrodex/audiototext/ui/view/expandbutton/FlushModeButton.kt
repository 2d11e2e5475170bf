/*
 * A FrameLayout that shows a column of four flash-mode rows, where the first row holds the current
 * mode and the other three appear only while expanded. Tapping the first row expands or collapses
 * the list; tapping another row collapses it, reorders the modes so the chosen one moves to the
 * front, relabels every row from that order and notifies the listener. The single `expanded` flag
 * drives the visibility of rows 2 to 4, the spacers and the first label, and it survives
 * recreation through SavedState. Animated changes go through a delayed transition on the parent,
 * so visibility changes made after it starts are animated.
 */
package com.obrodex.audiototext.ui.view.expandbutton

import app.base.ui.ext.view.setOnClickActionCoroutine
import app.base.ui.ext.view.setVisibleOrGone
import app.ui.widget.databinding.LayoutFlushModeButtonBinding
import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.transition.Transition
import android.transition.TransitionInflater
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.garsalix.album.camerax.CameraLightMode
import com.obrodex.audiototext.R

/**
 * 类的作用: 底部圆按钮选择 4种 标题和效果
 */
@SuppressLint("CustomViewStyleable")
class FlushModeButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Beyond the superclass state, only the expanded flag is kept, as one byte.
     */
    class SavedState : View.BaseSavedState {
        constructor(source: Parcel) : super(source) {
            // This must read in the same order writeToParcel writes: superclass state first, then
            // the byte, where any nonzero value means expanded.
            expanded = source.readByte().toInt() != 0
        }

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeByte(if (expanded) 1.toByte() else 0.toByte())
        }

        var expanded = false

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    fun interface OnFlashModeChangeListener {
        fun onFlashModeChanged(mode: CameraLightMode)
    }

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
     */
    private val binding: LayoutFlushModeButtonBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_flush_mode_button, this, true
    )

    /**
     * Position in this list is row position: index 0 is shown in ll1. Labels follow this order
     * only once setFlashMode has run.
     */
    private var modes = arrayListOf(
        CameraLightMode.OPEN, CameraLightMode.AUTO, CameraLightMode.CLOSE, CameraLightMode.ALWAYS
    )

    /**
     * Holds the four rows in screen order; setFlashMode compares its size with modes before
     * relabelling.
     */
    private val modeViews = arrayListOf<View>()

    /**
     * 动画时长 毫秒
     */
    private var duration: Long = 100
    private var expanded = false
    private var flashModeChangeListener: OnFlashModeChangeListener? = null

    private val transition: Transition

    init {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.FloatingActionButtonExpandable, 0, 0
        )
        duration = a.getInteger(R.styleable.FloatingActionButtonExpandable_fabex_duration, 100).toLong()
        val backgroundButtonColor = a.getColor(
            R.styleable.FloatingActionButtonExpandable_fabex_backgroundButtonColor,
            ContextCompat.getColor(context, R.color.transparent_color_1)
        )
        a.getDimensionPixelSize(
            R.styleable.FloatingActionButtonExpandable_fabex_size, resources.getDimensionPixelSize(R.dimen.fabex_size)
        )
        // With no attribute the button starts expanded.
        expanded = a.getBoolean(R.styleable.FloatingActionButtonExpandable_fabex_expanded, true)
        a.recycle()
        setBackgroundButtonColor(backgroundButtonColor)
        transition = TransitionInflater.from(context).inflateTransition(R.transition.expland_button_toggle)
        // This applies visibility directly, with no transition.
        setExpanded(expanded)
        applyRoundedCorners()

        modeViews.clear()
        modeViews.add(binding.ll1)
        modeViews.add(binding.ll2)
        modeViews.add(binding.ll3)
        modeViews.add(binding.ll4)

        // The first row shows the current mode, so tapping it toggles the list instead of
        // selecting.
        binding.ll1.setOnClickActionCoroutine { //展开或收起
            toggle()
        }
        // Index 1 is the second row, because setFlashMode keeps row order equal to the order of
        // modes.
        binding.ll2.setOnClickActionCoroutine { //收起
            collapse()
            selectMode(1)
        }
        binding.ll3.setOnClickActionCoroutine { //收起
            collapse()
            selectMode(2)
        }
        binding.ll4.setOnClickActionCoroutine { //收起
            collapse()
            selectMode(3)
        }
    }

    private fun selectMode(i: Int) {
        // The index is read against the current order before setFlashMode reorders it. For
        // example, with [OPEN, AUTO, CLOSE, ALWAYS], tapping ll3 picks CLOSE, and the list becomes
        // [CLOSE, OPEN, AUTO, ALWAYS].
        val mode = modes[i]
        setFlashMode(mode)
        flashModeChangeListener?.onFlashModeChanged(mode)
    }

    /**
     * Index-aligned with modeViews, so entry i is the icon of row i.
     */
    private val mImageViewList: ArrayList<ImageView> by lazy {
        arrayListOf(binding.iv1, binding.iv2, binding.iv3, binding.iv4)
    }
    private val mTextViewList: ArrayList<TextView> by lazy {
        arrayListOf(binding.tv1, binding.tv2, binding.tv3, binding.tv4)
    }


    /**
     * 动画变换
     */
    fun animateLayouts(withAnimations: Boolean) {
        binding.apply {
            if (withAnimations) {
                transition.duration = duration
            } else {
                // A zero duration makes the same transition apply the change at once.
                transition.duration = 0
            }
            // Changes made after this call in the same frame are animated, including
            // setSpaceVisibility in toggle and collapse.
            TransitionManager.beginDelayedTransition(root.parent as ViewGroup, transition)
            applyRoundedCorners()
            ll2.setVisibleOrGone(expanded)
            ll3.setVisibleOrGone(expanded)
            ll4.setVisibleOrGone(expanded)
        }
    }

    /**
     * Apply corner radius of the card after it got measured
     */
    fun applyRoundedCorners() {
        binding.cardView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.cardView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // A radius of half the measured height gives fully rounded ends. The listener
                // removes itself, so each call sets the radius once after the next layout.
                binding.cardView.radius = (height / 2).toFloat()
            }
        })
    }

    /**
     * 开启关闭按钮间距显示隐藏
     */
    fun setSpaceVisibility(visible: Boolean) {
        // The spacers and the first row's label show only while expanded.
        binding.space2.setVisibleOrGone(visible)
        binding.space1.setVisibleOrGone(visible)
        binding.tv1.setVisibleOrGone(visible)
    }

    fun getFlashModeChangeListener(): OnFlashModeChangeListener? = flashModeChangeListener

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // Toggling only on a mismatch restores the saved state, with the default animation.
            if (expanded != state.expanded) {
                toggle()
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val savedState = SavedState(super.onSaveInstanceState())
        savedState.expanded = expanded
        return savedState
    }

    fun setBackgroundButtonColor(@ColorInt color: Int) {
        binding.cardView.setCardBackgroundColor(color)
    }

    /**
     * 属性动画 切换时间
     */
    fun setDuration(duration: Long) {
        this.duration = duration
    }

    /**
     * 初始化是否展开
     */
    fun setExpanded(expanded: Boolean) {
        // Unlike toggle, this sets visibility immediately without animating.
        this.expanded = expanded
        binding.apply {
            ll2.setVisibleOrGone(expanded)
            ll3.setVisibleOrGone(expanded)
            ll4.setVisibleOrGone(expanded)
        }
        //如果是展开显示间距
        setSpaceVisibility(expanded)
    }

    /**
     * 设置闪光模式
     */
    fun setFlashMode(mode: CameraLightMode) {
        modes.run {
            // Removing and then inserting at 0 moves the mode to the front and keeps the others in
            // order. The when below covers four entries with no else, so the enum has only these,
            // the mode is always found, and the size stays four.
            remove(mode)
            add(
                0, mode
            )
        }
        //排序后
        if (modes.size == modeViews.size) {
            modes.forEachIndexed { index, m ->
                val imgInt: Int
                // Each branch assigns imgInt, so it is definitely set before use.
                val cameraModeText: String = when (m) {
                    CameraLightMode.AUTO -> {
                        imgInt = R.drawable.ic_flash_auto
                        "自动"
                    }
                    CameraLightMode.OPEN -> {
                        imgInt = R.drawable.ic_flash_open
                        "开启"
                    }
                    CameraLightMode.CLOSE -> {
                        imgInt = R.drawable.ic_flash_close
                        "关闭"
                    }
                    CameraLightMode.ALWAYS -> {
                        imgInt = R.drawable.ic_flash_always
                        "常亮"
                    }
                }
                // After the reorder, row 0 gets the chosen mode's text and icon and the remaining
                // rows follow in list order.
                mTextViewList[index].text = cameraModeText
                mImageViewList[index].setImageResource(imgInt)
            }
        }
    }

    fun setFlashModeChangeListener(flashModeChangeListener: OnFlashModeChangeListener?) {
        this.flashModeChangeListener = flashModeChangeListener
    }

    fun setPaddingInsideButton(padding: Int) {
        binding.container.setPadding(padding, padding, padding, padding)
        // Padding changes the card height, so the radius is recomputed after layout.
        applyRoundedCorners()
    }

    /**
     * These are extensions in the companion, so inside the class they are called like members and
     * can read the private expanded flag.
     */
    companion object {
        /**
         * Use this method to animate the layouts of your fabex.
         */
        fun FlushModeButton.toggle(withAnimations: Boolean = true) {
            // The flag is flipped before animateLayouts, because that method reads it to decide
            // visibility.
            expanded = !expanded
            animateLayouts(withAnimations)
            setSpaceVisibility(expanded)
        }

        /**
         * Use this method to collapse the layout of your fabex, if currently expanded.
         */
        fun FlushModeButton.collapse(withAnimations: Boolean = true) {
            // When already collapsed nothing happens, so no transition starts.
            if (expanded) {
                expanded = false
                animateLayouts(withAnimations)
                setSpaceVisibility(expanded)
            }
        }
    }
}
