/*
 * Voice translation screen. The user taps one of two microphone buttons to speak the left (from)
 * or right (to) language, live recognition text fills a panel, and when speech ends that text
 * becomes a TranslateRecord that is saved, appended to the list and sent for translation.
 * HomeVoiceModel holds the from, to and recognition languages plus a record state (0 idle, 1
 * recognizing) whose observers drive the UI, while isReverse remembers which button started the
 * session. A session ends through the stop button, the back key, onPause, a 4 s silence timer, a
 * no-speech toast followed by a 5 s timer, or a 10 s trial timeout, and every path goes through
 * doTranslateRecord2. Playback uses a bound VoicePlayService, with TTS files downloaded on demand
 * and cached per record and speed, and an optional static limit listener gates recording, copying
 * and collecting.
 */
package com.hd.trans.ui.activity;

import io.reactivex.Observer;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import reactive.core.schedulers.SchedulerPool;

import app.util.text.join.JoinHelper;
import lib.widget.refresh.core.api.RefreshHandle;

import app.ui.listener.DeleteConfirmListener;
import app.activity.task.PermissionInterceptCallback;
import app.activity.task.PermissionResultCallback;
import app.ui.listener2.TranslateResultCallback;
import app.ui.listener.TtsPlayCallback;
import app.lib.core.util.FileNameUtils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.ColorStateList;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.transition.Fade;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hd.trans.R;
import com.hd.trans.common.interf.IVoicePlayer;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.LanguageTips;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.click.XClickUtil;
import com.hd.trans.framework.dialog.ConfirmDialog;
import com.hd.trans.framework.dialog.LanguageDialog;
import com.hd.trans.framework.dialog.LanguageDialogType;
import com.hd.trans.framework.dialog.ShareDialog;
import com.hd.trans.framework.tools.HuDunEvent;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.network.component.HdTranslateComponent2;
import com.hd.trans.share.ShareTextFileManager;
import com.hd.trans.ui.adapter.RecordVoiceAdapter2;
import com.hd.trans.ui.base.BaseActivity;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.component.HdRecognitionComponent;
import com.hd.trans.ui.component.HdTtsDownloadComponent;
import com.hd.trans.ui.component.RecognitionCallBack;
import com.hd.trans.ui.model.HomeVoiceModel;
import com.hd.trans.ui.service.VoicePlayService;
import com.hd.trans.utils.NotificationUtil;
import com.hd.trans.utils.StringUtils;
import com.hd.trans.utils.ToastUtils;
import com.hd.trans.widgets.VoiceLineView;
import com.hd.trans.widgets.VoicePlayView;
import com.hd.trans.widgets.VoiceRecordHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.internal.operators.observable.ObservableCreate;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Also implements IVoicePlayer itself, forwarding each call to the service-backed voicePlayer when
 * it is bound.
 */
public class VoiceHomeActivity2 extends BaseActivity  implements IVoicePlayer {

    public ImageView closeIcon;
    public TextView fromLangText;
    public TextView toLangText;
    public ImageView exchangeIcon;
    public ImageView rightIcon;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recordList;
    public LinearLayout emptyTipsLayout;
    public ClipboardManager clipboardManager;
    public TextView fromLangShortText;
    public TextView toLangShortText;
    public RelativeLayout stopButtonLayout;
    public Chronometer recordTimer;
    public VoiceLineView voiceLineView;
    public HomeVoiceModel homeVoiceModel;
    public TextView recognitionText;
    public ShareDialog shareDialog;
    /**
     * True when the right (to-language) button started the current session; the saved record then
     * has from and to swapped.
     */
    public boolean isReverse;
    public ShareTextFileManager shareTextFileManager;
    public SimpleDateFormat dateFormat;
    /**
     * False for the first second of each recognition session, during which the stop button ignores
     * clicks; set back to true by a 1000 ms delayed post in updateRecordingUi.
     */
    public boolean recordReady;
    /**
     * Last seen result of checkRecordRule; onResume compares against it so the adapter is
     * refreshed only when the rule's answer changes.
     */
    public boolean recordEnabled = true;
    public LinearLayout recognitionLayout;
    /**
     * Binder cast from VoicePlayService, null until onServiceConnected runs after onStart binds
     * the service.
     */
    public IVoicePlayer voicePlayer;
    public RecordVoiceAdapter2 recordAdapter;
    public HdTranslateComponent2 translateComponent;
    public HdTtsDownloadComponent ttsDownloadComponent;
    public HdRecognitionComponent recognitionComponent;
    public View leftButton;
    public View rightButton;
    /**
     * Row play view currently showing playback, or null; cleared when a new recording starts, on
     * pause and when event code 110 arrives.
     */
    public VoicePlayView currentPlayView;

