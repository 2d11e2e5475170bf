/*
 * Handles an action by showing the fragment's DeleteDialog, building it only on first use. The
 * dialog is stored in the fragment's deleteDialog field, so later actions show the same instance
 * with the same left and right callbacks.
 */
package app.ui.listener2;

import app.ui.dialog.ActionTarget;
import app.view.api.ActionSource;
import app.widget.dialog.base.listener.OnActionListener;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.dialog.DeleteDialog;
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment;
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment$clearRecords$1$1;
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment$clearRecords$1$2;

public final class ClearRecordsCallback implements OnActionListener {
    public final VoiceTransFragment fragment;

    public ClearRecordsCallback(VoiceTransFragment voiceTransFragment) {
        this.fragment = voiceTransFragment;
    }

    @Override
    public final void onAction(ActionSource item) {
        VoiceTransFragment voiceTransFragment = this.fragment;
        int i = VoiceTransFragment.DEFAULT_INDEX;
        // Built only when the fragment holds no dialog yet; both button callbacks are given the
        // fragment, so either choice acts on it.
        if (voiceTransFragment.deleteDialog == null) {
            DeleteDialog deleteDialog = new DeleteDialog(voiceTransFragment.getMActivity(), "", voiceTransFragment.getMActivity().getResources().getString(R.string.str_common_tips), "确定", "取消", false);
            deleteDialog.leftCallback = new VoiceTransFragment$clearRecords$1$1(voiceTransFragment);
            deleteDialog.rightCallback = new VoiceTransFragment$clearRecords$1$2(voiceTransFragment);
            voiceTransFragment.deleteDialog = deleteDialog;
        }
        // Read back from the field, not a local, so a dialog cached by an earlier call is shown
        // too; the null check only skips showing.
        ActionTarget actionTarget = voiceTransFragment.deleteDialog;
        if (actionTarget != null) {
            actionTarget.showDialog();
        }
    }
}
