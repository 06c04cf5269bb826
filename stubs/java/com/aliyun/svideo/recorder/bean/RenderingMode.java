// Stand-in for the Aliyun short-video recorder enum: beauty rendering engine.
package com.aliyun.svideo.recorder.bean;

public enum RenderingMode {
    FaceUnity,
    Race
}
