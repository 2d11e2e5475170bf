package app.ui.listener2;

/**
 * The click handler that layout fragment_text_translate binds as its "record" variable
 * (TranslateFragmentBinding): each clickable view of the page calls one of these.
 */
public interface RecordBean {
    void refresh();

    void export();

    void retry();

    void dismiss();

    void openLanguage();

    void speak();

    void showHistory();

    void playVoice();

    void stopVoice();

    void toggleFavorite();

    void swapLanguages();

    void copyText();

    void share();

    void startTranslate();

    void openSettings();

    void clearAll();

    void clearHistory();
}
