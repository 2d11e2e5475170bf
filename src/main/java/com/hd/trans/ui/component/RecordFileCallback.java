package com.hd.trans.ui.component;

/**
 * Where the host keeps what simultaneous interpretation records: the PCM file is created, fed,
 * turned into WAV, and the recording is saved with its texts.
 */
public interface RecordFileCallback {
    void createRecordFile(String filePath);

    void writeByteToFile(byte[] bytes);

    void savePcmToWav(String filePath);

    void saveRecord(String filePath, String fileSize, String id, String sourceText, String translationText);
}
