package app.ui.listener2

import android.os.CountDownTimer
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment

/**
     * 倒计时实现类
     * 
     * <p>倒计时结束后结束识别并提示</p>
     * 
     * @param fragment VoiceTransFragment实例，用于操作UI和状态
     * @param millisInFuture 倒计时总时长，单位为毫秒
     * @param countDownInterval 倒计时间隔，单位为毫秒
     */
    class VoiceTransCountdownTimer(
        val fragment: VoiceTransFragment,
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        
        /**
         * 倒计时完成回调
         * 
         * <p>调用Fragment的结束识别方法，并显示提示信息</p>
         */
        override fun onFinish() {
            // 调用Fragment的结束识别方法
            VoiceTransFragment.finishRecognition(fragment)
            // 显示倒计时结束的提示
            ToastUtils.showNormal(R.string.countdown)
        }
        
        /**
         * 倒计时进行回调
         * 
         * @param millisUntilFinished 剩余时间，单位为毫秒
         */
        override fun onTick(millisUntilFinished: Long) {
            //未使用
        }
    }
