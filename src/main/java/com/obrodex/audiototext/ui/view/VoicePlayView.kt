/*
 * Compound view that shows one of three states of an inflated loading layout: a progress bar while
 * loading, a static cover image when idle, and an animated content frame while playing. The frame
 * background is kept as the animation that startPlaying runs and stopPlaying halts, and playing
 * records which of the two ran last.
 */
package com.obrodex.audiototext.ui.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ui.ext.view.setVisibleOrGone
import app.ui.binding5.LoadingBinding4
import com.obrodex.audiototext.R

class VoicePlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout.
     */
    private val binding: LoadingBinding4 =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.loading, this, true) as LoadingBinding4
    private var animationDrawable: AnimationDrawable? = null
    var playing: Boolean = false

    init {
        // Indices 0, 3 and 2 are positions in the VoicePlayView styleable array; a zero id or null
        // drawable leaves the layout's own value in place.
        val attributes = getContext().obtainStyledAttributes(attrs, R.styleable.VoicePlayView)
        val contentFrameBackgroundID = attributes.getResourceId(0, 0)
        val coverImageID = attributes.getResourceId(3, 0)
        val loadingDrawable = attributes.getDrawable(2)
        attributes.recycle()

        if (contentFrameBackgroundID != 0) {
            binding.contentFrame.setBackgroundResource(contentFrameBackgroundID)
        }
        if (coverImageID != 0) {
            binding.coverImage.setBackgroundResource(coverImageID)
        }
        if (loadingDrawable != null) {
            binding.loadingBar.indeterminateDrawable = loadingDrawable
        }

        // Read after the overrides above; the cast throws unless the frame background is an
        // AnimationDrawable.
        animationDrawable = binding.contentFrame.background as AnimationDrawable
    }

    // 显示正在加载
    fun showLoading() {
        setVisibleOrGone(binding.loadingBar, true)
        setVisibleOrGone(binding.coverImage, false)
        setVisibleOrGone(binding.contentFrame, false)
        // Stays disabled until showNormal re-enables it.
        isEnabled = false
    }

    // 暂停播放
    fun stopPlaying() {
        showNormal()
        playing = false
        animationDrawable?.stop()
    }

    // 显示正常状态
    fun showNormal() {
        setVisibleOrGone(binding.loadingBar, false)
        setVisibleOrGone(binding.coverImage, true)
        setVisibleOrGone(binding.contentFrame, false)
        isEnabled = true
    }

    // 开始播放
    fun startPlaying() {
        // Reuses showNormal to hide the loading bar and re-enable, then swaps the cover for the
        // animated frame.
        showNormal()
        playing = true
        setVisibleOrGone(binding.coverImage, false)
        setVisibleOrGone(binding.contentFrame, true)
        animationDrawable?.start()
    }
}
