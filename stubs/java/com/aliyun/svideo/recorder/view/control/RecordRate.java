// Stand-in for the Aliyun short-video recorder enum: recording speed.
package com.aliyun.svideo.recorder.view.control;

public enum RecordRate {
    VERY_FLOW,
    FLOW,
    STANDARD,
    FAST,
    VERY_FAST
}
