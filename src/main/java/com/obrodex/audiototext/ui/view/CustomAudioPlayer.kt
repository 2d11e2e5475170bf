package com.obrodex.audiototext.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import app.share.popup.PlayerClickListener
import cn.jzvd.JzvdStd
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.obrodex.audiototext.R
import common.util.WindowUtils

/**
 * Audio-only JzvdStd player with a circular progress bar, a play/pause button and a looping Lottie
 * wave that follows the play state.
 */
class CustomAudioPlayer(context: Context?, attr: AttributeSet?) : JzvdStd(context, attr) {
    private var progressBar: CircleSeekBar? = null
    private var playButton: AppCompatImageView? = null
    private var waveAnimation: LottieAnimationView? = null

    private var isPlaying = false
    
    override fun getLayoutId(): Int {
        return R.layout.layout_custom_audio_player
    }
    
    override fun init(c: Context) {
        super.init(c)
        playButton = findViewById(R.id.start)
        progressBar = findViewById(R.id.progress)
        waveAnimation = findViewById(R.id.wave_animation_view)
        
        // The bar uses a 0–100 scale, the same scale onProgress passes in and onProgressChanged divides
        // by.
        progressBar?.setMaxProgress(100)
        playButton?.setOnClickListener(PlayerClickListener(this))
        
        // The image folder is set before voices.json is loaded, so the animation's images resolve
        // under voices/.
        waveAnimation?.imageAssetsFolder = "voices/"
        waveAnimation?.setAnimation("voices.json")
        // The wave loops with no end; updatePlayIcon switches it between playAnimation and pauseAnimation.
        waveAnimation?.repeatCount = LottieDrawable.INFINITE
    }
    
    override fun onClick(v: View) {
        val id = v.id
        // Clicks on the view with this id stop here and never reach JzvdStd.onClick.
        if (id == 2131298416) {
            // 该控件的点击不交给父类处理
            return
        }
        super.onClick(v)
    }
    
    override fun onStatePreparing() {
        super.onStatePreparing()
        updatePlayIcon(true)
    }
    
    override fun onStatePlaying() {
        super.onStatePlaying()
        updatePlayIcon(true)
    }
    
    override fun onStatePause() {
        super.onStatePause()
        updatePlayIcon(false)
    }
    
    /**
     * Does not call super: sets state to 4, starts mediaInterface itself, then onStatePlaying switches the icon and
     * wave to playing.
     */
    override fun onPrepared() {
        state = 4
        mediaInterface.start()
        onStatePlaying()
    }
    
    override fun resetProgressAndTime() {
        super.resetProgressAndTime()
        progressBar?.setProgress(0)
    }
    
    override fun onStateNormal() {
        super.onStateNormal()
        updatePlayIcon(false)
        resetProgressAndTime()
    }
    
    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
        waveAnimation?.pauseAnimation()
        // The bar is set to full here, then resetProgressAndTime below sets it back to 0.
        progressBar?.setProgress(100)
        updatePlayIcon(false)
        resetProgressAndTime()
    }
    
    override fun onStateError() {
        super.onStateError()
        updatePlayIcon(false)
        resetProgressAndTime()
    }
    
    /**
     * playButton uses !!, so this must only run after init has found R.id.start, or it throws
     * NullPointerException.
     */
    fun updatePlayIcon(isPlaying: Boolean) {
        this.isPlaying = isPlaying
        if (isPlaying) {
            playButton!!.setImageResource(R.drawable.icon_audio_pause)
        } else {
            playButton!!.setImageResource(R.drawable.icon_audio_resume)
        }
        if (isPlaying) {
            waveAnimation?.playAnimation()
        } else {
            waveAnimation?.pauseAnimation()
        }
    }
    
    /**
     * Left empty so nothing from JzvdStd's updateStartImage runs in this player.
     */
    override fun updateStartImage() {
        // 不执行任何操作
    }
    
    override fun onProgress(progress: Int, position: Long, duration: Long) {
        super.onProgress(progress, position, duration)
        progressBar?.setProgress(progress)
    }
    
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // Only user drags count: state -1 or 0 calls startVideo, 3 to 6 only update the currentTimeTextView text,
            // and any other value is ignored.
            when (state) {
                -1, 0 -> {
                    startVideo()
                }
                in 3..6 -> {
                    // Example: a duration of 180000 at progress 25 gives 180000 * 25 / 100 = 45000
                    // for the label.
                    currentTimeTextView.setText(WindowUtils.formatTime(duration * progress / 100.toLong()))
                }
            }
        }
    }
}
