/*
 * Drives the simultaneous-interpretation screen: it runs speech recognition, shows the recognized
 * and translated text in two panes, and handles tips, copying, rotation, language swapping,
 * optional saving of recordings and the exit confirmation. Spoken text is kept in the messages
 * list, whose last element is always pendingEntry; appendRecognizedText, refreshTranslatedText,
 * commitEntryRunnable and rebuildHistory turn that list into pane text. The role fields such as
 * originalDisplay and translatedDisplay point at one of the two physical panes, and
 * updateLayoutForMode reassigns them from the transform-button tag and the split switch. Timed UI
 * work goes through one Handler created in bindViews. bindViews must run after activity is set,
 * and initComponents needs the handler and views that bindViews creates.
 */
package com.hd.trans.ui.fragment;

import app.util.text.join.JoinHelper;

import app.simul.listener.Interpret3InputWatcher;
import app.simul.listener.Interpret3MicWatcher;
import app.simul.listener.SimulInterpretRecognitionListener;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.hd.trans.R;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.framework.click.XClickUtil;
import com.hd.trans.framework.dialog.ConfirmDialog;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.network.component.HdTranslateComponent;
import com.hd.trans.ui.activity.SimulHomeActivity3;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.component.HdRecognitionComponent;
import com.hd.trans.ui.component.RecordFileCallback;
import com.hd.trans.ui.model.SimultaneousModel;
import com.hd.trans.utils.ScreenUtil;
import com.hd.trans.utils.ToastUtils;
import com.hd.trans.widgets.ImageTextView;
import com.hd.trans.widgets.VoiceLineViewwhite;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

