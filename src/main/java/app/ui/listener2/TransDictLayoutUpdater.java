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
        owner.selectedIndex = (int) ((VoiceChatBinding) owner.binding).scrollView.getY()
                + (int) ((VoiceChatBinding) owner.binding).lyTranslated.getY()
                + (int) ((VoiceChatBinding) owner.binding).titleText.getY();
        ((VoiceChatBinding) owner.binding).scrollView.getY();
        ((VoiceChatBinding) owner.binding).lyTranslated.getX();
        ((VoiceChatBinding) owner.binding).titleText.getX();
    }
}
