/*
 * Runnable that, when run, shows the soft keyboard for the edit text in a RefreshOwner's data
 * binding.
 */
package app.ui.dialog2;

import com.obrodex.audiototext.utils.CommonUtils;
import app.ui.binding5.SendDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PhraseAdapter implements Runnable {
    public final RefreshOwner owner;

    @Override
    public final void run() {
        RefreshOwner refreshOwner = this.owner;
        int i = RefreshOwner.DEFAULT;
        Intrinsics.checkNotNullParameter(refreshOwner, "this$0");
        // The cast requires dataBinding to be a SendDialogBinding; any other binding type fails
        // here with ClassCastException.
        CommonUtils.showKeyboard(((SendDialogBinding) refreshOwner.dataBinding).editText);
    }

    public PhraseAdapter(RefreshOwner refreshOwner) {
        this.owner = refreshOwner;
    }
}
