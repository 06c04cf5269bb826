// Stand-in for the Aliyun short-video recorder factory: the recorder is a device engine, so this one has no camera;
// in its place it writes a plain clip (an MP4 header with the recorded parts' total duration, no frames) to the output path.
package com.aliyun.svideo.recorder.mixrecorder;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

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
            public void release() {
            }

            /** ftyp, then moov with an mvhd: time scale 1000, duration the parts' total in ms. */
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
                    out.writeInt(8 + 108);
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
                } catch (IOException e) {
                    Log.w("AlivcRecorder", "cannot write " + outputPath, e);
                }
            }
        };
    }
}
