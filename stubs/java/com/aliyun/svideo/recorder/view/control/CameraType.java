// Stand-in for the Aliyun short-video recorder enum: camera facing.
package com.aliyun.svideo.recorder.view.control;

public enum CameraType {
    BACK,
    FRONT
}
