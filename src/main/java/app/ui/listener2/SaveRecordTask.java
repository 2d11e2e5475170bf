/*
 * Finishes a voice-translation recording held in the fragment and saves it as a history record.
 * When a PCM stream is still open, the task closes it and copies the PCM file into a new WAV file
 * behind a 44-byte header. Then, if the fragment has a current result with non-empty original text
 * and a non-null result list, it writes every original/translated pair to a text file. It also
 * builds record and result beans that point at the text and WAV files, and launches a coroutine to
 * persist them before showing a toast. All state is read from and written to the fragment's
 * fields, and any throwable is rethrown unchecked.
 */
package app.ui.listener2;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.hd.trans.utils.ToastUtils;
import com.obrodex.audiototext.model.bean.RCFileType;
import com.obrodex.audiototext.model.bean.RCLangType;
import com.obrodex.audiototext.model.bean.RCOcrRecordBean;
import com.obrodex.audiototext.model.bean.RCOcrResultBean;
import com.obrodex.audiototext.model.bean.RCOcrType;
import com.obrodex.audiototext.model.bean.TransTxtBean;
import com.obrodex.audiototext.model.local.LocalHelper;
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment;
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment$saveRecord$1;

import app.ocr.viewmodel.MediaUtils;
import app.analytics.AudioFileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public final class SaveRecordTask implements Runnable {
    public final VoiceTransFragment fragment;

    public SaveRecordTask(VoiceTransFragment voiceTransFragment) {
        this.fragment = voiceTransFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            VoiceTransFragment fragment = this.fragment;
            // A new text path is created on every run, even when no text is written later.
            fragment.txtFilePath = MediaUtils.createFilePath(fragment.getHostActivity(), "txt");
            FileOutputStream pcmOutputStream = fragment.pcmOutputStream;
            // Conversion happens only while the PCM stream is still open; otherwise the wavFile
            // already stored on the fragment is used below.
            if (pcmOutputStream != null) {
                try {
                    pcmOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Cleared in finally so that a failed close leaves no stale stream for a later
                    // run.
                    fragment.pcmOutputStream = null;
                }
                // Convert the recorded PCM data into a WAV file
                fragment.wavFilePath = MediaUtils.createFilePath(fragment.getHostActivity(), "wav");
                byte[] buffer = new byte[1024];
                fragment.wavFile = new File(fragment.wavFilePath);
                File pcmFile;
                FileInputStream input = new FileInputStream((pcmFile = fragment.pcmFile) == null ? null
                        : pcmFile.getAbsoluteFile());
                File wavFile;
                FileOutputStream output = new FileOutputStream((wavFile = fragment.wavFile) == null ? null
                        : wavFile.getAbsoluteFile());
                File source = fragment.pcmFile;
                Long pcmLength;
                if (source == null) {
                    pcmLength = null;
                } else {
                    pcmLength = source.length();
                }
                // By the WAV format, the RIFF chunk size is the data length plus 36, which is the
                // 44-byte header minus its 8-byte RIFF id and size fields. For example, 32000 PCM
                // bytes give 32036. Unboxing pcmLength throws NullPointerException when pcmFile is
                // null.
                long totalDataLength = pcmLength + 36;
                // Writes only the first 44 bytes of the built header, ahead of the raw samples.
                output.write(AudioFileUtils.buildWavHeader(pcmLength.longValue(), totalDataLength, 16000L, 1, 4000L),
                        0, 44);
                int read;
                // Copies the PCM data in 1024-byte chunks until read returns -1 at end of file.
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                input.close();
                output.close();
                // Clearing the recorder and PCM references makes a later run skip conversion and
                // reuse wavFile.
                fragment.audioRecorder = null;
                fragment.pcmFile = null;
                fragment.pcmOutputStream = null;
            }
            File savedWavFile = fragment.wavFile;
            String wavPath;
            if (savedWavFile == null) {
                wavPath = null;
            } else {
                wavPath = savedWavFile.getAbsolutePath();
            }
            ArrayList<TransTxtBean> list = new ArrayList<>();
            VoiceTransFragment.TransResult current = fragment.currentResult;
            // Nothing is saved unless all three conditions hold, but the WAV conversion above has
            // already happened by this point.
            if (current != null) {
                if (!TextUtils.isEmpty(current.originalText)) {
                    Iterable<VoiceTransFragment.TransResult> results = fragment.resultList;
                    if (results != null) {
                        String text = "";
                        for (VoiceTransFragment.TransResult item : results) {
                            // Each item adds two lines, so items ("a","b") and ("c","d") produce
                            // "a\nb\nc\nd\n". The same pairs also go into list for the JSON below.
                            String withOriginal = text + item.originalText + '\n';
                            text = withOriginal + item.translatedText + '\n';
                            list.add(new TransTxtBean(item.originalText, item.translatedText));
                        }
                        AudioFileUtils.writeText(fragment.txtFilePath, text);
                        RCOcrType type;
                        // The record name comes from LocalHelper with a fixed prefix, and the type
                        // is captured in type so that the result bean shares it.
                        RCOcrRecordBean record = new RCOcrRecordBean(LocalHelper.createRecordName(LocalHelper.INSTANCE,
                                "\u8bed\u97f3\u7ffb\u8bd1", null, 2), type = RCOcrType.VoiceTranslate, null, 0, null,
                                null, null, 0L, null, false, false, null, 0, null, null, null, false, 0L, null, 524284,
                                null);
                        RCOcrResultBean result = new RCOcrResultBean(type, RCLangType.CHN_ENG, RCFileType.TXT, "", null,
                                null, null, null, null, null, false, null, null, null, null, null, null, null, null,
                                null, null, 0, false, null, null, null, null, null, null, false, false, null, 0, null,
                                null, null, -16, 15, null);
                        result.setDownloadFile(fragment.txtFilePath);
                        // Throws NullPointerException when no WAV file exists, and the catch below
                        // rethrows it.
                        Objects.requireNonNull(wavPath);
                        result.setOriginalFile(wavPath);
                        VoiceTransFragment.TransResult smart = fragment.smartResult;
                        result.setTxtContentSmart(smart == null ? null : smart.originalText);
                        // The translate content holds a fixed prefix followed by the Gson JSON
                        // array of the collected pairs.
                        result.setTranslateContent("Gson\u89e3\u6790\u4e3a\uff1a" + new Gson().toJson(list));
                        // Links the result to the record by id before attaching it as the record's
                        // single child, which matches setChildSize(1).
                        result.setRecordId(record.getId());
                        record.setOcrResult(kotlin.collections.CollectionsKt.arrayListOf(new RCOcrResultBean[]{result}));
                        record.setUpdateTime(System.currentTimeMillis());
                        String firstLetter = MediaUtils.getFirstSpell(record.getRecordName());
                        record.setFirstLetter(firstLetter);
                        record.setChildSize(1);
                        // Runs in GlobalScope, so the save is not tied to the fragment's
                        // lifecycle, and the toast below may appear before the save finishes.
                        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new VoiceTransFragment$saveRecord$1(fragment, record, result, null));
                        ToastUtils.showNormal("\u5f55\u97f3\u6587\u4ef6\u4fdd\u5b58\u6210\u529f\uff01\n\u8bf7\u5728\u5386\u53f2\u8bb0\u5f55\u4e2d\u67e5\u770b\uff01");
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement only ends the path; checked
            // IOExceptions escape run without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
