/*
 * Plain mutable holder for a translation dialog's title, content, source and target languages, and
 * one optional ResultCallback per action. Every field is public and starts as null, and no checks
 * are made here.
 */
package app.ui.dialog2;

import com.hd.trans.db.bean.HuDunLanguage;

public class DialogButtonsState {
    public String title;
    public TranslateDialogFragment.ResultCallback cancelAction;
    public TranslateDialogFragment.ResultCallback confirmAction;
    public HuDunLanguage toLanguage;
    public TranslateDialogFragment.ResultCallback copyAction;
    public TranslateDialogFragment.ResultCallback shareAction;
    public String content;
    public TranslateDialogFragment.ResultCallback closeAction;
    public TranslateDialogFragment.ResultCallback switchAction;
    public TranslateDialogFragment.ResultCallback helpAction;
    public HuDunLanguage fromLanguage;
}