    /**
     * Stores the listener in the static field before starting the screen, so every later limit
     * check reads the listener from the most recent open call.
     */
    public static void open(Context mContext, Limit4UseListenner intrListener) {
        limitListener = intrListener;
        mContext.startActivity(new Intent(mContext, VoiceHomeActivity2.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_two_homevoice;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    /**
     * Views must be looked up before initData, because initData registers observers that write
     * into those views; the button tint uses the primary color from TransInit.
     */
    @Override
    public void init(Bundle savedInstanceState) {


        initViews();

        leftButtonLayout.setBackgroundTintList(ColorStateList.valueOf(TransInit.getPrimaryColor()));
        rightButtonLayout.setBackgroundTintList(ColorStateList.valueOf(TransInit.getPrimaryColor()));
        initData();

        getWindow().setEnterTransition(new Fade());
        getWindow().setExitTransition(new Fade());
        ViewCompat.setTransitionName(bgViewLeft, getResources().getString(R.string.share_voice_one));
        ViewCompat.setTransitionName(bgViewRight, getResources().getString(R.string.share_voice_two));
    }

    /**
     * requestFeature has to run before any content view is set, which is why it precedes
     * super.onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 上个页面采用shareElement跳转至该页面，记得自己重写下_onCreate()_这个方法
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);

        super.onCreate(savedInstanceState);
    }

    public TextView tipBtn;

    public View bgViewLeft;
    public View bgViewRight;
    public TextView sbText;
    public TextView jsText;
    public RelativeLayout rightButtonLayout;
    public RelativeLayout leftButtonLayout;

    /**
     * Looks up views and attaches listeners; every click handler here reads fields such as
     * recognitionLayout, so this must run before initData or any user input.
     */
    public final void initViews() {
        closeIcon = (ImageView) findViewById(R.id.iv_left);

        closeIcon.setImageResource(R.drawable.icon_close_x);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        fromLangText = (TextView) findViewById(R.id.tv_from);
        toLangText = (TextView) findViewById(R.id.tv_to);
        exchangeIcon = (ImageView) findViewById(R.id.icon_exchange);
        rightIcon = (ImageView) findViewById(R.id.iv_right);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recordList = (RecyclerView) findViewById(R.id.rv_record);
        emptyTipsLayout = (LinearLayout) findViewById(R.id.tv_tips);
        fromLangShortText = (TextView) findViewById(R.id.btn_left);
        toLangShortText = (TextView) findViewById(R.id.btn_right);
        stopButtonLayout = (RelativeLayout) findViewById(R.id.end_relativelayout);
        recordTimer = (Chronometer) findViewById(R.id.time_chronometer);
        voiceLineView = (VoiceLineView) findViewById(R.id.voiceWaveView);
        recognitionText = (TextView) findViewById(R.id.tv_content_recognition);
        recognitionLayout = (LinearLayout) findViewById(R.id.ly_recognition);
        recognitionScroll = (NestedScrollView) findViewById(R.id.scroll_recognition);
        LinearLayout mLlTipsRecognition = findViewById(R.id.ly_tips_recognition);
        toastText = findViewById(R.id.tv_toast);

        tipBtn = findViewById(R.id.clear_all);
        // The touch listener returns false on down and on a short tap, so the click listener set
        // below still fires; a real drag is consumed instead.
        tipBtn.setOnTouchListener(touchListener);
        // Keeps the button's own LayoutParams object, so the drag code edits its margins in place
        // and reapplies them.
        buttonLayoutParams = (RelativeLayout.LayoutParams) tipBtn.getLayoutParams();

        bgViewLeft = findViewById(R.id.iv_mkf1);
        bgViewRight = findViewById(R.id.iv_mkf2);

        sbText = findViewById(R.id.tv_sb);
        jsText = findViewById(R.id.tv_js);

        leftButtonLayout = findViewById(R.id.left_button);
        rightButtonLayout = findViewById(R.id.right_relativeLayout);

        recognitionText.setMovementMethod(ScrollingMovementMethod.getInstance());

        leftButton = findViewById(R.id.left_bt);
        rightButton = findViewById(R.id.right_bt);
        leftButton.setOnClickListener(languageClickListener);
        rightButton.setOnClickListener(languageClickListener);
        exchangeIcon.setOnClickListener(languageClickListener);
        leftButtonLayout.setOnClickListener(recordClickListener);
        rightButtonLayout.setOnClickListener(recordClickListener);

        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
           @SensorsDataInstrumented
            public void onClick(View v) {
                TransInit.getTrackerListener().click("语音翻译", "发音设置");
                VoicePlaySettingActivity.open(VoiceHomeActivity2.this, null, false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
           @SensorsDataInstrumented
            public void onClick(View v) {
                TransInit.getTrackerListener().click("语音翻译", "清空内容");
                showClearConfirm();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        stopButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
           @SensorsDataInstrumented
            public void onClick(View v) {
                // Clicks in the first second after recognition starts are dropped, including the
                // ones triggered by back and onPause.
                if (!recordReady) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Recognition is stopped and the panel hidden before doTranslateRecord2 reads the
                // recognized text and builds the record.
                stopRecognitionAndTimers();
                recognitionLayout.setVisibility(View.GONE);
                Log.i("VoiceHome", "onClick()->doTranslateRecord()");
                showLoading();
                doTranslateRecord2();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // After 500 ms the circle backgrounds turn transparent; onBackPressed restores the blue
        // shape before the screen closes.
        bgViewLeft.postDelayed(() -> clearBgViewLeft(), 500);
        bgViewRight.postDelayed(() -> clearBgViewRight(), 500);

    }

    private void clearBgViewLeft() {
        bgViewLeft.setBackgroundColor(0);
    }

    private void clearBgViewRight() {
        bgViewRight.setBackgroundColor(0);
    }


    /**
     * With a limit listener, the answer is its rule for id 1027; without one it falls back to
     * recordEnabled, which starts as true.
     */
    public boolean checkRecordRule() {
        if (null != limitListener) {
            return limitListener.rule(1027);
        } else {
            return recordEnabled;
        }
    }

    /**
     * Static setter used by the delayed runnable in updateRecordingUi; returns the value just
     * assigned.
     */
    public static boolean setRecordReady(VoiceHomeActivity2 activity, boolean ready) {
        return activity.recordReady = ready;
    }

    /**
     * Formats the current time as yyyyMMdd_HHmmss; the formatter is created on first use and then
     * reused.
     */
    public String currentTimeStamp() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        }
        long time = new Date().getTime();
        return dateFormat.format(time);
    }


    public static Limit4UseListenner limitListener;

    /**
     * Same as the Context overload, but forwards activity options such as a shared-element
     * transition bundle to startActivity.
     */
    public static void open(Activity activity, Limit4UseListenner intrListener, Bundle options) {
        limitListener = intrListener;
        activity.startActivity(new Intent(activity, VoiceHomeActivity2.class), options);
    }


    /**
     * Only keeps the binder; nothing is reset on disconnect, so voicePlayer still holds the old
     * reference afterwards.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            voicePlayer = (IVoicePlayer) iBinder;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Raw screen coordinates of the drag on the clear button: where the finger went down and where
     * the last move ended.
     */
    public int touchDownX, touchDownY, touchLastX, touchLastY;
    public RelativeLayout.LayoutParams buttonLayoutParams;

    // 拖动"清空"按钮上下移动，位移很小时视为点击
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int eventaction = event.getAction();

            if (v.getId() == R.id.clear_all) {
                switch (eventaction) {

                    case MotionEvent.ACTION_DOWN: // 按下事件，记录按下时的触屏坐标
                        touchLastX = touchDownX = (int) event.getRawX();
                        touchLastY = touchDownY = (int) event.getRawY();

                        return false;

                    case MotionEvent.ACTION_MOVE: // 移动事件
                        // 移动中动态设置位置
                        // 最后坐标
                        int lastX = (int) event.getRawX();
                        int lastY = (int) event.getRawY();
                        // 偏移量

                        int dy = lastY - touchLastY;

                        int y = tipBtn.getTop();


                        // Upward moves apply only while the button's top is below 180 px, and
                        // downward moves only while the bottom margin stays above 25 px after the
                        // move. For example, with bottomMargin 40, dy 10 leaves 30 and the move
                        // applies, while dy 20 would leave 20 and is refused.
                        if (dy < 0 && y > 180 || dy > 0 && buttonLayoutParams.bottomMargin - dy > 25) {

                            // Top and bottom margins change by the same amount in opposite
                            // directions, so the button shifts without resizing.
                            buttonLayoutParams.topMargin += dy;
                            buttonLayoutParams.bottomMargin -= dy;

                            tipBtn.setLayoutParams(buttonLayoutParams);

                        }

                        // 记录触屏最后坐标
                        touchLastX = (int) event.getRawX();
                        touchLastY = (int) event.getRawY();

                        break;

                    case MotionEvent.ACTION_UP: // 抬起事件

                        int upX = (int) event.getRawX();
                        int upY = (int) event.getRawY();

                        // 判断手指按下、松开坐标是否一致，判别点击事件


                        if (Math.abs(touchDownX - upX) < 20 && Math.abs(touchDownY - upY) < 20) {
                            // Movement under 20 px on both axes counts as a tap; returning false
                            // lets the click listener open the clear dialog, while larger movement
                            // falls through and is consumed.
                            return false;

                        }


                }

            }
            // Reached after moves, after real drags and for any other view; returning true
            // consumes the event.
            return true;
        }


    };

    /**
     * While recognizing, back behaves like the stop button (and so is ignored during the first
     * second); otherwise it restores the circle backgrounds cleared in initViews, then closes.
     */
    @Override
    public void onBackPressed() {
        if (recognitionLayout.getVisibility() == View.VISIBLE) {
            stopButtonLayout.performClick();
        } else {
            bgViewLeft.setBackgroundResource(R.drawable.shape_oval_blue);
            bgViewRight.setBackgroundResource(R.drawable.shape_oval_blue);
            super.onBackPressed();
        }
    }

    public View.OnClickListener languageClickListener = new View.OnClickListener() {

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            //快速点击屏蔽
            if (XClickUtil.isFastDoubleClick(v, XClickUtil.INTERVAL_MILLIS)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            //录音中屏蔽
            if (recognitionLayout.getVisibility() == View.VISIBLE) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The left and right buttons open the language dialog on their side, the exchange icon
            // swaps instead, and any other id keeps isLeft true.
            int id = v.getId();
            boolean isLeft = true;
            if (id != R.id.left_bt) {
                if (id == R.id.right_bt) {
                    isLeft = false;
                } else if (id == R.id.icon_exchange) {
                    swapLanguages();// 交换位置
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }
            HuDunLanguage fromLang = (HuDunLanguage) homeVoiceModel.getFromLanguage().getValue();
            HuDunLanguage toLang = (HuDunLanguage) homeVoiceModel.getToLanguage().getValue();
            LanguageDialog languageDialog = new LanguageDialog(fromLang, toLang, isLeft, LanguageDialogType.VOICE, LanguageDialogType.TO_VOICE);
            languageDialog.show(getSupportFragmentManager(), "LanguageDialog");
            // Each reported change applies both languages to the model, whose observers update the
            // labels, and saves both names to preferences.
            languageDialog.setOnLanguageChangedListener((newFrom, newTo, autoChecked) -> {
                homeVoiceModel.setFromLanguage(newFrom);
                // 保存选中的本地语言
                PreferenceMgr.getInstance().getTranslatePreference().saveVoiceFromLanguage(newFrom.getName());
                homeVoiceModel.setToLanguage(newTo);
                // 保存选中的外语
                PreferenceMgr.getInstance().getTranslatePreference().saveVoiceToLanguage(newTo.getName());
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };


    public View.OnClickListener recordClickListener = new View.OnClickListener() {
        @Override
       @SensorsDataInstrumented
        public void onClick(View view) {
            // canStart is false from the moment a session starts until 1500 ms after it stops, so
            // taps in between do nothing but tracking.
            if (canStart) {
                // The right button means the user speaks the to-language, which reverses the
                // record's direction.
                isReverse = R.id.right_relativeLayout == view.getId();

                boolean finalReverse = isReverse;
                String[] permissions = new String[]{
                        Manifest.permission.RECORD_AUDIO
                };

                // With a limit listener, permission handling goes to it through a
                // PermissionInterceptCallback holding the direction. Otherwise the audio
                // permission is checked here: if granted, checkLimit decides whether to start; if
                // missing, it is requested with code 5055 and a PermissionResultCallback.
                if (null != limitListener) {

                    limitListener.interceptPermission(VoiceHomeActivity2.this, 1027, permissions, new PermissionInterceptCallback(VoiceHomeActivity2.this, finalReverse));

                } else {
                    if (permissionHelper.hasPermissions(VoiceHomeActivity2.this, permissions)) {
                        if (checkLimit(1027)) {
                            startRecording(finalReverse);
                        }
                    } else {
                        VoiceHomeActivity2.this.requestPermission(permissions, 5055, new PermissionResultCallback(VoiceHomeActivity2.this, finalReverse));
                    }
                }

            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };
    public Runnable resetStartRunnable = new Runnable() {
        @Override
        public void run() {
            setCanStart(VoiceHomeActivity2.this, true);
        }
    };


    /**
     * Returns true when there is no listener or its rule passes. When the rule fails but free
     * tries remain, it still returns true and arms a 10 s timeout that ends the session; with no
     * free tries it calls intercept and returns false.
     */
    public final boolean checkLimit(int id) {
        if (null != limitListener && !limitListener.rule(id)){
            if (limitListener.hasFreeTimes(id)) {
                // Removing first leaves only one pending timeout even if sessions start in quick
                // succession.
                handler.removeCallbacks(limitTimeoutRunnable);
                handler.postDelayed(limitTimeoutRunnable, 10 * 1000);
            } else {
                limitListener.intercept(id);
                return false;
            }
        }
        return true;
    }



    /**
     * Without a listener the result is just checkRecordRule (that is, recordEnabled) and no prompt
     * is shown; the prompt needs both a listener and isToast.
     */
    public boolean checkUsable(String trackPoint, boolean isToast) {
        if (checkRecordRule()) {
            return true;
        } else {
            if (null != limitListener && isToast)
                limitListener.intercept(1027, trackPoint, null, null);
            return false;
        }
    }

    /**
     * Ends a trial session after 10 s, translates whatever was recognized so far, and tells the
     * user about the 10 s limit.
     */
    public Runnable limitTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            resetAndTranslate(VoiceHomeActivity2.this);
            ToastUtils.showNormal("单次体验最多10秒");
        }
    };
    public boolean canStart = true;

    public static boolean setCanStart(VoiceHomeActivity2 activity, boolean canStart) {
        return activity.canStart = canStart;
    }

    /**
     * Also cancels a still-pending showToastRunnable, so once speech arrives the no-speech toast
     * will not appear.
     */
    public Runnable hideToastRunnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(showToastRunnable);
            toastText.setVisibility(View.GONE);
        }

    };
    /**
     * Posted 5 s after recording starts. It shows the no-speech toast and starts maxDurationTimer,
     * so without any recognized speech the session ends about 10 s after it began.
     */
    public Runnable showToastRunnable = new Runnable() {
        @Override
        public void run() {
            toastText.setVisibility(View.VISIBLE);
            maxDurationTimer.start();
        }

    };

    /**
     * Single 4 s countdown that is restarted on every recognition change, so 4 s without new text
     * ends the session and translates it.
     */
    public CountDownTimer silenceTimer = new CountDownTimer(4 * 1000, 4 * 1000) {

        public void onTick(long millisUntilFinished) {
        }

        public void onFinish() {
            resetAndTranslate(VoiceHomeActivity2.this);
        }
    };
    /**
     * 5 s countdown started by showToastRunnable and cancelled by any recognition change or by
     * cancelTimers.
     */
    public CountDownTimer maxDurationTimer = new CountDownTimer(5 * 1000, 5 * 1000) {


        public void onTick(long millisUntilFinished) {

        }

        public void onFinish() {
            resetAndTranslate(VoiceHomeActivity2.this);
        }
    };
    public ConfirmDialog confirmDialog;
    public NestedScrollView recognitionScroll;
    public TextView toastText;

    /**
     * Components are added as lifecycle observers here and removed again in onDestroy.
     */
    public final void initData() {

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        homeVoiceModel = new ViewModelProvider(this).get(HomeVoiceModel.class);

        recognitionComponent = new HdRecognitionComponent(this, true);
        getLifecycle().addObserver(recognitionComponent);
        translateComponent = new HdTranslateComponent2(this);
        getLifecycle().addObserver(translateComponent);


        ttsDownloadComponent = new HdTtsDownloadComponent();
        getLifecycle().addObserver(ttsDownloadComponent);

        homeVoiceModel.getFromLanguage().observe(this, lang -> updateFromLanguage(lang));
        homeVoiceModel.getToLanguage().observe(this, lang -> updateToLanguage(lang));
        homeVoiceModel.getRecordState().observe(this, state -> updateRecordingUi(state));

        String lastFrom = PreferenceMgr.getInstance().getTranslatePreference().getVoiceFromLanguage();
        // The to-language comes from JoinHelper's default name, not from the saved voice-to
        // preference.
        String lastTo = JoinHelper.getDefaultLanguageName();
        // The record state must be set before the languages, because updateFromLanguage and
        // updateToLanguage unbox it and a null state would throw.
        homeVoiceModel.setRecordState(0);
        // A name with no match in the database gives null, which the language observers ignore.
        homeVoiceModel.setFromLanguage(DataBaseMgr.getInstance().getLanguageByName(lastFrom));
        homeVoiceModel.setToLanguage(DataBaseMgr.getInstance().getLanguageByName(lastTo));

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        recordList.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new RecordVoiceAdapter2(null);
        // singleLine follows the record rule; onResume updates it when the rule's answer changes.
        boolean couldRecord = checkRecordRule();
        recordAdapter.singleLine = couldRecord;
        recordAdapter.notifyDataSetChanged();
        recordAdapter.setAnimationEnable(true);
        recordAdapter.setFooterWithEmptyEnable(false);
        recordAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        recordList.setAdapter(recordAdapter);


        // Pulling the list down opens the clear-all confirmation instead of reloading.
        refreshLayout.mRefreshListener = layout -> onRefresh(layout);
        refreshLayout.setRefreshHeader((new VoiceRecordHeader(VoiceHomeActivity2.this)));
        // Row actions go to VoiceRecordItemListener, which calls back into this activity.
        recordAdapter.itemActionListener = new VoiceRecordItemListener(this);

        NotificationUtil.getInstance().checkNotification(this);
    }


    private void scrollRecognitionToTop() {
        recognitionScroll.fullScroll(View.FOCUS_UP);
    }

    public final void showClearConfirm() {
        // Built once on first use and reused for later clears.
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog.builder()
                    .setContent(getResources().getString(R.string.confirm_tip))
                    .rightTxtColor(TransInit.getPrimaryColor())
                    .setRightListenner(new ConfirmDialog.OnComfrimDialogListenner() {
                        @Override
                       public void OnComfrim(Dialog dialog) {
                            // Stops playback first, because the rows and their cached voice files
                            // are about to go away.
                            if (voicePlayer != null && voicePlayer.isPlaying()) {
                                voicePlayer.stopPlay();
                                if (null != currentPlayView)
                                    currentPlayView.stopPlay();
                            }
                            // Keeps the old list so its rows can be deleted from the database once
                            // the voice cache clear completes; if the clear errors, the rows stay
                            // in the database and come back on the next loadRecords.
                            List<TranslateRecord> data = recordAdapter.getData();
                            recordAdapter.setNewInstance(null);
                            // -1 means no row is expanded or playing.
                            recordAdapter.expandedPosition = -1;
                            recordAdapter.playingPosition = -1;
                            recordAdapter.notifyDataSetChanged();
                            recordAdapter.removeAllFooterView();
                            refreshLayout.finishRefresh();
                            emptyTipsLayout.setVisibility(View.VISIBLE);
                            tipBtn.setVisibility(View.GONE);
                            ttsDownloadComponent.clearAllVoiceCache(new Observer<Boolean>() {
                                @Override
                               public void onSubscribe(Disposable d) {

                                }

                                @Override
                               public void onNext(Boolean success) {
                                }

                                @Override
                               public void onError(Throwable e) {

                                }

                                @Override
                               public void onComplete() {
                                    DataBaseMgr.getInstance().deleteRecords(data);
                                }
                            });
                        }
                    })
                    .setLeftListenner(new ConfirmDialog.OnComfrimDialogListenner() {
                        @Override
                       public void OnComfrim(Dialog dialog) {
                            // Cancelling ends the pull gesture after 100 ms and marks the refresh
                            // as unsuccessful.
                            refreshLayout.finishRefresh(100, false);
                        }
                    }).build();

        }
        confirmDialog.show(getSupportFragmentManager(), "VoiceHomeActivity");

    }


    // 加载历史记录
    public final void loadRecords() {
        // The query runs on the background scheduler and its result is applied on the main thread;
        // bindToLifecycle ties the subscription to the activity's lifecycle.
        ObservableOnSubscribe source = emitter -> {
            List<TranslateRecord> data = DataBaseMgr.getInstance().getAllRecords(true);
            emitter.onNext(data);
            emitter.onComplete();
        };
        new ObservableCreate<>(source).subscribeOn(SchedulerPool.BACKGROUND)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new DisposableObserver() {
                    @Override
                   public void onNext(Object value) {
                        List<TranslateRecord> data = (List<TranslateRecord>) value;
                        // Replaces the whole list each time this runs, which happens on every
                        // onStart; null or empty data shows the empty tip and hides the clear
                        // button.
                        recordAdapter.setNewInstance(data);
                        if (null == data || data.isEmpty()) {

                            emptyTipsLayout.setVisibility(View.VISIBLE);
                            tipBtn.setVisibility(View.GONE);
                        } else {
                            data.size();
                            emptyTipsLayout.setVisibility(View.GONE);
                            tipBtn.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                   public void onError(Throwable e) {
                    }

                    @Override
                   public void onComplete() {
                    }
                });
    }


    public final void swapLanguages() {

        HuDunLanguage valueFrom = (HuDunLanguage) homeVoiceModel.getFromLanguage().getValue();
        // Swapping is refused while the from-language is the auto-detect entry, since that cannot
        // become a target language.
        if ("自动检测".equals(valueFrom.getName())) {
            ToastUtils.showNormal(getResources().getString(R.string.tips_to_not_auto));
            return;
        }
        //交换语言
        int left = leftButton.getWidth();
        int center = exchangeIcon.getWidth();
        // The left button slides right by its width plus the icon's, landing where the right
        // button sits; for example 120 + 48 = 168 px. The right one slides left by its own width
        // plus the icon's.
        float offLeft = left + center;
        TranslateAnimation leftAnimation = new TranslateAnimation(0, offLeft, 0, 0);
        leftAnimation.setDuration(600);
        leftAnimation.setFillAfter(true);
        leftButton.startAnimation(leftAnimation);
        leftButton.bringToFront();

        float offRight = -rightButton.getWidth() - exchangeIcon.getWidth();
        TranslateAnimation rightAnimation = new TranslateAnimation(0, offRight, 0, 0);
        rightAnimation.setDuration(600);
        rightAnimation.setFillAfter(true);
        rightButton.startAnimation(rightAnimation);
        rightButton.bringToFront();

        leftAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
           public void onAnimationStart(Animation animation) {
            }

            // The model is swapped only when the left animation ends, and the language observers
            // then rewrite both labels.
            @Override
           public void onAnimationEnd(Animation animation) {
                HuDunLanguage fromLanguage = (HuDunLanguage) homeVoiceModel.getFromLanguage().getValue();
                homeVoiceModel.setFromLanguage((HuDunLanguage) homeVoiceModel.getToLanguage().getValue());
                homeVoiceModel.setToLanguage(fromLanguage);

                leftAnimation.cancel();
            }

            @Override
           public void onAnimationRepeat(Animation animation) {

            }
        });

        rightAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
           public void onAnimationStart(Animation animation) {
            }

            @Override
           public void onAnimationEnd(Animation animation) {
                rightAnimation.cancel();
            }

            @Override
           public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * The short label on the record button is left unchanged while recognizing (state 1); the full
     * name always updates.
     */
    private void updateFromLanguage(HuDunLanguage language) {
        if (language != null) {
            fromLangText.setText(language.getName());

            if (1 != (Integer) homeVoiceModel.getRecordState().getValue()) {
                fromLangShortText.setText(language.getShortName());
            }
        }
    }

    private void updateToLanguage(HuDunLanguage language) {
        if (language != null) {
            toLangText.setText(language.getName());

            if (1 != (Integer) homeVoiceModel.getRecordState().getValue()) {
                toLangShortText.setText(language.getShortName());
            }
        }

    }


    // 0：空闲，1：正在识别
    public final void updateRecordingUi(int state) {
        // Both cases change several views together, so the state value is the single switch for
        // recording UI.
        switch (state) {
            case 0: {
                recognitionText.setText("");

                voiceLineView.stopWave();
                rightButtonLayout.setEnabled(true);
                leftButtonLayout.setEnabled(true);
                tipBtn.setEnabled(true);
                recognitionLayout.setVisibility(View.GONE);
                voiceLineView.setVisibility(View.GONE);
                refreshLayout.setEnabled(true);
            }

            break;
            case 1: {
                // Tip texts are looked up by the recognition language's name and fall back to the
                // defaults when there is no entry or a field is empty.
                LanguageTips tips = (LanguageTips) TransInit.getLanguageTipsMap().get(((HuDunLanguage) homeVoiceModel.getRecognitionLanguage().getValue()).getName());

                if (tips == null) {
                    sbText.setText("识别中");
                    jsText.setText("结束语音");
                } else {
                    if (TextUtils.isEmpty(tips.getTipsSb())) {
                        sbText.setText("识别中");
                    } else {
                        sbText.setText(tips.getTipsSb());
                    }
                    if (TextUtils.isEmpty(tips.getTipsJs())) {
                        jsText.setText("结束语音");
                    } else {
                        jsText.setText(tips.getTipsJs());
                    }
                }

                emptyTipsLayout.setVisibility(View.GONE);

                rightButtonLayout.setEnabled(false);
                leftButtonLayout.setEnabled(false);
                tipBtn.setEnabled(false);

                recognitionLayout.setVisibility(View.VISIBLE);
                voiceLineView.setVisibility(View.VISIBLE);

                // Refresh is disabled so the pull-to-clear gesture cannot fire during a session.
                refreshLayout.setEnabled(false);
                voiceLineView.startWave();
                // Stop is ignored until the delayed post below sets recordReady one second later.
                recordReady = false;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setRecordReady(VoiceHomeActivity2.this, true);
                    }
                }, 1000);
            }

            break;
        }
    }

    /**
     * Picks the recognition language from the side pressed and stops any playback. It starts
     * recognition only when not already recognizing; a call while the state is 1 just updates the
     * recognition language.
     */
    public final void startRecording(boolean isReverse) {


        HuDunLanguage language;
        if (!isReverse) {
            language = (HuDunLanguage) homeVoiceModel.getFromLanguage().getValue();
        } else {
            language = (HuDunLanguage) homeVoiceModel.getToLanguage().getValue();
        }
        homeVoiceModel.setRecognitionLanguage(language);

        if (voicePlayer != null && voicePlayer.isPlaying()) {
            voicePlayer.stopPlay();
        }
        if (null!=currentPlayView) {
            currentPlayView.stopPlay();
        }
        currentPlayView = null;

        if (1 != (Integer) homeVoiceModel.getRecordState().getValue()) {

            // 开启5s定时器，如果5s内用户没有说话，则弹出toast
            handler.postDelayed(showToastRunnable, 5 * 1000);

            // Blocks further starts until stopRecognitionAndTimers schedules resetStartRunnable.
            canStart = false;

            // The chronometer counts from now, so it shows the length of this session.
            recordTimer.setBase(SystemClock.elapsedRealtime());
            recordTimer.start();
            stopButtonLayout.setVisibility(View.VISIBLE);
            homeVoiceModel.setRecordState(1);
            // The scroll is posted 10 ms later, after the state change has shown the recognition
            // panel.
            recognitionScroll.postDelayed(() -> scrollRecognitionToTop(), 10);
            recognitionComponent.voiceRecognition((HuDunLanguage) homeVoiceModel.getRecognitionLanguage().getValue(), new RecognitionCallBack() {

                @Override
               public void onRecognitionChanged(String text, int index, boolean isLast, String path) {


                    // Each new text restarts the 4 s silence timer and stops the no-speech
                    // countdown.
                    if (1 == (Integer) homeVoiceModel.getRecordState().getValue()) {
                        if (null != silenceTimer) {

                            silenceTimer.cancel();
                            silenceTimer.start();
                        }
                        if (null != maxDurationTimer) {
                            maxDurationTimer.cancel();
                        }


                    }
                    // Hides the no-speech toast, cancels its pending show, and scrolls the panel
                    // to its end.
                    if (1 == (Integer) homeVoiceModel.getRecordState().getValue()) {
                        handler.post(hideToastRunnable);
                        recognitionText.setText(text);
                        recognitionScroll.postDelayed(() -> scrollRecognitionToBottom(), 10);

                    }
                }


                private void scrollRecognitionToBottom() {
                    recognitionScroll.fullScroll(View.FOCUS_DOWN);
                }

                // Text read before state 0 is set, since that state clears the panel. Any partial
                // text is then saved, listed and translated as in doTranslateRecord2, with the
                // empty tip also hidden.
                @Override
               public void onRecognitionFailed(String message, int code) {
                    stopRecognitionAndTimers();
                    hideLoading();
                    String contentTrans = recognitionText.getText().toString();
                    homeVoiceModel.setRecordState(0);

                    ToastUtils.showNormal(R.string.voice_service_busy);
                    if (!TextUtils.isEmpty(contentTrans)) {
                        TranslateRecord record = new TranslateRecord();
                        record.setIsVoice(true);
                        record.setIsCollected(false);
                        record.setIsReverse(isReverse);
                        if (isReverse) {
                            record.setLanguageFrom((HuDunLanguage) homeVoiceModel.getToLanguage().getValue());
                            record.setLanguageTo((HuDunLanguage) homeVoiceModel.getFromLanguage().getValue());
                        } else {
                            record.setLanguageFrom((HuDunLanguage) homeVoiceModel.getFromLanguage().getValue());
                            record.setLanguageTo((HuDunLanguage) homeVoiceModel.getToLanguage().getValue());
                        }
                        record.setContentOrig(contentTrans);
                        record.setTriggerTime(System.currentTimeMillis());
                        DataBaseMgr.getInstance().addTranslateRecord(record);
                        recordAdapter.addData(record);
                        recordList.scrollToPosition(recordAdapter.getItemCount() - 1);
                        emptyTipsLayout.setVisibility(View.GONE);
                        translateRecord(record);
                    }
                }

                // Only hides the loading dialog; records are created by the stop, timer and
                // failure paths.
                @Override
               public void onRecognitionCompleted(String text, int code) {

                    //结束语音
                    Log.i("VoiceHome", "onRecognitionCompleted()");
                    hideLoading();
                }

                // Volume passed to the wave view is 1000·ln(db/code); for example db 20 and code
                // 10 give 1000·ln 2 ≈ 693.
                @Override
               public void onVoiceChanged(int db, int code) {
                    double ratio = (double) db / code;
                    double mValue = 1000 * Math.log(ratio);
                    voiceLineView.setVolume((int) (mValue));
                }
            });
        }
    }


    /**
     * Cancels the trial timeout, stops recognition, reschedules the 1500 ms re-enable of starting
     * (dropping any earlier pending one) and hides the toast.
     */
    public final void stopRecognitionAndTimers() {
        handler.removeCallbacks(limitTimeoutRunnable);
        if (null != recognitionComponent) {
            recognitionComponent.stopRecognition();
        }
        if (null != handler) {
            handler.removeCallbacks(resetStartRunnable);
            handler.postDelayed(resetStartRunnable, 1500);
            handler.post(hideToastRunnable);
        }
    }


    /**
     * Shared end path for the timers: the same steps as the stop button, but without the
     * recordReady check or the loading dialog.
     */
    public static void resetAndTranslate(VoiceHomeActivity2 activity) {
        activity.cancelTimers();
        activity.stopRecognitionAndTimers();
        activity.recognitionLayout.setVisibility(View.GONE);
        activity.doTranslateRecord2();

    }


    public final void cancelTimers() {
        if (null != silenceTimer)
            silenceTimer.cancel();
        if (null != maxDurationTimer) {
            maxDurationTimer.cancel();
        }


    }

    public final void doTranslateRecord2() {
        cancelTimers();
        // The text must be read before state 0 is set, because updateRecordingUi clears
        // recognitionText for state 0.
        String contentTrans = recognitionText.getText().toString();
        homeVoiceModel.setRecordState(0);
        stopRecognitionAndTimers();


        // No recognized text: loading is hidden, the empty tip returns only if the list is empty,
        // and an error toast is shown.
        if (TextUtils.isEmpty(contentTrans)) {
            //如果没有识别到任何内容
            hideLoading();
            if (recordAdapter.getData().isEmpty()) {
                //列表无数据，显示 空提示
                emptyTipsLayout.setVisibility(View.VISIBLE);

            }
            ToastUtils.showError(R.string.voice_tip_null);
        } else {
            //识别完成,创建内容

            TranslateRecord record = new TranslateRecord();
            record.setIsVoice(true);
            record.setIsCollected(false);
            record.setIsReverse(isReverse);

            // A reversed session spoke the to-language, so the record's languages are swapped;
            // with from English, to French and the right button pressed, the record goes French to
            // English.
            if (isReverse) {
                record.setLanguageFrom((HuDunLanguage) homeVoiceModel.getToLanguage().getValue());
                record.setLanguageTo((HuDunLanguage) homeVoiceModel.getFromLanguage().getValue());
            } else {
                record.setLanguageFrom((HuDunLanguage) homeVoiceModel.getFromLanguage().getValue());
                record.setLanguageTo((HuDunLanguage) homeVoiceModel.getToLanguage().getValue());
            }
            record.setContentOrig(contentTrans);
            record.setTriggerTime(System.currentTimeMillis());
            // Saved before listing and translating, so the row exists in the database when
            // translateRecord updates it.
            DataBaseMgr.getInstance().addTranslateRecord(record);
            recordAdapter.addData(record);
            recordList.scrollToPosition(recordAdapter.getItemCount() - 1);
            translateRecord(record);

        }


    }

    /**
     * Skips records without source text or either language. Otherwise it sets translate state 1,
     * refreshes the row if it is listed, persists the record, and asks translateComponent to
     * translate using both languages' translate codes and the offline preference, with
     * TranslateResultCallback receiving the outcome.
     */
    public final void translateRecord(TranslateRecord record) {
        if (record != null && !TextUtils.isEmpty(record.getContentOrig())
                && record.getLanguageTo() != null && record.getLanguageFrom() != null) {
            // 改变当前记录的翻译状态
            record.setTranslateState(1);
            // indexOf compares with equals; -1 (not listed) leaves the list and the clear button
            // alone.
            int position = recordAdapter.getData().indexOf(record);
            if (position != -1) {
                recordAdapter.setData(position, record);
                tipBtn.setVisibility(View.VISIBLE);
            }

            DataBaseMgr.getInstance().updateTranslateRecord(record);

            String fromCode = record.getLanguageFrom().getTranslateCode();
            String toCode = record.getLanguageTo().getTranslateCode();
            boolean isOffLine = PreferenceMgr.getInstance().isOpenOfflineTrans();
            translateComponent.translationText(this, record.getContentOrig(),
                    fromCode, toCode, isOffLine, new TranslateResultCallback(this, record));
        }
    }


    /**
     * Leaving while recognizing acts like pressing stop, so partial text is translated, except in
     * the first second when the click is ignored; playback is also stopped.
     */
    @Override
    public void onPause() {
        if (recognitionLayout.getVisibility() == View.VISIBLE) {
            stopButtonLayout.performClick();
        }
        if (voicePlayer != null && voicePlayer.isPlaying()) {
            voicePlayer.stopPlay();
        }
        if (null != currentPlayView)
            currentPlayView.stopPlay();
        currentPlayView = null;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Updates the adapter only when the rule's answer differs from the last one seen.
        if (recordEnabled != checkRecordRule()) {
            recordEnabled = checkRecordRule();
            recordAdapter.singleLine = recordEnabled;
            recordAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Binds the player service and reloads records every time the screen becomes visible;
     * unbinding happens only in onDestroy.
     */
    @Override
    public void onStart() {
        super.onStart();
        TransInit.getTrackerListener().view("语音翻译首页");
        Intent intent = new Intent(this, VoicePlayService.class);
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        loadRecords();
    }

    @Override
    public void onStop() {

        super.onStop();
        // Cancels the silence and no-speech timers so they cannot end a session while the screen
        // is hidden.
        cancelTimers();
    }

    @Override
    public void onDestroy() {
        // Observers, components and the service binding are released here, matching what initData
        // and onStart set up.
        super.onDestroy();
        unbindService(serviceConnection);
        homeVoiceModel.getFromLanguage().removeObservers(this);
        homeVoiceModel.getToLanguage().removeObservers(this);
        homeVoiceModel.getRecordState().removeObservers(this);
        recognitionComponent.destroy();
        translateComponent.destroy();
        ttsDownloadComponent.destroy();
        getLifecycle().removeObserver(translateComponent);
        getLifecycle().removeObserver(recognitionComponent);
        getLifecycle().removeObserver(ttsDownloadComponent);
    }

    @Override
    public void onEventReceived(HuDunEvent<?> playerEvent) {

        // Event code 110 resets the current play view and forgets it.
        if (playerEvent.getEventCode() == 110) {
            if (null != currentPlayView)
                currentPlayView.stopPlay();
            currentPlayView = null;
        }


    }

    @Override
    public void startPlay(String dataSource) {
        if (null != voicePlayer) {
            voicePlayer.startPlay(dataSource);
        }
    }

    /**
     * Ignores null or loading views and records without a translation or either language, and
     * warns when the target language has no TTS code. Tapping the playing row stops it; tapping
     * another row stops the current one and plays this row.
     */
    public static void playRecord(VoiceHomeActivity2 activity, VoicePlayView view, int position) {

        if (null == view || view.isLoading()) {
            return;
        }
        TranslateRecord item = activity.recordAdapter.getItem(position);
        if (null == item || StringUtils.isEmpty(item.getContentTranslate()) ||
                null == item.getLanguageFrom() || null == item.getLanguageTo()) {
            return;
        }
        String originFileName = String.valueOf(item.getTriggerTime());
        if (StringUtils.isEmpty(item.getLanguageTo().getTtsCode())) {
            ToastUtils.showError("该语言暂不支持语音播放");
            return;
        }
        // Assumes the service is already bound, since voicePlayer is used without a null check.
        if (activity.voicePlayer.isPlaying()) {
            activity.voicePlayer.stopPlay();
            if (null != activity.currentPlayView && activity.currentPlayView.isPlaying()) {
                activity.currentPlayView.stopPlay();
            }
            // The tap was on the row that was playing, so stopping it is the whole action.
            if (view == activity.currentPlayView) {
                return;
            }
        }

        // The view shows playing while the player is not; it is reset and becomes current without
        // starting playback.
        if (view.isPlaying()) {

            activity.currentPlayView = view;
            view.stopPlay();

        } else {

            if (null != activity.currentPlayView && activity.currentPlayView.isPlaying()) {
                activity.currentPlayView.stopPlay();
            }

            activity.currentPlayView = view;
            // 先播放下载好的文件
            String pathOrigin = FileNameUtils.getFilePath
                    (String.format(Locale.getDefault(), "%s_%s_%02d.wav", "true",
                            originFileName, PreferenceMgr.getInstance().getTranslatePreference().getVoiceSpeed()));
            File originFile = new File(pathOrigin);
            // A missing file has length 0 and counts as not downloaded, so the row shows loading
            // while ttsDownloadComponent fetches it with a TtsPlayCallback.
            boolean isDownloaded = originFile.length() > 0;
            if (isDownloaded) {
                view.startPlay();
                activity.voicePlayer.startPlay(pathOrigin);
            } else {
                view.loading();
                activity.ttsDownloadComponent.downloadVoice(item, true, pathOrigin, new TtsPlayCallback(activity, view, pathOrigin));
            }
        }
    }



    @Override
    public MediaPlayer getMediaPlayer() {
        if (null != voicePlayer) {
            return voicePlayer.getMediaPlayer();
        }
        return null;
    }

    @Override
    public void stopPlay() {
        if (null != voicePlayer) {
            voicePlayer.stopPlay();
        }
    }

    @Override
    public boolean isPlaying() {
        if (null != voicePlayer) {
            return voicePlayer.isPlaying();
        }
        return false;
    }


    /**
     * Pull-to-refresh is repurposed as clear-all.
     */
    private void onRefresh(RefreshHandle refreshLayout) {
        showClearConfirm();

    }

    /**
     * The row is removed by a DeleteConfirmListener given this activity and the position, once the
     * user confirms.
     */
    public final void showDeleteDialog(int pos) {

        ConfirmDialog.builder()
                .setTitle("删除语音")

                .setContent("删除语音后将无法恢复，确定是否仍要删除该条语音?")
                .setRightListenner(new DeleteConfirmListener(this,pos))
                .build().show(getSupportFragmentManager(), "voice_home_delete_item");
    }


}
