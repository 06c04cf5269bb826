// Stand-in for the Aliyun short-video recorder interface (camera recording engine).
package com.aliyun.svideo.recorder.mixrecorder;

public interface AlivcIMixRecorderInterface {
    void startPreview();

    void stopPreview();

    /** the file the recorded parts are written to */
    void setOutputPath(String path);

    void startRecording();

    /** ends the current part and writes the parts so far to the output path */
    void stopRecording();

    void deleteLastPart();

    void setMute(boolean mute);

    void release();
}
