/*
 * Handles the confirm button of a clear-history dialog on the AI chat screen, with the behaviour
 * picked by a code fixed at construction. Code 0 empties the visible list at once and then deletes
 * the stored history for the activity's current type in a view-model coroutine. Any other code
 * only dismisses the activity's dialog fragment.
 */
package com.obrodex.audiototext.ui.activity;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelKt;

import com.hd.trans.framework.dialog.ConfirmDialog;
import com.obrodex.audiototext.ui.adapter.AiChatAdapter;

import java.util.ArrayList;

import coroutines.CoroutineBuilders;

public final class ClearHistoryDialogListener implements ConfirmDialog.OnComfrimDialogListenner {
    // 0: clear the chat history of the current type, otherwise: dismiss the dialog
    public final int which;
    public final AiChatActivity activity;

    public ClearHistoryDialogListener(AiChatActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void OnComfrim(Dialog dialog) {
        switch (which) {
            case 0: {
                AiChatActivity activity = this.activity;
                AiChatAdapter adapter = activity.aiChatAdapter;
                // A new list replaces the items and a full refresh follows, so the view shows an
                // empty list before the background delete finishes.
                adapter.items = new ArrayList<>();
                adapter.notifyDataSetChanged();
                AiChatViewModel model = activity.getViewModel();
                // The type is read at click time, so the delete covers whichever chat type the
                // activity shows at that moment.
                String type = activity.type;
                // The delete runs in the view-model scope, so its lifetime follows the view model,
                // not the dialog.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(model), null, null,
                        new AiChatViewModel$deleteForType$1(model, type, null), 3, null);
                return;
            }
            default: {
                AiChatActivity activity = this.activity;
                DialogFragment dialogFragment = activity.dialogFragment;
                // With no dialog fragment set, nothing happens and no exception is thrown.
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                }
                return;
            }
        }
    }
}
