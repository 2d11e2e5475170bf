/*
 * Finishes a simultaneous-interpretation session on a SimulTransFragment. It closes the raw PCM
 * stream, copies the PCM data into a new WAV file behind a generated header, writes the transcript
 * to a text file and saves one history record that points to both files. All state is read from
 * and written back to the fragment's fields, so pcmFile must be set whenever pcmOutput is
 * non-null. Any exception, checked or not, leaves run unchecked through sneakyThrow.
 */
package app.ui.listener2;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.hd.trans.utils.ToastUtils;
import com.obrodex.audiototext.model.bean.RCFileType;
import com.obrodex.audiototext.model.bean.RCLangType;
import com.obrodex.audiototext.model.bean.RCOcrRecordBean;
import com.obrodex.audiototext.model.bean.RCOcrResultBean;
import com.obrodex.audiototext.model.bean.RCOcrType;
import com.obrodex.audiototext.model.bean.TransTxtBean;
import com.obrodex.audiototext.model.local.LocalHelper;
import com.obrodex.audiototext.ui.fragment.SimulTransFragment;
import app.analytics.AudioFileUtils;
import app.ocr.viewmodel.MediaUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class SimulTransSaveRecordRunnable implements Runnable {
    public final SimulTransFragment fragment;

    public SimulTransSaveRecordRunnable(SimulTransFragment simulTransFragment) {
        this.fragment = simulTransFragment;
    }

    @Override
    public final void run() {
        Iterable<SimulTransFragment.Subsection> list;
        try {
            SimulTransFragment simulTransFragment = this.fragment;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(simulTransFragment, "this$0");
            // The text file path is assigned on every run, even when nothing is saved below.
            simulTransFragment.lastRecognizedText = MediaUtils.getTestIoFile(simulTransFragment.requireBaseActivity(), "txt");
            FileOutputStream fileOutputStream = simulTransFragment.pcmOutput;
            // Conversion happens only while a PCM stream is still open. Later runs skip it and
            // reuse whatever tempFile is already set.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Throwable error) {
                    simulTransFragment.pcmOutput = null;
                    throw error;
                }
                simulTransFragment.pcmOutput = null;
                String wavPath = MediaUtils.getTestIoFile(simulTransFragment.requireBaseActivity(), "wav");
                byte[] buffer = new byte[1024];
                simulTransFragment.tempFile = new File(wavPath);
                FileInputStream fileInputStream = new FileInputStream(simulTransFragment.pcmFile.getAbsoluteFile());
                FileOutputStream fileOutputStream2 = new FileOutputStream(simulTransFragment.tempFile.getAbsoluteFile());
                long length = simulTransFragment.pcmFile.length();
                // The header gets the data length and that length plus 36; for example, 32000
                // bytes of PCM give 32036.
                long totalLength = length + 36;
                byte[] buildWavHeader = AudioFileUtils.buildWavHeader(length, totalLength, 16000, 1, 4000);
                // Only the first 44 bytes of the returned header are written, and then the raw
                // samples are copied in 1024-byte chunks.
                fileOutputStream2.write(buildWavHeader, 0, 44);
                int count;
                while ((count = fileInputStream.read(buffer)) != -1) {
                    fileOutputStream2.write(buffer, 0, count);
                }
                fileInputStream.close();
                fileOutputStream2.close();
                // Clearing the PCM fields marks the recording as converted, so a later run cannot
                // convert it again.
                simulTransFragment.pcmPath = null;
                simulTransFragment.pcmFile = null;
                simulTransFragment.pcmOutput = null;
            }
            File tempFile = simulTransFragment.tempFile;
            String absolutePath = tempFile == null ? null : tempFile.getAbsolutePath();
            ArrayList arrayList = new ArrayList();
            // Nothing is written or saved unless pendingSection exists with non-empty original
            // text and subsections is non-null.
            if (!(simulTransFragment.pendingSection == null || TextUtils.isEmpty(simulTransFragment.pendingSection.originalText) || (list = simulTransFragment.subsections) == null)) {
                String str = "";
                // Each subsection adds an original line and a translated line to the transcript.
                // For example, ("a","b") then ("","") gives "a\nb\n\n\n", but only the first
                // becomes a TransTxtBean.
                for (SimulTransFragment.Subsection section : list) {
                    str = new StringBuilder().append(str).append(section.originalText).append('\n').toString();
                    str = new StringBuilder().append(str).append(section.translatedText).append('\n').toString();
                    if (section.originalText.length() == 0 && section.translatedText.length() == 0) {
                        Log.i("SimulTransFragment", "original and translated text is empty");
                    } else {
                        arrayList.add(new TransTxtBean(section.originalText, section.translatedText));
                    }
                }
                AudioFileUtils.writeToFile(simulTransFragment.lastRecognizedText, str);
                // The record is created first because the result is linked to it through the
                // record's id below.
                RCOcrRecordBean rcOcrRecordBean = new RCOcrRecordBean(LocalHelper.buildRecordName("同声传译", null), RCOcrType.SimultaneousInterpretation);
                RCOcrResultBean rcOcrResultBean = new RCOcrResultBean(RCOcrType.SimultaneousInterpretation, RCLangType.CHN_ENG, RCFileType.TXT, "");
                rcOcrResultBean.setDownloadFile(simulTransFragment.lastRecognizedText);
                // If no WAV file was ever produced, absolutePath is null and this throws before
                // any record is saved.
                kotlin.jvm.internal.Intrinsics.checkNotNull(absolutePath);
                rcOcrResultBean.setOriginalFile(absolutePath);
                SimulTransFragment.Subsection current = simulTransFragment.currentSection;
                rcOcrResultBean.setTxtContentSmart(current == null ? null : current.originalText);
                // The translation field stores the JSON array of non-empty pairs, preceded by a
                // fixed label.
                rcOcrResultBean.setTranslateContent(kotlin.jvm.internal.Intrinsics.stringPlus("Gson解析为：", new Gson().toJson(arrayList)));
                rcOcrResultBean.setRecordId(rcOcrRecordBean.getId());
                rcOcrRecordBean.setOcrResult(kotlin.collections.CollectionsKt.arrayListOf(new RCOcrResultBean[]{rcOcrResultBean}));
                rcOcrRecordBean.setUpdateTime(System.currentTimeMillis());
                String firstSpell = MediaUtils.getPinyinInitial(rcOcrRecordBean.getRecordName());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(firstSpell, "getFirstSpell(record.recordName)");
                rcOcrRecordBean.setFirstLetter(firstSpell);
                // One child, matching the single result placed in the record's list.
                rcOcrRecordBean.setChildSize(1);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rcOcrRecordBean, "record");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rcOcrResultBean, "result");
                simulTransFragment.saveRecord(rcOcrRecordBean, rcOcrResultBean);
                ToastUtils.showNormal("录音文件保存成功！\n请在历史记录中查看！");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
