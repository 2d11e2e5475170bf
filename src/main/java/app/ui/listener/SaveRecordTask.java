/*
 * Finishes a simultaneous interpretation session held in a SimulHomeActivity2. It closes the open
 * PCM stream, copies the PCM data behind a WAV header into a new WAV file, and writes every
 * sentence's text to a new txt file. It then builds a record whose single result points at both
 * files and carries the current sentence's content and translation plus the record id. The record
 * and result are handed to a coroutine launched on the global scope. All input and output lives in
 * the activity's fields, and the PCM fields are cleared once conversion finishes.
 */
package app.ui.listener;

import com.hd.trans.utils.ToastUtils;
import com.obrodex.audiototext.model.bean.RCOcrRecordBean;
import com.obrodex.audiototext.model.bean.RCOcrResultBean;
import com.obrodex.audiototext.model.bean.RCOcrType;
import com.obrodex.audiototext.model.local.LocalHelper;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2$saveRecord$1;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import app.analytics.AudioFileUtils;
import app.ocr.viewmodel.MediaUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SaveRecordTask implements Runnable {
    public final SimulHomeActivity2 activity;

    public SaveRecordTask(SimulHomeActivity2 simulHomeActivity2) {
        this.activity = simulHomeActivity2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any throwable, checked or not, leaves run() unchanged through rethrow.
        try {
            SimulHomeActivity2 simulHomeActivity2 = this.activity;
            Intrinsics.checkNotNullParameter(simulHomeActivity2, "this$0");
            // The txt path is created on every run, whether or not a PCM stream is open.
            simulHomeActivity2.txtFilePath = MediaUtils.createFilePath(simulHomeActivity2, "txt");
            FileOutputStream pcmOutputStream = simulHomeActivity2.pcmOutputStream;
            // WAV conversion happens only while a PCM stream is still open. Otherwise wavFile
            // keeps whatever value the activity already holds.
            if (pcmOutputStream != null) {
                try {
                    pcmOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The field is cleared even when close throws.
                    simulHomeActivity2.pcmOutputStream = null;
                }
                // Convert the recorded PCM data into a WAV file
                simulHomeActivity2.wavFilePath = MediaUtils.createFilePath(simulHomeActivity2, "wav");
                // A 1 KB copy buffer. The loop below writes exactly the byte count that each read
                // returns.
                byte[] buffer = new byte[1024];
                simulHomeActivity2.wavFile = new File(simulHomeActivity2.wavFilePath);
                File pcmFile;
                FileInputStream input = new FileInputStream((pcmFile = simulHomeActivity2.pcmFile) == null ? null
                        : pcmFile.getAbsoluteFile());
                File wavFile;
                FileOutputStream output = new FileOutputStream((wavFile = simulHomeActivity2.wavFile) == null ? null
                        : wavFile.getAbsoluteFile());
                File pcmSource = simulHomeActivity2.pcmFile;
                Long pcmLength;
                if (pcmSource == null) {
                    pcmLength = null;
                } else {
                    pcmLength = pcmSource.length();
                }
                // This throws when pcmFile is null.
                Intrinsics.checkNotNull(pcmLength);
                // The RIFF size is the PCM length plus 36. For example, 32000 PCM bytes give
                // 32036.
                long totalDataLength = pcmLength + 36;
                // The 44-byte header is written first: the data length, the RIFF size, and 16000,
                // 1 and 4000 as fixed format values. PCM bytes then follow from offset 44.
                output.write(AudioFileUtils.createWavHeader(pcmLength.longValue(), totalDataLength, 16000L, 1, 4000L),
                        0, 44);
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                input.close();
                output.close();
                // All three PCM fields are cleared. wavFile stays set for the result built below.
                simulHomeActivity2.pcmFilePath = null;
                simulHomeActivity2.pcmFile = null;
                simulHomeActivity2.pcmOutputStream = null;
            }
            File wavFile = simulHomeActivity2.wavFile;
            String wavPath;
            if (wavFile == null) {
                wavPath = null;
            } else {
                wavPath = wavFile.getAbsolutePath();
            }
            // Each sentence's content is appended followed by a newline, so sentences A and B give
            // "A\nB\n". A null list writes the initial text unchanged.
            String text = "";
            Iterable sentences = simulHomeActivity2.sentences;
            if (sentences != null) {
                for (SimulHomeActivity2.Sentence sentence : (Iterable<SimulHomeActivity2.Sentence>) sentences) {
                    text = new StringBuilder().append(text).append(sentence.content).append('\n').toString();
                }
            }
            // The txt file is written on this thread, before the record is built.
            AudioFileUtils.writeText(simulHomeActivity2.txtFilePath, text);
            // A new record named from a fixed label with the simultaneous interpretation type. Its
            // other fields are left at their defaults.
            RCOcrRecordBean record = new RCOcrRecordBean(LocalHelper.createRecordName$default(LocalHelper.INSTANCE,
                    "同声传译", null, 2), RCOcrType.SimultaneousInterpretation, null, 0, null, null,
                    null, 0L, null, false, false, null, 0, null, null, null, false, 0L, null, 524284, null);
            RCOcrResultBean ocrResult = simulHomeActivity2.ocrResult;
            if (ocrResult != null) {
                ocrResult.setDownloadFile(simulHomeActivity2.txtFilePath);
            }
            RCOcrResultBean ocrResult1 = simulHomeActivity2.ocrResult;
            if (ocrResult1 != null) {
                // If ocrResult exists but no WAV file was ever set, this throws.
                Intrinsics.checkNotNull(wavPath);
                ocrResult1.setOriginalFile(wavPath);
            }
            RCOcrResultBean ocrResult2 = simulHomeActivity2.ocrResult;
            if (ocrResult2 != null) {
                SimulHomeActivity2.Sentence currentSentence = simulHomeActivity2.currentSentence;
                // The content is set even when it is null, because currentSentence may be missing.
                ocrResult2.setTxtContentSmart(currentSentence == null ? null : currentSentence.content);
            }
            RCOcrResultBean ocrResult3 = simulHomeActivity2.ocrResult;
            if (ocrResult3 != null) {
                SimulHomeActivity2.Sentence currentSentence = simulHomeActivity2.currentSentence;
                String translation;
                if (currentSentence == null) {
                    translation = null;
                } else {
                    translation = currentSentence.translation;
                }
                // A null translation leaves the result's existing translation as it was, unlike
                // the content above.
                if (translation != null) {
                    ocrResult3.setTranslateContent(translation);
                }
            }
            RCOcrResultBean ocrResult4 = simulHomeActivity2.ocrResult;
            if (ocrResult4 != null) {
                ocrResult4.setRecordId(record.getId());
            }
            RCOcrResultBean[] results = new RCOcrResultBean[1];
            RCOcrResultBean ocrResult5 = simulHomeActivity2.ocrResult;
            // ocrResult must be non-null here. The earlier null checks only skip setters, while
            // this line throws.
            Intrinsics.checkNotNull(ocrResult5);
            results[0] = ocrResult5;
            record.setOcrResult(kotlin.collections.CollectionsKt.arrayListOf(results));
            record.setUpdateTime(System.currentTimeMillis());
            String firstSpell = MediaUtils.getFirstSpell(record.getRecordName());
            Intrinsics.checkNotNullExpressionValue(firstSpell, "getFirstSpell(record.recordName)");
            record.setFirstLetter(firstSpell);
            // The child count of 1 matches the one-element result list set above.
            record.setChildSize(1);
            RCOcrResultBean result = simulHomeActivity2.ocrResult;
            Intrinsics.checkNotNull(result);
            Intrinsics.checkNotNullParameter(record, "record");
            Intrinsics.checkNotNullParameter(result, "result");
            // Saving runs in a coroutine on the global scope, apart from the activity's lifecycle.
            // The toast below may therefore show before the save finishes.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new SimulHomeActivity2$saveRecord$1(simulHomeActivity2, record, result, null));
            ToastUtils.showNormal(2131821697);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable escapes unwrapped and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
