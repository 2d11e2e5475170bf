/*
 * Holds an UploadDocumentFragment for the spinner's type-select callback. It declares no callback
 * body of its own.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.UploadDocumentFragment;
import com.obrodex.audiototext.ui.view.SimpleSpinner;

/**
 * 下拉选择监听器
 */
public final class SpinnerFragmentListener implements SimpleSpinner.OnTypeSelectListener {
    public final UploadDocumentFragment fragment;

    public SpinnerFragmentListener(UploadDocumentFragment fragment) {
        this.fragment = fragment;
    }
}
