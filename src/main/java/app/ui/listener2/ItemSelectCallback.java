package app.ui.listener2;

/**
 * Callback that receives the PhraseTranslateNewFragment it acts on.
 */
public interface ItemSelectCallback {
    void onItemSelected(PhraseTranslateNewFragment fragment);
}
