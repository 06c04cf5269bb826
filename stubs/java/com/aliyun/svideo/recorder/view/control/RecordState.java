// Stand-in for the Aliyun short-video recorder enum: record button state.
package com.aliyun.svideo.recorder.view.control;

public enum RecordState {
    STOP,
    READY,
    COUNT_DOWN_RECORDING,
    RECORDING
}
