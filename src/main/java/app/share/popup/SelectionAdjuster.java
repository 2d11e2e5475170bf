/*
 * Snaps a SelectionEditText's selection to whole inserted-extra spans and stores the applied
 * bounds in the text's lastSelection fields. The extra at the start is handled first; the end is
 * checked afterwards unless the start held a collapsed cursor.
 */
package app.share.popup;

import com.obrodex.audiototext.ui.view.FileItemInsertExtra;
import com.obrodex.audiototext.ui.view.SelectionEditText;

/**
 * Widens or moves the selection so that it never ends inside an inserted extra.
 */
public final class SelectionAdjuster implements Runnable {
    public final SelectionEditText text;

    public SelectionAdjuster(SelectionEditText text) {
        this.text = text;
    }

    @Override
    public final void run() {
        int selectionStart = text.getSelectionStart();
        int selectionEnd = text.getSelectionEnd();
        // Skips all work when both bounds equal the last ones applied here.
        if (selectionStart != text.lastSelectionStart || selectionEnd != text.lastSelectionEnd) {
            ExtraSpan startSpan = text.findExtraAt(selectionStart);
            boolean checkEnd;
            if (startSpan != null) {
                FileItemInsertExtra extra = startSpan.extra;
                int spanStart = startSpan.start;
                // A span's end is its start plus the extra's length; for example, start 5 with a
                // 4-character extra gives end 9, covering offsets 5 to 8.
                int spanEnd = extra.getExtra().length() + spanStart;
                if (selectionStart == selectionEnd) {
                    // A cursor inside the extra jumps to its end
                    if (spanStart + 1 <= selectionEnd && selectionEnd < spanEnd) {
                        selectionStart = spanEnd;
                        selectionEnd = selectionStart;
                    }
                    checkEnd = false;
                } else {
                    // A range beginning inside the span is pulled back to the span start, and its
                    // end is pushed to at least the span end, so the whole extra is selected.
                    if (selectionStart > spanStart) {
                        selectionStart = spanStart;
                    }
                    if (selectionEnd <= spanEnd) {
                        selectionEnd = spanEnd;
                    }
                    checkEnd = true;
                }
            } else {
                checkEnd = true;
            }
            if (checkEnd) {
                ExtraSpan endSpan = text.findExtraAt(selectionEnd);
                if (endSpan != null) {
                    FileItemInsertExtra extra = endSpan.extra;
                    int spanStart = endSpan.start;
                    int spanEnd = extra.getExtra().length() + spanStart;
                    if (spanStart + 1 <= selectionEnd && selectionEnd < spanEnd) {
                        selectionEnd = spanEnd;
                    }
                }
            }
            // Collapses the start onto the end if the adjustments left the bounds inverted.
            if (selectionStart > selectionEnd) {
                selectionStart = selectionEnd;
            }
            text.lastSelectionStart = selectionStart;
            text.lastSelectionEnd = selectionEnd;
            text.setSelection(selectionStart, selectionEnd);
        }
    }
}