//同声传译
@SuppressLint("SetTextI18n")
public class SimulInterpretFragment3 extends SimulBaseFragment implements View.OnClickListener {
    public ImageView waveLine, transformButton,
            closeButton, rotateIcon, copyOriginalButton, copyTranslatedButton, exchangeIcon, startStopButton;
    public ImageTextView recordButton;
    public LinearLayout leftButton, rightButton, voiceIcon, voiceIcon2;
    public LinearLayout originalVoiceIcon, translatedVoiceIcon;
    public TextView fromLanguageText, toLanguageText, beginSpeechText, beginSpeechText2, tipsText, secondTipsText, originalTextView, translationTextView;
    public RelativeLayout rotateLayout;
    public Chronometer timeChronometer;
    public Handler handler;
    /**
     * Starts true because initComponents begins recognition at once; onClick flips it on each
     * start or pause, and the prompts, tips and parsing animations all read it.
     */
    public boolean isRecording = true;
    /**
     * Mirrors the exit dialog's checkbox; both dialog buttons save it as the never-show-tips
     * preference.
     */
    public boolean tipsChecked = false;
    public Switch displayModeSwitch;
    public TextView originalDisplay, translatedDisplay;
    public ClipboardManager clipboardManager;
    public HdRecognitionComponent recognitionComponent;
    public HdTranslateComponent translateComponent;
    public SimulHomeActivity3 activity;
    public SimultaneousModel model;
    /**
     * With the limits in tipsRunnable, these start values let each tip appear once. Recording
     * raises 1 to 2 and shows the tip, and the next recording run raises it to 3 and hides it. A
     * pause raises 0 to 1 and shows its tip, and the next pause raises it to 2 and hides it.
     */
    public int recordTipCount = 1;
    public int pauseTipCount = 0;
    /**
     * Posted 5000 ms after each start. It shows toastText only while the original pane's voice
     * icon is still visible or recording is on, and it cancels a pending hide so the two runnables
     * don't undo each other.
     */
    public Runnable showTipRunnable = new Runnable() {
        @Override
        public void run() {
            if (originalVoiceIcon.getVisibility() == View.VISIBLE || isRecording) {
                handler.removeCallbacks(hideTipRunnable);
                toastText.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Hides toastText and drops any pending show, so a show queued by startRecognition cannot
     * bring the toast back after a pause or destroy.
     */
    public Runnable hideTipRunnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(showTipRunnable);
            toastText.setVisibility(View.GONE);
        }
    };
    /**
     * Runs after every start/stop press and once from startRecognition. It advances the counter
     * for the current state and stops showing tips once that counter passes its limit.
     */
    public Runnable tipsRunnable = new Runnable() {
        @Override
        public void run() {
            if (isRecording) {
                recordTipCount++;
                if (recordTipCount > 2) {
                    handler.removeCallbacks(clearTipsRunnable);
                    tipsText.setVisibility(View.GONE);
                    return;
                }
            } else {
                pauseTipCount++;
                if (pauseTipCount > 1) {
                    handler.removeCallbacks(clearTipsRunnable);
                    tipsText.setVisibility(View.GONE);
                    return;
                }
            }
            // The recording text depends on saveRecordEnabled, so the stop hint differs when
            // recordings are being saved; the paused text is the same either way.
            String content;
            if (saveRecordEnabled) {
                content = activity.getResources().getString(isRecording ? R.string.record_stop2 : R.string.record_start);
            } else {
                content = activity.getResources().getString(isRecording ? R.string.record_stop : R.string.record_start);
            }
            tipsText.setText(content);
            tipsText.setVisibility(View.VISIBLE);
            // Only one tip line is visible at a time: showing tipsText hides toastText.
            toastText.setVisibility(View.GONE);
            // Cancelling first restarts the 5-second auto-hide, so a tip shown twice in quick
            // succession still stays for the full 5 seconds.
            handler.removeCallbacks(clearTipsRunnable);
            handler.postDelayed(clearTipsRunnable, 5000);
        }
    };
    public Runnable clearTipsRunnable = new Runnable() {
        @Override
        public void run() {
            tipsText.setVisibility(View.GONE);
        }
    };
    /**
     * Set by savePcmToWav when saving is off; handleBackPressed reads it to choose between the
     * exit dialog and an immediate exit.
     */
    public boolean exitPending;
    public View rootView, bottomLayout, languageLayout;
    public View parsingLayout, parsingLayout2, originalParsingLayout, translatedParsingLayout, maskedView, maskedView2, maskedViewPrimary, maskedViewSecondary;
    public NestedScrollView originalScroll, translationScroll;
    public LottieAnimationView waveAnimation1, waveAnimation2, originalWaveAnimation, translatedWaveAnimation;
    public AnimationDrawable waveDrawable;
    /**
     * Makes secondTipsText appear at most once per fragment, whether it is triggered in bindViews
     * or on the first pause.
     */
    public boolean tipShown;
    /**
     * Starts from the saved preference combined with activity.checkRule(), and the record button
     * toggles it. Every RecordFileCallback method checks it before writing anything.
     */
    public boolean saveRecordEnabled;
    public ConfirmDialog confirmDialog;
    public TextView toastText;

    /**
     * The model is shared with the activity; model.a() and model.b() are read here and also
     * observed in initComponents.
     */
    public SimulInterpretFragment3(SimultaneousModel model) {
        this.model = model;
    }

    /**
     * Observer for model.b(); a null value leaves the label unchanged.
     */
    private void showToLanguage(HuDunLanguage language) {
        if (language != null) {
            toLanguageText.setText(language.getName());
        }
    }

    /**
     * Observer for model.a(). The prompt is refreshed first because updatePromptText chooses
     * English or Chinese wording from this value's name.
     */
    private void onFromLanguageChanged(HuDunLanguage language) {
        if (language != null) {
            updatePromptText(isRecording);
            fromLanguageText.setText(language.getName());
        }
    }

    /**
     * Checkbox listener of the exit dialog; it only records the state, and saving happens when a
     * dialog button is pressed.
     */
    private void onSplitToggled(CompoundButton buttonView, boolean isChecked) {
        tipsChecked = isChecked;
    }

    /**
     * Right dialog button: saves the checkbox choice, then stops recognition and leaves the
     * screen.
     */
    private void onConfirmExit(Dialog dialog) {
        PreferenceMgr.getInstance().setNeverShowThisTips(tipsChecked);
        stopAndExit();
    }

    /**
     * Left dialog button: saves the checkbox choice but stays on the screen.
     */
    private void saveTipPreference(Dialog dialog) {
        PreferenceMgr.getInstance().setNeverShowThisTips(tipsChecked);
    }

    /**
     * One utterance, holding its recognized text and its translation. copy() and clone() make a
     * shallow Object.clone copy. Because the fields are immutable Strings, later reassignments on
     * the source leave the copy unchanged.
     */
    public class SpeechEntry implements Cloneable {
        public String original = "";
        public String translated = "";

        @NotNull
        public SpeechEntry copy() throws CloneNotSupportedException {
            return (SpeechEntry) super.clone();
        }

        @Override
        @NotNull
        public Object clone() throws CloneNotSupportedException {
            return (SpeechEntry) super.clone();
        }
    }

    /**
     * Always ends with pendingEntry, which bindViews adds first. Committed entries are inserted
     * before it, so the last element is always the utterance in progress.
     */
    public List<SpeechEntry> messages;
    public SpeechEntry pendingEntry;
    /**
     * A separate entry that savePcmToWav reads for the text stored with a saved recording; it is
     * cleared after each save.
     */
    public SpeechEntry recordEntry;
    // 将当前条目的副本插入到列表末尾条目之前，并清空当前条目
    public Runnable commitEntryRunnable = new Runnable() {
        @Override
        public void run() {
            // Nothing is committed while both fields are empty, so an empty recognition result
            // adds no blank paragraph.
            SpeechEntry entry = pendingEntry;
            if (entry == null) {
                return;
            }
            try {
                SpeechEntry copy = entry.copy();
                if (!TextUtils.isEmpty(copy.original) || !TextUtils.isEmpty(copy.translated)) {
                    // Inserting at size-1 keeps pendingEntry last. For example, [A, pending] has
                    // size 2, so the copy goes to index 1 and the list becomes [A, copy, pending].
                    messages.add(messages.size() - 1, copy);
                    // The history builders are rebuilt before pendingEntry is cleared. Its text
                    // now lives in the copy, so it is not lost or shown twice.
                    rebuildHistory(SimulInterpretFragment3.this);
                    pendingEntry.original = "";
                    pendingEntry.translated = "";
                }
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Joined text of every entry except the last. rebuildHistory rebuilds them and
     * appendRecognizedText puts them in front of the live text.
     */
    public StringBuilder originalHistory = new StringBuilder();
    public StringBuilder translationHistory = new StringBuilder();

    /**
     * From weight 0 this takes about 20 steps of 0.05 to reach 1. If float rounding leaves the
     * weight just under 1, one more step overshoots and the next run clamps it to exactly 1.
     */
    public Runnable expandRunnable = new Runnable() {
        @Override
        public void run() {
            // 获取布局的 LinearLayout.LayoutParams
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();

            // 如果当前 weight 小于 1，逐步增加 weight
            if (layoutParams.weight < 1.0f) {
                layoutParams.weight += 0.05f;
                bottomLayout.setLayoutParams(layoutParams);

                // 每隔 5 毫秒更新一次
                handler.postDelayed(this, 5);
            } else {
                // 如果 weight 达到 1，停止动画
                layoutParams.weight = 1.0f;
                bottomLayout.setLayoutParams(layoutParams);
            }

            bottomLayout.invalidate();
        }
    };
    /**
     * A weight of exactly 1.0 passes neither test of the first branch, so collapsing from full
     * size steps down by 0.05 per run. Any weight above 1 or at or below 0 is set straight to 0,
     * which ends the loop once rounding takes it to or below zero.
     */
    public Runnable collapseRunnable = new Runnable() {
        @Override
        public void run() {
            // 获取布局的 LinearLayout.LayoutParams
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();

            // 如果当前 weight 大于 0，逐步减少 weight
            if (layoutParams.weight > 1.0f || layoutParams.weight <= 0) {
                layoutParams.weight = 0;
                bottomLayout.setLayoutParams(layoutParams);
            } else {
                layoutParams.weight -= 0.05f;
                bottomLayout.setLayoutParams(layoutParams);

                // 每隔 5 毫秒更新一次
                handler.postDelayed(this, 5);
            }
            bottomLayout.invalidate();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        TransInit.getTrackerListener().view("同声传译翻译界面");
        // activity must be assigned before bindViews, because bindViews calls activity.checkRule()
        // to work out saveRecordEnabled.
        activity = (SimulHomeActivity3) getActivity();
        ScreenUtil.getScreenWidth(activity);

        View view = inflater.inflate(R.layout.fragment_simul_interpret3, container, false);

        bindViews(view);
        rootView.setBackgroundColor(TransInit.getPrimaryColor());
        JoinHelper.setHintColor("#C0C4CC", copyOriginalButton);
        JoinHelper.setHintColor("#C0C4CC", copyTranslatedButton);


        // The watchers are attached to whichever TextViews the role fields point at after
        // bindViews, which is mode 1. Later mode changes reassign the fields but leave the
        // watchers on these same views.
        translatedDisplay.addTextChangedListener(new Interpret3MicWatcher(this));
        originalDisplay.addTextChangedListener(new Interpret3InputWatcher(this));

        return view;
    }

    @Override
    public void initComponents() {
        // Every callback is gated on saveRecordEnabled, so with saving off nothing is written
        // through TransInit's record callback.
        recognitionComponent = new HdRecognitionComponent(activity, false, new RecordFileCallback() {
            @Override
            public void saveRecord(String str, String from, String to, String fromContent, String toContent) {
                if (saveRecordEnabled) {
                }
            }

            @Override
            public void createRecordFile(String fileName) {
                if (saveRecordEnabled) {
                    TransInit.getRecordFileCallback().createRecordFile(fileName);
                }
            }

            @Override
            public void savePcmToWav(String path) {
                // With saving off, this marks an exit as pending and skips the save.
                if (!saveRecordEnabled) {
                    exitPending = true;
                    return;
                }
                // No file is kept when the utterance text is empty, so a silent session produces
                // no history record.
                if (recordEntry == null || TextUtils.isEmpty(recordEntry.original)) {
                    return;
                }
                // The toast is posted through the handler so it runs on the thread that created it
                // in bindViews.
                handler.post(() -> {
                    ToastUtils.showNormal("录音文件保存成功！\n请在历史记录中查看！");
                });
                TransInit.getRecordFileCallback().savePcmToWav(path);
                RecordFileCallback recordFileCallback = TransInit.getRecordFileCallback();
                // The two translate codes come from the current values of model.a() and model.b()
                // at save time, not from the values when recording started.
                String fromCode = model.a().getValue().getTranslateCode();
                String toCode = model.b().getValue().getTranslateCode();
                SpeechEntry speechEntry = recordEntry;
                recordFileCallback.saveRecord(path, fromCode, toCode, speechEntry.original, speechEntry.translated);
                // Clearing the entry after saving keeps the next saved file from repeating this
                // text.
                speechEntry.original = ("");
                speechEntry.translated = ("");
            }

            @Override
            public void writeByteToFile(byte[] bytes) {
                if (saveRecordEnabled) {
                    TransInit.getRecordFileCallback().writeByteToFile(bytes);
                }
            }


        });
        // Registered as lifecycle observers; onDestroy stops both components and removes them
        // again.
        getLifecycle().addObserver(recognitionComponent);
        translateComponent = new HdTranslateComponent(getActivity());
        getLifecycle().addObserver(translateComponent);
        clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Recognition starts as soon as components exist, which matches isRecording starting true;
        // it needs the handler and chronometer from bindViews.
        startRecognition();

        // Both observers are bound to the activity's lifecycle rather than the fragment's.
        model.a().observe(activity, this::onFromLanguageChanged);
        model.b().observe(activity, this::showToLanguage);
    }

    /**
     * The prompt is English only when the model.a() language is named 英语 and Chinese otherwise.
     * While paused, the wording for beginSpeechText follows rotated, because the 180-degree
     * rotation moves the start button's apparent position.
     */
    public final void updatePromptText(boolean isRecording) {
        HuDunLanguage fromLang = model.a().getValue();
        if ("英语".equals(fromLang.getName())) {
            if (isRecording) {
                beginSpeechText.setText("Please start talking");
                beginSpeechText2.setText("Please start talking");
            } else {
                if (rotated) {
                    beginSpeechText.setText("Click the button at the up right to start talking");
                } else {
                    beginSpeechText.setText("Click the button at the bottom left to start talking");
                }
                beginSpeechText2.setText("Click the button at the top left to start talking");
            }
        } else {
            if (isRecording) {
                beginSpeechText.setText("请开始说话吧");
                beginSpeechText2.setText("请开始说话吧");
            } else {
                if (rotated) {
                    beginSpeechText.setText("点击右上方按键后开始说话");
                } else {
                    beginSpeechText.setText("点击左下方按键后开始说话");
                }
                beginSpeechText2.setText("点击左上方按键后开始说话");
            }
        }
    }

    /**
     * Joins the translations of every entry, including the pending one, with blank lines between
     * them. For example, entries "hi" and "yo" give "hi\n\nyo".
     */
    public final void refreshTranslatedText() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < messages.size(); i++) {
            SpeechEntry entry = messages.get(i);
            text.append(entry.translated);
            if (i < messages.size() - 1) {
                text.append("\n\n");
            }
        }
        String newText = text.toString();
        // Blank output returns early, so an empty list never wipes text that is already shown.
        if (TextUtils.isEmpty(newText.trim())) {
            return;
        }
        // The translation pane is written only in split mode; in merged mode appendRecognizedText
        // shows the translations inline.
        if (displayModeSwitch.isChecked()) {
            translatedDisplay.setText(newText);
            ViewParent parent = translatedDisplay.getParent();
            if (parent instanceof NestedScrollView) {
                NestedScrollView scrollView = (NestedScrollView) parent;
                // The 150 ms delay gives the view time to lay out the new text before scrolling to
                // the bottom.
                handler.postDelayed(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN), 150);
            }
        }
    }

    /**
     * Resets the tip schedule and restarts the chronometer from zero, then starts recognition for
     * the current model.a() language. Results go to a listener that receives this fragment.
     */
    public final void startRecognition() {
        handler.postDelayed(showTipRunnable, 5000);
        handler.post(tipsRunnable);
        timeChronometer.setBase(SystemClock.elapsedRealtime());
        timeChronometer.start();
        recognitionComponent.voiceRecognition(model.a().getValue(), new SimulInterpretRecognitionListener(this));
    }

    /**
     * Releases recognition and translation first, then finishes the activity when it has language
     * extras, or otherwise calls ALfq on its fragment manager.
     */
    public final void stopAndExit() {
        if (recognitionComponent != null) {
            recognitionComponent.stopRecognition();
        }
        if (translateComponent != null) {
            translateComponent.destroy();
        }
        if (activity.hasLanguageExtras) {
            activity.finish();
        } else {
            activity.getSupportFragmentManager().ALfq();
        }
    }

    /**
     * Returns false without showing anything when the never-show preference is set or the pane
     * holding the live text is blank. Otherwise it shows the dialog and returns true.
     */
    public final boolean showExitConfirm() {
        // The pane is picked the same way appendRecognizedText picks its target, so the check
        // looks at the pane that actually gets the text. The tag must be the Integer that
        // bindViews sets.
        if (PreferenceMgr.getInstance().isNeverShowThisTips() || TextUtils.isEmpty((displayModeSwitch.isChecked() || (int) transformButton.getTag() != 2 ? originalDisplay : translatedDisplay).getText().toString().trim())) {
            return false;
        }
        // The dialog is built once and reused, so its checkbox starts from tipsChecked as it was
        // on the first build.
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog.builder()
                    .setContent(getResources().getString(R.string.confirm_tip3))
                    .rightTxt(getResources().getString(R.string.str_keep_out))
                    .setShowCheckBox(true)
                    .setChecked(tipsChecked)
                    .setOnCheckedChangeListener(this::onSplitToggled)
                    .setRightListenner(this::onConfirmExit)
                    .setLeftListenner(this::saveTipPreference)
                    .build();
        }
        confirmDialog.show(getActivity().getSupportFragmentManager(), "SimulHomeActivity");
        return true;
    }

    /**
     * Swapping is refused while model.a() is set to 自动检测, because an automatically detected
     * language cannot become the target.
     */
    public final void swapLanguages() {
        if ("自动检测".equals(model.a().getValue().getName())) {
            ToastUtils.showNormal(getResources().getString(R.string.tips_to_not_auto));
            return;
        }

        // Each button slides across its own width plus the exchange icon's width. With 200-px
        // buttons and a 60-px icon, left moves +260 and right moves -260, so they trade places
        // over 600 ms and fillAfter holds them there.
        float leftStartX = leftButton.getWidth();
        float leftEndX = leftStartX + exchangeIcon.getWidth();
        TranslateAnimation leftAnimation = new TranslateAnimation(0, leftEndX, 0, 0);
        leftAnimation.setDuration(600);
        leftAnimation.setFillAfter(true);
        leftButton.startAnimation(leftAnimation);
        leftButton.bringToFront();
        float rightStartX = -rightButton.getWidth() - exchangeIcon.getWidth();
        TranslateAnimation rightAnimation = new TranslateAnimation(0, rightStartX, 0, 0);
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
                // Only the left animation's end does the swap, so the swap happens once per press;
                // it writes the old model.a() value into model.b() and the reverse.
                HuDunLanguage fromLang = model.a().getValue();
                model.a(model.b().getValue());
                model.b(fromLang);
                // Cancelling removes the held translation, so both buttons return to their layout
                // positions.
                animation.cancel();
                refreshLanguageHints();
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
     * Uses the same split-or-not-mode-2 test as appendRecognizedText. The post defers the hint
     * update until the current click or animation callback has finished.
     */
    public void refreshLanguageHints() {
        int mode = (int) transformButton.getTag();
        if (displayModeSwitch.isChecked() || mode != 2) {
            handler.post(this::setHintsSwapped);
        } else {
            handler.post(this::setHintsNormal);
        }
    }

    /**
     * Used in merged mode 2, where translatedDisplay is the original_text view, so the speak-here
     * and bilingual hint goes on that view.
     */
    private void setHintsNormal() {
        String hint;
        if (displayModeSwitch.isChecked()) {
            hint = JoinHelper.start("此处说：").append(model.a().getValue().getName()).toString();
        } else {
            hint = JoinHelper.start("此处说：").append(model.a().getValue().getName())
                    .append("\n双语对照显示：").append(model.a().getValue().getName())
                    .append("&").append(model.b().getValue().getName())
                    .toString();
        }
        translatedDisplay.setHint(hint);
        originalDisplay.setHint(JoinHelper.start("译文显示：").append(model.b().getValue().getName()).toString());
    }

    /**
     * Used in split mode or mode 1. The speak-here hint goes on originalDisplay, and in merged
     * mode it also lists both language names.
     */
    private void setHintsSwapped() {
        String hint;
        if (displayModeSwitch.isChecked()) {
            hint = JoinHelper.start("此处说：").append(model.a().getValue().getName()).toString();
        } else {
            hint = JoinHelper.start("此处说：").append(model.a().getValue().getName())
                    .append("\n双语对照显示：").append(model.a().getValue().getName())
                    .append("&").append(model.b().getValue().getName())
                    .toString();
        }
        originalDisplay.setHint(hint);
        translatedDisplay.setHint(JoinHelper.start("译文显示：").append(model.b().getValue().getName()).toString());
    }

    public boolean rotated;

    /**
     * Tag 2 swaps the panes: originalDisplay becomes the translation view and translatedDisplay
     * becomes the original_text view. Parsing layouts, wave animations and voice icons swap too,
     * but only when split is on. Mode 1 restores the default pairing.
     */
    public final void updateLayoutForMode() {
        int mode = (int) transformButton.getTag();
        if (mode == 2) {
            originalDisplay = translationTextView;
            translatedDisplay = originalTextView;
            if (displayModeSwitch.isChecked()) {
                originalParsingLayout = parsingLayout2;
                translatedParsingLayout = parsingLayout;
                originalWaveAnimation = waveAnimation2;
                translatedWaveAnimation = waveAnimation1;
                originalVoiceIcon = voiceIcon2;
                translatedVoiceIcon = voiceIcon;
            } else {
                originalParsingLayout = parsingLayout;
                translatedParsingLayout = parsingLayout2;
                originalWaveAnimation = waveAnimation1;
                translatedWaveAnimation = waveAnimation2;
                originalVoiceIcon = voiceIcon;
                translatedVoiceIcon = voiceIcon2;
            }
            maskedViewPrimary = maskedView2;
            maskedViewSecondary = maskedView;
        } else {
            originalDisplay = originalTextView;
            translatedDisplay = translationTextView;
            originalParsingLayout = parsingLayout;
            translatedParsingLayout = parsingLayout2;
            originalWaveAnimation = waveAnimation1;
            translatedWaveAnimation = waveAnimation2;
            originalVoiceIcon = voiceIcon;
            translatedVoiceIcon = voiceIcon2;
            maskedViewPrimary = maskedView;
            maskedViewSecondary = maskedView2;
        }
        // After remapping, the hints and both panes are redrawn. appendRecognizedText with ""
        // re-renders the history without adding text.
        refreshLanguageHints();
        appendRecognizedText("");
        refreshTranslatedText();
        updateOriginalParsing(displayModeSwitch.isChecked());
        updateTranslatedParsing(!displayModeSwitch.isChecked());
        // The voice icon shows only while the original pane is empty; the other pane's icon is
        // always hidden.
        originalVoiceIcon.setVisibility(TextUtils.isEmpty(originalDisplay.getText()) ? View.VISIBLE : View.GONE);
        translatedVoiceIcon.setVisibility(View.GONE);
        // Only the primary mask follows activity.checkRule(); onResume re-applies the same rule.
        maskedViewPrimary.setVisibility(activity.checkRule() ? View.GONE : View.VISIBLE);
        maskedViewSecondary.setVisibility(View.GONE);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // A fast repeat tap is still reported to tracking, but it does nothing else.
        if (XClickUtil.isFastDoubleClick(v, XClickUtil.INTERVAL_MILLIS)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        secondTipsText.setVisibility(View.GONE);
        if (v.getId() == R.id.ic_rotate) {
            // Each feature action goes through activity.canOpenSession with its own label, and
            // usage is reported only when the activity has a count quota.
            if (activity.canOpenSession("同声传译_屏幕旋转")) {
                if (!rotated) {
                    rotateLayout.setRotation(180f);
                    rotateIcon.setRotation(180f);
                } else {
                    rotateLayout.setRotation(0f);
                    rotateIcon.setRotation(0f);
                }
                rotated = !rotated;
                if (activity.hasCountQuota) {
                    activity.reportUsage();
                }
                updatePromptText(isRecording);
            }
        } else {
            if (v.getId() == R.id.copy_original) {
                if (activity.canOpenSession("同声传译_原文复制")) {
                    if (!TextUtils.isEmpty(originalDisplay.getText())) {
                        // The tracking label follows the display mode, because in merged mode this
                        // pane holds both languages.
                        TransInit.getTrackerListener().click("同声传译", displayModeSwitch.isChecked() ? "原文复制" : "合并复制");
                        ClipData clip = ClipData.newPlainText("Label", originalDisplay.getText());
                        clipboardManager.setPrimaryClip(clip);
                        Toast.makeText(activity, "文字已复制", Toast.LENGTH_SHORT).show();
                        if (activity.hasCountQuota) {
                            activity.reportUsage();
                        }
                    }
                }
            } else if (v.getId() == R.id.copy_translated) {
                if (activity.canOpenSession("同声传译_译文复制")) {
                    if (!TextUtils.isEmpty(translatedDisplay.getText())) {
                        TransInit.getTrackerListener().click("同声传译", "翻译复制");
                        ClipData clip = ClipData.newPlainText("Label", translatedDisplay.getText());
                        clipboardManager.setPrimaryClip(clip);
                        Toast.makeText(activity, "文字已复制", Toast.LENGTH_SHORT).show();
                        if (activity.hasCountQuota) {
                            activity.reportUsage();
                        }
                    }
                }
            } else if (v.getId() == R.id.iv_start_and_stop) {
                TransInit.getTrackerListener().click("同声传译", isRecording ? "暂停" : "录制", "录制");
                Drawable drawable = startStopButton.getDrawable();
                // Pause: stop recognition, the timer and the wave, hide the toast tip, show the
                // language selector and set the record button fully opaque so it can be changed.
                if (isRecording) {
                    activity.cancelCountDown();
                    //停止录制
                    if (!saveRecordEnabled && !tipShown) {
                        tipShown = true;
                        secondTipsText.setVisibility(View.VISIBLE);
                    }
                    isRecording = false;
                    updatePromptText(isRecording);
                    // Drawable level 2 is the paused image and level 1 the recording image;
                    // setRecordState uses the same levels.
                    drawable.setLevel(2);
                    if (recognitionComponent != null) {
                        recognitionComponent.stopRecognition();
                    }

                    timeChronometer.stop();
                    waveDrawable.stop();
                    waveLine.setBackgroundResource(R.drawable.ic_line);
                    handler.post(hideTipRunnable);
                    languageLayout.setVisibility(View.VISIBLE);
                    updateOriginalParsing(false);
                    updateTranslatedParsing(false);
                    recordButton.setAlpha(1.0f);
                } else {
                    // Starting is gated by activity.canEnter(1033). If it refuses, isRecording
                    // stays false and only the tip runnable below runs.
                    if (activity.canEnter(1033)) {
                        //开始录制
                        isRecording = true;
                        updatePromptText(isRecording);
                        drawable.setLevel(1);
                        startRecognition();
                        waveLine.setBackground(waveDrawable);
                        waveDrawable.start();
                        languageLayout.setVisibility(View.GONE);
                        updateOriginalParsing(displayModeSwitch.isChecked());
                        updateTranslatedParsing(!displayModeSwitch.isChecked());
                        // Half alpha marks recording; the radio_button branch uses it to block
                        // changing the save setting.
                        recordButton.setAlpha(0.5f);
                    }
                }
                //重置提示状态
                handler.removeCallbacks(tipsRunnable);
                // Removing first also drops the post that startRecognition just made, so each
                // press runs tipsRunnable once and uses one count from the current state's
                // counter.
                handler.post(tipsRunnable);
                startStopButton.setImageDrawable(drawable);
            } else if (v.getId() == R.id.left_bt) {
                activity.showVoiceLanguageDialog(true);
            } else if (v.getId() == R.id.right_bt) {
                activity.showVoiceLanguageDialog(false);
            } else if (v.getId() == R.id.icon_exchange) {
                swapLanguages();
            } else if (v.getId() == R.id.radio_button) {
                // Alpha 1.0 means paused, so the save setting can change only while not recording.
                if (recordButton.getAlpha() == 1.0f) {
                    if (activity.canOpenSession("同声传译_录音")) {
                        saveRecordEnabled = !saveRecordEnabled;
                        recordButton.setSelected(saveRecordEnabled);
                        // Level 2 shows the paused image in the colour that matches the new
                        // setting.
                        setRecordState(2);
                    }
                } else {
                    ToastUtils.showNormal("录音中无法修改设置");
                }
            } else if (v.getId() == R.id.masked_view || v.getId() == R.id.masked_view2) {
                if (activity.canOpenSession("同声传译_查看结果")) {
                }
            } else if (v.getId() == R.id.btn_transform) {
                TransInit.getTrackerListener().click("同声传译", "换位键");
                int mode = (int) transformButton.getTag();
                // The tag toggles between 1 and 2, and the image level follows it;
                // updateLayoutForMode then remaps the panes.
                mode = mode == 1 ? 2 : 1;
                transformButton.setTag(mode);
                transformButton.setImageLevel(mode);
                updateLayoutForMode();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The original-side parsing animation runs only when asked, while recording, and while the
     * translated pane is still empty.
     */
    public final void updateOriginalParsing(boolean is) {
        if (is && isRecording && TextUtils.isEmpty(translatedDisplay.getText().toString().trim())) {
            originalParsingLayout.setVisibility(View.VISIBLE);
            originalWaveAnimation.playAnimation();
        } else {
            originalParsingLayout.setVisibility(View.GONE);
            originalWaveAnimation.pauseAnimation();
        }
    }

    /**
     * Mirror of updateOriginalParsing: it needs the original pane to be empty, so the placeholder
     * disappears once text arrives.
     */
    public final void updateTranslatedParsing(boolean is) {
        if (is && isRecording && TextUtils.isEmpty(originalDisplay.getText().toString().trim())) {
            translatedParsingLayout.setVisibility(View.VISIBLE);
            translatedWaveAnimation.playAnimation();
        } else {
            translatedParsingLayout.setVisibility(View.GONE);
            translatedWaveAnimation.pauseAnimation();
        }
    }

    @Override
    public void onFragmentRelease() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Stops both components before removing them as observers. Timed usage is flushed only when
     * the activity limits timing, and the handler check covers a destroy without a created view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (recognitionComponent != null) {
            recognitionComponent.stopRecognition();
        }
        if (translateComponent != null) {
            translateComponent.destroy();
        }
        getLifecycle().removeObserver(recognitionComponent);
        getLifecycle().removeObserver(translateComponent);
        if (activity.limitTiming) {
            activity.flushTimeUsage();
        }
        if (handler != null) {
            handler.post(hideTipRunnable);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void setRecordState(int state) {
        if (saveRecordEnabled) {
            startStopButton.setImageResource(R.drawable.ic_stop_and_start_red);
        } else {
            startStopButton.setImageResource(R.drawable.ic_stop_and_start);
        }
        Drawable drawable = startStopButton.getDrawable();
        drawable.setLevel(state);
        startStopButton.setImageDrawable(drawable);
    }

    /**
     * Both runnables are cancelled before one is posted, so an expand and a collapse never change
     * the weight at the same time.
     */
    public final void setSplitView(boolean isSplit) {
        if (isSplit) {
            handler.removeCallbacks(collapseRunnable);
            handler.removeCallbacks(expandRunnable);
            handler.post(expandRunnable);
        } else {
            TransInit.getTrackerListener().view("同声传译合并显示");
            handler.removeCallbacks(collapseRunnable);
            handler.removeCallbacks(expandRunnable);
            handler.post(collapseRunnable);
        }
        updateLayoutForMode();
        updateOriginalParsing(isSplit);
        updateTranslatedParsing(!isSplit);
        // The 1000 ms delay lets the weight animation and the remapped text settle before both
        // panes scroll to the end.
        originalScroll.postDelayed(() -> scrollOriginalToEnd(), 1000);
        translationScroll.postDelayed(() -> scrollTranslationToEnd(), 1000);
    }

    /**
     * Also sets up shared state. The handler is created on the calling thread, and the entries and
     * messages list are created before any view is bound.
     */
    public final void bindViews(View view) {
        handler = new Handler();
        pendingEntry = new SpeechEntry();
        recordEntry = new SpeechEntry();
        messages = new ArrayList<>();
        // Adding pendingEntry first sets up the invariant that it is always the last element of
        // messages.
        messages.add(pendingEntry);

        transformButton = view.findViewById(R.id.btn_transform);
        closeButton = view.findViewById(R.id.close);
        rotateIcon = view.findViewById(R.id.ic_rotate);
        rotateLayout = view.findViewById(R.id.rotate_layout);
        voiceIcon = view.findViewById(R.id.voice_icon);
        voiceIcon2 = view.findViewById(R.id.voice_icon2);
        beginSpeechText = view.findViewById(R.id.begin_speech);
        beginSpeechText2 = view.findViewById(R.id.begin_speech2);
        originalTextView = view.findViewById(R.id.original_text);
        timeChronometer = view.findViewById(R.id.time_chronometer);

        VoiceLineViewwhite voiceWaveView = view.findViewById(R.id.voiceWaveView);
        copyOriginalButton = view.findViewById(R.id.copy_original);
        translationTextView = view.findViewById(R.id.translation);
        maskedView = view.findViewById(R.id.masked_view);
        maskedView2 = view.findViewById(R.id.masked_view2);
        copyTranslatedButton = view.findViewById(R.id.copy_translated);
        originalScroll = view.findViewById(R.id.original_scroll);
        translationScroll = view.findViewById(R.id.trans_scroll);

        rootView = view.findViewById(R.id.root_view);
        parsingLayout = view.findViewById(R.id.parsing_layout);
        parsingLayout2 = view.findViewById(R.id.parsing_layout2);
        toastText = view.findViewById(R.id.tv_toast);
        displayModeSwitch = view.findViewById(R.id.switch_view);
        waveAnimation1 = view.findViewById(R.id.lottie1);
        waveAnimation2 = view.findViewById(R.id.lottie2);
        bottomLayout = view.findViewById(R.id.bottom_layout);
        startStopButton = view.findViewById(R.id.iv_start_and_stop);
        waveLine = view.findViewById(R.id.wave_line);
        recordButton = view.findViewById(R.id.radio_button);
        leftButton = view.findViewById(R.id.left_bt);
        rightButton = view.findViewById(R.id.right_bt);
        exchangeIcon = view.findViewById(R.id.icon_exchange);
        fromLanguageText = view.findViewById(R.id.tv_from);
        toLanguageText = view.findViewById(R.id.tv_to);
        tipsText = view.findViewById(R.id.tv_tips);
        secondTipsText = view.findViewById(R.id.tv_tips2);
        languageLayout = view.findViewById(R.id.rl_lang);
        languageLayout.setVisibility(View.GONE);

        // Saving starts enabled only when the preference allows it and activity.checkRule()
        // passes.
        saveRecordEnabled = PreferenceMgr.getInstance().isAllowSaveChecked() && activity.checkRule();
        recordButton.setSelected(saveRecordEnabled);

        // The wave line's background must be an AnimationDrawable; it starts right away because
        // recognition starts in initComponents.
        waveDrawable = (AnimationDrawable) waveLine.getBackground();
        waveDrawable.start();

        closeButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        displayModeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                TransInit.getTrackerListener().click("同声传译", isChecked ? "分栏显示" : "合并显示", "显示");
                TransInit.getTrackerListener().click("同声传译", "分合按钮");
                if (activity.canOpenSession("同声传译_显示模式")) {
                    setSplitView(isChecked);
                } else {
                    // When the session check fails, the switch is set back with its listener
                    // detached, so the revert does not fire this handler again; this refers to the
                    // anonymous listener itself.
                    displayModeSwitch.setOnCheckedChangeListener(null);
                    displayModeSwitch.setChecked(!isChecked);
                    displayModeSwitch.setOnCheckedChangeListener(this);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        transformButton.setOnClickListener(this);
        rotateIcon.setOnClickListener(this);
        copyOriginalButton.setOnClickListener(this);
        copyTranslatedButton.setOnClickListener(this);
        startStopButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        exchangeIcon.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        maskedView.setOnClickListener(this);
        maskedView2.setOnClickListener(this);

        // The initial icon uses the recording level, and the half alpha locks the save setting
        // while recording runs.
        setRecordState(1);
        recordButton.setAlpha(0.5f);
        if (!saveRecordEnabled && !tipShown) {
            tipShown = true;
            secondTipsText.setVisibility(View.VISIBLE);
        }

        // The tag has to be set before updateLayoutForMode, because that method and several others
        // cast it to int.
        transformButton.setTag(1);
        updateLayoutForMode();
    }

    private void scrollOriginalToEnd() {
        originalScroll.fullScroll(ScrollView.FOCUS_DOWN);
    }

    private void scrollTranslationToEnd() {
        translationScroll.fullScroll(ScrollView.FOCUS_DOWN);
    }

    /**
     * Static rebuild over every entry except the last (pending) one. translationHistory collects
     * each original followed by a blank line, and originalHistory collects each original plus a
     * newline.
     */
    public static void rebuildHistory(SimulInterpretFragment3 fragment) {
        StringBuilder originals = new StringBuilder();
        StringBuilder translations = new StringBuilder();
        if (fragment.messages.size() > 1) {
            SpeechEntry entry;
            // The step expression passes the entry's translated text, a blank-line separator and i
            // to JoinHelper.appendAndStep and uses its return value as the next index. entry is
            // declared outside the loop so the step can still see it.
            for (int i = 0; i < fragment.messages.size() - 1; i = JoinHelper.appendAndStep(originals, entry.translated, "\n\n", i, 1)) {
                entry = fragment.messages.get(i);
                translations.append(entry.original);
                translations.append("\n\n");
                originals.append(entry.original);
                originals.append("\n");
            }
        }
        // The builders are replaced rather than cleared, so a reference held from an earlier call
        // keeps its old content.
        fragment.originalHistory = originals;
        fragment.translationHistory = translations;
    }

    public final void appendRecognizedText(String text) {
        StringBuilder newText = new StringBuilder();
        // The live entry is the one JoinHelper.itemAt returns for index -1 in messages.
        SpeechEntry current = (SpeechEntry) JoinHelper.itemAt(messages, -1);
        if (displayModeSwitch.isChecked()) {
            // Split mode shows only spoken text: translationHistory, then the current original,
            // then the new text.
            newText.append(translationHistory).append(current.original).append(text);
        } else {
            // Merged mode shows originalHistory, then the current original joined to the new text
            // with a newline separator, then the current translation.
            newText.append(originalHistory);
            JoinHelper.appendWithSeparator(newText, current.original, text, "\n");
            newText.append(current.translated);
        }
        String finalText = newText.toString();
        // Blank results return early, so a call with empty history and empty text leaves the pane
        // as it is.
        if (TextUtils.isEmpty(finalText.trim())) {
            return;
        }
        // Same pane choice as refreshLanguageHints, so the text lands where the speak-here hint
        // was shown.
        int mode = (int) transformButton.getTag();
        if (displayModeSwitch.isChecked() || mode != 2) {
            originalDisplay.setText(finalText);
            ViewParent parent = originalDisplay.getParent();
            if (parent instanceof NestedScrollView) {
                NestedScrollView scrollView = (NestedScrollView) parent;
                handler.postDelayed(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN), 10);
            }
        } else {
            translatedDisplay.setText(finalText);
            ViewParent parent = translatedDisplay.getParent();
            if (parent instanceof NestedScrollView) {
                NestedScrollView scrollView = (NestedScrollView) parent;
                handler.postDelayed(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN), 10);
            }
        }
    }

    /**
     * When recording, it first performs a click on the start/stop button so the pause path runs.
     * With saving on, it exits at once unless an exit is pending; otherwise it returns whatever
     * showExitConfirm returns.
     */
    @Override
    public boolean handleBackPressed() {
        if (isRecording) {
            startStopButton.performClick();
        }
        if (saveRecordEnabled) {
            if (exitPending) {
                return showExitConfirm();
            } else {
                stopAndExit();
                return true;
            }
        } else {
            return showExitConfirm();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the mask rule on every resume, matching what updateLayoutForMode sets.
        if (!activity.checkRule()) {
            maskedViewPrimary.setVisibility(View.VISIBLE);
        } else {
            maskedViewPrimary.setVisibility(View.GONE);
        }
    }
}
