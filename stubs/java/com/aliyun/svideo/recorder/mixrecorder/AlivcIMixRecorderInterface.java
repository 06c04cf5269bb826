// Stand-in for the Aliyun short-video recorder interface (camera recording engine).
package com.aliyun.svideo.recorder.mixrecorder;

public interface AlivcIMixRecorderInterface {
    void startPreview();

    void stopPreview();

    void startRecording();

    void stopRecording();

    void setMute(boolean mute);

    void release();
}
