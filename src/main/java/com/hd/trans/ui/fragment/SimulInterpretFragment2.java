/*
 * Drives a live speech-interpretation screen: it starts speech recognition as soon as its
 * components are set up, keeps the finished sentences in a list, and shows the text either split
 * into an original column and a translation column or merged into one column. onCreateView and
 * initViews build the views, the handler and the first sentence entry, and initComponents then
 * creates the recognition and translation components and starts listening, so initViews must run
 * first. The start/stop button, a drag on the right third of the panel and the split switch change
 * the recording state, the tips and the height weight of the bottom column. The handler's timed
 * runnables run the tips, the toast and the expand/collapse animation. Back presses and the close
 * button go through handleBackPressed, which may ask for confirmation before stopAndExit stops
 * recognition and leaves.
 */
package com.hd.trans.ui.fragment;

import app.simul.listener.Interpret2MicWatcher;
import app.simul.listener.Interpret2InputWatcher;
import app.simul.listener.Interpret2RecognitionListener;
import app.trans.core.util.PermissionHelper2;
import app.trans.core.util.PermissionHelper2.PermissionResultCallback;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.hd.trans.R;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.framework.click.XClickUtil;
import com.hd.trans.framework.dialog.ConfirmDialog;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.network.component.HdTranslateComponent;
import com.hd.trans.network.component.TranslateCallback;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;
import com.hd.trans.ui.base.TransBaseActivity;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.component.HdRecognitionComponent;
import com.hd.trans.ui.component.RecordFileCallback;
import com.hd.trans.ui.model.SimultaneousModel;
import com.hd.trans.utils.PermissionCallback;
import com.hd.trans.utils.ScreenUtil;
import com.hd.trans.utils.ToastUtils;
import com.hd.trans.widgets.ImageTextView;
import com.hd.trans.widgets.VoiceLineViewwhite;
import com.hd.trans.widgets.views.floatwindow.apply.OnFloatClickListener;
import com.hd.trans.widgets.views.floatwindow.apply.SimultaneousFloatWindow;
import com.hd.trans.widgets.views.floatwindow.component.ShowType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SimulInterpretFragment2 extends SimulBaseFragment implements View.OnClickListener {
    /**
     * Set true when the object is created and cleared by translateText each time a translation
     * request is sent; setAutoTranslate writes it from outside.
     */
    public boolean autoTranslate = true;//自动翻译
    public ImageView closeButton;
    public RelativeLayout rotateLayout;
    public boolean isRotated;
    public ImageView rotateButton;
    public LinearLayout voiceIconLayout;
    public TextView beginSpeechText;
    public TextView originalText;
    public Chronometer timeChronometer;
    public ImageView copyOriginalButton;
    public TextView translationText;
    public ImageView copyTranslatedButton;
    public NestedScrollView originalScroll;
    public NestedScrollView translationScroll;
    public View rootView;
    /**
     * The text of the finished sentences, rebuilt by rebuildTextBuffers and put in front of the
     * live sentence by updateResultText.
     */
    public StringBuilder originalBuffer = new StringBuilder();
    public StringBuilder translationBuffer = new StringBuilder();
    public View originalPlaceholder;
    public View translationPlaceholder;
    public TextView toastText;
    public LottieAnimationView originalLottie;
    public LottieAnimationView translationLottie;
    public ImageView startStopButton;
    public ImageView waveLine;
    public ImageTextView radioButton;
    public LinearLayout leftButton;
    public LinearLayout rightButton;
    public ImageView exchangeIcon;
    public TextView fromLanguageText;
    public TextView toLanguageText;
    public View languageBar;
    public TextView tipsText;
    public TextView tips2Text;
    public ImageView floatWindowButton;
    public HdRecognitionComponent recognitionComponent;
    public HdTranslateComponent translateComponent;
    /**
     * Starts true because initComponents starts recognition right away; the start/stop branch of
     * onClick flips it, and several runnables and placeholder checks read it.
     */
    public boolean isRecording = true;
    public boolean tipsShown;
    public boolean neverShowChecked = false;
    public boolean saveRecordChecked;
    public View bottomLayout;
    public AnimationDrawable waveDrawable;
    public long lastClickTime;


    /**
     * Cleared by every startRecognition call; other code sets it through setSkipNextResult.
     */
    public boolean skipNextResult;
    /**
     * Starts at 1, so the "recording" tip in tipsRunnable shows on the first start only (1 becomes
     * 2, which is not above 2) and is hidden on later starts; tipsShowCount2 starts at 0 and
     * allows one "stopped" tip the same way.
     */
    public int tipsShowCount = 1;
    public int tipsShowCount2 = 0;

    /**
     * Set when the recognition callback hands over a PCM path while saving is off;
     * handleBackPressed then asks for confirmation before leaving.
     */
    public boolean showConfirmOnBack;
    public SimultaneousModel languageModel;

    /**
     * One listener for every control wired in initViews; each branch picks its work by view id,
     * and the analytics call at the end runs for every accepted click.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A second tap within the interval is dropped, but it is still reported to analytics
        // before returning.
        if (XClickUtil.isFastDoubleClick(v, XClickUtil.INTERVAL_MILLIS)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Any accepted click hides the secondary tip that initViews or the stop branch may have
        // shown.
        tips2Text.setVisibility(View.GONE);
        int id = v.getId();
        // Runs only when host.checkUseLimit allows it; setting both X and Y rotation to 180 turns
        // the panel upside down in its own plane, and 360 brings it back to the starting look.
        if (id == R.id.ic_rotate) {//左右旋转
            if (host.checkUseLimit(1036)) {
                if (!isRotated) {
                    rotateLayout.setRotationX(180);
                    rotateLayout.setRotationY(180);
                } else {
                    rotateLayout.setRotationX(360);
                    rotateLayout.setRotationY(360);
                }
                isRotated = !isRotated;
                if (host.popupShowing)
                    host.dismissPopup();
            }
        } else if (id == R.id.copy_original) {//复制原文
            // Copies only when the host allows it and the view holds text; the analytics label
            // depends on whether the split switch is on.
            if (host.checkUseLimit(1035) && !TextUtils.isEmpty(originalText.getText())) {
                TransInit.getTrackerListener().click("同声传译", splitSwitch.isChecked() ? "原文复制" : "合并复制");

                ClipData clipData = ClipData.newPlainText("Label", originalText.getText());
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(host, "文字已复制", Toast.LENGTH_SHORT).show();
                if (host.popupShowing)
                    host.dismissPopup();
            }
        } else if (id == R.id.copy_translated) {//复制译文
            if (host.checkUseLimit(1034) && !TextUtils.isEmpty(translationText.getText())) {
                TransInit.getTrackerListener().click("同声传译", "翻译复制");
                ClipData clipData = ClipData.newPlainText("Label", translationText.getText());
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(host, "文字已复制", Toast.LENGTH_SHORT).show();
                if (host.popupShowing)
                    host.dismissPopup();
            }
        } else if (id == R.id.iv_start_and_stop) {//开始， 启动录制
            // The analytics label is read before isRecording flips, so it names the action being
            // taken, not the new state.
            TransInit.getTrackerListener().click("同声传译", isRecording ? "暂停" : "录制", "录制");
            Drawable drawable = startStopButton.getDrawable();
            // Stop path: recognition, timer and wave animation stop, the language bar comes back
            // and the save-record toggle is made usable again.
            if (isRecording) {
                if (!saveRecordChecked && !tipsShown) {
                    tipsShown = true;
                    tips2Text.setVisibility(View.VISIBLE);
                }
                isRecording = false;
                updateHintText(false);
                // Level 2 selects the stopped look of the level-list image and level 1 the
                // recording look, the same levels setRecordState uses.
                drawable.setLevel(2);
                if (recognitionComponent != null) {
                    recognitionComponent.stopRecognition();
                }
                timeChronometer.stop();
                waveDrawable.stop();
                waveLine.setBackgroundResource(R.drawable.ic_line);
                // Posted rather than run directly so any pending show of the toast is cancelled on
                // the handler's thread before the toast is hidden.
                handler.post(hideToastRunnable);
                languageBar.setVisibility(View.VISIBLE);
                updateOriginalPlaceholder(false);
                updateTranslationPlaceholder(false);
                // Full opacity is what the radio_button branch checks to allow toggling the
                // save-record setting, so the setting can only change while stopped.
                radioButton.setAlpha(1f);
            } else {
                isRecording = true;
                updateHintText(true);
                drawable.setLevel(1);
                // startRecognition also posts tipsRunnable; the removeCallbacks below drops that
                // copy so the tip logic runs once per click.
                startRecognition();
                waveLine.setBackground(waveDrawable);
                waveDrawable.start();
                languageBar.setVisibility(View.GONE);
                updateOriginalPlaceholder(splitSwitch.isChecked());
                updateTranslationPlaceholder(!splitSwitch.isChecked());
                // Half opacity makes the radio_button branch refuse changes while recording.
                radioButton.setAlpha(0.5f);
            }
            // Cancelling before posting keeps a single pending tipsRunnable whichever branch ran.
            handler.removeCallbacks(tipsRunnable);
            handler.post(tipsRunnable);
            startStopButton.setImageDrawable(drawable);
        } else if (id == R.id.left_bt) {
            host.openLanguagePicker(true);
        } else if (id == R.id.right_bt) {
            host.openLanguagePicker(false);
        } else if (id == R.id.icon_exchange) {//语言交换
            swapLanguages();
        } else if (id == R.id.radio_button) {//保存录音
            // The opacity set by the start/stop branch is used as the enabled flag, so toggling
            // works only while recording is stopped.
            if (radioButton.getAlpha() == 1f) {//能点击
                saveRecordChecked = !saveRecordChecked;
                radioButton.setSelected(saveRecordChecked);
                // Reloads the icon for the new save setting and leaves it at the stopped level,
                // which is the only state in which this branch can run.
                setRecordState(2);
            } else {
                ToastUtils.showNormal("录音中无法修改设置");
            }
        } else if (id == R.id.btn_float_window) {
            TransInit.getTrackerListener().click("同声传译", "开启字幕浮窗");
            //判断是否已经授权
            final String[] permissions = {
                    Manifest.permission.SYSTEM_ALERT_WINDOW,
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            };
            TransBaseActivity activity = host;
            PermissionCallback callback = new PermissionCallback() {

                @Override
                public void doNext() {
                    // The window is created only on the first grant and reused afterwards; its
                    // close callback stops recording by clicking the start/stop button.
                    if (floatWindow == null)
                        floatWindow = new SimultaneousFloatWindow(host, host.getPackageName(), new OnFloatClickListener() {
                            @Override
                            public void closeFloatWindow(View view) {
                                TransInit.getTrackerListener().click("字幕浮窗", "关闭浮窗");
                                if (isRecording) {
                                    startStopButton.performClick();
                                }
                            }

                            @Override
                            public void screenRecover(View view) {
                                TransInit.getTrackerListener().click("字幕浮窗", "跳转到同声传译");
                            }

                            @Override
                            public void setting(View view) {
                                TransInit.getTrackerListener().click("字幕浮窗", "设置");
                            }

                            @Override
                            public void showType(View view, ShowType type) {
                                TransInit.getTrackerListener().click("字幕浮窗", "显示模式");
                            }
                        });
                    // The language names are pushed every time the window is shown, so a swap made
                    // since the last showing is reflected; both language values must be non-null
                    // here.
                    floatWindow.changeLang(languageModel.getSourceLanguage().getValue().getName(), languageModel.getTargetLanguage().getValue().getName());
                    floatWindow.show();
                    // Showing the subtitle window always leaves recording on.
                    if (!isRecording) {
                        startStopButton.performClick();
                    }
                }
            };
            // When a listener is installed, it decides on the permission request and calls
            // callback.doNext itself. Otherwise the overlay check happens here, and without the
            // grant the system overlay settings open.
            Limit4UseListenner limitListener = SimulHomeActivity2.limitListener;
            if (limitListener != null) {
                limitListener.interceptPermission(activity, 1050, permissions, callback);
            } else {
                // Below Android 6.0 overlays need no runtime grant; otherwise the settings page
                // opens and doNext is not called, so the user has to tap the button again after
                // granting.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity)) {
                    callback.doNext();
                } else {
                    activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + activity.getPackageName())));
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void scrollOriginalToBottom() {
        originalScroll.fullScroll(View.FOCUS_DOWN);
    }

    private void scrollTranslationToBottom() {
        translationScroll.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Builds the screen: the host activity and screen width are read first because initViews and
     * onTouchPanel use them, and the two text watchers get this fragment so they can react to text
     * changes.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TransInit.getTrackerListener().view("同声传译翻译界面");
        host = (SimulHomeActivity2) getActivity();
        screenWidth = ScreenUtil.getScreenWidth(host);
        View root = inflater.inflate(R.layout.fragment_simul_interpret2, container, false);
        initViews(root);
        rootView.setBackgroundColor(TransInit.getPrimaryColor());
        copyOriginalButton.setImageTintList(ColorStateList.valueOf(Color.parseColor("#C0C4CC")));
        copyTranslatedButton.setImageTintList(ColorStateList.valueOf(Color.parseColor("#C0C4CC")));
        // The watchers are attached after initViews, since the text views only exist once it has
        // run.
        translationText.addTextChangedListener(new Interpret2MicWatcher(this)); //监听
        originalText.addTextChangedListener(new Interpret2InputWatcher(this)); //监听
        return root;
    }

    /**
     * Creates the recognition and translation components, ties them to this fragment's lifecycle
     * and starts listening at once; it relies on initViews having created the handler, views and
     * sentence list.
     */
    @Override
    public void initComponents() {
        languageModel = host.simultaneousModel;
        // Every file callback passes work on only when saving is checked at the time of the call,
        // so toggling the setting between sentences changes what gets written.
        recognitionComponent =
                new HdRecognitionComponent(host, false, new RecordFileCallback() {
                    @Override
                    public void saveRecord(String audioPath, String fromCode,
                                           String toCode, String originalText, String translatedText) {
                        if (saveRecordChecked) {
                        }
                    }

                    @Override
                    public void writeByteToFile(byte[] data) {
                        if (saveRecordChecked) {
                            TransInit.getRecordFileCallback().writeByteToFile(data);
                        }
                    }

                    @Override
                    public void savePcmToWav(String pcmPath) {
                        if (saveRecordChecked) {
                            // Nothing is saved for a sentence with no recognized text, and the
                            // pending texts stay as they are.
                            if (pendingItem == null || TextUtils.isEmpty(pendingItem.originalText)) {
                                return;
                            }
                            // The toast goes through the handler, which initViews created on the
                            // main thread, so it shows on the UI thread whichever thread calls
                            // back.
                            handler.post(() -> {
                                ToastUtils.showNormal("录音文件保存成功！\n请在历史记录中查看！");
                            });
                            TransInit.getRecordFileCallback().savePcmToWav(pcmPath);
                            TransInit.getRecordFileCallback().saveRecord(pcmPath,
                                    languageModel.getSourceLanguage().getValue().getTranslateCode(),
                                    languageModel.getTargetLanguage().getValue().getTranslateCode(),
                                    pendingItem.originalText,
                                    pendingItem.translatedText);
                            // The pending texts are cleared after saving so the same sentence is
                            // not stored again by the next call.
                            pendingItem.originalText = "";
                            pendingItem.translatedText = "";
                        } else {
                            showConfirmOnBack = true;
                        }
                    }

                    @Override
                    public void createRecordFile(String audioPath) {
                        if (saveRecordChecked) {
                            TransInit.getRecordFileCallback().createRecordFile(audioPath);
                        }
                    }
                });
        // As lifecycle observers, both components receive this fragment's lifecycle events until
        // onDestroy removes them.
        getLifecycle().addObserver(recognitionComponent);

        translateComponent = new HdTranslateComponent(getActivity());
        getLifecycle().addObserver(translateComponent);

        clipboardManager =
                (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);

        // Recording starts here, which matches isRecording being true from the start and the
        // recording icon set in initViews.
        startRecognition();

        // Both observers use this fragment as lifecycle owner, so they only deliver while it is
        // active; onDestroy removes them as well.
        languageModel.getSourceLanguage().observe(this, this::onSourceLanguageChanged);
        languageModel.getTargetLanguage().observe(this, this::showTargetLanguage);
    }

    private void onSourceLanguageChanged(HuDunLanguage language) {
        if (language != null) {
            updateHintText(isRecording);
            fromLanguageText.setText(language.getName());
        }
    }

    /**
     * Picks the English prompts only when the source language's name equals the English name
     * string, and Chinese prompts for every other language; the source language value must be
     * non-null.
     */
    public final void updateHintText(boolean isListening) {
        if ("英语".equals(languageModel.getSourceLanguage().getValue().getName())) {
            if (isListening) {
                beginSpeechText.setText("Please start talking");
            } else {
                beginSpeechText.setText("Click the button at the bottom left to start talking");
            }
        } else {
            if (isListening) {
                beginSpeechText.setText("请开始说话吧");
            } else {
                beginSpeechText.setText("点击左下方按键后开始说话");
            }
        }
    }

    private void showTargetLanguage(HuDunLanguage language) {
        if (language != null)
            toLanguageText.setText(language.getName());
    }

    /**
     * Only stores the checkbox state; the dialog argument is not used.
     */
    private void saveNeverShowTips(Dialog dialog) {
        PreferenceMgr.getInstance().setNeverShowThisTips(neverShowChecked);
    }

    private void onNeverShowChanged(CompoundButton buttonView, boolean isChecked) {
        neverShowChecked = isChecked;
    }

    public ConfirmDialog confirmDialog;

    /**
     * Returns whether the dialog was shown; it is skipped when the user chose never to see it
     * again or when the original view holds only blank text.
     */
    public final boolean showConfirmDialog() {
        if (PreferenceMgr.getInstance().isNeverShowThisTips() || TextUtils.isEmpty(originalText.getText().toString().trim())) {
            return false;
        }
        // The dialog is built once and reused; its checkbox starts from neverShowChecked and
        // writes changes back to it.
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog.builder()
                    .setContent(getResources().getString(R.string.confirm_tip3))
                    .rightTxt(getResources().getString(R.string.str_keep_out))
                    .setShowCheckBox(true)
                    .setChecked(neverShowChecked)
                    .setOnCheckedChangeListener((buttonView, isChecked) -> {
                        onNeverShowChanged(buttonView, isChecked);
                    })
                    .setRightListenner(dialog -> {
                        onConfirmLeave(dialog);
                    })
                    .setLeftListenner(dialog -> {
                        saveNeverShowTips(dialog);
                    })
                    .build();
        }
        // The right button stores the choice and leaves; the left button only stores the choice
        // and stays on the screen.
        confirmDialog.show(getActivity().getSupportFragmentManager(), "SimulHomeActivity");
        return true;
    }

    private void onConfirmLeave(Dialog dialog) {
        PreferenceMgr.getInstance().setNeverShowThisTips(neverShowChecked);
        stopAndExit();
    }

    /**
     * Stops recognition and releases the translator before leaving, either by finishing the host
     * or by calling the fragment manager method, depending on host.finishOnBack.
     */
    public final void stopAndExit() {
        if (recognitionComponent != null) {
            recognitionComponent.stopRecognition();
        }
        if (translateComponent != null)
            translateComponent.destroy();
        if (host.finishOnBack) {
            host.finish();
        } else {
            host.getSupportFragmentManager().ALfq();
        }
    }

    /**
     * Recording is stopped first through the button so all the stop-path UI changes happen. With
     * saving on, the screen is left at once unless a sentence was handed over while saving was
     * off; otherwise the answer is whether the confirm dialog appeared.
     */
    @Override
    public boolean handleBackPressed() {
        if (isRecording) {
            startStopButton.performClick();
        }
        if (saveRecordChecked) {
            if (showConfirmOnBack) {
                return showConfirmDialog();
            }
            stopAndExit();
            return true;
        }
        return showConfirmDialog();
    }

    /*
     * Shows the translations of all sentences
     * */
    public static void fillTranslationText(SimulInterpretFragment2 fragment) {
        // Each translation is followed by a blank line, so ["Hi", "Bye"] gives "Hi\n\nBye\n\n"; a
        // blank result leaves the view unchanged.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < fragment.sentenceItems.size(); i++) {
            builder.append(fragment.sentenceItems.get(i).translatedText).append("\n\n");
        }
        String result = builder.toString();
        if (!TextUtils.isEmpty(result.trim())) {
            fragment.translationText.setText(result);
        }
    }

    /**
     * Rebuilds the text of all sentences except the last one
     */
    public final void rebuildTextBuffers() {
        // The last item is left out because it is the sentence still being recognized, which
        // updateResultText appends live; with one item or none both buffers end up empty.
        StringBuilder oCombine = new StringBuilder();
        StringBuilder tCombine = new StringBuilder();
        if (sentenceItems.size() > 1)
            for (int i = 0; i < sentenceItems.size() - 1; i++) {
                SentenceItem item = sentenceItems.get(i);
                // translationBuffer gets only the original sentences and is what updateResultText
                // shows in split mode, while originalBuffer interleaves each original with its
                // translation for merged mode.
                tCombine.append(item.originalText).append("\n\n");
                oCombine.append(item.originalText).append("\n");

                oCombine.append(item.translatedText).append("\n\n");
            }
        // New builders replace the old ones, so the buffers never keep text from an earlier
        // rebuild.
        originalBuffer = oCombine;
        translationBuffer = tCombine;
    }

    /**
     * Shows the animated placeholder only while recording and while the translation view is blank;
     * any other case hides it and pauses its animation.
     */
    public final void updateOriginalPlaceholder(boolean show) {
        if (show && isRecording && TextUtils.isEmpty(translationText.getText().toString().trim())) {
            originalPlaceholder.setVisibility(View.VISIBLE);
            originalLottie.playAnimation();
        } else {
            originalPlaceholder.setVisibility(View.GONE);
            originalLottie.pauseAnimation();
        }
    }

    /**
     * The same rule as updateOriginalPlaceholder, but checking the original view: shown only while
     * recording with that view blank.
     */
    public final void updateTranslationPlaceholder(boolean show) {
        if (show && isRecording && TextUtils.isEmpty(originalText.getText().toString().trim())) {
            translationPlaceholder.setVisibility(View.VISIBLE);
            translationLottie.playAnimation();
        } else {
            translationPlaceholder.setVisibility(View.GONE);
            translationLottie.pauseAnimation();
        }
    }

    /**
     * Slides the two language buttons past each other and swaps the source and target languages
     * once the left animation ends; the label observers then update the texts.
     */
    public final void swapLanguages() {
        // An auto-detect source cannot become a target language, so the swap is refused with a
        // toast.
        if ("自动检测".equals(languageModel.getSourceLanguage().getValue().getName())) {
            ToastUtils.showNormal(getResources().getString(R.string.tips_to_not_auto));
            return;
        }
        //交换动画
        int leftWidth = leftButton.getWidth();
        // Each button moves by its own width plus the exchange icon's width, so a 200 px button
        // beside a 40 px icon moves 240 px; fillAfter keeps it at the end position.
        float leftAdifference = leftWidth + exchangeIcon.getWidth();
        TranslateAnimation leftAnimation = new TranslateAnimation(0, leftAdifference, 0, 0);
        leftAnimation.setDuration(600);
        leftAnimation.setFillAfter(true);
        leftButton.startAnimation(leftAnimation);
        leftButton.bringToFront();

        int rightWidth = rightButton.getWidth();
        float rightAdifference = -rightWidth - exchangeIcon.getWidth();
        TranslateAnimation rightAnimation = new TranslateAnimation(0, rightAdifference, 0, 0);
        rightAnimation.setDuration(600);
        rightAnimation.setFillAfter(true);
        rightButton.startAnimation(rightAnimation);
        rightButton.bringToFront();

        leftAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The old source is kept in a local first because the next line overwrites it.
                HuDunLanguage leftLanguage = languageModel.getSourceLanguage().getValue();
                languageModel.setSourceLanguage(languageModel.getTargetLanguage().getValue());
                languageModel.setTargetLanguage(leftLanguage);
                animation.cancel();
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
                animation.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * When the screen comes back to the front, the subtitle window is hidden so the texts are not
     * shown twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (floatWindow != null) {
            floatWindow.hidden();
        }
    }

    public SimulHomeActivity2 host;
    public Switch splitSwitch;
    public Handler handler;
    public ClipboardManager clipboardManager;
    /**
     * Posted 5 s after each startRecognition; it shows the toast text only while the voice icon is
     * visible or recording is on, and cancels any pending hide.
     */
    public Runnable showToastRunnable = new Runnable() {
        @Override
        public void run() {
            if (voiceIconLayout.getVisibility() == View.VISIBLE || isRecording) {
                handler.removeCallbacks(hideToastRunnable);
                toastText.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Cancels a pending show as well, so a hide posted after a start keeps the toast hidden.
     */
    public Runnable hideToastRunnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(showToastRunnable);
            toastText.setVisibility(View.GONE);
        }
    };
    /**
     * Shows the start or stop tip for 5 s, limited by the two counters so each kind appears once;
     * the text depends on both the recording state and the save setting.
     */
    public Runnable tipsRunnable = new Runnable() {
        @Override
        public void run() {
            if (isRecording) {
                // The counter only grows, so after the limit is passed every later run just hides
                // the tip.
                if (++tipsShowCount > 2) {
                    handler.removeCallbacks(hideTipsRunnable);
                    tipsText.setVisibility(View.GONE);
                    return;
                }
            } else {
                if (++tipsShowCount2 > 1) {
                    handler.removeCallbacks(hideTipsRunnable);
                    tipsText.setVisibility(View.GONE);
                    return;
                }
            }
            String tips = "";
            // With saving on, the recording tip comes from a different string resource; the
            // stopped tip is the same either way.
            if (saveRecordChecked)
                tips = host.getResources().getString(isRecording ? R.string.record_stop2 : R.string.record_start);
            else
                tips = host.getResources().getString(isRecording ? R.string.record_stop : R.string.record_start);
            tipsText.setText(tips);
            tipsText.setVisibility(View.VISIBLE);//5秒后消失
            toastText.setVisibility(View.GONE);
            handler.removeCallbacks(hideTipsRunnable);
            // Any earlier hide is cancelled first so the new tip gets a full 5 s.
            handler.postDelayed(hideTipsRunnable, 5 * 1000L);
        }
    };
    public Runnable hideTipsRunnable = new Runnable() {
        @Override
        public void run() {
            tipsText.setVisibility(View.GONE);
        }
    };

    /**
     * Always holds at least currentItem, added in initViews; the last element is the sentence
     * still being recognized.
     */
    public List<SentenceItem> sentenceItems;
    public SentenceItem currentItem;
    public SentenceItem pendingItem;

    /**
     * One recognized sentence and its translation; copy and clone make a shallow copy, which is
     * enough because both fields are immutable strings.
     */
    public class SentenceItem implements Cloneable {
        public String originalText = "";
        public String translatedText = "";

        @NotNull
        public SentenceItem copy() throws CloneNotSupportedException {
            return (SentenceItem) super.clone();
        }

        @Override
        @NotNull
        public Object clone() throws CloneNotSupportedException {
            return (SentenceItem) super.clone();
        }
    }


    public boolean isDraggingBottom;
    public float touchDownX;
    public float touchDownY;
    public float lastDeltaY;
    public float startWeight;
    public int screenWidth;

    /**
     * Lets the user resize the bottom column by dragging on the right third of the panel. It
     * always returns false, so the event is not consumed here.
     */
    @Override
    public boolean onTouchPanel(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            touchDownX = x;
            touchDownY = y;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
            startWeight = layoutParams.weight;
            // Integer arithmetic: on a 1080 px wide screen the drag zone starts at x > 720.
            isDraggingBottom =
                    x > screenWidth * 2 / 3;
        } else if (action == MotionEvent.ACTION_UP) {
            if (isDraggingBottom) {
                float x = event.getX();
                float y = event.getY();

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
                // On release the column snaps: above half weight it expands fully, otherwise it
                // collapses. If the switch state does not match, flipping it lets setSplitMode run
                // the animation instead.
                if (layoutParams.weight > 0.5f) {
                    if (splitSwitch.isChecked()) {
                        handler.removeCallbacks(collapseRunnable);
                        handler.removeCallbacks(expandRunnable);
                        handler.post(expandRunnable);
                    } else {
                        splitSwitch.setChecked(true);
                    }
                } else {
                    if (splitSwitch.isChecked()) {
                        splitSwitch.setChecked(false);
                    } else {
                        handler.removeCallbacks(collapseRunnable);
                        handler.removeCallbacks(expandRunnable);
                        handler.post(collapseRunnable);
                    }
                }
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (isDraggingBottom) {
                float x = event.getX();
                float y = event.getY();
                // Positive when the finger has moved up from where it went down, which grows the
                // bottom column.
                float deltaY = touchDownY - y;
                if (lastDeltaY != deltaY) {
                    lastDeltaY = deltaY;
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
                    // Every 100 px of movement changes the weight by 0.1; from a start weight of
                    // 0.5, dragging up 200 px gives 0.7.
                    float offsetWeight = deltaY / 10.0f * 0.01f;

                    layoutParams.weight = startWeight + offsetWeight;
                    // The weight is clamped to 0..1, and a value of 0 or below is set to exactly
                    // 0.
                    if (layoutParams.weight>1.0f){
                        layoutParams.weight = 1.0f;
                        bottomLayout.setLayoutParams(layoutParams);
                    }else if (layoutParams.weight<=1.0f&&layoutParams.weight>0){
                        bottomLayout.setLayoutParams(layoutParams);
                    }else{
                        layoutParams.weight = 0.0f;
                        bottomLayout.setLayoutParams(layoutParams);
                    }
                    bottomLayout.invalidate();
                }
            }
        }
        return false;
    }

    /**
     * Grows the weight by 0.05 every 5 ms; a step can pass 1.0, and the next run then sets it to
     * exactly 1.0 and stops posting.
     */
    public Runnable expandRunnable = new Runnable() {
        @Override
        public void run() {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
            if (layoutParams.weight < 1.0f) {
                layoutParams.weight += 0.05f;
                bottomLayout.setLayoutParams(layoutParams);
                handler.postDelayed(this, 5L);
            } else {
                layoutParams.weight = 1.0f;
                bottomLayout.setLayoutParams(layoutParams);
            }
            bottomLayout.invalidate();
        }
    };
    /**
     * Shrinks the weight by 0.05 every 5 ms while it is in (0, 1]; once a step reaches 0 or below,
     * the next run sets exactly 0. A weight above 1 goes straight to 0.
     */
    public Runnable collapseRunnable = new Runnable() {
        @Override
        public void run() {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
            if (layoutParams.weight <= 1.0f && layoutParams.weight > 0) {
                layoutParams.weight -= 0.05f;
                bottomLayout.setLayoutParams(layoutParams);
                handler.postDelayed(this, 5L);
            } else {
                layoutParams.weight = 0.0f;
                bottomLayout.setLayoutParams(layoutParams);
            }
            bottomLayout.invalidate();
        }
    };

    /**
     * The static setters return the value they store so callers can use them inside expressions.
     */
    public static boolean setSkipNextResult(SimulInterpretFragment2 fragment, boolean skip) {
        fragment.skipNextResult = skip;
        return skip;
    }

    public static boolean setShowConfirmOnBack(SimulInterpretFragment2 fragment, boolean show) {
        fragment.showConfirmOnBack = show;
        return show;
    }

    public static boolean setAutoTranslate(SimulInterpretFragment2 fragment, boolean auto) {
        fragment.autoTranslate = auto;
        return auto;
    }

    //开始录音
    public final void startRecognition() {
        // Needs initComponents to have created recognitionComponent and a non-null source
        // language; it reschedules the toast and the tip, clears the skip flag and restarts the
        // timer from zero.
        handler.postDelayed(showToastRunnable, 5 * 1000L);
        handler.post(tipsRunnable);
        skipNextResult = false;
        timeChronometer.setBase(SystemClock.elapsedRealtime());//计时器清零
        timeChronometer.start();//开始计时

        recognitionComponent.voiceRecognition(languageModel.getSourceLanguage().getValue(),
                new Interpret2RecognitionListener(this));
    }

    /**
     * Called from the split switch: picks which placeholder may show, animates the bottom column
     * (cancelling both runnables first so they do not run against each other), and redraws the
     * text for the new layout.
     */
    public final void setSplitMode(boolean split) {
        updateOriginalPlaceholder(split);
        updateTranslationPlaceholder(!split);
        if (split) {
            handler.removeCallbacks(collapseRunnable);
            handler.removeCallbacks(expandRunnable);
            handler.post(expandRunnable);
        } else {
            TransInit.getTrackerListener().view("同声传译合并显示");
            handler.removeCallbacks(collapseRunnable);
            handler.removeCallbacks(expandRunnable);
            handler.post(collapseRunnable);
        }
        // An empty text makes updateResultText rebuild the view from the buffers and the last
        // sentence alone, in the format of the new mode.
        updateResultText("");
        // The scroll is delayed 200 ms so the text set just above can be laid out before scrolling
        // to its end.
        originalScroll.postDelayed(() -> scrollOriginalToBottom(), 200);
        translationScroll.postDelayed(() -> scrollTranslationToBottom(), 200);
    }

    public SimultaneousFloatWindow floatWindow;//浮窗

    /**
     * Stops and releases the components before removing them as observers, then lets the host
     * clean up if it asked for it, hides the toast, removes the subtitle window and drops the
     * language observers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (recognitionComponent != null) {
            recognitionComponent.stopRecognition();
        }
        if (translateComponent != null)
            translateComponent.destroy();
        getLifecycle().removeObserver(recognitionComponent);
        getLifecycle().removeObserver(translateComponent);

        // Cleanup of the host is left to the host's own flag.
        if (host.needCleanUp) {
            host.cleanUp();
        }
        if (handler != null) {
            handler.post(hideToastRunnable);
        }
        if (floatWindow != null) {
            floatWindow.remove();
        }
        languageModel.getSourceLanguage().removeObservers(this);
        languageModel.getTargetLanguage().removeObservers(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void releaseResources() {

    }

    /**
     * Creates the handler and the sentence list first, because the runnables and updateResultText
     * need them, then finds every view and applies the starting state.
     */
    public final void initViews(View root) {
        handler = new Handler();
        currentItem = new SentenceItem();
        pendingItem = new SentenceItem();
        sentenceItems = new ArrayList<>();
        // Seeding the list means updateResultText's get(size - 1) never runs on an empty list.
        sentenceItems.add(currentItem);

        closeButton = root.findViewById(R.id.close);
        rotateButton = root.findViewById(R.id.ic_rotate);
        rotateLayout = root.findViewById(R.id.rotate_layout);
        voiceIconLayout = root.findViewById(R.id.voice_icon);
        beginSpeechText = root.findViewById(R.id.begin_speech);
        originalText = root.findViewById(R.id.original_text);
        timeChronometer = root.findViewById(R.id.time_chronometer);
        VoiceLineViewwhite voiceWaveView = root.findViewById(R.id.voiceWaveView);
        copyOriginalButton = root.findViewById(R.id.copy_original);
        translationText = root.findViewById(R.id.translation);
        copyTranslatedButton = root.findViewById(R.id.copy_translated);
        originalScroll = root.findViewById(R.id.original_scroll);
        translationScroll = root.findViewById(R.id.trans_scroll);
        rootView = root.findViewById(R.id.root_view);
        originalPlaceholder = root.findViewById(R.id.parsing_layout);
        translationPlaceholder = root.findViewById(R.id.parsing_layout2);
        toastText = root.findViewById(R.id.tv_toast);
        splitSwitch = root.findViewById(R.id.switch_view);
        originalLottie = root.findViewById(R.id.lottie1);
        translationLottie = root.findViewById(R.id.lottie2);
        bottomLayout = root.findViewById(R.id.bottom_layout);

        startStopButton = root.findViewById(R.id.iv_start_and_stop);
        waveLine = root.findViewById(R.id.wave_line);
        radioButton = root.findViewById(R.id.radio_button);

        floatWindowButton = root.findViewById(R.id.btn_float_window);
        leftButton = root.findViewById(R.id.left_bt);
        rightButton = root.findViewById(R.id.right_bt);
        exchangeIcon = root.findViewById(R.id.icon_exchange);
        fromLanguageText = root.findViewById(R.id.tv_from);
        toLanguageText = root.findViewById(R.id.tv_to);
        tipsText = root.findViewById(R.id.tv_tips);
        tips2Text = root.findViewById(R.id.tv_tips2);
        languageBar = root.findViewById(R.id.rl_lang);
        languageBar.setVisibility(View.GONE);

        saveRecordChecked = PreferenceMgr.getInstance().isAllowSaveChecked();
        radioButton.setSelected(saveRecordChecked);//保存录音

        // The wave_line background must be an AnimationDrawable; it starts moving at once because
        // recording starts right away.
        waveDrawable = (AnimationDrawable) waveLine.getBackground();
        waveDrawable.start();

        // The subtitle-window button appears only when the host's static flag enables it.
        floatWindowButton.setVisibility(SimulHomeActivity2.floatWindowEnabled ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                host.onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Every change of the switch, whether by the user or by onTouchPanel, goes through
        // onSplitModeChanged and then setSplitMode.
        splitSwitch.setOnCheckedChangeListener(((buttonView, isChecked) -> onSplitModeChanged(buttonView, isChecked)));
        rotateButton.setOnClickListener(this);
        copyOriginalButton.setOnClickListener(this);
        copyTranslatedButton.setOnClickListener(this);
        startStopButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        exchangeIcon.setOnClickListener(this);
        radioButton.setOnClickListener(this);
        radioButton.setOnClickListener(this);
        floatWindowButton.setOnClickListener(this);

        // Level 1 is the recording look, which matches the recording that initComponents starts.
        setRecordState(1);
        if (!saveRecordChecked && !tipsShown) {
            tipsShown = true;
            tips2Text.setVisibility(View.VISIBLE);
        }
    }


    private void onSplitModeChanged(CompoundButton buttonView, boolean isChecked) {
        TransInit.getTrackerListener().click("同声传译", isChecked ? "分栏显示" : "合并显示", "显示");
        TransInit.getTrackerListener().click("同声传译", "分合按钮");
        setSplitMode(isChecked);
    }

    /**
     * Picks the red icon when saving is on and the plain one otherwise, then sets the level on the
     * new drawable; level 1 is recording and 2 is stopped, as in onClick.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void setRecordState(int level) {
        if (saveRecordChecked)
            startStopButton.setImageResource(R.drawable.ic_stop_and_start_red);
        else
            startStopButton.setImageResource(R.drawable.ic_stop_and_start);
        Drawable drawable = startStopButton.getDrawable();
        // The level has to be set after setImageResource, because that call replaces the drawable.
        drawable.setLevel(level);
        startStopButton.setImageDrawable(drawable);
    }

    /**
     * Does nothing for empty text or a missing language. Otherwise it clears autoTranslate and
     * sends the request with the current language codes and the offline preference, which is read
     * again on every call.
     */
    public static void translateText(SimulInterpretFragment2 fragment, String text, TranslateCallback callback) {
        if (!TextUtils.isEmpty(text) &&
                fragment.languageModel.getTargetLanguage().getValue() != null &&
                fragment.languageModel.getSourceLanguage().getValue() != null) {
            String sourceCode = fragment.languageModel.getSourceLanguage().getValue().getTranslateCode();
            String targetCode = fragment.languageModel.getTargetLanguage().getValue().getTranslateCode();
            fragment.autoTranslate = false;
            boolean offlineTrans = PreferenceMgr.getInstance().isOpenOfflineTrans();
            fragment.translateComponent.translationText(fragment.host, text, sourceCode, targetCode, offlineTrans, callback);
        }
    }

    /**
     * Shows the finished sentences followed by the given text of the current sentence.
     *
     * @param text                The text to display (recognized text).
     */
    public final void updateResultText(String text) {
        // Split mode shows the originals buffer plus the live text; merged mode shows the
        // interleaved buffer, the live text, a line break and the last translation.
        StringBuilder builder = new StringBuilder();
        // The last list item is the sentence in progress, so its saved original comes before the
        // new text.
        SentenceItem lastItem = sentenceItems.get(sentenceItems.size() - 1);
        if (splitSwitch.isChecked()) {
            builder.append(translationBuffer);
            builder.append(lastItem.originalText);
            builder.append(text);
        } else {
            builder.append(originalBuffer);
            builder.append(lastItem.originalText);
            builder.append(text);
            builder.append("\n");
            builder.append(lastItem.translatedText);
        }
        builder.append("\n\n");
        String result = builder.toString();
        // A blank result leaves the view as it is, so calling this with "" on an empty screen
        // keeps the placeholders.
        if (TextUtils.isEmpty(result.trim())) return;
        originalText.setText(result);

    }

    /**
     * Pushes the current sentence to the subtitle window only when the window has been created.
     */
    public static void refreshFloatWindowContent(SimulInterpretFragment2 fragment) {
        if (fragment.floatWindow != null) {
            fragment.floatWindow.changeContent(fragment.currentItem.originalText,
                    fragment.currentItem.translatedText);
        }
    }
}
