/*
 * Watches global layout changes of the player screen fragment and saves the edited text once the
 * visible window returns to near full height. audioReady is armed when the visible frame is 200 px
 * or more shorter than DimensionUtils.screenHeight. It is disarmed on the next layout where the
 * gap falls below 200, so each shrink-and-restore cycle leads to at most one save attempt.
 */
package app.ui.listener2;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.ViewTreeObserver;

import com.garsalix.frame.base.BaseViewModel;
import com.obrodex.audiototext.model.bean.RCOcrRecordBean;
import com.obrodex.audiototext.model.bean.RCOcrResultBean;
import com.obrodex.audiototext.model.bean.RCOcrType;
import com.obrodex.audiototext.ui.fragment.OfficePreviewViewModel;
import com.obrodex.audiototext.ui.fragment.OfficePreviewViewModel$saveStr2Txt$1;
import com.obrodex.audiototext.ui.fragment.TbsFragment;

import java.util.Objects;

import app.ui.binding5.PlayerScreenBinding;
import app.ui.helpers.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackHolder implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TbsFragment fragment;

    @Override
    public final void onGlobalLayout() {
        TbsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Rect rect = new Rect();
        int i = TbsFragment.placeholder;
        fragment.requireBaseActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Example: with screenHeight 2000, a visible height of 1900 gives a gap of 100 and takes
        // this branch; a height of 1200 gives 800 and arms the flag in the else branch.
        if (DimensionUtils.screenHeight - rect.height() < 200) {
            if (fragment.audioReady) {
                // Cleared first, so later full-height layouts do nothing until the frame shrinks
                // again.
                fragment.audioReady = false;
                RCOcrRecordBean rCOcrRecordBean = fragment.record;
                if (rCOcrRecordBean != null) {
                    RCOcrResultBean firstResult = rCOcrRecordBean.getFirstResult();
                    // Saving happens only when the first result is an imported audio, simultaneous
                    // interpretation or voice translation result that has a download file.
                    if (firstResult != null && ((firstResult.getOcrType() == RCOcrType.ImportAudio2Text || firstResult.getOcrType() == RCOcrType.SimultaneousInterpretation || firstResult.getOcrType() == RCOcrType.VoiceTranslate) && firstResult.getDownloadFile() != null)) {
                        String valueOf = String.valueOf(((PlayerScreenBinding) fragment.mDataBinding).inputEdit.getText());
                        // Unchanged text is skipped. previewText is updated even when the new text
                        // is empty, but empty text starts no save.
                        if (!TextUtils.equals(fragment.previewText, valueOf)) {
                            fragment.previewText = valueOf;
                            OfficePreviewViewModel previewViewModel = fragment.getPreviewViewModel();
                            String downloadFile = firstResult.getDownloadFile();
                            Intrinsics.checkNotNull(downloadFile);
                            Objects.requireNonNull(previewViewModel);
                            Intrinsics.checkNotNullParameter(valueOf, "content");
                            Intrinsics.checkNotNullParameter(downloadFile, "destPath");
                            if (!TextUtils.isEmpty(valueOf)) {
                                // Starts the view model's saveStr2Txt job, with the download file
                                // path as the destination and the edited text as the content.
                                BaseViewModel.launch$default(previewViewModel, null, null, new OfficePreviewViewModel$saveStr2Txt$1(previewViewModel, downloadFile, valueOf, null), 3, null);
                            }
                        }
                    }
                }
            }
        } else {
            fragment.audioReady = true;
        }
    }

    public CallbackHolder(TbsFragment fragment) {
        this.fragment = fragment;
    }
}
