/* Stand-in for RecordWav's recorder interface (see MsRecorder). */
package com.maple.recorder.recording;

public interface Recorder {
    void startRecording();

    void pauseRecording();

    void resumeRecording();

    void stopRecording();
}
