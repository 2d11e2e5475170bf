package app.ui.listener2;

/**
 * Callback that receives the PhraseTransNewFragment it acts on.
 */
public interface ItemSelectCallback {
    void onItemSelected(PhraseTransNewFragment fragment);
}
