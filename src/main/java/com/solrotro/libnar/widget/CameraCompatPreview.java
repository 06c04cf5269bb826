/*
 * Shows a live back-camera preview in a TextureView that fills this layout. When the texture's
 * surface becomes available and the CAMERA permission is granted, the view takes one of two paths.
 * Below Lollipop it opens the old Camera API and previews straight into the texture. Otherwise it
 * starts a handler thread, picks the first camera that is not front-facing along with a preview
 * size, opens that camera asynchronously, and from onOpened builds a capture session that repeats
 * a preview request. When the surface is destroyed, whichever camera is open is stopped and
 * closed.
 */
package com.solrotro.libnar.widget;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class CameraCompatPreview extends FrameLayout {

    private static final String TAG = "CameraCompatPreview";

    /**
     * Camera index for the old API; it falls back to 0 when the device has fewer cameras.
     */
    private int cameraId = 0;
    private TextureView mTextureView;

    // Camera 2
    private String mCameraId;
    private Size mCaptureSize;
    /**
     * Chosen in setupCamera and applied as the SurfaceTexture buffer size in startPreview.
     */
    private Size mPreviewSize;
    private CameraDevice mCameraDevice;
    private CaptureRequest.Builder mCaptureRequestBuilder;
    private CaptureRequest mCaptureRequest;
    private CameraCaptureSession mCameraCaptureSession;
    /**
     * Background thread whose handler runs the capture session callbacks and the repeating preview
     * request.
     */
    private HandlerThread mCameraThread;
    private Handler mCameraHandler;

    // Camera 1
    private Camera mCamera;

    public CameraCompatPreview(Context context) {
        this(context, null);
    }

    public CameraCompatPreview(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public CameraCompatPreview(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        mTextureView = new TextureView(context);
        mTextureView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mTextureView);
        mTextureView.setSurfaceTextureListener(mSurfacetextlistener);
    }

    public boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Picks the supported size whose width/height ratio is nearest to the view's. In portrait, the
     * view's sides are swapped first, so a 1080x1920 view asks for about 1.78 and matches sizes
     * listed as wider than tall. Strict less-than keeps the earliest of equally close sizes,
     * absolute size is ignored, and an empty list returns null.
     */
    protected Camera.Size determinePreviewSize(Camera.Parameters parameters, int width, int height) {
        int w = width;
        int h = height;
        if (isPortrait()) {
            w = h;
            h = width;
        }

        float reqRatio = ((float) w) / h;
        float curRatio, deltaRatio;
        float deltaRatioMin = Float.MAX_VALUE;
        Camera.Size retSize = null;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        for (Camera.Size s : sizes) {
            curRatio = ((float) s.width) / s.height;
            deltaRatio = Math.abs(reqRatio - curRatio);
            if (deltaRatio < deltaRatioMin) {
                deltaRatioMin = deltaRatio;
                retSize = s;
            }
        }
        return retSize;
    }

    private TextureView.SurfaceTextureListener mSurfacetextlistener = new TextureView.SurfaceTextureListener()
    {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {

            // Without the CAMERA permission nothing is opened, and this callback does not run
            // again until the texture is recreated.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            {
                try
                {
                    // A configured index at or above the camera count falls back to camera 0.
                    int realCameraId = Camera.getNumberOfCameras() > cameraId ? cameraId : 0;
                    mCamera = Camera.open(realCameraId);
                    if(mCamera != null) {
                        try {
                            Camera.Parameters parameters = mCamera.getParameters();
                            Camera.Size previewSize = determinePreviewSize(parameters, width, height);
                            parameters.setPreviewSize(previewSize.width, previewSize.height);
                            mCamera.setParameters(parameters);
                            // The preview is rotated 90 degrees regardless of the current
                            // orientation.
                            mCamera.setDisplayOrientation(90);
                            mCamera.setPreviewTexture(surface);
                            mCamera.startPreview();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                catch (Exception e)
                {
                    // On any failure the stack trace is printed and the preview does not start.
                    e.printStackTrace();
                }
            }
            else
            {
                // The order matters: the thread must exist before session callbacks are posted to
                // its handler, and openCamera returns early if setupCamera found no camera id.
                startCameraThread();
                setupCamera(width, height);
                openCamera();
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // The open camera is released here. Returning true lets the TextureView
            // release the SurfaceTexture itself.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            {
                // With no open camera, returning false leaves the SurfaceTexture for the caller to
                // release.
                if (mCamera == null)
                {
                    return false;
                }
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }
            else
            {
                // The session is closed before the device it was created on.
                if (mCameraCaptureSession != null)
                {
                    mCameraCaptureSession.close();
                    mCameraCaptureSession = null;
                }
                if (mCameraDevice != null)
                {
                    mCameraDevice.close();
                    mCameraDevice = null;
                }
            }

            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };


    private void startCameraThread() {
        mCameraThread = new HandlerThread("CameraThread");
        mCameraThread.start();
        mCameraHandler = new Handler(mCameraThread.getLooper());
    }


    /**
     * Takes the first camera that is not front-facing, including one whose facing is unreported,
     * and stops searching there. If every camera faces front, mCameraId stays null and openCamera
     * does nothing.
     */
    private void setupCamera(int width, int height) {
        CameraManager cameraManager = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            //获取可用相机设备列表
            for (String cameraId : cameraManager.getCameraIdList()) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                //跳过前置摄像头
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    continue;
                }
                StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

                // 获取相机支持的最佳预览尺寸
                mPreviewSize = getOptimalSize(map.getOutputSizes(SurfaceTexture.class), width, height);
                mCameraId = cameraId;
                break;
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens the camera asynchronously. With a null handler, the state callbacks run on the calling
     * thread's looper, and onOpened is what starts the preview.
     */
    private void openCamera() {
        CameraManager cameraManager = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            if (mCameraId == null) {
                return;
            }
            cameraManager.openCamera(mCameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice cameraDevice) {
                    mCameraDevice = cameraDevice;
                    startPreview();
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice cameraDevice) {
                    // The device is closed and the field cleared, so surface teardown skips
                    // closing it again.
                    cameraDevice.close();
                    mCameraDevice = null;
                }

                @Override
                public void onError(@NonNull CameraDevice cameraDevice, int error) {
                    cameraDevice.close();
                    mCameraDevice = null;

                }
            }, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }


    /**
     * Must run after mCameraDevice is set and while the texture exists. The buffer size set here
     * is the size the camera stream fills, and the same surface is both the request target and the
     * session's only output.
     */
    private void startPreview() {
        SurfaceTexture surfaceTexture = mTextureView.getSurfaceTexture();
        surfaceTexture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
        Surface surface = new Surface(surfaceTexture);
        try {
            //创建预览请求
            mCaptureRequestBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            //输出目标
            mCaptureRequestBuilder.addTarget(surface);
            mCameraDevice.createCaptureSession(Arrays.asList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    // The request is built only once the session is ready and is then repeated on
                    // the camera thread, so frames keep arriving until the session closes.
                    try {
                        mCaptureRequest = mCaptureRequestBuilder.build();
                        mCameraCaptureSession = session;
                        //一直发送预览请求
                        mCameraCaptureSession.setRepeatingRequest(mCaptureRequest, null, mCameraHandler);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }

                // A failed configuration leaves the preview blank, with no retry.
                @Override
                public void onConfigureFailed(CameraCaptureSession session) {

                }
            }, mCameraHandler);

        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }


    /**
     * Applies the same nearest-ratio rule as determinePreviewSize to Camera2 sizes. For example, a
     * portrait 1080x2160 view asks for 2.0, so 1440x720 (ratio 2.0) beats 1920x1080 (ratio 1.78).
     */
    private Size getOptimalSize(Size[] sizeMap, int width, int height) {
        int w = width;
        int h = height;
        if (isPortrait()) {
            w = h;
            h = width;
        }

        //选择宽高比最接近的尺寸
        float reqRatio = ((float)w ) /  h;
        float curRatio, deltaRatio;
        float deltaRatioMin = Float.MAX_VALUE;
        Size retSize = null;
        for (Size size: sizeMap)
        {
            curRatio = ((float) size.getWidth()) / size.getHeight();
            deltaRatio = Math.abs(reqRatio - curRatio);
            if (deltaRatio < deltaRatioMin)
            {
                deltaRatioMin = deltaRatio;
                retSize = size;
            }
        }
        return retSize;
    }
}
