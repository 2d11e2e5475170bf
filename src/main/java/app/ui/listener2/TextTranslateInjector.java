package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;

/**
 * Injection entry point for TextTranslateFragment's injected members.
 */
public interface TextTranslateInjector {
    void inject(TextTranslateFragment fragment);
}
