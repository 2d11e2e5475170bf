/*
 * Holds the page's views as final public references, each handed in by a concrete subclass's
 * constructor, so callers reach a view without looking it up. The class keeps no binding logic:
 * the bindable viewModel field is protected, and setViewModel is abstract, so the subclass decides
 * how the listener is stored and applied to the views.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener2.PlayerControlListener;
import com.obrodex.audiototext.ui.view.CustomToggleButton;

/**
 * Base binding of the decrypted result page (layout/fragment_pdf_transform_result_decryption): the
 * seven control views the player actions go to, and the page's other views. Its variable viewModel
 * (id 2) is the PlayerControlListener the controls call.
 */
public abstract class ViewHolderBaseBinding extends ViewDataBinding {
    public final LinearLayout pauseView;
    public final LinearLayout startView;
    public final RelativeLayout headerLayout;
    public final AppCompatImageView stopView;
    public final AppCompatImageView cancelView;
    public final AppCompatImageView imageView;
    public final LinearLayout bottomLayout;
    public final RecyclerView recyclerView;
    public final CustomToggleButton toggleButton;
    public final AppCompatTextView resumeView;
    public final AppCompatTextView firstText;
    public final AppCompatTextView seekView;
    public final AppCompatTextView secondText;
    public final TextView secondStopView;
    public final LinearLayout contentLayout;

    @Bindable
    protected PlayerControlListener viewModel;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields; the
     * fifteen views are stored as given, with no null check, so a null argument leaves that field
     * null.
     */
    protected ViewHolderBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout pauseView,
            LinearLayout startView, RelativeLayout headerLayout, AppCompatImageView stopView,
            AppCompatImageView cancelView, AppCompatImageView imageView, LinearLayout bottomLayout,
            RecyclerView recyclerView, CustomToggleButton toggleButton, AppCompatTextView resumeView,
            AppCompatTextView firstText, AppCompatTextView seekView, AppCompatTextView secondText,
            TextView secondStopView, LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.pauseView = pauseView;
        this.startView = startView;
        this.headerLayout = headerLayout;
        this.stopView = stopView;
        this.cancelView = cancelView;
        this.imageView = imageView;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.toggleButton = toggleButton;
        this.resumeView = resumeView;
        this.firstText = firstText;
        this.seekView = seekView;
        this.secondText = secondText;
        this.secondStopView = secondStopView;
        this.contentLayout = contentLayout;
    }

    /**
     * Abstract: the concrete subclass defines how the listener is stored and how it reaches the
     * control views.
     */
    public abstract void setViewModel(PlayerControlListener viewModel);
}
