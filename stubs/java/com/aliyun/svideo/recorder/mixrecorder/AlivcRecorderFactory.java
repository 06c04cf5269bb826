// Stand-in for the Aliyun short-video recorder factory: the recorder is a device engine, so this one records nothing.
package com.aliyun.svideo.recorder.mixrecorder;

import android.content.Context;

public class AlivcRecorderFactory {

    public enum RecorderType {
        GENERAL,
        MIX
    }

    public static AlivcIMixRecorderInterface createAlivcRecorderFactory(RecorderType type, Context context) {
        return new AlivcIMixRecorderInterface() {
            @Override
            public void startPreview() {
            }

            @Override
            public void stopPreview() {
            }

            @Override
            public void startRecording() {
            }

            @Override
            public void stopRecording() {
            }

            @Override
            public void setMute(boolean mute) {
            }

            @Override
            public void release() {
            }
        };
    }
}
