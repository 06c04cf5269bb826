/*
 * Hosts the trim-and-crop screen for one video: the user picks a time range on a thumbnail strip
 * and an aspect ratio, then the selection is handed to the Aliyun crop engine. The static intent
 * method packs an AlivcCropInputParam into Intent extras, and getData rebuilds it in onCreate.
 * onCreate then builds the views in a fixed order: preview surface, seek strip, thumbnails with
 * range bar, and ratio buttons. resizeFrame sizes the preview frame and the texture inside it.
 * Scroll offsets, the range bounds and frame sizes are public fields shared with the listener
 * classes in VideoEditListenerHolder. startCrop maps all of that state to a crop rectangle in
 * source-video pixels.
 */
package com.cyvazo.videoeffect;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.common.utils.DensityUtil;
import com.aliyun.common.utils.ToastUtil;
import com.aliyun.crop.AliyunCropCreator;
import com.aliyun.crop.struct.CropParam;
import com.aliyun.crop.supply.AliyunICrop;
import com.aliyun.crop.supply.CropCallback;
import com.aliyun.svideo.base.widget.FanProgressBar;
import com.aliyun.svideo.base.widget.VideoTrimFrameLayout;
import com.aliyun.svideo.common.utils.DateTimeUtils;
import com.aliyun.svideo.common.utils.PermissionUtils;
import com.aliyun.svideo.common.utils.ToastUtils;
import com.aliyun.svideo.crop.bean.AlivcCropInputParam;
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;
import com.duanqu.transcode.NativeParser;
import com.google.android.material.tabs.TabLayout;
import com.cyvazo.videoeffect.bean.EffectVideo;
import com.cyvazo.videoeffect.bean.VideoCropOutputParam;
import com.cyvazo.videoeffect.router.TLauncher;
import com.cyvazo.videoeffect.utils.DensityUtils;
import com.cyvazo.videoeffect.utils.ExtractVideoInfoUtil;
import com.cyvazo.videoeffect.utils.PictureUtils;
import com.cyvazo.videoeffect.utils.StatusBarUtils;
import com.cyvazo.videoeffect.utils.TFileUtils;
import com.cyvazo.videoeffect.widget.RangeSeekBar;

import java.io.File;

/**
 * Ratio modes are plain ints throughout: 0 is 3:4, 1 is 1:1, 2 is 9:16 and RATIO_ORIGINAL (3)
 * keeps the source shape. Any other value takes the default branches, which mostly behave like
 * 9:16 or original.
 */
public class VideoEditActivity extends AppCompatActivity {
    private static final String TAG = "VideoEditActivity";
    /**
     * Default for ratioMode until getData overwrites it from the intent.
     */
    private static final int RATIO_ORIGINAL = 3;
    /**
     * Only SCALE_CROP is ever assigned to cropMode here, in scaleCrop.
     */
    public static final VideoDisplayMode SCALE_CROP = VideoDisplayMode.SCALE;
    public static final VideoDisplayMode SCALE_FILL = VideoDisplayMode.FILL;
    /**
     * Intent extra key for the caller's class, stored as a Serializable Class.
     */
    private static final String ARG_FROM = "argument from";
    /**
     * Intent extra key for the Parcelable EffectVideo whose path is checked, parsed and
     * thumbnailed.
     */
    private static final String ARG_ORIGINAL = "argument original";
    public static final int MAX_COUNT_RANGE = 10;  //seekBar的区域内一共有多少张图片
    /**
     * 当前选择的item颜色
     */
    private int selectColor = 0;
    /**
     * 裁剪比例
     */
    private int ratioMode = RATIO_ORIGINAL;

    /**
     * Created in initSeek and read once for the duration; the screen is closed if its constructor
     * rejects the path.
     */
    private ExtractVideoInfoUtil mExtractVideoInfoUtil; //视频信息获取工具类
    /**
     * Milliseconds, parsed from the extractor's length string; it drives strip width, range bounds
     * and thumbnail count.
     */
    private long duration; //视频时长
    public VideoEditAdapter videoEditAdapter;
    /**
     * Visible strip width in px: screen width minus 70 dp, the same width the ten thumbnails
     * share.
     */
    private int mMaxWidth;
    private LinearLayout videoSliceSeekContainer;
    public VideoPlayerPresenter videoPlayPresenter;
    private VideoEditListenerHolder.VideoEditSizeChangedListener sizeChangedListener;
    private VideoEditListenerHolder.VideoEditTextureListener videoEditTextureListener;
    private VideoEditListenerHolder.VideoEditScrollCallback videoScrollCallback;
    public VideoEditListenerHolder.SeekHandler playHandler;
    public View videoEditProgressContainer;
    public boolean isSeeking;
    //Crop相关
    public VideoDisplayMode cropMode = VideoDisplayMode.SCALE;
    /**
     * 裁剪尝试次数
     */
    private int cropTryCount = 0;
    /**
     * 上次的scrollX
     */
    public int lastScrollX;
    public FanProgressBar videoEditProgress;
    public VideoTrimFrameLayout videoEditSurface;
    public TextureView videoEditTexture;
    public View videoPlayIcon;
    public EffectVideo video;
    public AlivcCropInputParam inputParam;
    private ValueAnimator animator;
    private RecyclerView videoSliceRecycler;
    private TextView videoSliceDuration;
    public String outputPath;
    private int surfaceContainerWidth;
    private int surfaceContainerHeight;
    private int screenWidth;
    private View editStubCropOriginal;
    private View editStubCrop916;
    private View editStubCrop34;
    private View editStubCrop11;
    private TextView editStubCropOriginalText;
    private TextView editStubCrop916Text;
    private TextView editStubCrop34Text;
    private TextView editStubCrop11Text;
    private View videoEditCrop;
    private View videoEditSlice;

