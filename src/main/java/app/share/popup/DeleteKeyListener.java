/*
 * Makes the delete key remove an inserted item's extra content in one step instead of one
 * character at a time.
 */
package app.share.popup;

import android.view.KeyEvent;
import android.view.View;

import com.obrodex.audiototext.ui.view.FileItemInsertExtra;
import com.obrodex.audiototext.ui.view.SelectionEditText;

public final class DeleteKeyListener implements View.OnKeyListener {

    public final SelectionEditText text;

    public DeleteKeyListener(SelectionEditText text) {
        this.text = text;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        SelectionEditText text = this.text;
        int i2 = SelectionEditText.DEFAULT_FLAG;
        // 按下删除键且没有选区时，若光标前是插入项，则删除其附加内容
        if (i == 67 && keyEvent.getAction() == 0) {
            int selectionStart = text.getSelectionStart();
            if (selectionStart == text.getSelectionEnd()) {
                TargetExtra pair = text.findExtraAt(selectionStart - 1);
                if (pair != null) {
                    FileItemInsertExtra first = pair.insertExtra;
                    int second = pair.start;
                    // Only the content after the original text is deleted. With start 5, original
                    // length 3 and content length 4, the range 8 to 12 is removed and the original
                    // stays; returning true then consumes the key.
                    int length = first.getOriginal().length() + second;
                    int length2 = first.getContent().length() + length;
                    text.getEditableText().delete(length, length2);
                    return true;
                }
            }
        }
        return false;
    }

}
