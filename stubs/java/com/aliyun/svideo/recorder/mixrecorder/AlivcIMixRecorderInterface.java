// Stand-in for the Aliyun short-video recorder interface (camera recording engine).
package com.aliyun.svideo.recorder.mixrecorder;

import com.aliyun.svideo.recorder.view.control.FlashType;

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

    /** 0: 360P, 1: 480P, 2: 540P, 3: 720P (the video's width) */
    void setResolutionMode(int resolutionMode);

    /** 0: 3:4, 1: 1:1, 2: 9:16 (the video's width to height) */
    void setRatioMode(int ratioMode);

    /** the other camera; returns the id of the camera now in use */
    int switchCamera();

    void setLight(FlashType flashType);

    void release();
}
