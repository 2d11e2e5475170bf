/*
 * Clears the AI chat when the confirm dialog is accepted. The adapter is emptied and redrawn at
 * once, then the view model is asked to delete stored chats for the activity's current function
 * type.
 */
package app.ui.listener;

import android.app.Dialog;


import com.hd.trans.framework.dialog.ConfirmDialog;
import com.obrodex.audiototext.ui.activity.AiChatActivity;
import com.obrodex.audiototext.ui.activity.AiChatViewModel;
import com.obrodex.audiototext.ui.adapter.AiChatAdapter;

import java.util.ArrayList;


public final class ClearChatConfirmListener implements ConfirmDialog.OnComfrimDialogListenner {
    public final AiChatActivity activity;

    public ClearChatConfirmListener(AiChatActivity activity) { this.activity = activity; }

    @Override
    public final void OnComfrim(Dialog dialog) {
        AiChatActivity owner = this.activity;
        AiChatAdapter adapter = owner.aiChatAdapter;
        adapter.aiBeans = new ArrayList<>();
        adapter.notifyDataSetChanged();
        AiChatViewModel viewModel = owner.getViewModel();
        String type = owner.currentFunctionType;
        // The type passed is the one the activity has selected at the moment of confirming.
        viewModel.deleteForType(type);
    }

}
