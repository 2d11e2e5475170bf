/*
 * A modal wait dialog with the library's loading style and layout that neither back press nor
 * outside touch can dismiss.
 */
package app.loading;

import android.app.Dialog;
import android.content.Context;

import com.yanzhenjie.loading.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context, R.style.LoadingWaitDialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.loading_wait_dialog);
    }
}
