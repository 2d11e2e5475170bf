/*
 * Handles taps on files in the local file list of RCSearchPDFFragment and passes a file on to
 * processing only after a chain of checks. A tap is ignored unless the click throttle allows it. A
 * missing file, or one rejected by the size check for the fragment's OCR type, shows a toast and
 * stops. PDFs get a trial open with iText: if that fails, a password dialog takes over with a
 * callback holding the fragment and the item; otherwise the file is processed directly with an
 * empty string as its second argument.
 */
package app.ui.listener2;

import com.itextpdf.kernel.crypto.BadPasswordException;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfReader;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.dialog.InputPwdDialog;
import com.obrodex.audiototext.ui.fragment.RCSearchPDFFragment;
import com.obrodex.audiototext.ui.fragment.PasswordInputCallback;
import com.obrodex.audiototext.utils.FileUtils;
import com.obrodex.audiototext.utils.LocalFileLoader;
import com.obrodex.audiototext.utils.CommonUtils;
import app.analytics.FileSizeChecker;
import app.history.FileListAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class PdfFileClickListener implements FileListAdapter.OnFileClickListener {
    public final RCSearchPDFFragment fragment;

    @Override // app.history.FileListAdapter.OnFileClickListener
    public final void onFileClick(LocalFileLoader.LocalFileItem localFileItem, int i) {
        RCSearchPDFFragment rCSearchPDFFragment = this.fragment;
        Intrinsics.checkNotNullParameter(rCSearchPDFFragment, "this$0");
        if (CommonUtils.shouldAllowClick()) {
            if (!new File(localFileItem.path).exists()) {
                rCSearchPDFFragment.getToast().showTextRes(R.string.audio_not_found);
                return;
            }
            if (!new File(localFileItem.path).exists()) {
                rCSearchPDFFragment.getToast().showTextRes(R.string.audio_not_found);
                return;
            }
            // A non-null error resource id means the file failed validation for this OCR type, and
            // that id is the message shown.
            FileSizeChecker.CheckResult checkResultValidateUploadFile = FileSizeChecker.INSTANCE.validateUploadFile(localFileItem.path, rCSearchPDFFragment.getOcrType());
            if (checkResultValidateUploadFile.getErrorResId() != null) {
                rCSearchPDFFragment.getToast().showTextRes(checkResultValidateUploadFile.getErrorResId().intValue());
                return;
            }
            if (FileUtils.INSTANCE.isPdfFile(localFileItem.path)) {
                Intrinsics.checkNotNullParameter(localFileItem.path, "path");
                // A document that cannot be opened is treated as password protected
                boolean z;
                try {
                    PdfDocument pdfDocument = new PdfDocument(new PdfReader(localFileItem.path));
                    // Only reached when the reader and the document were built without throwing,
                    // so this file needs no password.
                    z = false;
                    try {
                        // A failure while closing is only logged and leaves the flag false.
                        pdfDocument.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (BadPasswordException e2) {
                    e2.printStackTrace();
                    z = true;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    z = true;
                }
                if (z) {
                    InputPwdDialog inputPwdDialog = new InputPwdDialog();
                    inputPwdDialog.setPasswordListener(new PasswordInputCallback(rCSearchPDFFragment, localFileItem));
                    inputPwdDialog.showDialog(rCSearchPDFFragment.requireBaseActivity());
                    return;
                }
            }
            // Non-PDF files and PDFs that opened normally both arrive here, passing an empty
            // string as the second argument.
            rCSearchPDFFragment.processFile(localFileItem.path, "");
        }
    }

    public PdfFileClickListener(RCSearchPDFFragment rCSearchPDFFragment) {
        this.fragment = rCSearchPDFFragment;
    }
}
