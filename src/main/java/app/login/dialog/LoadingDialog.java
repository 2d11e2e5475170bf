/*
 * A loading dialog that cannot be cancelled, sized to a fixed 130 dp square, with an optional
 * message line.
 */
package app.login.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bravotra.loginandpaylib.R;
import com.obrodex.audiototext.utils.CommonUtils;

/**
 * Loading Dialog
 */
public class LoadingDialog extends Dialog {

    public final Activity activity;
    public final String message;

    public LoadingDialog(Activity activity, String message) {
        super(activity, R.style.loginlib_loading_dialog);
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.loginlib_dialog_loading, null);
        setContentView(view);
        // 修改加载文字
        TextView tvMessage = view.findViewById(R.id.tv_message);
        // A null message leaves tv_message as the layout defines it. An empty string still makes
        // the line visible.
        if (message != null) {
            tvMessage.setText(message);
            tvMessage.setVisibility(View.VISIBLE);
        }
        // 设置点击外部、返回键，都无法取消
        setCancelable(false);
        // 设置Dialog大小
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // The window attributes are read, changed and written back. Editing attrs alone takes
        // effect only once setAttributes is called.
        attrs.width = CommonUtils.dp2px(getContext(), 130.0F);
        attrs.height = CommonUtils.dp2px(getContext(), 130.0F);
        getWindow().setAttributes(attrs);
    }
}
