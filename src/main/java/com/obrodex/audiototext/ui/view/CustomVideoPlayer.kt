/*
 * Customizes the JzvdStd player with its own layout, a play/pause button and a lock button, each
 * handled by its own click listener. Each state callback first runs the JzvdStd handling, then
 * updatePlayIcon shows stop or play and hides or shows the lock button. The normal, completed and
 * error states also reset progress and time. Once media is prepared, playback starts at once, and
 * user drags on the seek bar either start playback or preview the time.
 */
package com.obrodex.audiototext.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar
import app.share.popup.VideoClickListener
import app.share.popup.VideoPlayClickListener
import cn.jzvd.JzvdStd
import com.obrodex.audiototext.R
import common.util.WindowUtils

class CustomVideoPlayer(context: Context?, attr: AttributeSet?) : JzvdStd(context, attr) {
    private var playButton: ImageButton? = null
    private var isPlaying = false
    private var lockButton: ImageButton? = null
    
    override fun getLayoutId(): Int = R.layout.layout_custom_video_player

    override fun init(c: Context) {
        super.init(c)
        // 找到视频播放器中的播放/暂停按钮
        playButton = findViewById(R.id.start)
        lockButton = findViewById(R.id.lock)

        playButton?.setOnClickListener(VideoClickListener(this))
        lockButton?.setOnClickListener(VideoPlayClickListener(this))
    }

    override fun onClick(v: View) {
        val id = v.id
        // Clicks from the view with this id are dropped before JzvdStd sees them.
        if (id == 2131298416) {
            // 该控件的点击不交给父类处理
            return
        }
        super.onClick(v)
    }

    override fun onStateNormal() {
        super.onStateNormal()
        updatePlayIcon(false)
        resetProgressAndTime()
    }

    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
        updatePlayIcon(false)
        resetProgressAndTime()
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

    override fun onStateError() {
        super.onStateError()
        updatePlayIcon(false)
        resetProgressAndTime()
    }

    /**
     * Does not call super; state and mediaInterface are driven here directly.
     */
    override fun onPrepared() {
        // 直接进入播放状态并开始播放
        state = 4
        // Playback starts with no pause after preparing; onStatePlaying then switches the icon to
        // stop and hides the lock button.
        mediaInterface.start()
        this.onStatePlaying()
    }

    // 更新播放图标
    fun updatePlayIcon(playing: Boolean) {
        // Both buttons use !!, so this must run only after init has found R.id.start and
        // R.id.lock, or it throws NullPointerException.
        isPlaying = playing
        if (playing) {
            playButton!!.setImageResource((R.drawable.icon_video_stop))
            lockButton!!.visibility = View.GONE
        } else {
            playButton!!.setImageResource((R.drawable.icon_video_play))
            lockButton!!.visibility = View.VISIBLE
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // Same drag rule as the audio player: state -1 or 0 calls startVideo, 3 to 6 only update
            // the currentTimeTextView text.
            when (state) {
                -1, 0 -> {
                    startVideo()
                }

                in 3..6 -> {
                    // progress is on a 0–100 scale: a duration of 90000 at progress 50 shows
                    // formatTime(45000). This method does not call super.
                    currentTimeTextView.text = WindowUtils.formatTime(duration * progress / 100.toLong())
                }
            }
        }
    }

    /**
     * Left empty so nothing from JzvdStd's updateStartImage runs.
     */
    override fun updateStartImage() {
    }
}
