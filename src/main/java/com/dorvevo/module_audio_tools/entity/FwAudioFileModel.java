/*
 * Immutable row data: every value is fixed when the model is built and then only read back through
 * the getters.
 */
package com.dorvevo.module_audio_tools.entity;

/**
 * One picked audio file as a list row shows it: name, date, size and duration as text, and the
 * path the FFmpeg commands read.
 */
public class FwAudioFileModel {
    private final String fileName;
    private final String dateTime;
    private final String fileSize;
    private final String audioDuration;
    private final String filePath;

    /**
     * Values are stored exactly as given, already formatted as text, with no checks for null or
     * empty strings.
     */
    public FwAudioFileModel(String fileName, String dateTime, String fileSize, String audioDuration, String filePath) {
        this.fileName = fileName;
        this.dateTime = dateTime;
        this.fileSize = fileSize;
        this.audioDuration = audioDuration;
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getAudioDuration() {
        return audioDuration;
    }

    public String getFilePath() {
        return filePath;
    }
}
