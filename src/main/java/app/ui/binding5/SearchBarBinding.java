/*
 * Plain view holder for a search bar, built directly from a root ConstraintLayout, an inner
 * container and the search EditText rather than through data binding. getRoot returns the outer
 * layout, which satisfies PageBinding.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.binding.PageBinding;

public final class SearchBarBinding  implements PageBinding  {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final EditText searchText;

    public SearchBarBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout container
            , @NonNull EditText searchText) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.searchText = searchText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The outer layout, not the inner container, is reported as the root.
        return rootLayout;
    }

}
