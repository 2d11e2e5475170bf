/*
 * Validates a file picked from the list before a PDF operation starts. Clicks are throttled first.
 * The path must then be non-empty and must exist, and the upload check for the task's OCR type
 * must pass; each failure shows a toast and stops. A PDF file is opened once with iText, and any
 * failure to open it sends the item to a password dialog. Only a file that passes every check
 * reaches owner.startOperation, with an empty password.
 */
package app.ui.listener2;

import android.text.TextUtils;

import com.itextpdf.kernel.crypto.BadPasswordException;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfReader;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.dialog.InputPwdDialog;
import com.obrodex.audiototext.ui.fragment.PdfOperationPasswordListener;
import com.obrodex.audiototext.utils.FileUtils;
import com.obrodex.audiototext.utils.LocalFileLoader;

import java.io.File;
import java.util.Objects;

import app.analytics.FileSizeChecker;
import app.history.FileListAdapter;
import com.obrodex.audiototext.utils.CommonUtils;

public final class OcrFileSelectListener implements FileListAdapter.OnFileClickListener {
    public final PdfOperationActivity owner;

    public OcrFileSelectListener(PdfOperationActivity pdfOperationActivity) {
        owner = pdfOperationActivity;
    }

    @Override
    public final void onFileClick(LocalFileLoader.LocalFileItem item, int i) {
        // Returns silently when CommonUtils reports that clicks are not allowed right now, so no
        // toast is shown.
        if (!CommonUtils.shouldAllowClick()) {
            return;
        }

        // 检查文件路径
        if (TextUtils.isEmpty(item.path)) {
            owner.getToast().showTextRes(R.string.file_not_exit);
            return;
        }

        // 检查文件是否存在
        if (!new File(item.path).exists()) {
            owner.getToast().showTextRes(R.string.file_not_exit);
            return;
        }

        // 校验上传文件
        String path = item.path;
        PdfOperationActivity.PdfTaskProvider pdfTaskProvider = owner.getTaskProvider();
        // A null task provider throws here, before the size and type validation runs.
        Objects.requireNonNull(pdfTaskProvider);
        FileSizeChecker.CheckResult checkResult = FileSizeChecker.INSTANCE.validateUploadFile(path, pdfTaskProvider.getOcrType());
        // A non-null error resource id means the file failed validation, and that message is shown
        // as is.
        if (checkResult.getErrorResId() != null) {
            owner.getToast().showTextRes(checkResult.getErrorResId());
            return;
        }

        // 如果是PDF文件，先检查能否直接打开
        if (FileUtils.INSTANCE.isPdfFile(item.path)) {
            // Stays false only when both PdfReader and PdfDocument are constructed without
            // throwing. An exception from close is logged and does not count as a failure.
            boolean encrypted = false;
            try {
                PdfReader reader = new PdfReader(item.path);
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
            // The flag is also set for any other exception, so a corrupt or unreadable PDF goes to
            // the password dialog as well.
            if (encrypted) {
                // 无法打开时，显示密码输入对话框
                InputPwdDialog dialog = new InputPwdDialog();
                // The dialog's listener is given the activity and the picked item.
                dialog.setPasswordListener(new PdfOperationPasswordListener(owner, item));
                dialog.showDialog(owner.requireBaseActivity());
                return;
            }
        }

        // 文件检查通过，启动操作
        owner.startOperation(item.path, "");
    }
}
