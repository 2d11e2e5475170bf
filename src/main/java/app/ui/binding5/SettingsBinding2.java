/*
 * Binds views of a layout and routes one click listener onto nine of them. The constructor finds
 * 31 views in a single pass, hands thirty to the inherited binding and keeps the root container
 * itself. The listener arrives through setVariable or setClick, which set a dirty bit and request
 * a rebind; executeBindings later copies the listener onto the views. The dirty bits are the only
 * shared state and are read and cleared under the object's lock.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

import androidx.databinding.DataBindingComponent;

public class SettingsBinding2 extends PhoneLoginBinding  {

    /**
     * Maps view ids without binding tags to slots 10 to 30. Slots 0 to 9 are filled from tags, so
     * mapBindings needs 31 slots in all; keep both ranges and that size in step with the layout.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.text_user_agreements, 10);
        viewIdIndex.put(R.id.layout_checkbox_user_agreement, 11);
        viewIdIndex.put(R.id.layout_verify_code, 12);
        viewIdIndex.put(R.id.layout_password, 13);
        viewIdIndex.put(R.id.icon_show_password, 14);
        viewIdIndex.put(R.id.checkbox_password, 15);
        viewIdIndex.put(R.id.text_user_concluding_agreements, 16);
        viewIdIndex.put(R.id.layout_wx, 17);
        viewIdIndex.put(R.id.icon_wx_login, 18);
        viewIdIndex.put(R.id.icon_alipay_login, 19);
        viewIdIndex.put(R.id.layout_login_by_alipay, 20);
        viewIdIndex.put(R.id.icon_alipay_logo, 21);
        viewIdIndex.put(R.id.icon_wx_logo, 22);
        viewIdIndex.put(R.id.layout_login_by_wechat, 23);
        viewIdIndex.put(R.id.checkbox_user_agreement_back, 24);
        viewIdIndex.put(R.id.tv_warning, 25);
        viewIdIndex.put(R.id.old_login_wx, 26);
        viewIdIndex.put(R.id.old_login_phone, 27);
        viewIdIndex.put(R.id.tv_error_phone, 28);
        viewIdIndex.put(R.id.tv_show_image, 29);
        viewIdIndex.put(R.id.rl_img_code_login, 30);
    }
    // views
    @NonNull
    public final LinearLayout container;

    public SettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 31-slot array: tagged views land in slots 0
        // to 9, and untagged views whose ids appear in viewIdIndex land in slots 10 to 30.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, viewIdIndex));
    }

    // Views are mapped once and then handed to the superclass.
    private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass expects in that argument position, so
        // reordering these casts or changing a view's type in the layout fails with a
        // ClassCastException at construction; slot 0 is skipped here and kept below.
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[3]
                , (Button) bindings[7]
                , (AppCompatImageView) bindings[9]
                , (AppCompatCheckBox) bindings[18]
                , (EditText) bindings[13]
                , (EditText) bindings[11]
                , (EditText) bindings[14]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[17]
                , (AppCompatImageView) bindings[20]
                , (AppCompatImageView) bindings[24]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (AppCompatTextView) bindings[10]
                , (TextView) bindings[22]
                , (TextView) bindings[19]
                , (TextView) bindings[25]
                , (AppCompatImageView) bindings[26]
                , (AppCompatImageView) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (RelativeLayout) bindings[30]);
        // Clears the binding tags on slots 0 to 9 once their views are mapped, so the tag strings
        // no longer sit on the views.
        this.buttonBack.setTag(null);
        this.iconClear.setTag(null);
        this.textTitle.setTag(null);
        this.buttonSubmit.setTag(null);
        this.iconPassword.setTag(null);
        this.layoutPhone.setTag(null);
        // Slot 0 is the tagged container, kept as this class's own field rather than passed to the
        // superclass.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.textSend.setTag(null);
        this.textAgreement.setTag(null);
        this.textForgot.setTag(null);
        setRootTag(root);
        // Forces a first bind so the listener state, even a null one, is applied to the views
        // before any setClick call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites every pending bit with flag 1, the full-rebind bit; it also replaces the
            // all-ones field initializer once construction ends.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not yet run since the last change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the click listener
        if (1 == variableId) {
            // A non-null variable that is not an OnClickListener throws a ClassCastException here.
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id is reported as unhandled so the caller can tell this binding has no
            // such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        // The listener is stored before the bit is set, so a rebind triggered by this call reads
        // the new value; a null listener later removes click handling from all nine views.
        this.clickHandler = Click;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the local field count of 0, so nothing here
        // ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a setClick arriving mid-bind sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading the listener once keeps all nine views on the same instance even if setClick
        // runs during the loop.
        View.OnClickListener click = clickHandler;
        // Mask 0x3 covers both flags: after invalidateAll the bits are 0x2, after setClick they
        // are 0x1 or 0x3, and any of these values re-applies the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonBack.setOnClickListener(click);
            this.iconClear.setOnClickListener(click);
            this.textTitle.setOnClickListener(click);
            this.buttonSubmit.setOnClickListener(click);
            this.iconPassword.setOnClickListener(click);
            this.layoutPhone.setOnClickListener(click);
            this.textSend.setOnClickListener(click);
            this.textAgreement.setOnClickListener(click);
            this.textForgot.setOnClickListener(click);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
