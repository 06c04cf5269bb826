/*
 * Shows a back-camera preview and analyzes frames on one background thread with OpenCV to decide
 * when to capture a single still. bindPreview asks for permissions and then binds a CameraX
 * Preview and ImageAnalysis to the activity lifecycle. The analyzer rotates each frame and scores
 * sharpness as the mean Sobel response. It also counts how many frames in a row have a grayscale
 * histogram close to the previous frame's. On the first frame that qualifies, it copies and saves
 * the bitmap, then either uploads it with sendImage or posts status text. Status text reaches the
 * label through MHandler on the main looper, and pinch gestures change zoom in onScale.
 */
package com.obtara.deji.pages.main.activity

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.util.Size
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.R
import com.obtara.deji.util.ex.context
import com.obtara.deji.util.ex.requestPermission
import com.google.common.util.concurrent.ListenableFuture
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfFloat
import org.opencv.core.MatOfInt
import org.opencv.imgproc.Imgproc
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class CamActivity : AppCompatActivity(), ScaleGestureDetector.OnScaleGestureListener {
    lateinit var previewView: PreviewView
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private var mContext: Context? = null
    private lateinit var tLabel: TextView
    private lateinit var httpaddr: String
    /**
     * Counts analyzed frames; it is only written to logs.
     */
    private var cnt = 0
    /**
     * Consecutive frames whose histogram correlation with the previous frame exceeds
     * sameCoefficient; any lower match resets it to zero.
     */
    private var scount = 0
    /**
     * Guards sendImage against re-entry and is cleared only once a response arrives.
     */
    private var sending = false
    private var imageRotationDegrees = 0
    lateinit var cam: Camera
    private lateinit var bitmapBuffer: Bitmap

    /**
     * A frame counts as sharp when its mean Sobel value reaches coefficient. Because the check is
     * scount > sameCount, the default of 4 triggers on the fifth similar comparison in a row.
     */
    private var coefficient = 2.0
    private var sameCount = 4
    private var sameCoefficient = 0.99
    private lateinit var scaleGestureDetector: ScaleGestureDetector

    /**
     * A single thread runs the analyzer serially, which lets the Mats below be reused across
     * frames without locking.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Allocated once and refilled every frame; released in onDestroy.
     */
    private var imgMat = Mat()
    private var imgSobel = Mat()
    private var imggray = Mat()
    private var maskm = Mat()
    private var histMat = Mat()
    private var preHistMat = Mat()

    /**
     * calcHist arguments, filled in onCreate.
     */
    private var hchanMat = MatOfInt()
    private var hbinMat = MatOfInt()
    private var hrangeMat = MatOfFloat()

    /**
     * Defaults until bindToLifecycle reports the camera's real zoom range.
     */
    private var minZoom = 1.0f
    private var maxZoom = 16.0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cam)
        mContext = this.context
        tLabel = findViewById(R.id.textViewLabel)
        previewView = findViewById(R.id.cameraPreview)
        // Channel 0, with 256 bins over [0, 256), gives one bin per gray level.
        hchanMat.fromArray(0)
        hbinMat.fromArray(256)
        hrangeMat.fromArray(0f, 256f)
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor, so binding happens on the UI thread once the
        // provider is ready.
        cameraProviderFuture.addListener(Runnable {
            bindPreview(
                    cameraProviderFuture.get()
            )
        }, ContextCompat.getMainExecutor(this))
        findViewById<AppCompatImageView>(R.id.button_back).setOnClickListener {
            finish()
        }

        this.httpaddr = ""
        Log.d("http", this.httpaddr)

        // onTouchEvent feeds events to this detector, which calls back into onScale here.
        scaleGestureDetector = ScaleGestureDetector(this, this)
    }

    override fun onDestroy() {
        // Stops the analyzer, waiting up to one second, before the Mats it writes are released.
        executor.shutdown()
        executor.awaitTermination(1000, TimeUnit.MILLISECONDS)
        imgMat.release()
        imgSobel.release()
        imggray.release()
        maskm.release()
        histMat.release()
        preHistMat.release()
        super.onDestroy()
    }

    fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build()
        // Local to this binding and captured by the analyzer. Once set, later frames still update
        // the histogram and scount but return before the capture logic.
        var isStop = false
        LogUtils.d("TAG", "UnsafeOptInUsageError上传图片")
        val cameraSelector =
                CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
        previewView.let {
            preview.setSurfaceProvider(it.surfaceProvider)
        }
        //检查权限
        requestPermission(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE) {
            // KEEP_ONLY_LATEST with a queue depth of 1 drops frames that arrive while one is being
            // analyzed, so no backlog builds up.
            val imageAnalysis = ImageAnalysis.Builder()
                    .setTargetResolution(Size(720, 1280))
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .setImageQueueDepth(1)
                    .build()
            imageAnalysis.setAnalyzer(executor) { imageProxy ->
                imageRotationDegrees = imageProxy.imageInfo.rotationDegrees
                //imageAnalysis图片分析器
                Log.d("Cam", "---" + cnt + "---" + imageRotationDegrees)
                try {
                    val bitmap = imageProxy.image?.toBitmap()
                    val matrix = Matrix()
                    // Rotating by rotationDegrees makes the bitmap upright; at 90 or 270 degrees
                    // its width and height swap.
                    matrix.setRotate(imageRotationDegrees.toFloat())
                    /**创建新的图片*/
                    val resizedBitmap = bitmap?.let {
                        Bitmap.createBitmap(it, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    }

                    Utils.bitmapToMat(resizedBitmap, imgMat)
                    Log.d("cam", "W:" + imgMat.width() + "H:" + imgMat.height())

                    Imgproc.cvtColor(imgMat, imggray, Imgproc.COLOR_BGRA2GRAY)
                    // With dx=1 and dy=1 this is the mixed second derivative; its mean below
                    // serves as the sharpness score.
                    Imgproc.Sobel(imggray, imgSobel, CvType.CV_16U, 1, 1)

                    // The gray image has one channel, so only index 0 of the per-channel means is
                    // used.
                    val avgsf = Core.mean(imgSobel).`val`
                    Imgproc.calcHist(
                            listOf(imggray),
                            hchanMat,
                            maskm,
                            histMat,
                            hbinMat,
                            hrangeMat
                    )
                    // preHistMat is empty on the first frame, so no comparison is made. Method 0
                    // is correlation, where 1.0 means identical histograms.
                    if (!preHistMat.empty()) {
                        var v = Imgproc.compareHist(histMat, preHistMat, 0)
                        if (v > this.sameCoefficient) {
                            scount += 1
                        } else {
                            scount = 0
                        }
                    }
                    // Saved before the isStop return, so every frame is compared with its
                    // predecessor.
                    histMat.copyTo(preHistMat)

                    if (isStop) {
                        LogUtils.d("TAG", "上传图片-停止")
                        return@setAnalyzer
                    }

                    // Capture once the frame is sharp enough or the histogram has stayed unchanged for several frames
                    if (avgsf[0] >= this.coefficient || scount > this.sameCount) {
                        // Set before saving or uploading, so each binding captures at most one
                        // frame.
                        isStop = true
                        if (resizedBitmap != null) {
                            if (this.httpaddr.isNotEmpty()) {
                                // Copies into a mutable ARGB_8888 bitmap kept in bitmapBuffer for
                                // saving and uploading.
                                bitmapBuffer = resizedBitmap.copy(Bitmap.Config.ARGB_8888, true)
                                saveBitmap(bitmapBuffer, mContext)
                                // Runs synchronously on the analyzer thread, so no further frames
                                // are analyzed until the request returns.
                                sendImage()
                            } else {
                                bitmapBuffer = resizedBitmap.copy(Bitmap.Config.ARGB_8888, true)
                                saveBitmap(bitmapBuffer, mContext)
                                val msg = Message.obtain()
                                msg.what = 1
                                msg.obj = "稳定中"
                                handler.sendMessage(msg)
                            }
                        }
                    } else {
                        // Without an upload address, the label is cleared on every frame that does
                        // not qualify.
                        if (this.httpaddr.isEmpty()) {
                            val msg = Message.obtain()
                            msg.what = 1
                            msg.obj = ""
                            handler.sendMessage(msg)
                        }
                    }
                    Log.d("ocv", histMat.toString())
                    cnt += 1
                } finally {
                    /**关闭图片*/
                    imageProxy.close()
                }
            }
            // Binds both use cases to this activity's lifecycle.
            cam = cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    imageAnalysis,
                    preview
            )
            // Falls back to the defaults when zoomState has no value yet.
            maxZoom = cam.cameraInfo.zoomState.value?.maxZoomRatio ?: 16.0f
            minZoom = cam.cameraInfo.zoomState.value?.minZoomRatio ?: 1.0f
        }
    }

    fun sendImage() {
        if (sending) {
            return
        }
        sending = true
        // Sends the buffered frame as a multipart form part named "file".
        val requestBody = MultipartBody.Builder()
                .addFormDataPart("file", "x.png", BitmapRequestBody(this.bitmapBuffer))
                .setType(MultipartBody.FORM)
        val request = Request.Builder().url(this.httpaddr).post(requestBody.build()).build()
        val msg = Message.obtain()
        msg.what = 1
        msg.obj = "上传中..."
        handler.sendMessage(msg)
        // execute blocks the calling thread; use closes the response when the block ends.
        client.newCall(request).execute().use { response ->
            val msg = Message.obtain()
            msg.what = 1
            msg.obj = ""
            handler.sendMessage(msg)
            sending = false
            Log.d("http", response.isSuccessful.toString())
            if (response.isSuccessful) {
                val responseData = response.body!!.string()
                println(responseData)
            }
        }
    }

    override fun onScale(detector: ScaleGestureDetector?): Boolean {
        Log.d("Scale", "onScale " + detector?.scaleFactor.toString())
        // Zoom is 0 when the state is unknown, which fails the 0.1 check below and skips the
        // change.
        var zoom = cam.cameraInfo.zoomState.value?.zoomRatio ?: 0F
        if (detector != null && zoom >= 0.1) {
            // Steps by a fixed 0.1 per event, whatever the factor. For example, a ratio of 2.0
            // with fingers spreading becomes 2.1, then is clamped to [minZoom, maxZoom].
            zoom += if (detector.scaleFactor > 1.0f) 0.1f else -0.1f
            if (zoom < minZoom) {
                zoom = minZoom
            }
            if (zoom > maxZoom) {
                zoom = maxZoom
            }
            cam.cameraControl.setZoomRatio(zoom)
        }
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector?): Boolean {
        Log.d("Scale", "onScaleBegin")
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector?) {
        Log.d("Scale", "onScaleEnd")
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The detector sees every touch event, but its result is ignored in favour of the
        // superclass's.
        scaleGestureDetector.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

    /**
     * Holds the activity weakly, so queued messages do not keep a finished activity alive.
     * Messages with what 1 carry a String for the label and are dropped once the activity is gone.
     */
    private class MHandler(val wrActivity: WeakReference<CamActivity>) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = wrActivity.get()
            when (msg.what) {
                1 -> {
                    if (activity != null) {
                        activity.tLabel.text = msg.obj as String
                    }
                }
            }
        }
    }

    /**
     * Bound to the main looper, so label updates posted from the analyzer thread run on the UI
     * thread.
     */
    private val handler: MHandler = MHandler(WeakReference(this))

    private val client = OkHttpClient()
}
