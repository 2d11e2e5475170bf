/*
 * Hosts the simultaneous-interpretation screen in a single fragment container. At start it shows a
 * direct-recording fragment when both language extras arrived, and a normal fragment otherwise,
 * and it fills a shared SimultaneousModel with the source and target languages. The static open
 * methods put the usage-limit listener, mode and transition style into static fields before
 * starting the activity, so these values stay until the next open call overwrites them. canEnter,
 * canOpenSession and checkRule consult that listener and the local quota records. Timed quota runs
 * from timeStart and is subtracted by flushTimeUsage or reportUsage; counted quota is decremented
 * by reportUsage.
 */
package com.hd.trans.ui.activity;

import VjjViH.HtRB.BaqcOf.BaqcOf.BaqcOf;

import app.activity.task.LimitCountDownTimer;
import app.activity.task.PermissionResultCallback;
import app.trans.core.util.PermissionHelper2;
import app.util.TransitionType;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.Limit4UseBean;
import com.hd.trans.framework.dialog.LanguageDialog;
import com.hd.trans.framework.dialog.LanguageDialogType;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.ui.base.BaseActivity;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.fragment.SimulBaseFragment;
import com.hd.trans.ui.fragment.SimulInterpretFragment3;
import com.hd.trans.ui.fragment.SimulNormalFragment3;
import com.hd.trans.ui.model.SimultaneousModel;
import com.hd.trans.utils.NotificationUtil;
import com.hd.trans.utils.PermissionCallback;

import java.util.List;
import java.util.Objects;

public class SimulHomeActivity3 extends BaseActivity {
    /**
     * Set by every open method. When it is null, canEnter and checkRule allow everything.
     */
    public static Limit4UseListenner listener;
    /**
     * Passed to SimulNormalFragment3. Only open variants that take a mode overwrite it, and only
     * with a non-negative mode, so otherwise the last value stays.
     */
    public static int normalMode = 1;
    /**
     * True when the last options-taking open call received a non-null bundle; the other overloads
     * leave it unchanged.
     */
    public static boolean hasBundle;
    public SimultaneousModel viewModel;
    //当前Fragment
    public Fragment currentFragment = null;
    //功能权限CODE
    public int currentLimitCode;

    /**
     * True while a timed quota countdown runs. It is cleared by cancelCountDown, or by canEnter
     * when the timed record has no time left.
     */
    public boolean limitTiming = false;

    /**
     * Set by canEnter for counted codes: true when the record still has uses left.
     */
    public boolean hasCountQuota = false;

    //开始计时
    public long timeStart = 0;

    /**
     * Created only by canEnter for code 1033. cancelCountDown is the only place that cancels it,
     * charges its elapsed time and clears the field.
     */
    public CountDownTimer countDownTimer;

    /**
     * Read by finish to pick the exit animation. Only openCenterIn and openBottomIn change it, and
     * nothing resets it to normal, so a later plain open keeps the previous style.
     */
    public static TransitionType transitionType = TransitionType.normal;

    @Override
    public void onStart() {
        super.onStart();
        TransInit.getTrackerListener().view("同声传译首页");
    }

    /**
     * Charges quota for currentLimitCode, which is the code last passed to canEnter. For 1033 it
     * subtracts the milliseconds since timeStart; for other codes it subtracts one use. The
     * listener then receives the remaining amount from a fresh read, count in the second argument
     * or time in the third. Nothing happens when the record is missing or already at zero.
     * timeStart is not reset here, so a later flushTimeUsage measures from the same start.
     */
    public void reportUsage() {
        Limit4UseBean bean = DataBaseMgr.getInstance().getLimit2Code(currentLimitCode);
        if (bean == null) {
            return;
        }

        if (currentLimitCode == 1033) {
            if (bean.getTime() > 0) {
                long currentTime = System.currentTimeMillis();
                // Example: timeStart 10000 and now 25000 give 15000 ms charged.
                long orignal = currentTime - timeStart;
                DataBaseMgr.getInstance().subLimitTime(bean, orignal);
                listener.success(currentLimitCode, 0, DataBaseMgr.getInstance().getLimit2Code(currentLimitCode).getTime());
            }
        } else {
            if (bean.getCount() > 0) {
                DataBaseMgr.getInstance().subLimitCount(bean);
                listener.success(currentLimitCode, DataBaseMgr.getInstance().getLimit2Code(currentLimitCode).getCount(), 0);
            }
        }
    }

