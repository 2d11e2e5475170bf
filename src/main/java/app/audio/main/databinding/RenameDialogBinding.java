/*
 * Holds the rename dialog's root and four views, found once by id so callers read fields instead
 * of calling findViewById. bind is the only way to build one, since the constructor is private.
 */
package app.audio.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obrodex.audiototext.R;

/**
 * Views of layout/rename_dialog (RenameNewDialog): the name field, the clear mark in it
 * (searchIcon), the cancel text (titleText) and the confirm text (hintText).
 */
public final class RenameDialogBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final EditText inputText;
    @NonNull public final ImageView searchIcon;
    @NonNull public final TextView titleText;
    @NonNull public final TextView hintText;

    private RenameDialogBinding(@NonNull View rootView, @NonNull EditText inputText, @NonNull ImageView searchIcon,
            @NonNull TextView titleText, @NonNull TextView hintText) {
        this.rootView = rootView;
        this.inputText = inputText;
        this.searchIcon = searchIcon;
        this.titleText = titleText;
        this.hintText = hintText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RenameDialogBinding bind(@NonNull View rootView) {
        // Each lookup runs under rootView, and the results go in the constructor's order:
        // input_text, search_icon, title_text, hint_text. A view missing from the tree comes back
        // null from findViewById.
        return new RenameDialogBinding(rootView,
                rootView.findViewById(R.id.input_text),
                rootView.findViewById(R.id.search_icon),
                rootView.findViewById(R.id.title_text),
                rootView.findViewById(R.id.hint_text));
    }
}
