// Stand-in for the Aliyun short-video SDK crop engine: no transcoding; the "crop" copies the input file to the output path on a worker thread and reports it done.
package com.aliyun.crop;

import android.content.Context;

import com.aliyun.crop.struct.CropParam;
import com.aliyun.crop.supply.AliyunICrop;
import com.aliyun.crop.supply.CropCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AliyunCropCreator {

    /** error code reported when the input cannot be read or the output cannot be written */
    public static final int ERROR_IO = -20003001;

    public static AliyunICrop createCropInstance(Context context) {
        return new CopyCrop();
    }

    private static final class CopyCrop implements AliyunICrop {
        private CropParam param;
        private CropCallback callback;

        @Override
        public void setCropParam(CropParam param) {
            this.param = param;
        }

        @Override
        public void setCropCallback(CropCallback callback) {
            this.callback = callback;
        }

        @Override
        public int startCrop() {
            final CropParam p = param;
            final CropCallback cb = callback;
            if (p == null || p.getInputPath() == null || p.getOutputPath() == null) {
                return -1;
            }
            if (!new File(p.getInputPath()).isFile()) {
                return ERROR_IO;
            }
            // The crop rectangle, output width and height, time range, codec, quality, frame rate
            // and GPU flag in CropParam are all ignored, and the whole input file is copied byte
            // for byte; the real SDK crops and re-encodes the video according to those settings.
            new Thread(() -> {
                try {
                    copy(new File(p.getInputPath()), new File(p.getOutputPath()));
                } catch (IOException e) {
                    if (cb != null) {
                        cb.onError(ERROR_IO);
                    }
                    return;
                }
                if (cb != null) {
                    cb.onProgress(100);
                    // the duration of the selected range, in microseconds like the times in CropParam
                    cb.onComplete(Math.max(0, p.getEndTime() - p.getStartTime()));
                }
            }, "AliyunCrop").start();
            return 0;
        }

        private static void copy(File from, File to) throws IOException {
            File dir = to.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        }
    }
}
