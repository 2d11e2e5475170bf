package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.TransDictFragment;

import app.album.util.ViewBindingUtils;
import app.ui.binding5.VoiceChatBinding;
import app.ui.fragment.BaseBindingFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Posted task that opens the soft keyboard on inputEditText. mDataBinding must be a VoiceChatBinding, or
 * the cast throws.
 */
public final class ShowKeyboardRunnable implements Runnable {
    public final TransDictFragment fragment;

    @Override
    public final void run() {
        BaseBindingFragment baseFragment = this.fragment;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        ViewBindingUtils.showKeyboard(((VoiceChatBinding) baseFragment.mDataBinding).inputEditText);
    }

    public ShowKeyboardRunnable(TransDictFragment fragment) {
        this.fragment = fragment;
    }
}