    public int frameWidth; // surface的宽度
    public int frameHeight;

    /**
     * Thumbnail output directory, passed to the extraction thread.
     */
    private String OutPutFileDirPath;
    /**
     * Background thread that writes thumbnails and reports to mUIHandler; it is started once in
     * initEditVideo.
     */
    private ExtractFrameWorkThread mExtractFrameWorkThread;
    public float averageMsPx;//每px所占用的时间(毫秒)
    public float averagePxMs;//每毫秒所占的px
    /**
     * Start of the selected range in milliseconds; startCrop multiplies it by 1000 for the crop
     * start time.
     */
    public long leftProgress;
    /**
     * End of the selected range in milliseconds, starting at duration or the maximum crop length,
     * whichever is smaller.
     */
    public long rightProgress;
    public RangeSeekBar seekBar;
    /**
     * Source video size in pixels, refreshed by each resizeFrame call and read by startCrop.
     */
    private int videoWidth;
    private int videoHeight;

    /**
     * 滑动的距离
     */
    public int mScrollX;
    public int mScrollY;

    /**
     * SurfaceView至少要滑动的距离<br>
     * 用于判断是单击还是滑动
     */
    public int mScaledTouchSlop;
    /**
     * 是否超过了最小滑动距离
     */
    public boolean isOverScaledTouchSlop;
    /**
     * Initial value zero.
     */
    public long scrollPos = 0;

    /**
     * The listeners are created with a reference to this activity during field initialization,
     * before onCreate runs, so their constructors must not touch views.
     */
    private CropCallback mCropCallback = new VideoEditListenerHolder.VideoCropCallback(this);
    private RecyclerView.OnScrollListener mOnScrollListener = new VideoEditListenerHolder.VideoSeekScrollListener(this);
    private RangeSeekBar.OnRangeSeekBarChangeListener mOnRangeSeekBarChangeListener = new VideoEditListenerHolder.VideoSeekBarChangeListener(this);
    private VideoEditListenerHolder.MainHandler mUIHandler = new VideoEditListenerHolder.MainHandler(this);
    private AliyunICrop crop;
    /**
     * Wall-clock time at which the latest crop started successfully.
     */
    public long startCropTimestamp;
    /**
     * Set to true only after crop.startCrop returns a non-negative code; while true, startCrop
     * ignores further calls.
     */
    public boolean isCropping = false;



    /**
     * @param activity               activity
     * @param fromClass              来源页面
     * @param video                  视频信息
     * @param param                  编辑参数
     * @param onVideoEditCompleteCallback callback
     */
    public static void intent(Activity activity, Class fromClass,
                              EffectVideo video, AlivcCropInputParam param, int requestCode,
                              OnVideoEditCompleteCallback onVideoEditCompleteCallback) {
        // With no path there is nothing to crop, so the method returns without launching.
        if(param == null || TextUtils.isEmpty(param.getPath())){
            return;
        }
        Intent intent = new Intent(activity, VideoEditActivity.class);
        // The extra keys below must match the ones getData reads back. getData fixes the crop mode
        // at SCALE and does not read mCropMode.
        intent.putExtra(ARG_FROM, fromClass);
        intent.putExtra(ARG_ORIGINAL, (Parcelable) video);
        intent.putExtra("mPath", param.getPath());
        intent.putExtra("mResolutionMode", param.getResolutionMode());
        intent.putExtra("mCropMode", param.getCropMode());
        intent.putExtra("mQuality", param.getQuality());
        intent.putExtra("mVideoCodecs", param.getVideoCodecs());
        intent.putExtra("mGop", param.getGop());
        intent.putExtra("mRatioMode", param.getRatioMode());
        intent.putExtra("mFrameRate", param.getFrameRate());
        intent.putExtra("mAction", param.getAction());
        intent.putExtra("mMinCropDuration", param.getMinCropDuration());
        intent.putExtra("mMaxCropDuration", param.getMaxCropDuration());
        intent.putExtra("isUseGPU", param.isUseGPU());
        // The result arrives through the callback wrapper registered with TLauncher, not through
        // onActivityResult in the caller.
        TLauncher.init(activity)
                .startActivityForResult(intent,
                        VideoEditCompleteCallback.create(onVideoEditCompleteCallback));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on during preview and cropping.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtils.with(this).init(true);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        setContentView(R.layout.activity_video_edit);

        // Must run first: it fills video, inputParam, ratioMode and the screen width that every
        // init step below reads.
        getData();

        // The crop instance and its callback exist before any view can trigger startCrop.
        crop = AliyunCropCreator.createCropInstance(this);
        crop.setCropCallback(mCropCallback);
        videoPlayPresenter = new VideoPlayerPresenter();
        initView();
        initSurface();
        initSeek();
        // initEditVideo depends on duration and mMaxWidth, which initSeek sets, so these two calls
        // must stay in this order.
        initEditVideo();
        // initCropListener highlights the button for the ratioMode that getData loaded.
        initCropListener();
    }



