/*
 * Checks a file picked in the PDF search fragment before it is handled. Clicks are throttled, the
 * file must exist, and the upload validation for the fragment's OCR type must pass; each failure
 * shows a toast and stops. A PDF that iText cannot open, for any reason, leads to a password
 * dialog instead. Only a file that passes every check reaches handleSelectedFile, with an empty
 * password.
 */
package app.ui.listener2;

import com.itextpdf.kernel.crypto.BadPasswordException;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfReader;
import com.obrodex.audiototext.ui.dialog.InputPwdDialog;
import com.obrodex.audiototext.ui.fragment.RCSearchPDF2Fragment;
import com.obrodex.audiototext.ui.fragment.RCSearchPDF2FragmentPasswordCallback;
import com.obrodex.audiototext.utils.FileUtils;
import com.obrodex.audiototext.utils.LocalFileLoader;

import java.io.File;

import app.analytics.FileSizeChecker;
import app.history.FileListAdapter;
import com.obrodex.audiototext.utils.CommonUtils;

public final class PdfFileSelectListener implements FileListAdapter.OnFileClickListener {
    public final RCSearchPDF2Fragment fragment;

    public PdfFileSelectListener(RCSearchPDF2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFileClick(LocalFileLoader.LocalFileItem fileItem, int position) {
        // Ignores the click with no feedback while CommonUtils disallows clicks.
        if (!CommonUtils.shouldAllowClick()) {
            return;
        }
        // 先检查文件是否存在
        if (!new File(fileItem.path).exists()) {
            // A missing file shows the fixed message resource and stops.
            this.fragment.getToast().showTextRes(2131821096);
            return;
        }
        if (!new File(fileItem.path).exists()) {
            this.fragment.getToast().showTextRes(2131821096);
            return;
        }

        // 校验上传文件
        FileSizeChecker.CheckResult checkResult = FileSizeChecker.INSTANCE.validateUploadFile(fileItem.path, this.fragment.getOcrType());
        // Validation uses the fragment's OCR type, and a non-null error id is shown as the toast
        // text.
        if (checkResult.getErrorResId() != null) {
            this.fragment.getToast().showTextRes(checkResult.getErrorResId());
            return;
        }

        // 如果是PDF文件，先检查能否直接打开
        if (FileUtils.INSTANCE.isPdfFile(fileItem.path)) {
            // Remains false only if reader and document are both created without an exception. A
            // failing close is only logged.
            boolean encrypted = false;
            try {
                PdfReader reader = new PdfReader(fileItem.path);
                PdfDocument document = new PdfDocument(reader);
                try {
                    // 文档正常打开
                    document.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (BadPasswordException e) {
                encrypted = true;
                e.printStackTrace();
            } catch (Exception e) {
                // 其他错误
                encrypted = true;
                e.printStackTrace();
            }
            // This is true after a wrong password and also after any other open error, and both
            // cases show the password dialog.
            if (encrypted) {
                // 无法打开时，显示密码输入对话框
                InputPwdDialog dialog = new InputPwdDialog();
                // The callback is given the fragment and the picked item.
                dialog.setPasswordListener(new RCSearchPDF2FragmentPasswordCallback(this.fragment, fileItem));
                dialog.showDialog(this.fragment.requireBaseActivity());
                return;
            }
        }

        // 文件检查通过，处理文件
        this.fragment.handleSelectedFile(fileItem.path, "");
    }
}
