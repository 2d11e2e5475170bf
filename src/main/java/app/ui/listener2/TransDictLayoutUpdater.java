package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.TransDictFragment;

import app.ui.binding5.VoiceChatBinding;

public final class TransDictLayoutUpdater implements Runnable {
    public final TransDictFragment fragment;

    public TransDictLayoutUpdater(TransDictFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        TransDictFragment owner = this.fragment;
        int i = TransDictFragment.DEFAULT_INDEX;
        // Sum of the nested views' offsets gives the target's offset within the layout
        owner.targetOffsetY = (int) ((VoiceChatBinding) owner.binding).outerContainer.getY()
                + (int) ((VoiceChatBinding) owner.binding).innerContainer.getY()
                + (int) ((VoiceChatBinding) owner.binding).targetView.getY();
        ((VoiceChatBinding) owner.binding).outerContainer.getY();
        ((VoiceChatBinding) owner.binding).innerContainer.getX();
        ((VoiceChatBinding) owner.binding).targetView.getX();
    }
}
