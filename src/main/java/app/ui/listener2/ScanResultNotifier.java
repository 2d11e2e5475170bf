/*
 * Runnable that passes a captured file list to the scan fragment's PdfOperationActivity handler so
 * it shows the files.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.ScanFragment2;

import java.util.ArrayList;

/**
 * 扫描结果通知器
 * 通知Activity显示文件列表
 */
public final class ScanResultNotifier implements Runnable {
    public final ScanFragment2 scanFragment;
    /**
     * Raw list, forwarded unchanged and never inspected here.
     */
    public final ArrayList pdfFiles;

    public ScanResultNotifier(ScanFragment2 fragment, ArrayList files) {
        this.scanFragment = fragment;
        this.pdfFiles = files;
    }

    @Override
    public void run() {
        ScanFragment2 fragment = this.scanFragment;
        ArrayList files = this.pdfFiles;

        PdfOperationActivity activity = fragment.operationHandler;
        // With no handler set, run does nothing and the list is discarded.
        if (activity != null) {
            activity.showFileList(files);
        }
    }
}
