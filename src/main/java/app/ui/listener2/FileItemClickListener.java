/*
 * Handles a tap on a file row in PdfToolFragment's list. It rejects missing files, applies a size
 * limit that depends on the current OCR type, probes PDFs for a password, and finally opens the
 * file. Each rejection shows a toast and returns. A PDF that needs a password opens InputPwdDialog
 * instead, with a PdfToolPasswordListener carrying the fragment and item. Only the path with no
 * password reaches openFile here.
 */
package app.ui.listener2;

import android.text.TextUtils;
import android.util.Log;

import com.obrodex.audiototext.utils.CommonUtils;
import app.analytics.FileSizeChecker;
import app.history.FileListAdapter;

import com.itextpdf.kernel.crypto.BadPasswordException;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfReader;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.model.bean.RCOcrType;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.dialog.InputPwdDialog;
import com.obrodex.audiototext.ui.fragment.PdfToolPasswordListener;
import com.obrodex.audiototext.utils.FileUtils;
import com.obrodex.audiototext.utils.LocalFileLoader;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FileItemClickListener implements FileListAdapter.OnFileClickListener {

    /**
     * The fragment whose toast, callback and openFile this listener drives; the constructor sets
     * it once.
     */
    public final PdfToolFragment fragment;

    @Override // app.history.FileListAdapter.OnFileClickListener
    public final void onFileClick(LocalFileLoader.LocalFileItem localFileItem, int i) {
        PdfToolFragment this$0 = this.fragment;
        ArrayList<RCOcrType> arrayList = PdfToolFragment.ocrTypes;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // When shouldAllowClick returns false the whole handler is skipped, so the tap does
        // nothing, not even a toast.
        if (CommonUtils.shouldAllowClick()) {
            // An empty or null path and a path with no file on disk both produce the same
            // file_not_exit toast.
            if (TextUtils.isEmpty(localFileItem.path)) {
                this$0.getToast().showTextRes(R.string.file_not_exit);
                return;
            }
            File file = new File(localFileItem.path);
            if (!file.exists()) {
                this$0.getToast().showTextRes(R.string.file_not_exit);
                return;
            }
            PdfToolFragment.PdfToolCallback callback = this$0.getCallback();
            Intrinsics.checkNotNull(callback);
            // PDF translation uses its own byte limits chosen by VIP status. Every other OCR type
            // goes to FileSizeChecker, which reports an error resource id or null.
            if (callback.getOcrType().getValue() == RCOcrType.FILE_PDF_TRANS.getValue()) {
                Log.e("hfy", "FILE_PDF_TRANS");
                try {
                    if (Preferences.INSTANCE.getUser().isVip()) {
                        Log.e("hfy", "setOnItemClickListener   50");
                        // 52428800 is 50 × 1024 × 1024. A VIP file of 60 MiB is refused with
                        // limit_no_allow_size, while one of 30 MiB passes.
                        if (file.length() > 52428800) {
                            Log.e("hfy", "setOnItemClickListener   51");
                            this$0.getToast().showTextRes(R.string.limit_no_allow_size);
                            return;
                        }
                    } else {
                        Log.e("hfy", "setOnItemClickListener   20");
                        // 20971520 is 20 × 1024 × 1024. A non-VIP file of 30 MiB is refused with
                        // limit_size here, although a VIP could upload it.
                        if (file.length() > 20971520) {
                            Log.e("hfy", "setOnItemClickListener   21");
                            this$0.getToast().showTextRes(R.string.limit_size);
                            return;
                        }
                    }
                } catch (Exception e) {
                    // Any exception while reading the user or the file length stops the handler
                    // with a fixed toast instead of letting the file through.
                    Log.e("hfy", Intrinsics.stringPlus("Exception:", e.getMessage()));
                    this$0.getToast().showText("该文件无法解析");
                    return;
                }
            } else {
                Log.e("hfy", "not FILE_PDF_TRANS");
                String filePath = localFileItem.path;
                PdfToolFragment.PdfToolCallback callback2 = this$0.getCallback();
                Intrinsics.checkNotNull(callback2);
                FileSizeChecker.CheckResult validateUploadFile = FileSizeChecker.INSTANCE.validateUploadFile(filePath, callback2.getOcrType());
                // A non-null error id means the file failed the check, and that id is shown
                // directly as the toast text.
                if (validateUploadFile.getErrorResId() != null) {
                    Log.e("hfy", "setOnItemClickListener   7");
                    this$0.getToast().showTextRes(validateUploadFile.getErrorResId());
                    return;
                }
            }
            // Only files that FileUtils recognises as PDF are probed; any other type goes straight
            // to openFile.
            if (FileUtils.INSTANCE.isPdfFile(localFileItem.path)) {
                String path = localFileItem.path;
                Intrinsics.checkNotNullParameter(path, "path");
                // A PDF that cannot be opened without a password is treated as encrypted
                boolean encrypted = true;
                try {
                    // iText's PdfReader opened without a password throws BadPasswordException for
                    // a protected file. Reaching the next line means the document opened.
                    PdfDocument document = new PdfDocument(new PdfReader(path));
                    encrypted = false;
                    try {
                        // The probe document is closed only to release the file. A failure here is
                        // logged and does not change the result.
                        document.close();
                    } catch (Exception closeException) {
                        closeException.printStackTrace();
                    }
                } catch (BadPasswordException passwordException) {
                    passwordException.printStackTrace();
                } catch (Exception openException) {
                    openException.printStackTrace();
                }
                if (encrypted) {
                    // The dialog takes over from here: its listener holds the fragment and the
                    // item, and this handler returns without opening anything.
                    InputPwdDialog inputPwdDialog = new InputPwdDialog();
                    inputPwdDialog.setPasswordListener(new PdfToolPasswordListener(this$0, localFileItem));
                    inputPwdDialog.showDialog(this$0.requireBaseActivity());
                    return;
                }
            }
            PdfToolFragment pdfToolFragment = this$0;
            // The empty string is passed as the password because this branch is reached only for
            // files that needed none.
            pdfToolFragment.openFile(localFileItem.path, "");
        }
    }

    public FileItemClickListener(PdfToolFragment fragment) {
        this.fragment = fragment;
    }
}
