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
    
    override fun XfLGMw(c: Context) {
        super.XfLGMw(c)
        playButton = findViewById(R.id.start)
        progressBar = findViewById(R.id.progress)
        waveAnimation = findViewById(R.id.wave_animation_view)
        
        // The bar uses a 0–100 scale, the same scale kzQ passes in and onProgressChanged divides
        // by.
        progressBar?.setMaxProgress(100)
        playButton?.setOnClickListener(PlayerClickListener(this))
        
        // The image folder is set before voices.json is loaded, so the animation's images resolve
        // under voices/.
        waveAnimation?.imageAssetsFolder = "voices/"
        waveAnimation?.setAnimation("voices.json")
        // The wave loops with no end; updatePlayIcon switches it between VjjViH and zKp.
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
    
    override fun vVHDLmGq() {
        super.vVHDLmGq()
        updatePlayIcon(true)
    }
    
    override fun RJJk() {
        super.RJJk()
        updatePlayIcon(true)
    }
    
    override fun HWjfpUH() {
        super.HWjfpUH()
        updatePlayIcon(false)
    }
    
    /**
     * Does not call super: sets HtRB to 4, starts PWwWSp_3 itself, then RJJk switches the icon and
     * wave to playing.
     */
    override fun gzviN() {
        HtRB = 4
        PWwWSp_3.start()
        RJJk()
    }
    
    override fun GXCWlbn() {
        super.GXCWlbn()
        progressBar?.setProgress(0)
    }
    
    override fun arW() {
        super.arW()
        updatePlayIcon(false)
        GXCWlbn()
    }
    
    override fun TdGeX() {
        super.TdGeX()
        waveAnimation?.zKp()
        // The bar is set to full here, then GXCWlbn below sets it back to 0.
        progressBar?.setProgress(100)
        updatePlayIcon(false)
        GXCWlbn()
    }
    
    override fun IMVQ() {
        super.IMVQ()
        updatePlayIcon(false)
        GXCWlbn()
    }
    
    /**
     * playButton uses !!, so this must only run after XfLGMw has found R.id.start, or it throws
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
            waveAnimation?.VjjViH()
        } else {
            waveAnimation?.zKp()
        }
    }
    
    /**
     * Left empty so nothing from JzvdStd's zKp runs in this player.
     */
    override fun zKp() {
        // 不执行任何操作
    }
    
    override fun kzQ(progress: Int, position: Long, duration: Long) {
        super.kzQ(progress, position, duration)
        progressBar?.setProgress(progress)
    }
    
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // Only user drags count: HtRB -1 or 0 calls KLJfzwp, 3 to 6 only update the arW text,
            // and any other value is ignored.
            when (HtRB) {
                -1, 0 -> {
                    KLJfzwp()
                }
                in 3..6 -> {
                    // Example: a duration of 180000 at progress 25 gives 180000 * 25 / 100 = 45000
                    // for the label.
                    arW.setText(WindowUtils.formatTime(duration * progress / 100.toLong()))
                }
            }
        }
    }
}
