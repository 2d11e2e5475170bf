/*
 * Keeps a web fragment and a string captured at construction. When run, it passes that string to
 * the fragment's setTitle.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.AgreeWebFragment;

public final class SuggestionSubmitRunnable implements Runnable {
    // Fragment引用
    public final AgreeWebFragment fragment;
    public final String content;

    public SuggestionSubmitRunnable(AgreeWebFragment fragment, String content) {
        this.fragment = fragment;
        this.content = content;
    }

    @Override
    public void run() {
        fragment.setTitle(this.content);
    }
}
