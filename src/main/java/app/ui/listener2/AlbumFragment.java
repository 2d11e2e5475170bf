/*
 * Bundles a FuncPickerAdapter and a MainFunctionFragment into a listener object for a
 * HorizontalPickerView; the constructor sets both final references once and they never change.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.MainFunctionFragment;
import com.obrodex.audiototext.ui.view.HorizontalPickerView;

import app.history.FuncPickerAdapter;

public final class AlbumFragment implements HorizontalPickerView.OnPickerListener {
    public final FuncPickerAdapter adapter;
    public final MainFunctionFragment fragment;

    public AlbumFragment(FuncPickerAdapter adapter, MainFunctionFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }
}
