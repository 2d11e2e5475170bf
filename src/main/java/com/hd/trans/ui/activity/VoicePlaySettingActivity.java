/*
 * Screen for voice playback settings. It has an auto-play switch, an offline toggle, and rows for
 * speed, repeat times, foreign voice and Chinese voice, and each choice is saved to PreferenceMgr
 * when tapped. open stores the listener, title and offline callback in static fields before
 * starting the activity; setupViews reads them, restores each row's selection from preferences and
 * binds the TTS component. onClick routes taps to the select methods, and the preview row goes
 * through a storage permission check before startPlayback speaks the sample text. Playback stops
 * on each non-preview tap and on every pause; the TTS service is released in onPause when exiting
 * is set, otherwise in onDestroy.
 */
package com.hd.trans.ui.activity;

import app.trans.core.ui.activity.PlaybackCallback;
import com.obrodex.audiototext.utils.PermissionHelper;
import app.trans.core.util.VoiceTagHelper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.hd.trans.R;
import com.hd.trans.common.interf.Callback;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.click.XClickUtil;
import com.hd.trans.framework.tools.HuDunEvent;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.ui.base.BaseActivity;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.utils.PermissionCallback;
import com.hd.trans.utils.VoicePlayUtil;
import com.hd.trans.widgets.VoicePlayView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 发音设置
 */
public class VoicePlaySettingActivity extends BaseActivity implements View.OnClickListener {

    public VoicePlayUtil voicePlayUtil;
    public VoicePlayView voicePlayView;
    /**
     * The preview view whose playback was last started; startPlayback, onClick, onPause and
     * handleEvent use it to stop that playback.
     */
    public VoicePlayView currentPlayView;
    public TranslateRecord translateRecord;
    /**
     * The static fields are written by open before launch and read by this instance, so a later
     * open call replaces them for any screen still showing.
     */
    public static Limit4UseListenner limit4UseListener;
    public static String title;
    /**
     * Start time and position of the last ACTION_DOWN, compared against ACTION_UP in
     * dispatchTouchEvent to detect a swipe down.
     */
    public long downTime;
    public float downX;
    public float downY;
    public static Callback offlineCallback;
    public LinearLayout chineseLayout;
    public LinearLayout speedLayout;
    public LinearLayout offlineLayout;
    public LinearLayout timesLayout;
    public LinearLayout foreignLayout;
    /**
     * True gives a full white page that slides in from the right; false gives a bottom sheet on a
     * transparent background that can be closed by swiping down.
     */
    public boolean titleVisible;
    public TextView contentView;
    /**
     * Set only in onBackPressed, before finish; it decides whether onPause or onDestroy releases
     * the TTS service and component.
     */
    public boolean exiting;
    public View outsideView;

    /**
     * Uses the default title "发音设置" and, through the next overload, a null offline callback, which
     * hides the offline section.
     */
    public static void open(Context context, Limit4UseListenner listener, boolean isTitleVisible) {
        VoicePlaySettingActivity.open(context, listener, isTitleVisible, "发音设置");
    }

    public static void open(Context context, Limit4UseListenner listener, boolean isTitleVisible, String title) {
        VoicePlaySettingActivity.open(context, listener, isTitleVisible, title, null);
    }

