/*
 * Maps five views of the text selection page by id into final fields and tags the root.
 * setClickListener puts one listener on the back and confirm buttons. There are no variables or
 * dirty state, so the binding callbacks do nothing or return false, and callers drive the views
 * directly.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/**
 * fragment_select_text_tran bound: back button, title, the photo, the editable text and the
 * confirm button; the click listener goes to the back and confirm buttons.
 */
public class SelectTextTranBinding extends ViewDataBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        int[] ids = {R.id.iv_back, R.id.tv_title, R.id.iv_image, R.id.et_content, R.id.btn_confirm};
        // A view's slot is its array position plus one: iv_back goes to slot 1 and btn_confirm to
        // slot 5, which is why mapBindings is sized 6.
        for (int i = 0; i < ids.length; i++) viewIdMap.put(ids[i], i + 1);
    }

    public final ImageView ivBack;
    public final TextView tvTitle;
    public final ImageView ivImage;
    public final EditText etContent;
    public final TextView btnConfirm;

    public SelectTextTranBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private SelectTextTranBinding(DataBindingComponent bindingComponent, View view, Object[] v) {
        super(bindingComponent, view, 0);
        ivBack = (ImageView) v[1];
        tvTitle = (TextView) v[2];
        ivImage = (ImageView) v[3];
        etContent = (EditText) v[4];
        btnConfirm = (TextView) v[5];
        setRootTag(view);
    }

    /**
     * Both buttons get the same listener object, so it must tell them apart by the view it
     * receives. Passing null removes the listener from both.
     */
    public void setClickListener(View.OnClickListener listener) {
        ivBack.setOnClickListener(listener);
        btnConfirm.setOnClickListener(listener);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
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
        return false;
    }
}
