/*
 * Exposes the views of a player control panel, keeping nine of its ten constructor views in final
 * fields. It also holds a nullable view model of type FolderDialogListener, which subclasses set
 * through setViewModel. The two seek bars can also be reached under a second pair of field names.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog2.FolderDialogListener;

/**
 * Binding for player control panel
 */
public abstract class PlayerControlBinding extends ViewDataBinding {

    public final AppCompatSeekBar volumeSeekBar;
    public final AppCompatImageView playButton;
    public final AppCompatImageView nextButton;
    public final AppCompatImageView prevButton;
    public final AppCompatImageView repeatButton;
    public final AppCompatImageView shuffleButton;
    public final AppCompatImageView closeButton;
    public final AppCompatSeekBar progressSeekBar;
    public final AppCompatTextView timeText;
    /** The watermark panel's names for the two seek bars: the text size (the volume bar) and the transparency (the progress bar). */
    public final AppCompatSeekBar sizeSeekBar;
    public final AppCompatSeekBar alphaSeekBar;
    @Nullable
    public FolderDialogListener viewModel;

    /**
     * Implemented by subclasses; the viewModel field stays null until something sets it.
     */
    public abstract void setViewModel(@Nullable FolderDialogListener viewModel);

    public PlayerControlBinding(Object bindingComponent, View root, int localFieldCount,
                                   AppCompatSeekBar volumeSeekBar, AppCompatImageView playButton,
                                   AppCompatImageView nextButton, AppCompatImageView prevButton,
                                   AppCompatImageView repeatButton, AppCompatImageView shuffleButton,
                                   AppCompatImageView closeButton, RelativeLayout topPanel,
                                   AppCompatSeekBar progressSeekBar, AppCompatTextView timeText) {
        // topPanel is accepted but not kept in a field.
        super(bindingComponent, root, localFieldCount);
        this.volumeSeekBar = volumeSeekBar;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.repeatButton = repeatButton;
        this.shuffleButton = shuffleButton;
        this.closeButton = closeButton;
        this.progressSeekBar = progressSeekBar;
        this.timeText = timeText;
        // These two lines alias the same objects rather than copying them. A seek bar change
        // listener or progress set through sizeSeekBar therefore replaces the one set through
        // volumeSeekBar, and the same holds for alphaSeekBar and progressSeekBar.
        this.sizeSeekBar = volumeSeekBar;
        this.alphaSeekBar = progressSeekBar;
    }
}