    /**
     * The statics are assigned before startActivity so setupViews can read them. The context is
     * cast to Activity for the enter animation, so a non-Activity context throws
     * ClassCastException after the activity has already been started.
     */
    public static void open(Context context, Limit4UseListenner listener, boolean isTitleVisible, String title, Callback callback) {
        VoicePlaySettingActivity.limit4UseListener = listener;
        VoicePlaySettingActivity.offlineCallback = callback;
        VoicePlaySettingActivity.title = title;
        Intent intent = new Intent(context, VoicePlaySettingActivity.class);
        intent.putExtra("isTitleVisible", isTitleVisible);
        context.startActivity(intent);
        if (isTitleVisible) {
            ((Activity) context).overridePendingTransition(R.anim.trans_right_in, R.anim.trans_no_change);
        } else {
            ((Activity) context).overridePendingTransition(R.anim.trans_bottom_in, R.anim.trans_no_change);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_play_setting;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        // A missing extra counts as false, giving the bottom-sheet layout.
        titleVisible = getIntent().getBooleanExtra("isTitleVisible", false);
        // title is the static set by open and must be non-null here, since it is dereferenced when
        // the header text is chosen.
        TransInit.getTrackerListener().view(title);
        findViewById(R.id.rl_root).setBackgroundColor(titleVisible ? getResources().getColor(R.color.white) : getResources().getColor(R.color.transparent));

        findViewById(R.id.tv_title).setVisibility(titleVisible ? View.GONE : View.VISIBLE);
        findViewById(R.id.iv_close).setVisibility(titleVisible ? View.GONE : View.VISIBLE);
        findViewById(R.id.ll_title).setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        // "文本翻译_设置" is shown as "设置"; any other title is shown unchanged.
        String titleContent = title.equals("文本翻译_设置") ? "设置" : title;
        ((TextView) findViewById(R.id.tilte)).setText(titleContent);
        findViewById(R.id.ll_right_title).setVisibility(View.GONE);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.view_outside).setOnClickListener(this);
        findViewById(R.id.ll_voice_play).setOnClickListener(this);
        findViewById(R.id.btn_to_offline).setOnClickListener(this);
        voicePlayView = findViewById(R.id.voice_play_view);
        contentView = findViewById(R.id.tv_content);
        outsideView = findViewById(R.id.view_outside);
        // In bottom-sheet mode the area outside the sheet dims 600 ms after setup, once the entry
        // animation has had time to run.
        if (!titleVisible) {
            handler.postDelayed(this::fadeOutOutsideView, 600);
        }

        Switch autoPlaySwitch = findViewById(R.id.switch_view);
        autoPlaySwitch.setChecked(PreferenceMgr.getInstance().getTranslatePreference().getVoiceAuto());
        autoPlaySwitch.setOnCheckedChangeListener((compoundButton, open) -> {
            PreferenceMgr.getInstance().getTranslatePreference().saveVoiceAuto(open);
            if (open) {
                TransInit.getTrackerListener().click(title, "自动发音-打开");
            } else {
                TransInit.getTrackerListener().click(title, "自动发音-关闭");
            }
        });
        // The preview record uses the sample text in tv_content as both original and translation,
        // with English as both languages, so startPlayback always speaks this text with English's
        // TTS code.
        translateRecord = new TranslateRecord();
        translateRecord.setContentTranslate(contentView.getText().toString().trim());
        translateRecord.setContentOrig(contentView.getText().toString().trim());
        translateRecord.setTriggerTime(System.currentTimeMillis());
        translateRecord.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName("英语"));
        translateRecord.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName("英语"));
        // The offline title and row are shown only when open received a callback. Child 0 means on
        // and child 1 means off, chosen from isOpenOfflineTrans.
        findViewById(R.id.tv_title_offline).setVisibility(offlineCallback == null ? View.GONE : View.VISIBLE);
        offlineLayout = findViewById(R.id.ll_offline);
        offlineLayout.setVisibility(offlineCallback == null ? View.GONE : View.VISIBLE);
        for (int i = 0; i < offlineLayout.getChildCount(); i++) {
            View child = offlineLayout.getChildAt(i);
            child.setOnClickListener(this);
        }
        selectOffline(offlineLayout.getChildAt(PreferenceMgr.getInstance().isOpenOfflineTrans() ? 0 : 1));

        speedLayout = findViewById(R.id.ll_speed);
        for (int i = 0; i < speedLayout.getChildCount(); i++) {
            View child = speedLayout.getChildAt(i);
            child.setOnClickListener(this);
        }
        int index = 0;
        // Stored speeds 1, 3, 5, 7 and 10 map to children 0 to 4; any other value keeps index 0.
        // For example, a stored 7 selects the fourth child. selectSpeed applies the reverse
        // mapping when saving.
        switch (PreferenceMgr.getInstance().getTranslatePreference().getVoiceSpeed()) {
            case 1:
                index = 0;
                break;
            case 3:
                index = 1;
                break;
            case 5:
                index = 2;
                break;
            case 7:
                index = 3;
                break;
            case 10:
                index = 4;
                break;
        }
        selectSpeed(speedLayout.getChildAt(index));

        timesLayout = findViewById(R.id.ll_times);
        for (int i = 0; i < timesLayout.getChildCount(); i++) {
            // Only TextView children get the listener, so other views in this row are ignored.
            if (timesLayout.getChildAt(i) instanceof TextView) {
                View child = timesLayout.getChildAt(i);
                child.setOnClickListener(this);
            }
        }
        int voiceTimesTag = PreferenceMgr.getInstance().getTranslatePreference().getVoiceTimes();
        // Stored times 1 to 4 map to children 0 to 3 through (t - 1) % 4. For example, 4 gives
        // child 3, and 5 wraps to child 0.
        selectTimes(timesLayout.getChildAt((voiceTimesTag - 1) % 4));

        foreignLayout = findViewById(R.id.ll_foreign);
        for (int i = 0; i < foreignLayout.getChildCount(); i++) {
            if (foreignLayout.getChildAt(i) instanceof TextView) {
                View child = foreignLayout.getChildAt(i);
                child.setOnClickListener(this);
            }
        }
        int voiceFLTag = PreferenceMgr.getInstance().getTranslatePreference().getVoiceFLTagIndex();
        // The stored index is used directly as the child position. needTrack is false so restoring
        // the selection sends no tracking click.
        selectForeign(foreignLayout.getChildAt(voiceFLTag), false);

        chineseLayout = findViewById(R.id.ll_chinese);
        for (int i = 0; i < chineseLayout.getChildCount(); i++) {
            if (chineseLayout.getChildAt(i) instanceof TextView) {
                View child = chineseLayout.getChildAt(i);
                child.setOnClickListener(this);
            }
        }
        int voiceCNTag = PreferenceMgr.getInstance().getTranslatePreference().getVoiceCNTagIndex();
        selectChinese(chineseLayout.getChildAt(voiceCNTag), false);

        // The TTS component and service set up here are released in onPause once exiting is true,
        // or otherwise in onDestroy.
        voicePlayUtil = VoicePlayUtil.getInstance(VoicePlaySettingActivity.class);
        voicePlayUtil.initTtsComponent(this);
        voicePlayUtil.bindService(this);
    }

    /**
     * Highlights the child whose id matches view and resets the rest, so the children need
     * distinct ids. It saves position i + 1: the first child stores 1, matching the (t - 1) % 4
     * read in setupViews. i % 4 equals i while the row has at most four children.
     */
    public final void selectTimes(View view) {
        for (int i = 0; i < timesLayout.getChildCount(); i++) {
            if (timesLayout.getChildAt(i) instanceof TextView) {
                TextView textView = (TextView) timesLayout.getChildAt(i % 4);
                if (textView.getId() == view.getId()) {
                    textView.setBackgroundResource(R.drawable.shape_corner_bule_x8);
                    textView.setTextColor(getResources().getColor(R.color.white));
                    PreferenceMgr.getInstance().getTranslatePreference().saveVoiceTimes(i + 1);
                } else {
                    textView.setBackgroundResource(R.drawable.shape_corner_f3f6f9_x8);
                    textView.setTextColor(getResources().getColor(R.color.color_282A43));
                }
            }
        }
    }

    /**
     * Saves offline translation as enabled only when the matching child is at position 0.
     */
    public final void selectOffline(View view) {
        for (int i = 0; i < offlineLayout.getChildCount(); i++) {
            if (offlineLayout.getChildAt(i) instanceof TextView) {
                TextView textView = (TextView) offlineLayout.getChildAt(i);
                if (textView.getId() == view.getId()) {
                    textView.setBackgroundResource(R.drawable.shape_corner_bule_x8);
                    textView.setTextColor(getResources().getColor(R.color.white));
                    PreferenceMgr.getInstance().setOpenOfflineTrans(i==0);
                } else {
                    textView.setBackgroundResource(R.drawable.shape_corner_f3f6f9_x8);
                    textView.setTextColor(getResources().getColor(R.color.color_282A43));
                }
            }
        }
    }

    /**
     * Every child of the speed row is cast to TextView, so the row must contain only TextViews.
     * Position maps to speed as 0 to 1, 1 to 3, 2 to 5, 3 to 7 and 4 to 10; a sixth child would
     * save 0.
     */
    public final void selectSpeed(View view) {
        translateRecord.setTriggerTime(System.currentTimeMillis());
        for (int i = 0; i < speedLayout.getChildCount(); i++) {
            TextView textView = (TextView) speedLayout.getChildAt(i);
            if (textView.getId() == view.getId()) {
                textView.setBackgroundResource(R.drawable.shape_corner_bule_x8);
                textView.setTextColor(getResources().getColor(R.color.white));
                int speed = 0;
                if (i == 0) {
                    speed = 1;
                } else if (i == 1) {
                    speed = 3;
                } else if (i == 2) {
                    speed = 5;
                } else if (i == 3) {
                    speed = 7;
                } else if (i == 4) {
                    speed = 10;
                }
                PreferenceMgr.getInstance().getTranslatePreference().saveVoiceSpeed(speed);
            } else {
                textView.setBackgroundResource(R.drawable.shape_corner_f3f6f9_x8);
                textView.setTextColor(getResources().getColor(R.color.color_282A43));
            }
        }
    }

    /**
     * For the matched position it saves the tag, the gender and the index from VoiceTagHelper. The
     * tracking label is the third "&"-separated field of the tag.
     */
    public final void selectForeign(View view, boolean needTrack) {
        translateRecord.setTriggerTime(System.currentTimeMillis());
        for (int i = 0; i < foreignLayout.getChildCount(); i++) {
            if (foreignLayout.getChildAt(i) instanceof TextView) {
                TextView textView = (TextView) foreignLayout.getChildAt(i);
                if (textView.getId() == view.getId()) {
                    textView.setBackgroundResource(R.drawable.shape_corner_bule_x8);
                    textView.setTextColor(getResources().getColor(R.color.white));
                    PreferenceMgr.getInstance().getTranslatePreference().saveVoiceFLTag(VoiceTagHelper.getForeignTag(i));
                    PreferenceMgr.getInstance().getTranslatePreference().saveVoiceGender(VoiceTagHelper.getForeignGender(i));
                    PreferenceMgr.getInstance().getTranslatePreference().saveVoiceFLTagIndex(i);
                    if (needTrack) {
                        TransInit.getTrackerListener().click(title, VoiceTagHelper.getForeignTag(i).split("&")[2]);
                    }
                } else {
                    textView.setBackgroundResource(R.drawable.shape_corner_f3f6f9_x8);
                    textView.setTextColor(getResources().getColor(R.color.color_282A43));
                }
            }
        }
    }

    /**
     * Saves the Chinese tag and its index. The tracking label is the last "&"-separated field of
     * the tag, so the tag may have any number of fields.
     */
    public final void selectChinese(View view, boolean needTrack) {
        translateRecord.setTriggerTime(System.currentTimeMillis());
        for (int i = 0; i < chineseLayout.getChildCount(); i++) {
            if (chineseLayout.getChildAt(i) instanceof TextView) {
                TextView textView = (TextView) chineseLayout.getChildAt(i);
                if (textView.getId() == view.getId()) {
                    textView.setBackgroundResource(R.drawable.shape_corner_bule_x8);
                    textView.setTextColor(getResources().getColor(R.color.white));
                    PreferenceMgr.getInstance().getTranslatePreference().saveVoiceCNTag(VoiceTagHelper.getChineseTag(i));
                    PreferenceMgr.getInstance().getTranslatePreference().saveVoiceCNTagIndex(i);
                    if (needTrack) {
                        String[] split = VoiceTagHelper.getChineseTag(i).split("&");
                        TransInit.getTrackerListener().click(title, split[split.length - 1]);
                    }
                } else {
                    textView.setBackgroundResource(R.drawable.shape_corner_f3f6f9_x8);
                    textView.setTextColor(getResources().getColor(R.color.color_282A43));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // exiting must be set before finish, because the onPause that follows checks it to release
        // the TTS service. The exit animation mirrors the entry: the sheet slides down, the titled
        // page slides out to the right.
        exiting = true;
        finish();
        if (!titleVisible) {
            overridePendingTransition(R.anim.trans_no_change, R.anim.trans_bottom_out);
        } else {
            overridePendingTransition(R.anim.trans_no_change, R.anim.trans_right_out);
        }
    }

    private void fadeOutOutsideView() {
        // 发音设置界面打开时，外圈区域颜色渐淡
        outsideView.animate()
                .alpha(0.6f)
                .setDuration(200)
                .setListener(null);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // A fast repeated tap is only reported to the tracker and otherwise ignored.
        if (XClickUtil.isFastDoubleClick(v, XClickUtil.INTERVAL_MILLIS)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int id = v.getId();
        // Any tap except the preview row stops the playing view and the player, so closing the
        // screen or changing a setting never leaves old audio running.
        if (id != R.id.ll_voice_play) {
            if (currentPlayView != null && currentPlayView.isPlaying()) {
                currentPlayView.stopPlay();
            }
            voicePlayUtil.stopPlay();
        }
        if (id == R.id.back || id == R.id.view_outside || id == R.id.iv_close) {
            onBackPressed();
        } else if (id == R.id.tv_offline_1) {
            selectOffline(v);
            TransInit.getTrackerListener().click(title, "打开", getString(R.string.offline_setting));
        } else if (id == R.id.tv_offline_2) {
            selectOffline(v);
            TransInit.getTrackerListener().click(title, "关闭", getString(R.string.offline_setting));
        } else if (id == R.id.btn_to_offline) {
            TransInit.getTrackerListener().click(title, "离线翻译入口");
            if (offlineCallback != null) {
                offlineCallback.onCallback();
            }
        } else if (id == R.id.tv_speed_1 || id == R.id.tv_speed_2 || id == R.id.tv_speed_3 || id == R.id.tv_speed_4 || id == R.id.tv_speed_5) {
            // deleteAllTtsFiles runs after speed, foreign or Chinese changes but not after times
            // or offline changes.
            selectSpeed(v);
            voicePlayUtil.deleteAllTtsFiles();
        } else if (id == R.id.tv_times_1 || id == R.id.tv_times_2 || id == R.id.tv_times_3 || id == R.id.tv_times_4) {
            selectTimes(v);
        } else if (id == R.id.tv_foreign_1 || id == R.id.tv_foreign_2) {
            selectForeign(v, true);
            voicePlayUtil.deleteAllTtsFiles();
        } else if (id == R.id.tv_chinese_1 || id == R.id.tv_chinese_2 || id == R.id.tv_chinese_3) {
            selectChinese(v, true);
            voicePlayUtil.deleteAllTtsFiles();
        } else if (id == R.id.ll_voice_play) {
            // The preview needs storage permissions. When limit4UseListener is set it handles the
            // check with request code 1041; otherwise permissionHelper checks, and requests with
            // code 9988 if needed. Both paths call startPlayback only from doNext.
            voicePlayView.performClick();
            TransInit.getTrackerListener().click(title, "语速试听");
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            if (limit4UseListener != null) {
                limit4UseListener.interceptPermission(this, 1041, permissions, new PermissionCallback() {
                    @Override
                    public void doNext() {
                        startPlayback(VoicePlaySettingActivity.this, voicePlayView);
                    }
                });
            } else {
                PermissionHelper helper = permissionHelper;
                PermissionCallback callback = new PermissionCallback() {
                    @Override
                    public void doNext() {
                        startPlayback(VoicePlaySettingActivity.this, voicePlayView);
                    }
                };
                if (helper.hasPermissions(this, permissions)) {
                    callback.doNext();
                } else {
                    helper.requestPermissions(this, permissions, 9988, new PermissionHelper.PermissionResultCallback(helper, callback, this));
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Static entry used by both permission callbacks. It stops the player, then clears the loading
     * state of the previous view. If that view was playing and is the one tapped again, it returns
     * after stopping it, so a second tap on the preview stops playback.
     */
    public static void startPlayback(VoicePlaySettingActivity activity, VoicePlayView clickView) {
        if (activity.voicePlayUtil.isPlaying()) {
            activity.voicePlayUtil.stopPlay();
        }
        if (activity.currentPlayView != null) {
            activity.currentPlayView.loadingComplete();
            if (activity.currentPlayView.isPlaying()) {
                activity.currentPlayView.stopPlay();
                if (activity.currentPlayView == clickView) {
                    return;
                }
            }
        }
        activity.currentPlayView = clickView;
        // Plays nothing if the record or either language is missing, or if either text is empty,
        // for example when tv_content holds only whitespace.
        if (activity.translateRecord != null && activity.translateRecord.getLanguageFrom() != null && activity.translateRecord.getLanguageTo() != null) {
            if (TextUtils.isEmpty(activity.translateRecord.getContentTranslate()) || TextUtils.isEmpty(activity.translateRecord.getContentOrig())) {
                return;
            }
            // Uses the source language's TTS code when the record is reversed and the target's
            // otherwise; with this screen's record both are English.
            String ttsCode = activity.translateRecord.getIsReverse() ? activity.translateRecord.getLanguageFrom().getTtsCode() : activity.translateRecord.getLanguageTo().getTtsCode();
            activity.voicePlayUtil.executeCompositeFile(ttsCode, activity.translateRecord.getContentTranslate(), new PlaybackCallback(activity));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录触摸事件的起始时间和位置
                downTime = System.currentTimeMillis();
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // 计算滑动距离和时间差
                float deltaY = ev.getY() - downY;
                float deltaX = ev.getX() - downX;
                long timeDiff = System.currentTimeMillis() - downTime;
                // 检查纵向滑动距离是否超过设定值并且在规定时间内
                if (!titleVisible && deltaY > 150 && deltaX < 250 && timeDiff < 500) {
                    onBackPressed();
                }
                break;
            default:
                break;
        }
        // The event still reaches super, so views under the finger get it even when a swipe has
        // closed the screen.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void handleEvent(HuDunEvent<?> event) {
        // Event code 110 stops only the current preview view, not voicePlayUtil.
        if (event.getEventCode() == 110) {
            if (currentPlayView != null) {
                currentPlayView.stopPlay();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (currentPlayView != null && currentPlayView.isPlaying()) {
            currentPlayView.stopPlay();
        }
        voicePlayUtil.stopPlay();
        // Playback stops on every pause. Here the TTS service and component are released only when
        // onBackPressed has set exiting. A pause for another reason, such as a permission dialog,
        // keeps them bound for the next playback. Setting alpha to 0 hides the dimmed outside area
        // during the exit animation.
        if (exiting) {
            outsideView.setAlpha(0f);
            voicePlayUtil.unBindService(this);
            voicePlayUtil.releaseTtsComponent(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when exiting, because onPause has already unbound and released them. The null
        // check covers a destroy before setupViews assigned voicePlayUtil.
        if (!exiting && voicePlayUtil != null) {
            voicePlayUtil.unBindService(this);
            voicePlayUtil.releaseTtsComponent(this);
        }
    }

    @Override
    public boolean isSwipeBackEnable() {
        return true;
    }
}
