/*
 * Finds the fourteen views of the two-speaker translation screen by id and attaches the owner
 * activity's actions to six of them. setOwner stores the activity, sets bit 1 and requests a
 * rebind; executeBindings then, for bit 1 or the full-rebind bit 2, captures the current owner in
 * new lambdas, or removes the six listeners when the owner is null. Because the lambdas hold the
 * owner read at bind time, a new owner takes effect only after the pass that setOwner schedules.
 * onRightPanel carries the debounce and the start-or-finish logic of the upper speaker's record
 * button.
 */
package app.ui.core.databinding;

import android.content.Intent;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.ui.base.TransInit;
import com.hd.trans.utils.ToastUtils;
import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.activity.ConverHistoryActivity;
import com.obrodex.audiototext.ui.activity.ConverTranslateActivity;

/**
 * Binding of layout/activity_conver_trans. The lower half (left panel, statusText, voicePlayer)
 * belongs to the phone's owner, the upper half (right panel, titleText, voicePlayerAlt) to the
 * other speaker; between them the source (languageName) and target (tvLanguage) language. The
 * variable owner wires the right record button, both play buttons, both language labels and the
 * history button (copyIcon, opens ConverHistoryActivity); the activity wires the left record button
 * itself.
 */
public class ActivityConverTranslateBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.voice_player_alt, 2);
        sViewsWithIds.put(R.id.share_icon, 3);
        sViewsWithIds.put(R.id.right_panel, 4);
        sViewsWithIds.put(R.id.speaker_icon, 5);
        sViewsWithIds.put(R.id.tv_language, 6);
        sViewsWithIds.put(R.id.tv_toast, 7);
        sViewsWithIds.put(R.id.status_text, 8);
        sViewsWithIds.put(R.id.voice_player, 9);
        sViewsWithIds.put(R.id.favorite_icon, 10);
        sViewsWithIds.put(R.id.left_panel, 11);
        sViewsWithIds.put(R.id.iv_pre_flag, 12);
        sViewsWithIds.put(R.id.language_name, 13);
        sViewsWithIds.put(R.id.copy_icon, 14);
    }

    @NonNull public final TextView titleText;
    @NonNull public final VoicePlayView voicePlayerAlt;
    @NonNull public final ImageView shareIcon;
    @NonNull public final FrameLayout rightPanel;
    @NonNull public final ImageView speakerIcon;
    @NonNull public final TextView tvLanguage;
    @NonNull public final TextView tvToast;
    @NonNull public final TextView statusText;
    @NonNull public final VoicePlayView voicePlayer;
    @NonNull public final ImageView favoriteIcon;
    @NonNull public final FrameLayout leftPanel;
    @NonNull public final ImageView ivPreFlag;
    @NonNull public final TextView languageName;
    @NonNull public final ImageView copyIcon;

    @Nullable
    protected ConverTranslateActivity mOwner;

    /**
     * All bits set, so the binding counts as pending from the start; invalidateAll in the
     * constructor then narrows the value to bit 2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityConverTranslateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root in slot 0 plus the fourteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityConverTranslateBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0);
        titleText = (TextView) b[1];
        voicePlayerAlt = (VoicePlayView) b[2];
        shareIcon = (ImageView) b[3];
        rightPanel = (FrameLayout) b[4];
        speakerIcon = (ImageView) b[5];
        tvLanguage = (TextView) b[6];
        tvToast = (TextView) b[7];
        statusText = (TextView) b[8];
        voicePlayer = (VoicePlayView) b[9];
        favoriteIcon = (ImageView) b[10];
        leftPanel = (FrameLayout) b[11];
        ivPreFlag = (ImageView) b[12];
        languageName = (TextView) b[13];
        copyIcon = (ImageView) b[14];
        ((View) b[0]).setTag(null);
        setRootTag(root);
        // Bit 2 makes the first executeBindings run before any setOwner; with no owner yet, that
        // pass removes the six listeners.
        invalidateAll();
    }

    @Nullable
    public ConverTranslateActivity getOwner() {
        return mOwner;
    }

    public void setOwner(@Nullable ConverTranslateActivity owner) {
        this.mOwner = owner;
        synchronized (this) {
            // Bit 1 marks an owner change, which executeBindings answers by rebuilding the six
            // listeners around the new owner.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites a pending bit 1; bit 2 alone suffices, since executeBindings treats both
            // the same.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declines every variable id, so the owner is bound by calling setOwner directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 3 covers owner changes (1) and full rebinds (2); a pass with flags 0 leaves the
        // listeners as they are.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        // Read once, so every lambda below calls the same activity even if setOwner runs again
        // before the next pass.
        final ConverTranslateActivity owner = mOwner;
        if (owner == null) {
            // With no owner, the same six views the branch below wires lose their listeners; the
            // left record button, wired by the activity, is not touched.
            rightPanel.setOnClickListener(null);
            voicePlayer.setOnClickListener(null);
            voicePlayerAlt.setOnClickListener(null);
            tvLanguage.setOnClickListener(null);
            languageName.setOnClickListener(null);
            copyIcon.setOnClickListener(null);
            return;
        }
        // Routed through onRightPanel, which applies the 600 ms check before any recording action.
        rightPanel.setOnClickListener(v -> onRightPanel(owner));
        // Each player passes itself, so onPlayClicked receives the view that was tapped, lower or
        // upper.
        voicePlayer.setOnClickListener(v -> owner.onPlayClicked(voicePlayer));
        voicePlayerAlt.setOnClickListener(v -> owner.onPlayClicked(voicePlayerAlt));
        // true for the source label languageName, false for the target label tvLanguage.
        languageName.setOnClickListener(v -> owner.showVoiceTransFragment(true));
        tvLanguage.setOnClickListener(v -> owner.showVoiceTransFragment(false));
        // Starts the history screen with the owner activity as the context of the Intent.
        copyIcon.setOnClickListener(v -> owner.startActivity(new Intent(owner, ConverHistoryActivity.class)));
    }

    /**
     * The other speaker's record button: taps closer than 600 ms are refused (the time is kept
     * either way); when idle it records on the upper side, otherwise it stops and, once the
     * recording is under way, saves and translates what was heard.
     */
    static void onRightPanel(ConverTranslateActivity activity) {
        long now = System.currentTimeMillis();
        // Strictly greater than 600 ms. Since the time is stored even for refused taps, with an
        // accepted tap at 0 ms, taps at 500 and 1000 ms are both refused, and one at 1700 ms is
        // allowed again (1700 - 1000 = 700).
        boolean allowed = now - activity.getLastTriggerTime() > 600L;
        activity.setLastTriggerTime(now);
        if (!allowed) {
            ToastUtils.showNormal("操作频率过快，请休息一下");
            return;
        }
        // Reached only by accepted taps, so refused taps record no click event.
        TransInit.getTrackerListener().click("对话翻译", "右录音键");
        // Passes the idle state as read before the branch below acts on it.
        activity.updateFlagIcon(true, activity.getIdle());
        if (activity.getIdle()) {
            // Idle: the button state and setReverse(true) are set before startVoice(true) begins
            // recording.
            activity.setRecordButtonsEnabled(true, false);
            activity.setReverse(true);
            activity.startVoice(true);
        } else {
            // Not idle: the button flags are flipped; completeVoice runs only while getPendingFlag
            // is true, with the side read from isReverse, otherwise the tap changes just the
            // buttons.
            activity.setRecordButtonsEnabled(false, true);
            if (activity.getPendingFlag()) {
                Log.i("TransDebug", "rightClickMethod()->结束录制");
                activity.completeVoice(activity.isReverse());
            }
        }
    }
}
