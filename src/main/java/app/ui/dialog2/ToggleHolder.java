/*
 * Confirmation dialog fragment built from a DialogParams object. onCreateView inflates the layout
 * and fills the message view and both buttons from the params. It can also show a pre-set checkbox
 * and wires the checkbox and buttons to listeners that hold this fragment. The right button goes
 * through checkVipAccess, which runs params.positiveAction with the dialog and then dismisses.
 * onStart sets the window width, and the other lifecycle overrides forward each event to the
 * analytics fragment tracker.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import app.ui.dialog.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Objects;

import org.pytorch.R;

public class ToggleHolder extends BaseDialogFragment {
    public static final int DEFAULT_STYLE = 0;
    /**
     * Set only by the one-argument constructor, so it is null when the framework re-creates the
     * fragment.
     */
    public DialogParams params;
    public CheckBox checkBox;
    public View checkBoxContainer;
    public TextView leftButton;
    public TextView messageView;
    public TextView rightButton;
    public TextView titleView;

    /**
     * Receives the live Dialog when the right button is pressed, before the fragment dismisses
     * itself.
     */
    public interface OnConfirmListener {
        void OnComfrim(Dialog dialog);
    }

    public ToggleHolder() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Recreated by the system through the no-argument constructor: the params it was opened with are gone.
        if (this.params == null) {
            dismissAllowingStateLoss();
            return null;
        }
        // Inflated with a null parent, so the layout root's own size is not applied; onStart sizes
        // the window instead.
        View view = LayoutInflater.from(getContext()).inflate(2131493006, (ViewGroup) null);
        Dialog dialog = getDialog();
        // A transparent background lets the layout draw its own shape. With cancelable and
        // outside-touch both off, the back key and outside taps do not close the dialog.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.messageView = (TextView) view.findViewById(R.id.text);
        this.leftButton = (TextView) view.findViewById(R.id.userProfile);
        this.rightButton = (TextView) view.findViewById(R.id.person);
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.checkBox = (CheckBox) view.findViewById(R.id.CheckBox);
        this.checkBoxContainer = view.findViewById(R.id.constraintLayout);
        // Params come only from the one-argument constructor; a re-created dialog without them has
        // closed above.
        Objects.requireNonNull(this.params);
        // TextUtils.isEmpty(null) is true, so this branch never runs and the title view always
        // ends up GONE.
        if (!TextUtils.isEmpty((CharSequence) null)) {
            this.titleView.setVisibility(View.VISIBLE);
            TextView textView = this.titleView;
            Objects.requireNonNull(this.params);
            textView.setText((CharSequence) null);
        } else {
            this.titleView.setVisibility(View.GONE);
        }
        DialogParams dialogParams = this.params;
        // Each text is set only when it is non-empty, otherwise the layout's text stays. The
        // fields map as written: title fills the message view, message the left button and hint
        // the right button.
        if (!TextUtils.isEmpty(dialogParams.title)) {
            this.messageView.setText(dialogParams.title);
        }
        DialogParams dialogParams2 = this.params;
        if (!TextUtils.isEmpty(dialogParams2.message)) {
            this.leftButton.setText(dialogParams2.message);
        }
        DialogParams dialogParams3 = this.params;
        if (!TextUtils.isEmpty(dialogParams3.hint)) {
            this.rightButton.setText(dialogParams3.hint);
        }
        Objects.requireNonNull(this.params);
        // When cancelable is true, requestCode is applied as the right button's text color value.
        if (this.params.cancelable) {
            this.rightButton.setTextColor(this.params.requestCode);
        }
        // When showTitle is true, the checkbox row is shown with showMessage as its starting
        // state; when it is false, the row keeps the layout's visibility.
        if (this.params.showTitle) {
            this.checkBoxContainer.setVisibility(View.VISIBLE);
            this.checkBox.setChecked(this.params.showMessage);
        }
        // The listener is attached after setChecked, so setting the starting state does not fire
        // it.
        this.checkBox.setOnCheckedChangeListener(new CheckedChangeDelegate(this));
        this.leftButton.setOnClickListener(new ConfirmDialogClickListener(this));
        this.rightButton.setOnClickListener(new checkVipAccess(this));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Resources.getSystem() gives the full display width: 1080 px becomes an 810 px
            // window, and -2 keeps the height at WRAP_CONTENT.
            int i = Resources.getSystem().getDisplayMetrics().widthPixels;
            // Dialog takes three quarters of the screen width
            dialog.getWindow().setLayout((int) (((double) i) * 0.75d), -2);
        }
    }

    /**
     * This is the only constructor that supplies params, and without them onCreateView closes the
     * dialog at once.
     */
    public ToggleHolder(DialogParams dialogParams) {
        this.params = dialogParams;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        FragmentTrackHelper.trackOnHiddenChanged(this, z);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        // Fragment requires the super call in its lifecycle methods, so the base runs before the
        // tracker is told.
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, z);
    }
}
