/*
 * Observer that toggles the translate-dictionary popup's two buttons in opposite directions. A
 * true value shows rightButton and hides leftButton; false does the reverse.
 */
package app.ui.dialog2;

import androidx.lifecycle.Observer;

import com.obrodex.audiototext.ui.view.ImageTextView;

import app.album.util.ViewBindingUtils;
import app.ui.binding5.PlayerBinding2;
import app.ui.dialog.ClickablePopup;

public final class VocabularyBookVisibilityObserver implements Observer {
    public final TransDictPopup popup;

    public VocabularyBookVisibilityObserver(TransDictPopup transDictPopup) {
        this.popup = transDictPopup;
    }

    @Override
    public final void onChanged(Object obj) {
        ClickablePopup clickablePopup = this.popup;
        // The negation below unboxes this value, so the observed data must never be null.
        Boolean visible = (Boolean) obj;
        // Both buttons are read from the popup's binding, which must be a PlayerBinding2 for these
        // casts to succeed.
        ImageTextView vocabularyBook = ((PlayerBinding2) clickablePopup.getDataBinding()).leftButton;
        ViewBindingUtils.setVisible(vocabularyBook, !visible);
        ImageTextView vocabularyBook2 = ((PlayerBinding2) clickablePopup.getDataBinding()).rightButton;
        ViewBindingUtils.setVisible(vocabularyBook2, visible);
    }
}
