// Stand-in for the Aliyun short-video recorder enum: how the record button works.
package com.aliyun.svideo.recorder.view.control;

public enum RecordMode {
    SINGLE_CLICK,
    LONG_PRESS,
    AUTO
}
