// Stand-in for the Aliyun short-video recorder factory: the recorder is a device engine, so this one has no camera;
// in its place it writes a plain clip (an MP4 header with the recorded parts' total duration and the video's size, as the
// resolution and ratio modes give it, no frames) to the output path.
package com.aliyun.svideo.recorder.mixrecorder;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.aliyun.svideo.recorder.view.control.FlashType;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AlivcRecorderFactory {

    public enum RecorderType {
        GENERAL,
        MIX
    }

    public static AlivcIMixRecorderInterface createAlivcRecorderFactory(RecorderType type, Context context) {
        return new AlivcIMixRecorderInterface() {
            private final List<Long> parts = new ArrayList<>();
            private String outputPath;
            private long partStart = -1;
            private int resolutionMode = 3;
            private int ratioMode = 2;
            private int cameraId;

            // Preview is an empty body in this stub, so no camera is opened and nothing is drawn,
            // whereas the real recorder starts the camera preview here.
            @Override
            public void startPreview() {
            }

            @Override
            public void stopPreview() {
            }

            @Override
            public void setOutputPath(String path) {
                outputPath = path;
            }

            @Override
            public void startRecording() {
                partStart = SystemClock.elapsedRealtime();
            }

            @Override
            public void stopRecording() {
                if (partStart < 0) {
                    return;
                }
                parts.add(SystemClock.elapsedRealtime() - partStart);
                partStart = -1;
                writeClip();
            }

            @Override
            public void deleteLastPart() {
                if (!parts.isEmpty()) {
                    parts.remove(parts.size() - 1);
                    writeClip();
                }
            }

            @Override
            public void setMute(boolean mute) {
            }

            @Override
            public void setResolutionMode(int resolutionMode) {
                this.resolutionMode = resolutionMode;
            }

            @Override
            public void setRatioMode(int ratioMode) {
                this.ratioMode = ratioMode;
            }

            // No camera is switched in this stub: the id only toggles between 0 and 1 on each
            // call, starting from 0, so the first call returns 1. The real recorder switches
            // between the device's front and back cameras.
            @Override
            public int switchCamera() {
                cameraId = 1 - cameraId;
                return cameraId;
            }

            @Override
            public void setLight(FlashType flashType) {
            }

            private int getVideoWidth() {
                switch (resolutionMode) {
                    case 0:
                        return 360;
                    case 1:
                        return 480;
                    case 2:
                        return 540;
                    default:
                        return 720;
                }
            }

            private int getVideoHeight() {
                int width = getVideoWidth();
                switch (ratioMode) {
                    case 0:
                        return width * 4 / 3;
                    case 1:
                        return width;
                    default:
                        return width * 16 / 9;
                }
            }

            @Override
            public void release() {
            }

            /** ftyp, then moov with an mvhd (time scale 1000, duration the parts' total in ms) and a video trak's tkhd (the size). */
            private void writeClip() {
                if (outputPath == null) {
                    return;
                }
                long total = 0;
                for (Long part : parts) {
                    total += part;
                }
                try (DataOutputStream out = new DataOutputStream(new FileOutputStream(outputPath))) {
                    out.writeInt(24);
                    out.writeBytes("ftypisom");
                    out.writeInt(0x200);
                    out.writeBytes("isommp41");
                    out.writeInt(8 + 108 + 100);
                    out.writeBytes("moov");
                    out.writeInt(108);
                    out.writeBytes("mvhd");
                    out.writeInt(0);                // version, flags
                    out.writeInt(0);                // creation time
                    out.writeInt(0);                // modification time
                    out.writeInt(1000);             // time scale
                    out.writeInt((int) total);      // duration
                    out.writeInt(0x00010000);       // rate 1.0
                    out.writeShort(0x0100);         // volume 1.0
                    out.write(new byte[10]);        // reserved
                    int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
                    for (int value : matrix) {
                        out.writeInt(value);
                    }
                    out.write(new byte[24]);        // pre-defined
                    out.writeInt(2);                // next track id
                    out.writeInt(100);
                    out.writeBytes("trak");
                    out.writeInt(92);
                    out.writeBytes("tkhd");
                    out.writeInt(3);                // version 0, flags: enabled, in movie
                    out.writeInt(0);                // creation time
                    out.writeInt(0);                // modification time
                    out.writeInt(1);                // track id
                    out.writeInt(0);                // reserved
                    out.writeInt((int) total);      // duration
                    out.write(new byte[8]);         // reserved
                    out.writeShort(0);              // layer
                    out.writeShort(0);              // alternate group
                    out.writeShort(0);              // volume (a video track)
                    out.writeShort(0);              // reserved
                    for (int value : matrix) {
                        out.writeInt(value);
                    }
                    out.writeInt(getVideoWidth() << 16);   // width, 16.16
                    out.writeInt(getVideoHeight() << 16);  // height, 16.16
                } catch (IOException e) {
                    Log.w("AlivcRecorder", "cannot write " + outputPath, e);
                }
            }
        };
    }
}
