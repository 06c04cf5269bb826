// Stand-in for the Aliyun short-video recorder enum: flash mode.
package com.aliyun.svideo.recorder.view.control;

public enum FlashType {
    ON,
    OFF,
    AUTO
}