    /**
     * Charges the time since timeStart to the 1033 record and sets timeStart to zero. It is
     * skipped when no timing started (timeStart 0) or when the record is missing or empty, and in
     * those cases timeStart is left as it is.
     */
    public void flushTimeUsage() {
        if (timeStart > 0) {
            Limit4UseBean bean = DataBaseMgr.getInstance().getLimit2Code(1033);

            if (bean != null && bean.getTime() > 0) {
                long currentTime = System.currentTimeMillis();
                long orignal = currentTime - timeStart;
                // Zeroed before subtracting, so a repeated flush charges nothing until canEnter
                // starts timing again.
                timeStart = 0;
                DataBaseMgr.getInstance().subLimitTime(bean, orignal);
                listener.success(1033, 0, DataBaseMgr.getInstance().getLimit2Code(1033).getTime());
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_simul_frame;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The model is handed to the fragment constructors, so the fragments and the language
        // dialog work on one language state.
        viewModel = new ViewModelProvider(this).get(SimultaneousModel.class);

        initViews();
        String fromlang = getIntent().getStringExtra("fromLang");
        String toLang = getIntent().getStringExtra("toLang");
        // Both extras must be non-empty to go straight to recording. The two-argument openBottomIn
        // passes nulls, which leads to the normal entry.
        if (!TextUtils.isEmpty(fromlang) && !TextUtils.isEmpty(toLang)) {
            hasLanguageExtras = true;
            //直达录音
            showFragment(1);
        } else {
            fromlang = BaqcOf.zOWehRpG();
            // Without extras, the target falls back to the saved voice target language.
            toLang = PreferenceMgr.getInstance().getTranslatePreference().getVoiceToLanguage();
            //正常入口
            showFragment(0);
            hasLanguageExtras = false;
        }
        viewModel.setFromLanguage(DataBaseMgr.getInstance().getLanguageByName(fromlang));
        viewModel.setToLanguage(DataBaseMgr.getInstance().getLanguageByName(toLang));
        NotificationUtil.getInstance().checkNotification(this);
    }

    /**
     * Decides whether the feature for limitCode may start, and records limitCode for reportUsage.
     * With no listener, or when the listener's rule(1033) passes, entry is allowed with no quota
     * check; rule is always asked about 1033, whatever limitCode is. Otherwise the local record
     * decides: for 1033, remaining time starts a new countdown and timeStart; for other codes, a
     * positive count sets hasCountQuota. A missing or used-up record triggers listener.intercept
     * and returns false.
     */
    public boolean canEnter(int limitCode) {
        currentLimitCode = limitCode;
        Limit4UseListenner listenner = listener;
        if (listenner != null) {
            if (listenner.rule(1033)) {
                return true;
            } else {
                Limit4UseBean bean = DataBaseMgr.getInstance().getLimit2Code(limitCode);
                if (bean != null) {
                    if (limitCode == 1033) {
                        // A running countdown is cancelled first, which also charges its elapsed
                        // time, so re-entry neither leaves two timers nor loses used time.
                        cancelCountDown();
                        if (bean.getTime() > 0) {
                            limitTiming = true;
                            timeStart = System.currentTimeMillis();

                            // The duration is the remaining time plus one second, ticking each
                            // second. Example: 30000 ms left gives a 31000 ms timer.
                            countDownTimer = new LimitCountDownTimer(SimulHomeActivity3.this, bean.getTime() + 1000, 1000);
                            countDownTimer.start();
                            return true;
                        } else {
                            limitTiming = false;
                        }
                    } else {
                        if (bean.getCount() > 0) {
                            hasCountQuota = true;
                            return true;
                        } else {
                            hasCountQuota = false;
                        }
                    }
                } else {
                    // A missing record clears both flags and stops any running countdown.
                    limitTiming = false;
                    hasCountQuota = false;
                    cancelCountDown();
                }
                listener.intercept(limitCode);
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * Passes whenever checkRule does. Otherwise it asks the listener, if present, to intercept
     * code 1027 with the group id, and returns false. Local quota records are not consulted.
     */
    public boolean canOpenSession(String groupID) {
        if (checkRule()) {
            return true;
        } else {
            if (listener != null) {
                listener.intercept(1027, groupID, null, null);
            }
        }
        return false;
    }

    /**
     * True when there is no listener; otherwise the result of listener.rule(1033).
     */
    public boolean checkRule() {
        Limit4UseListenner listenner = listener;
        if (listenner != null) {
            return listenner.rule(1033);
        } else {
            return true;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The fragment in the container sees the event first. If it returns true, dispatch stops
        // here.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_view);
        if (fragment instanceof SimulBaseFragment) {
            if (((SimulBaseFragment) fragment).onDispatchTouchEvent(ev))
                return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        viewModel.getFromLanguage().removeObservers(this);
        viewModel.getToLanguage().removeObservers(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Content transitions must be requested before super.onCreate, because window features
        // have to be set before content is added.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // The fragment may handle back itself. The activity handles back only when the fragment
        // returns false or no SimulBaseFragment is shown.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.fragment_view);
        if (f instanceof SimulBaseFragment) {
            if (!((SimulBaseFragment) f).onBackPressed()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Replaces the container with a new fragment: 0 gives the normal fragment built with
     * normalMode, 1 gives the interpret fragment. Both receive viewModel. Callers in this class
     * pass only 0 or 1.
     */
    public void showFragment(int type) {
        switch (type) {
            case 0:
                currentFragment = new SimulNormalFragment3(normalMode, viewModel);
                break;
            case 1:
                currentFragment = new SimulInterpretFragment3(viewModel);
                break;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_view, currentFragment, currentFragment.getClass().getName());

        // Type 0 calls transaction.commit() at once. Type 1 calls it only once RECORD_AUDIO is
        // resolved, through the listener when present, otherwise by a direct check or a request
        // with code 5055. On denial it is never called.
        if (type == 0)
            transaction.commit();
        else {
            // Only the interpret fragment is added to the back stack, under its class name.
            transaction.addToBackStack(currentFragment.getClass().getName());
            permissionHelper = new PermissionHelper2(getSupportFragmentManager());
            String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
            if (listener != null) {
                // The listener runs the permission flow for code 1033 and commits through doNext.
                listener.interceptPermission(this, 1033, permissions, new PermissionCallback() {
                    @Override
                    public void doNext() {
                        transaction.commit();
                    }
                });
            } else {
                if (permissionHelper.hasPermissions(this, permissions)) {
                    transaction.commit();
                } else {
                    // Request code 5055 tags this request. A grant commits the transaction; a
                    // denied result calls handlePermissionDenied and the fragment is not shown.
                    requestPermission(permissions, 5055, new PermissionResultCallback() {
                        @Override
                        public void onPermissionsGranted(int requestCode) {
                            transaction.commit();
                        }

                        @Override
                        public void onPermissionsDenied(int requestCode, List<String> perms) {

                        }

                        @Override
                        public void onPermissionsResult(boolean granted, int requestCode, List<String> perms) {
                            if (!granted) {
                                PermissionHelper2.handlePermissionDenied(SimulHomeActivity3.this);
                            }
                        }
                    });
                }
            }
        }

    }


    /**
     * The listener is stored in the static field before startActivity, because the activity reads
     * it from there rather than from the intent.
     */
    public static void open(Context c, Limit4UseListenner listenner) {
        listener = listenner;
        Intent i = new Intent(c, SimulHomeActivity3.class);
        c.startActivity(i);
    }

    /**
     * A negative mode, for example -1, keeps the previous normalMode.
     */
    public static void open(Context c, Limit4UseListenner listenner, int mode) {
        listener = listenner;
        if (mode >= 0)
            normalMode = mode;
        Intent i = new Intent(c, SimulHomeActivity3.class);
        c.startActivity(i);
    }

    /**
     * The options bundle is forwarded to startActivity.
     */
    public static void open(Context c, Limit4UseListenner listenner, Bundle activityOptions, int mode) {
        listener = listenner;
        hasBundle = activityOptions != null;
        if (mode >= 0)
            normalMode = mode;

        Intent i = new Intent(c, SimulHomeActivity3.class);

        c.startActivity(i, activityOptions);
    }

    public static void open(Activity c, Limit4UseListenner listenner, Bundle activityOptions) {
        listener = listenner;
        hasBundle = activityOptions != null;

        Intent i = new Intent(c, SimulHomeActivity3.class);

        c.startActivity(i, activityOptions);
    }


    /**
     * Sets the center style before starting and overrides the enter animation; finish uses the
     * same style for exit.
     */
    public static void openCenterIn(Activity c, Limit4UseListenner listenner) {
        transitionType = TransitionType.center;

        listener = listenner;
        Intent i = new Intent(c, SimulHomeActivity3.class);

        c.startActivity(i);
        c.overridePendingTransition(R.anim.trans_center_in, R.anim.trans_no_change);
    }

    public static void openBottomIn(Activity c, Limit4UseListenner listenner) {
        openBottomIn(c, null, null, listenner);
    }

    /**
     * Null languages are put as null extras, which init treats as absent.
     */
    public static void openBottomIn(Activity c, String fromLang, String toLang, Limit4UseListenner listenner) {
        listener = listenner;
        Intent i = new Intent(c, SimulHomeActivity3.class);
        i.putExtra("fromLang", fromLang);
        i.putExtra("toLang", toLang);
        c.startActivity(i);
        transitionType = TransitionType.bottom;
        c.overridePendingTransition(R.anim.trans_bottom_in, R.anim.trans_no_change);
    }

    /**
     * Set by init: true only when both language extras were non-empty and the interpret fragment
     * was chosen.
     */
    public boolean hasLanguageExtras;

    /**
     * The exit animation is chosen after super.finish from the static transitionType. Any other
     * type uses 0, 0, which disables animation.
     */
    @Override
    public void finish() {
        super.finish();
        if (transitionType == TransitionType.center)
            overridePendingTransition(R.anim.trans_no_change, R.anim.trans_center_out);
        else if (transitionType == TransitionType.bottom)
            overridePendingTransition(R.anim.trans_no_change, R.anim.trans_bottom_out);
        else overridePendingTransition(0, 0);
    }

    /**
     * Acts only when a timer exists. It clears limitTiming, charges the elapsed time through
     * flushTimeUsage, then cancels and drops the timer so canEnter builds a fresh one.
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            limitTiming = false;
            flushTimeUsage();
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public final void initViews() {
        FrameLayout fragmentView = findViewById(R.id.fragment_view);
    }

    /**
     * Both languages must already be set in the model, or requireNonNull throws. Changes made in
     * the dialog come back through onLanguagesChanged.
     */
    public void showVoiceLanguageDialog(boolean isSource) {
        HuDunLanguage srcLang = Objects.requireNonNull((HuDunLanguage) viewModel.getFromLanguage().getValue());
        HuDunLanguage dstLang = Objects.requireNonNull((HuDunLanguage) viewModel.getToLanguage().getValue());
        LanguageDialog dialog = new LanguageDialog(srcLang, dstLang, isSource, LanguageDialogType.VOICE, LanguageDialogType.TO_VOICE);
        dialog.show(getSupportFragmentManager(), "LanguageDialog");
        dialog.setOnLanguageChangedListener(this::onLanguagesChanged);
    }

    /**
     * Writes both languages to the model and saves their names as voice preferences, then asks the
     * interpret fragment, if it is current, to refresh its hints.
     */
    private void onLanguagesChanged(HuDunLanguage from, HuDunLanguage to, HuDunLanguage bileTo) {
        // Update source
        viewModel.setFromLanguage(from);
        PreferenceMgr.getInstance().getTranslatePreference().saveVoiceFromLanguage(from.getName());
        // Update target
        viewModel.setToLanguage(to);
        PreferenceMgr.getInstance().getTranslatePreference().saveVoiceToLanguage(to.getName());
        // Update fragment hints
        Fragment f = currentFragment;
        if (f instanceof SimulInterpretFragment3) {
            ((SimulInterpretFragment3) f).refreshLanguageHints();
        }
    }
}
