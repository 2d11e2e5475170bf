/*
 * Sends the text typed in an edit field to AiSparringManager for speech synthesis, then queues the
 * resulting audio files and plays them one after another in a VideoView. The manager's listener
 * reports failure, progress and success. onSuccess collects file paths per tagId, and a new tagId
 * drops the old batch. The video view's completion listener calls playAudioFiles again, so
 * playback chains through the queue. initView must run before any click or callback, because the
 * lateinit fields are assigned there.
 */
package com.hd.trans.ui.activity

import app.common.CommonUtil

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.hd.trans.R
import com.hd.trans.databinding.ActivityText2VoiceBinding
import com.hd.trans.framework.click.SingleClick
import com.hd.trans.network.component.AiSparringListener
import com.hd.trans.network.component.AiSparringManager
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.utils.ToastUtils

import java.util.ArrayList

@SuppressLint("SetTextI18n")
class Text2VoiceActivity  : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in initView; any read before that throws.
     */
    lateinit var mDataBinding: ActivityText2VoiceBinding;

    lateinit var mAiSparringManager: AiSparringManager;

    /**
     * FIFO of audio file paths for the current tagId: onSuccess fills it and playAudioFiles drains
     * it from the front.
     */
    val audioFileQueue : ArrayList<String> = arrayListOf();

    /**
     * Path last handed to the video view; the Play button only acts when this is non-empty.
     */
    var currentVideoPath : String? =null;

    /**
     * Empty until the first success, so the first result always starts a fresh batch.
     */
    var currentTagId : String = "";

    /**
     * Epoch millis taken at the last synthesis click; a success 7500 ms later shows 7 seconds,
     * because the division truncates.
     */
    var consumeTime : Long = 0;





    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_text_2_voice);
        mDataBinding!!.click = this;

        mAiSparringManager = AiSparringManager();
        // The config is set here, before any chatWithAI call can use it.
        mAiSparringManager.getAiSparingConfig().type = "default";
        mAiSparringManager.getAiSparingConfig().engine = 2;
        mAiSparringManager.getAiSparingConfig().voice =  "https://storage.example/android_cloud_json/translation/voice/en_woman.MP3"
        mDataBinding.etContent.setText("将进酒全文如下：\n" +
                "\n" +
                "君不见，黄河之水天上来，奔流到海不复回。\n" +
                "君不见，高堂明镜悲白发，朝如青丝暮成雪。\n" +
                "人生得意须尽欢，莫使金樽空对月。\n" +
                "天生我材必有用，千金散尽还复来。\n" +
                "烹羊宰牛且为乐，会须一饮三百杯。\n" +
                "岑夫子，丹丘生，将进酒，杯莫停。\n" +
                "与君歌一曲，请君为我倾耳听。\n" +
                "钟鼓馔玉不足贵，但愿长醉不愿醒。\n" +
                "古来圣贤皆寂寞，惟有饮者留其名。\n" +
                "陈王昔时宴平乐，斗酒十千恣欢谑。\n" +
                "主人何为言少钱，径须沽取对君酌。\n" +
                "五花马，千金裘，呼儿将出换美酒，与尔同销万古愁。");

        // Each finished file triggers the next dequeue, which keeps the queue playing in order.
        mDataBinding.videoView.setOnCompletionListener(MediaPlayer.OnCompletionListener {
            playAudioFiles();
        })



        mAiSparringManager.setAiSparringListener(object : AiSparringListener{
            override fun onFail(code: Int, msg: String) {


                // View updates are posted through mXHandler rather than made directly in the
                // callback.
                mXHandler.post(Runnable {
                    mDataBinding.tvResult.setText(msg);
                    mDataBinding.btnText2Voice.setText("文字转语音");
                })
            }

            override fun onProgress(msg: String, progress: Int) {
                mXHandler.post(Runnable {
                    mDataBinding.tvResult.setText(msg)
                })
            }

            override fun onSuccess(tagId: String, msg: String, filePath: String) {
                // A result with the same tagId is appended. A different tagId discards the files
                // of the old batch that have not played yet.
                if (tagId == currentTagId) {
                    audioFileQueue.add(filePath);
                } else {
                    currentTagId = tagId;
                    audioFileQueue.clear();
                    audioFileQueue.add(filePath);
                }

                mDataBinding.tvResult.setText("耗时："+ ((System.currentTimeMillis() - consumeTime) / 1000).toString()+"秒" );
                mDataBinding.btnText2Voice.setText("文字转语音");

                CommonUtil.setVisible(mDataBinding.videoView,true)

                // Starts playback only if the view is idle; otherwise the completion listener
                // picks this file up later.
                playAudioFiles();
            }

        });
    }

    // Plays the next queued audio file unless something is already playing
    private fun playAudioFiles() {
        // The isPlaying check keeps a new arrival from cutting off the file that is playing.
        if (audioFileQueue.size != 0 && !mDataBinding.videoView.isPlaying){
            currentVideoPath  = audioFileQueue.removeAt(0);
            mDataBinding.videoView.resume();
            mDataBinding.videoView.setVideoPath(currentVideoPath);
            mDataBinding.videoView.start();
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_text_2_voice

    @SingleClick
    override fun onClick(v: View?) {
        // Empty text returns before the timer is reset or a request is sent.
        if(v == mDataBinding.btnText2Voice){
            var text = mDataBinding.etContent.getText().toString();
            if (text.isEmpty()){
                ToastUtils.showNormal("请输入内容");
                return;
            }

            consumeTime = System.currentTimeMillis();

            mDataBinding.btnText2Voice.setText("正在生成中...");
            mAiSparringManager.chatWithAI(text);
        }else if (v == mDataBinding.btnPlay){
            // Play only resumes the current path; it never takes a new file from the queue.
            if (currentVideoPath !=null && currentVideoPath!!.length > 0){
                if (!mDataBinding.videoView.isPlaying){
                    mDataBinding.videoView.start();
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mAiSparringManager.onDestroy();
    }
}