    private void getData() {
        Intent intent = getIntent();
        video = intent.getParcelableExtra(ARG_ORIGINAL);
        // Each field falls back to a default when its extra is missing. Resolution mode defaults
        // to 2, min/max crop to 2000 and 300000 ms, GOP to 15, frame rate to 25 and ratio mode to
        // 2 (9:16). Quality and codecs have no default and are null when absent.
        inputParam = new AlivcCropInputParam.Builder()
                .setAction(intent.getIntExtra("mAction", 0))
                .setPath(intent.getStringExtra("mPath"))
                .setResolutionMode(intent.getIntExtra("mResolutionMode", 2))
                .setCropMode(VideoDisplayMode.SCALE)
                .setMinCropDuration(intent.getIntExtra("mMinCropDuration", 2000))
                .setMaxCropDuration(intent.getIntExtra("mMaxCropDuration", 300000))
                .setQuality((VideoQuality) intent.getSerializableExtra("mQuality"))
                .setGop(intent.getIntExtra("mGop", 15))
                .setFrameRate(intent.getIntExtra("mFrameRate", 25))
                .setRatioMode(intent.getIntExtra("mRatioMode", 2))
                .setUseGPU(intent.getBooleanExtra("isUseGPU", false))
                .setVideoCodecs((VideoCodecs) intent.getSerializableExtra("mVideoCodecs"))
                .build();
        ratioMode = inputParam.getRatioMode();

        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        // Starting width of the preview container; initSurface may narrow it once the height is
        // known.
        surfaceContainerWidth = screenWidth;
        // System touch slop in px, which the scroll callback compares with mScrollX/mScrollY to
        // tell a tap from a drag.
        mScaledTouchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancel reports RESULT_CANCELED to the TLauncher callback.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume because the file can be deleted while the screen is in the
        // background; if it is missing, a toast is shown and the screen closes as if Back was
        // pressed.
        boolean ex = TFileUtils.mediaPathExist(video.path);
        if (!ex) {
            ToastUtils.show(this, "视频不存在，请重新选择");
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player built in onCreate.
        videoPlayPresenter.release();
    }

    private void initView() {
        selectColor = ContextCompat.getColor(this, R.color.colorAccent);

        findViewById(R.id.videoEditCancel).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.videoEditConfirm).setOnClickListener(v -> {
            // Takes 2 px off frameHeight before each crop. startCrop uses it in y =
            // (layoutParams.height - frameHeight) / 2, so one press shifts the crop top by 1 px of
            // frame space. Each press subtracts again.
            frameHeight = frameHeight - 2;
            startCrop();
        });
        videoEditSlice = findViewById(R.id.videoEditSlice);
        videoEditCrop = findViewById(R.id.videoEditCropOperate);
        // Two custom tabs: index 0 ("选取") shows the slice strip and index 1 ("比例") shows the ratio
        // buttons.
        TabLayout videoEditTab = findViewById(R.id.videoEditTab);
        View sliceTabView = LayoutInflater.from(this).inflate(R.layout.layout_text_tab, null);
        TextView textTabKey = sliceTabView.findViewById(R.id.textTabKey);
        textTabKey.setText("选取");
        TabLayout.Tab selectItem = videoEditTab.newTab();
        selectItem.setCustomView(sliceTabView);
        videoEditTab.addTab(selectItem);
        View cropTabView = LayoutInflater.from(this).inflate(R.layout.layout_text_tab, null);
        TextView textTabKey1 = cropTabView.findViewById(R.id.textTabKey);
        textTabKey1.setText("比例");
        TabLayout.Tab cropItem = videoEditTab.newTab();
        cropItem.setCustomView(cropTabView);
        videoEditTab.addTab(cropItem);
        videoEditTab.getTabAt(1).setCustomView(cropTabView);
        videoEditTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabStatus(videoEditTab, tab);
                if (tab.getPosition() == 0) {
                    videoEditSlice.setVisibility(View.VISIBLE);
                    videoEditCrop.setVisibility(View.GONE);
                } else if (1 == tab.getPosition()) {
                    videoEditSlice.setVisibility(View.GONE);
                    videoEditCrop.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                setTabStatus(videoEditTab, tab);
            }
        });
        // Tab 0 starts selected, so its label and indicator are set by hand; setTabStatus only
        // runs on selection events.
        CheckedTextView selectTabKey = videoEditTab.getTabAt(0).getCustomView().findViewById(R.id.textTabKey);
        selectTabKey.setChecked(true);
        View selectTabIndicator = videoEditTab.getTabAt(0).getCustomView().findViewById(R.id.textTabIndicator);
        selectTabIndicator.setVisibility(View.VISIBLE);
        videoEditProgressContainer = findViewById(R.id.videoEditProgressContainer);
        // An empty click listener makes the progress overlay consume taps, so controls beneath it
        // cannot be used while it is visible.
        videoEditProgressContainer.setOnClickListener(v -> {
        });
        videoEditProgress = findViewById(R.id.videoEditProgress);
        // The ring is 60 dp across with a 5 dp stroke. The radius is half the diameter minus half
        // the stroke, so the stroke stays inside the bounds. At density 3: stroke 15 px, radius 90
        // - 7 = 83 px, offset 7 px.
        int strokeWidth = DensityUtil.dip2px(this, 5);
        videoEditProgress.setOutRadius(DensityUtil.dip2px(this, 60) / 2 - strokeWidth / 2);
        videoEditProgress.setOffset(strokeWidth / 2, strokeWidth / 2);
        videoEditProgress.setOutStrokeWidth(strokeWidth);
    }

    /**
     * Walks every tab: the current one gets a checked label and a visible indicator. The others
     * are unchecked with an INVISIBLE indicator, which keeps its space so tab widths do not
     * change.
     */
    private void setTabStatus(TabLayout videoEditTab, TabLayout.Tab currentTab) {
        for (int i = 0; i < videoEditTab.getTabCount(); i++) {
            if (i == currentTab.getPosition()) {
                CheckedTextView textTabKey = videoEditTab.getTabAt(i).getCustomView().findViewById(R.id.textTabKey);
                textTabKey.setChecked(true);
                View textTabIndicator = videoEditTab.getTabAt(i).getCustomView().findViewById(R.id.textTabIndicator);
                textTabIndicator.setVisibility(View.VISIBLE);
            } else {
                CheckedTextView textTabKey = videoEditTab.getTabAt(i).getCustomView().findViewById(R.id.textTabKey);
                textTabKey.setChecked(false);
                View textTabIndicator = videoEditTab.getTabAt(i).getCustomView().findViewById(R.id.textTabIndicator);
                textTabIndicator.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void initSurface() {
        videoEditSurface = findViewById(R.id.videoEditSurface);
        videoEditTexture = findViewById(R.id.videoEditTexture);
        videoPlayIcon = findViewById(R.id.videoEditPlayIcon);
        // Resumes from the holder's static paused position, divided by 1000 and cast to int.
        videoPlayIcon.setOnClickListener(v -> videoPlayPresenter.resumeVideo((int) (VideoEditListenerHolder.pausedCurrentPosition / 1000)));
        playHandler = new VideoEditListenerHolder.SeekHandler(this);
        videoPlayPresenter.initView(videoEditSurface, videoEditTexture, videoPlayIcon, playHandler);

        sizeChangedListener = new VideoEditListenerHolder.VideoEditSizeChangedListener(this);
        videoEditSurface.setOnSizeChangedListener(sizeChangedListener);
        videoScrollCallback = new VideoEditListenerHolder.VideoEditScrollCallback(this);
        videoEditSurface.setOnScrollCallBack(videoScrollCallback);
        videoEditSurface.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first callback, so the size logic runs once, after the surface
                // has a measured height.
                videoEditSurface.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                surfaceContainerHeight = videoEditSurface.getHeight();
                // Narrows the container to 9:16 if a full-width 9:16 frame would not fit. Example:
                // width 1080, height 1500 gives 1080*16/9 = 1920 > 1500, so the width becomes
                // 1500*9/16 = 843.
                if (surfaceContainerWidth * 16 / 9 > surfaceContainerHeight) {
                    surfaceContainerWidth = surfaceContainerHeight * 9 / 16;
                }
                // Now that both container sizes are known, the preview can be sized for the
                // current ratio.
                resizeFrame();
            }
        });
        videoEditTextureListener = new VideoEditListenerHolder.VideoEditTextureListener(this);
        videoEditTexture.setSurfaceTextureListener(videoEditTextureListener);
    }

    private void initSeek() {
        videoSliceSeekContainer = findViewById(R.id.videoSliceSeekContainer);
        videoSliceRecycler = findViewById(R.id.videoSliceRecycler);
        //设置布局管理者
        videoSliceRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        //设置适配器
        int itemWidth = (DensityUtils.getScreenWidth(this) - DensityUtils.dip2px(this, 70)) / 10;
        videoEditAdapter = new VideoEditAdapter(this, itemWidth);
        videoSliceRecycler.setAdapter(videoEditAdapter);
        videoSliceRecycler.addOnScrollListener(mOnScrollListener);
        try {
            // An unreadable path makes the extractor throw; the screen is then closed and the rest
            // of initSeek is skipped.
            mExtractVideoInfoUtil = new ExtractVideoInfoUtil(video.path);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            onBackPressed();
            return;
        }
        // Parses the length string directly, so a non-numeric value throws NumberFormatException
        // here.
        duration = Long.parseLong(mExtractVideoInfoUtil.getVideoLength());
        mMaxWidth = DensityUtils.getScreenWidth(this) - DensityUtils.dip2px(this, 70);
        // The side masks show only when the video is longer than the maximum crop, because only
        // then does the strip scroll past the selectable window.
        boolean need = duration > inputParam.getMaxCropDuration();
        //根据需要初始化蒙层
        findViewById(R.id.leftSliceMasker).setVisibility(need ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.rightSliceMasker).setVisibility(need ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 1.异步获取和展示seekBar上的图片
     * 2.显示裁剪的总时长
     */
    private void initEditVideo() {
        // The strip holds ten thumbnails per maximum-crop span. Example: duration 45000 ms with
        // max 15000 ms gives minCount = 3.0 * 10 = 30. newMaxWidth = 870 / 10 * 30 = 2610 px, a
        // strip three screens wide that the recycler scrolls.
        int newMaxWidth = mMaxWidth;
        int minCount = MAX_COUNT_RANGE; //seekBar的区域内一共有多少张图片
        boolean moreThenMaxDuration = false; //是否超过指定的最大值
        if (duration <= inputParam.getMaxCropDuration()) {
            moreThenMaxDuration = false;
        } else {
            moreThenMaxDuration = true;
            minCount = (int) (duration * 1.0f / (inputParam.getMaxCropDuration() * 1.0f) * 10f);
            newMaxWidth = mMaxWidth / 10 * minCount;
        }
        // The decoration gets a 35 dp spacing and the thumbnail count.
        videoSliceRecycler.addItemDecoration(new EditSpacingItemDecoration(DensityUtils.dip2px(this, 35), minCount));
        // init data
        if (moreThenMaxDuration) {
            // For long videos the range bar spans only the maximum crop length, and scrolling the
            // strip moves that window along the video.
            seekBar = new RangeSeekBar(this, 0L, inputParam.getMaxCropDuration());
            seekBar.setSelectedMinValue(0L);
            seekBar.setSelectedMaxValue(inputParam.getMaxCropDuration());
        } else {
            seekBar = new RangeSeekBar(this, 0L, duration);
            seekBar.setSelectedMinValue(0L);
            seekBar.setSelectedMaxValue(duration);
        }

        // Minimum selectable gap in ms, taken from the input parameters.
        seekBar.setMin_cut_time(inputParam.getMinCropDuration());// 设置最小裁剪间隔
        seekBar.setNotifyWhileDragging(true);
        seekBar.setOnRangeSeekBarChangeListener(mOnRangeSeekBarChangeListener);
        videoSliceSeekContainer.addView(seekBar);
        // Milliseconds per strip pixel over the whole strip: 45000 / 2610 ≈ 17.2 ms/px in the
        // example above.
        averageMsPx = duration * 1.0f / newMaxWidth * 1.0f;

        // get thumbnail images and show
        OutPutFileDirPath = PictureUtils.getSaveEditThumbnailDir(this);
        // Same width as a recycler item, so each extracted frame fills exactly one cell.
        int thumbnailWidth = (DensityUtils.getScreenWidth(this) - DensityUtils.dip2px(this, 70)) / MAX_COUNT_RANGE;
        int thumbnailHeight = DensityUtils.dip2px(this, 75);
        // Extracts minCount frames from 0 to duration and posts each result to mUIHandler.
        mExtractFrameWorkThread = new ExtractFrameWorkThread(thumbnailWidth, thumbnailHeight, mUIHandler,
                video.path, OutPutFileDirPath, 0, duration, minCount);

        mExtractFrameWorkThread.start();

        leftProgress = 0;

        if (moreThenMaxDuration) {
            rightProgress = inputParam.getMaxCropDuration();
        } else {
            rightProgress = duration;
        }
        // Pixels per millisecond of the visible window, using the visible width mMaxWidth.
        // Example: 870 px over 15000 ms ≈ 0.058 px/ms. Because the range is subtracted, this
        // divides by zero when rightProgress equals leftProgress.
        averagePxMs = (mMaxWidth * 1.0f / (rightProgress - leftProgress));

        updateCropDuration();
    }

    private void initCropListener() {
        editStubCropOriginal = findViewById(R.id.editStubCropOriginal);
        editStubCrop916 = findViewById(R.id.editStubCrop916);
        editStubCrop34 = findViewById(R.id.editStubCrop34);
        editStubCrop11 = findViewById(R.id.editStubCrop11);
        editStubCropOriginalText = findViewById(R.id.editStubCropOriginalText);
        editStubCrop916Text = findViewById(R.id.editStubCrop916Text);
        editStubCrop34Text = findViewById(R.id.editStubCrop34Text);
        editStubCrop11Text = findViewById(R.id.editStubCrop11Text);

        // Resets all four buttons, then highlights the one matching ratioMode; values other than
        // 0–2 highlight "original".
        clearCropItemSelected();
        switch (ratioMode) {
            case 0:
                editStubCrop34.setBackgroundResource(R.drawable.shape_video_edit_crop_checked);
                editStubCrop34Text.setTextColor(selectColor);
                break;
            case 1:
                editStubCrop11.setBackgroundResource(R.drawable.shape_video_edit_crop_checked);
                editStubCrop11Text.setTextColor(selectColor);
                break;
            case 2:
                editStubCrop916.setBackgroundResource(R.drawable.shape_video_edit_crop_checked);
                editStubCrop916Text.setTextColor(selectColor);
                break;
            default:
                editStubCropOriginal.setBackgroundResource(R.drawable.shape_video_edit_crop_checked);
                editStubCropOriginalText.setTextColor(selectColor);
                break;
        }
        // The highlight moves before the isCropping check, so during a crop the button looks
        // selected but ratioMode and the frame stay unchanged.
        editStubCropOriginal.setOnClickListener(v -> {
            clearCropItemSelected();
            editStubCropOriginalText.setTextColor(selectColor);
            v.setBackgroundResource(R.drawable.shape_video_edit_crop_checked);
            if (isCropping) {
                return;
            }
            ratioMode = RATIO_ORIGINAL;
            resizeFrame();
        });
        // Each ratio button stores its mode and calls resizeFrame, which resizes the frame and
        // texture and zeroes the scroll offsets.
        editStubCrop916.setOnClickListener(v -> {
            clearCropItemSelected();
            v.setBackgroundResource(R.drawable.shape_video_edit_crop_checked);
            editStubCrop916Text.setTextColor(selectColor);
            ratioMode = 2; // 9:16
            resizeFrame();
        });
        editStubCrop34.setOnClickListener(v -> {
            clearCropItemSelected();
            v.setBackgroundResource(R.drawable.shape_video_edit_crop_checked);
            editStubCrop34Text.setTextColor(selectColor);
            ratioMode = 0; // 3:4
            resizeFrame();
        });
        editStubCrop11.setOnClickListener(v -> {
            clearCropItemSelected();
            editStubCrop11Text.setTextColor(selectColor);
            v.setBackgroundResource(R.drawable.shape_video_edit_crop_checked);
            ratioMode = 1; // 1:1
            resizeFrame();
        });
    }

    /**
     * Clears the background and sets the text back to white on all four buttons so only one can
     * look selected.
     */
    private void clearCropItemSelected() {
        editStubCropOriginal.setBackground(null);
        editStubCrop34.setBackground(null);
        editStubCrop916.setBackground(null);
        editStubCrop11.setBackground(null);
        editStubCropOriginalText.setTextColor(Color.WHITE);
        editStubCrop916Text.setTextColor(Color.WHITE);
        editStubCrop34Text.setTextColor(Color.WHITE);
        editStubCrop11Text.setTextColor(Color.WHITE);
    }

    /**
     * The view is looked up lazily because the first call comes from initEditVideo.
     */
    public void updateCropDuration() {
        if (videoSliceDuration == null) {
            videoSliceDuration = findViewById(R.id.videoSliceDuration);
        }
        // Integer division truncates: a 14999 ms range shows as 14 s.
        int totalTime = (int) ((rightProgress - leftProgress) / 1000);
        String timeText = "总长：" + totalTime + "s";
        videoSliceDuration.setText(timeText);
    }

    /**
     * Restarts playback at the range start once the given position is within 200 ms of the range
     * end. Example: rightProgress 15000 and position 14850 trigger a restart.
     */
    public void updatePosition(long seekBarLeft) {
        if (seekBarLeft >= rightProgress - 200) {
            videoPlayPresenter.playVideo(leftProgress);
        }
    }

    private void videoProgressUpdate() {
        // Loops playback to the range start once the player passes rightProgress. The position is
        // compared directly with rightProgress, which is in milliseconds.
        if (videoPlayPresenter.mPlayer.getCurrentPosition() >= rightProgress) {
            videoPlayPresenter.playVideo((int) leftProgress);
        }
    }

    /**
     * 根据裁剪比例调整预览区域大小
     */
    private void resizeFrame() {
        // Step one sets the surface size from ratioMode, step two re-reads the video size, and
        // step three fits the texture in scaleCrop.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) videoEditSurface.getLayoutParams();
        switch (ratioMode) {
            // 3:4 and 1:1 use the full container width, with the height derived from it.
            case 0: // 3:4
                layoutParams.width = surfaceContainerWidth;
                layoutParams.height = surfaceContainerWidth * 4 / 3;
                break;
            case 1: // 1:1
                layoutParams.width = surfaceContainerWidth;
                layoutParams.height = surfaceContainerWidth;
                break;
            // The default case covers RATIO_ORIGINAL and any unknown mode. It mirrors the source
            // video size, scaled down to fit the container.
            default:
                NativeParser parser1 = new NativeParser();
                parser1.init(video.path);
                try {
                    int videoWidth = Integer.parseInt(parser1.getValue(NativeParser.VIDEO_WIDTH));
                    int videoHeight = Integer.parseInt(parser1.getValue(NativeParser.VIDEO_HEIGHT));
                    int maxParentHeight = surfaceContainerHeight;
                    // The height is capped to the container, then the width to the container
                    // width, each scaling the other side by the same factor. For example,
                    // 1080×1920 in a 1500 px container becomes 843×1500.
                    if (videoHeight > maxParentHeight) {
                        videoWidth = videoWidth * maxParentHeight / videoHeight;
                        videoHeight = maxParentHeight;
                    }
                    if (videoWidth > surfaceContainerWidth) {
                        videoHeight = videoHeight * surfaceContainerWidth / videoWidth;
                        videoWidth = surfaceContainerWidth;
                    }
                    layoutParams.width = videoWidth;
                    layoutParams.height = videoHeight;
                } catch (Exception e) {
                    layoutParams.width = surfaceContainerWidth;
                    layoutParams.height = surfaceContainerWidth * 16 / 9;
                }
                finally {
                    // Runs on both paths, so the parser is always released and disposed.
                    parser1.release();
                    parser1.dispose();
                }
                break;
            case 2://9:16
                layoutParams.width = surfaceContainerWidth;
                layoutParams.height = surfaceContainerWidth * 16 / 9;
                break;
        }
        videoEditSurface.setLayoutParams(layoutParams);

        // Reads the size again into the fields startCrop uses. A NumberFormatException returns
        // early, still through the finally below, and leaves frameWidth/frameHeight unchanged.
        NativeParser parser = new NativeParser();
        parser.init(video.path);
        try {
            videoWidth = Integer.parseInt(parser.getValue(NativeParser.VIDEO_WIDTH));
            videoHeight = Integer.parseInt(parser.getValue(NativeParser.VIDEO_HEIGHT));
        }
        catch (NumberFormatException e) {
            return;
        }
        finally {
            parser.release();
            parser.dispose();
        }

        // A zero size would divide by zero in scaleCrop's ratios.
        if (videoWidth == 0 || videoHeight == 0) {
            return;
        }

        // frameWidth/frameHeight now match the surface layout size; startCrop converts scroll
        // offsets through them.
        frameWidth = layoutParams.width;
        frameHeight = layoutParams.height;
        scaleCrop(videoWidth, videoHeight);
    }

    /**
     * Sizes the texture so the video covers or fits the frame. Any overflow is what the user
     * drags, and startCrop trims it.
     */
    private void scaleCrop(int videoWidth, int videoHeight) {
        if (videoWidth == 0 || videoHeight == 0) {
            return;
        }
        FrameLayout.LayoutParams lyp = (FrameLayout.LayoutParams) videoEditTexture.getLayoutParams();

        // 视频的短边与长边
        float shortSide = Math.min(videoWidth, videoHeight);
        float longSide = Math.max(videoWidth, videoHeight);
        // 视频比例
        float videoRatio = longSide / shortSide;
        // 当前设置的帧比例
        float ratio = 16f / 9;
        switch (ratioMode) {
            case 0: ratio = 4f / 3; break;
            case 1: ratio = 1f; break;
        }
        if (ratioMode == RATIO_ORIGINAL) {
               // Original mode fits the whole video. Landscape video spans the frame width.
               // Example: a 1080 × 2400 portrait video has videoRatio 2.22 ≥ 1.78, so a 843 × 1500
               // frame gets height 1500 and width 1500 * 1080 / 2400 = 675.
               if (videoWidth > videoHeight){
                   // 横屏填满
                   lyp.width = frameWidth;
                   lyp.height = frameWidth * videoHeight / videoWidth;
               } else {
                   if (videoRatio >= ratio){
                       // 当前视频的比例更大，高度填充满
                       lyp.height = frameHeight;
                       lyp.width = frameHeight * videoWidth / videoHeight ;
                   } else {
                       // 否则宽度填充满
                       lyp.width = frameWidth;
                       lyp.height = frameWidth * videoHeight / videoWidth;
                   }
               }
        } else {
            // Other modes cover the frame. Landscape video fills the height and overflows
            // sideways. Example: 1920 × 1080 in a 1080 × 1920 frame gives a 3413 × 1920 texture.
            if(videoWidth > videoHeight){
                // 高度填充满
                lyp.height = frameHeight;
                lyp.width = frameHeight * videoWidth / videoHeight;
            }else {
                // 当前的比例大于设置的比例，宽度填充满
                if (videoRatio >= ratio){
                    lyp.width = frameWidth;
                    lyp.height = frameWidth * videoHeight/ videoWidth;
                }
                else {
                    lyp.height = frameHeight;
                    lyp.width = frameHeight * videoWidth / videoHeight;
                }
            }
        }
        // Zero margins mean the texture starts at the frame origin, so the scroll offsets must be
        // reset as well.
        lyp.setMargins(0, 0, 0, 0);
        videoEditTexture.setLayoutParams(lyp);

        cropMode = SCALE_CROP;
        resetScroll();
    }

    /**
     * 重置滑动
     */
    private void resetScroll() {
        // Offsets are measured from the texture's origin, and a new layout invalidates the old
        // ones.
        mScrollX = 0;
        mScrollY = 0;
    }


    /**
     * 开始裁剪
     */
    public void startCrop() {
        // Cropping proceeds only if READ_EXTERNAL_STORAGE is granted; otherwise a permission tip
        // is shown.
        if (PermissionUtils.checkPermissionsGroup(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"})) {
            // Zero frame sizes mean resizeFrame never completed, and the scroll-to-pixel
            // conversions below would divide by zero.
            if (frameWidth == 0 || frameHeight == 0) {
                ToastUtil.showToast(this, R.string.crop_video_tip_crop_failed);
                isCropping = false;
                return;
            }
            // One crop at a time: returns while a previous start succeeded and isCropping is still
            // true.
            if (isCropping) {
                return;
            }
            videoPlayPresenter.pauseVideo();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) videoEditSurface.getLayoutParams();
            outputPath = PictureUtils.getSaveEditThumbnailDir(this);
            File file = new File(outputPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            // The output name is a formatted current timestamp plus "-crop" in the thumbnail
            // directory.
            outputPath = outputPath + "/" + DateTimeUtils.getDateTimeFromMillisecond(System.currentTimeMillis()) + "-crop";
            // Unlike scaleCrop, this ratio is height over width. It is compared with the frame's
            // height-over-width ratio to decide which side gets trimmed.
            float videoRatio = (float) videoHeight / (float) videoWidth;
            //帧
            float ratio = (float) 16 / 9;
            switch (ratioMode) {
                case 0:
                    ratio = (float) 4 / 3;
                    break;
                case 1:
                    ratio = 1f;
                    break;
                // RATIO_ORIGINAL sets ratio equal to videoRatio, so neither comparison below is
                // true and it always reaches the last branch.
                case RATIO_ORIGINAL:
                    ratio = videoRatio;
                    break;
                case 2://9:16
                default:
                    break;
            }
            int outputWidth;
            int outputHeight;
            int x;
            int y;
            int outWidth;
            int outHeight;
            // The video is taller than the frame, so the full width is kept and a top offset is
            // chosen. Example: 1080 × 1920 at 1:1 with frame 1080 px wide and mScrollY 300. Half
            // the 2 px confirm shrink gives 1, so y = 301 * 1080 / 1080 = 301, rounded up to 304.
            if (videoRatio > ratio) {
                //如果视频比帧要高,将上方超出帧的截取掉
                x = 0;
                y = (layoutParams.height - frameHeight) / 2;
                y = (y + mScrollY) * videoWidth / frameWidth;
                // Rounds the offset up to a multiple of 4.
                while (y % 4 != 0) {
                    y++;
                }
                // Resolution modes 0–2 map to 360, 480 and 540 px output width; 3 and any other
                // value give 720.
                switch (inputParam.getResolutionMode()) {
                    case 0:
                        outputWidth = 360;
                        break;
                    case 1:
                        outputWidth = 480;
                        break;
                    case 2:
                        outputWidth = 540;
                        break;
                    case 3:
                    default:
                        outputWidth = 720;
                        break;
                }
                outWidth = videoWidth;
                // The output rectangle keeps the full video width, and its height follows the
                // ratio. In the 1:1 example the rectangle is (0, 304, 1080, 1384) with a 540 × 540
                // output at mode 2. The default case is reached only when ratioMode is outside
                // 0–3.
                switch (ratioMode) {
                    case 0:
                        outputHeight = outputWidth * 4 / 3;
                        outHeight = outWidth * 4 / 3;
                        break;
                    case 1:
                        outputHeight = outputWidth;
                        outHeight = outWidth;
                        break;
                    case 2://9:16
                        outputHeight = outputWidth * 16 / 9;
                        outHeight = outWidth * 16 / 9;
                        break;
                    default:
                        outputHeight = 0;
                        outHeight = 0;
                        break;
                }
            } else if (videoRatio < ratio) {
                //如果视频比帧要窄。将左侧超出帧的一部分截取掉
                x = (layoutParams.width - frameWidth) / 2;
                x = (x + mScrollX) * videoHeight / frameHeight;
                while (x % 4 != 0) {
                    x++;
                }
                y = 0;
                switch (inputParam.getResolutionMode()) {
                    case 0:
                        outputWidth = 360;
                        break;
                    case 1:
                        outputWidth = 480;
                        break;
                    case 2:
                        outputWidth = 540;
                        break;
                    case 3:
                    default:
                        outputWidth = 720;
                        break;
                }
                switch (ratioMode) {
                    case 0:
                        outputHeight = outputWidth * 4 / 3;
                        outWidth = videoHeight * 3 / 4;
                        outHeight = videoHeight;
                        break;
                    case 1:
                        outputHeight = outputWidth;
                        outWidth = videoHeight;
                        outHeight = videoHeight;
                        break;
                    case 2://9:16
                    default:
                        outputHeight = outputWidth * 16 / 9;
                        outWidth = videoHeight * 9 / 16;
                        outHeight = videoHeight;
                        break;
                }
            } else {
                x = 0;
                y = 0;
                switch (inputParam.getResolutionMode()) {
                    case 0:
                        outputWidth = 360;
                        break;
                    case 1:
                        outputWidth = 480;
                        break;
                    case 2:
                        outputWidth = 540;
                        break;
                    case 3:
                    default:
                        outputWidth = 720;
                        break;
                }
                outHeight = videoHeight;
                switch (ratioMode) {
                    case 0:
                        outputHeight = outputWidth * 4 / 3;
                        outWidth = videoHeight * 3 / 4;
                        break;
                    case 1:
                        outputHeight = outputWidth;
                        outWidth = videoHeight;
                        break;
                    case RATIO_ORIGINAL:
                        outputHeight = (int) (outputWidth * videoRatio);
                        outWidth = (int) (videoHeight / videoRatio);
                        break;
                    case 2://9:16
                    default:
                        outputHeight = outputWidth * 16 / 9;
                        outWidth = videoHeight * 9 / 16;
                        break;
                }
            }
            CropParam cropOptions = new CropParam();
            cropOptions.setOutputPath(outputPath);
            cropOptions.setInputPath(inputParam.getPath());
            cropOptions.setOutputWidth(outputWidth);
            cropOptions.setOutputHeight(outputHeight);
            cropOptions.setCropRect(new Rect(x, y, x + outWidth, y + outHeight));
            // leftProgress and rightProgress are multiplied by 1000 for the crop start and end
            // times.
            cropOptions.setStartTime(this.leftProgress * 1000L);
            cropOptions.setEndTime(this.rightProgress * 1000L);
            cropOptions.setScaleMode(cropMode);
            cropOptions.setFrameRate(inputParam.getFrameRate());
            cropOptions.setGop(inputParam.getGop());
            cropOptions.setQuality(inputParam.getQuality());
            cropOptions.setVideoCodec(inputParam.getVideoCodecs());
            cropOptions.setFillColor(Color.BLACK);
            // A CRF of 0 is passed, together with the quality and codec values from inputParam.
            cropOptions.setCrf(0);
            // The progress overlay is shown before the engine starts; it is hidden again here only
            // on final failure.
            videoEditProgressContainer.setVisibility(View.VISIBLE);
            cropOptions.setUseGPU(inputParam.isUseGPU());
            crop.setCropParam(cropOptions);
            int cropRes = crop.startCrop();
            // A negative code means the engine refused to start. Up to three retries follow, each
            // moving the start 5 ms later. After that a toast shows the code and the overlay is
            // hidden. cropTryCount is not reset here.
            if (cropRes < 0) {
                if (cropTryCount >= 3) {
                    ToastUtil.showToast(this, getString(R.string.crop_video_tip_crop_failed) + "  " + cropRes);
                    videoEditProgressContainer.setVisibility(View.GONE);
                    return;
                }
                leftProgress = leftProgress + 5;
                cropTryCount++;
                // Cleared before the recursive call so the isCropping guard does not block the
                // retry.
                isCropping = false;
                startCrop();
                return;
            }
            startCropTimestamp = System.currentTimeMillis();
            // Marks the crop as running; the timestamp just above is taken at the same moment.
            isCropping = true;
        } else {
            ToastUtils.show(this, PermissionUtils.NO_PERMISSION_TIP[4]);
        }
    }

    /**
     * Receives the crop output once editing completes; passed to intent and wrapped by
     * VideoEditCompleteCallback.
     */
    public interface OnVideoEditCompleteCallback {
        /**
         * 视频编辑完成
         *
         * @param video 裁剪输出参数
         */
        void onVideoEditComplete(VideoCropOutputParam video);
    }
}
