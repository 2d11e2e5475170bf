/*
 * Maps twelve views of a watermark settings dialog into the parent's fields and, in the
 * constructor, wires eight of them to one click method. That method reads the current listener
 * when a tap happens and calls the listener method that matches the tapped view. Because the
 * listeners are set once and read the field on every tap, setViewModel needs no rebind, and every
 * rebinding hook is empty.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.ui.dialog2.FolderDialogListener;
import com.obrodex.audiototext.R;

/**
 * pdf_watermark_set_dialog bound (PdfWaterMarkSettingDialog): the five colour buttons pick a colour
 * each (play, close, next, repeat, shuffle: black, white, blue, orange, red), the text opens its
 * editor, the top bar clears or confirms.
 */
public class PdfWatermarkSetDialogBindingImpl extends PlayerControlBinding {
    /**
     * Slots 1 to 12 are passed to the parent constructor in this order; the array length of 13
     * adds the root slot.
     */
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.size_seek_bar, 1);
        IDS.put(R.id.play_button, 2);
        IDS.put(R.id.next_button, 3);
        IDS.put(R.id.prev_button, 4);
        IDS.put(R.id.repeat_button, 5);
        IDS.put(R.id.shuffle_button, 6);
        IDS.put(R.id.close_button, 7);
        IDS.put(R.id.top_panel, 8);
        IDS.put(R.id.alpha_seek_bar, 9);
        IDS.put(R.id.time_text, 10);
        IDS.put(R.id.wm_clear, 11);
        IDS.put(R.id.wm_confirm, 12);
    }

    /**
     * Held here rather than by the parent, so onClick can compare taps against them.
     */
    private final TextView clear;
    private final TextView confirm;

    public PdfWatermarkSetDialogBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 13, null, IDS));
    }

    private PdfWatermarkSetDialogBindingImpl(DataBindingComponent component, View root, Object[] v) {
        // The two seek bars go to the first and ninth view parameters; slots 2 to 7 fill the
        // parent's six image-view parameters, which are the fields onClick compares against.
        super(component, root, 0, (AppCompatSeekBar) v[1], (AppCompatImageView) v[2], (AppCompatImageView) v[3],
                (AppCompatImageView) v[4], (AppCompatImageView) v[5], (AppCompatImageView) v[6],
                (AppCompatImageView) v[7], (RelativeLayout) v[8], (AppCompatSeekBar) v[9], (AppCompatTextView) v[10]);
        clear = (TextView) v[11];
        confirm = (TextView) v[12];
        // Each view gets the same method reference. Slot 4, the top panel and both seek bars get
        // no click listener. This runs before setRootTag, so the views respond to taps as soon as
        // the binding exists.
        for (View b : new View[]{playButton, closeButton, nextButton, repeatButton, shuffleButton, timeText, clear, confirm}) {
            b.setOnClickListener(this::onClick);
        }
        setRootTag(root);
    }

    /** The dialog sets the viewModel field itself; a click goes to the one set when it happens. */
    @Override
    public void setViewModel(@Nullable FolderDialogListener viewModel) {
        this.viewModel = viewModel;
    }

    private void onClick(View v) {
        // Read once into a local, so a concurrent setViewModel cannot swap listeners between the
        // null check and the call; with no listener set, the tap is ignored.
        FolderDialogListener vm = viewModel;
        if (vm == null) return;
        // Views are compared by identity with the stored fields. At most one branch runs, and a
        // view that matches none does nothing.
        if (v == playButton) vm.onSave();
        else if (v == closeButton) vm.onSelectWhite();
        else if (v == nextButton) vm.onCancel();
        else if (v == repeatButton) vm.onShowKeyboard();
        else if (v == shuffleButton) vm.onReset();
        else if (v == timeText) vm.onOpenFolder();
        else if (v == clear) vm.onClear();
        else if (v == confirm) vm.onConfirm();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Clicks are wired in the constructor, so no binding pass is ever pending.
        return false;
    }
}
