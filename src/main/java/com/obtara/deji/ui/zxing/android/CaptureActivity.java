package com.obtara.deji.ui.zxing.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.webkit.URLUtil;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.databinding.ActivityCaptureBinding;
import com.obtara.deji.globledata.GlobalViewModel;
import com.obtara.deji.ui.webview.WebViewActivity;
import com.obtara.deji.ui.zxing.ScanResultActivity;
import com.obtara.deji.util.ex.StringExKt;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;

/**
 * 扫一扫：相机预览中识别二维码，也可以从相册选图识别。
 * TYPE 为 1（H5 发起）时结果交给 GlobalViewModel.scanResult；否则链接用 H5 打开，其他内容显示在结果页。
 */
@Route(path = "/app/scan")
public class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    private static final String TAG = "CaptureActivity";
    public static final String TYPE = "TYPE";

    private ActivityCaptureBinding binding;
    private Camera camera;
    private boolean torchOn = false;
    private boolean handled = false;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader reader = new MultiFormatReader();

    private final ActivityResultLauncher<Intent> albumLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                if (result.getResultCode() == RESULT_OK && data != null && data.getData() != null) {
                    decodeAlbumImage(data.getData());
                }
            });

    public static void start(Context context) {
        start(context, 0);
    }

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, CaptureActivity.class).putExtra(TYPE, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCaptureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backIv.setOnClickListener(v -> finish());
        binding.flashLightLayout.setOnClickListener(v -> switchTorch());
        binding.albumLayout.setOnClickListener(v -> albumLauncher.launch(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)));
        binding.previewView.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        decodeThread = new HandlerThread("capture-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        SurfaceHolder holder = binding.previewView.getHolder();
        if (camera == null && holder.getSurface() != null && holder.getSurface().isValid()) {
            openCamera(holder);
        }
    }

    @Override
    protected void onPause() {
        closeCamera();
        if (decodeThread != null) {
            decodeThread.quitSafely();
            decodeThread = null;
            decodeHandler = null;
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        closeCamera();
    }

    private void openCamera(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            if (camera == null) {
                binding.tvTip.setText("相机打开失败，可从相册选择二维码");
                return;
            }
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            requestPreviewFrame();
        } catch (Exception e) {
            LogUtils.e(TAG, "open camera failed " + e.getMessage());
            binding.tvTip.setText("相机打开失败，可从相册选择二维码");
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        torchOn = false;
    }

    private void requestPreviewFrame() {
        if (camera != null && !handled) {
            camera.setOneShotPreviewCallback((data, cam) -> {
                Handler handler = decodeHandler;
                if (data == null || handler == null || cam == null) {
                    return;
                }
                Camera.Size size = cam.getParameters().getPreviewSize();
                handler.post(() -> decodePreview(data, size.width, size.height));
            });
        }
    }

    /**
     * 识别预览帧中间的区域；识别不出时取下一帧
     */
    private void decodePreview(byte[] data, int width, int height) {
        int side = Math.min(width, height) * 3 / 5;
        LuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                (width - side) / 2, (height - side) / 2, side, side, false);
        String text = decode(source);
        mainHandler.post(() -> {
            if (text != null) {
                handleResult(text);
            } else {
                requestPreviewFrame();
            }
        });
    }

    private void decodeAlbumImage(Uri uri) {
        String text = null;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream boundsIn = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(boundsIn, null, options);
            }
            int maxSide = Math.max(getResources().getDisplayMetrics().widthPixels,
                    getResources().getDisplayMetrics().heightPixels);
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > maxSide) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap != null) {
                int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                text = decode(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels));
            }
        } catch (Exception | OutOfMemoryError e) {
            LogUtils.e(TAG, "decode album image failed " + e.getMessage());
        }
        if (text != null) {
            handleResult(text);
        } else {
            StringExKt.toast("未识别到二维码");
        }
    }

    private String decode(LuminanceSource source) {
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    /**
     * H5 发起的扫码把结果交回 H5；网页链接用 H5 打开；其他内容显示在结果页
     */
    private void handleResult(String text) {
        if (handled) {
            return;
        }
        handled = true;
        if (getIntent().getIntExtra(TYPE, 0) == 1) {
            GlobalViewModel.getScanResult().postValue(text);
        } else if (URLUtil.isNetworkUrl(text)) {
            WebViewActivity.start(this, text);
        } else {
            startActivity(new Intent(this, ScanResultActivity.class)
                    .putExtra(ScanResultActivity.KEY_RESULT_STR, text));
        }
        finish();
    }

    private void switchTorch() {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            torchOn = !torchOn;
            parameters.setFlashMode(torchOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            binding.flashLightTv.setText(torchOn ? "关闭手电筒" : "打开手电筒");
        } catch (Exception e) {
            LogUtils.e(TAG, "switch torch failed " + e.getMessage());
        }
    }
}
