// Stand-in for the Aliyun short-video SDK enum: how a frame is fitted into the output.
package com.aliyun.svideo.sdk.external.struct.common;

public enum VideoDisplayMode {
    SCALE,
    FILL
}
