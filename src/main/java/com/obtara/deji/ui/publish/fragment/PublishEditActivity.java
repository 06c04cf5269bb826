/*
 * Hosts a video editing screen that trims a clip by time range or re-crops it to a chosen aspect
 * ratio before publishing. A static launcher packs an AlivcCropInputParam into Intent extras, and
 * getData rebuilds the parameter and mounts a PublishEditFragment, which owns the player and the
 * crop job. A horizontal RecyclerView of thumbnails under a two-thumb slice seek bar picks the
 * range. Strip scrolling sets scrollPos, thumb drags add their offset to it, and both write
 * mStartTime and mEndTime, which decide whether Complete is enabled. The crop job reports back
 * through the CropCallback methods, which post their UI changes to the main thread and clear the
 * fragment's isCropping flag.
 */
package com.obtara.deji.ui.publish.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.common.utils.DensityUtil;
import com.aliyun.common.utils.ToastUtil;
import com.aliyun.crop.supply.CropCallback;
import com.aliyun.svideo.base.utils.VideoInfoUtils;
import com.aliyun.svideo.base.widget.FanProgressBar;
import com.aliyun.svideo.base.widget.HorizontalListView;
import com.aliyun.svideo.common.utils.DensityUtils;
import com.aliyun.svideo.common.utils.ScreenUtils;
import com.aliyun.svideo.crop.bean.AlivcCropInputParam;
import com.aliyun.svideo.crop.bean.AlivcCropOutputParam;
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;
import com.aliyun.svideo.sdk.external.thumbnail.AliyunIThumbnailFetcher;
import com.aliyun.svideo.sdk.external.thumbnail.AliyunThumbnailFetcherFactory;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.common_ui.util.StatusBarUtils;
import com.obtara.common_ui.util.ex.NumExKt;
import com.obtara.deji.R;
import com.obtara.deji.common.imagepicker.PickerHelper;
import com.obtara.deji.common.router.DLauncher;
import com.obtara.deji.media.bean.VideoBean;
import com.cyvazo.videoeffect.bean.VideoCropOutputParam;
import com.obtara.deji.ui.publish.adapter.VideoTrimAdapter;
import com.obtara.deji.ui.publish.fragment.pick.fragment.PickMediaFragment;
import com.obtara.deji.ui.publish.presenter.PublishEditCompleteCallback;
import com.obtara.deji.ui.publish.presenter.PublishExtensionsKt;
import com.obtara.deji.ui.publish.presenter.VideoCropBuilder;
import com.obtara.deji.ui.publish.view.PublishVideoSliceSeekBar;
import com.obtara.imageprocess.picker.activity.multi.MultiImagePickerActivity;
import com.obtara.imageprocess.picker.bean.ImageItem;
import com.duanqu.transcode.NativeParser;

import java.io.File;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements CropCallback so the fragment's crop job reports here, and View.OnClickListener for
 * every button wired in initView; the OnScrollCallBack method is left empty.
 */
public class PublishEditActivity extends AppCompatActivity implements View.OnClickListener, CropCallback, HorizontalListView.OnScrollCallBack {

    public static final String TAG = "AliyunVideoCropActivity";
    /**
     * Intent extra keys read back in getData; ARG_FROM holds the launching Activity class that
     * onBackPressed branches on, ARG_ORIGINAL the picked ImageItem list.
     */
    public static final String ARG_FROM = "argument_from";
    public static final String ARG_ORIGINAL = "argument_original";

    /**
     * Returns without launching when param is null or has an empty path. Each extra key written
     * here must match a key read in getData, or that setting silently falls back to getData's
     * default.
     */
    public static void startVideoCropForResult(Activity activity, Class fromClazz, ArrayList<ImageItem> data, AlivcCropInputParam param, int videoSplitSwitch, OnPublishEditCompleteListener listener) {
        if (param == null || TextUtils.isEmpty(param.getPath())) {
            return;
        }
        Intent intent2 = new Intent(activity, PublishEditActivity.class);
        intent2.putExtra(ARG_FROM, fromClazz);
        intent2.putParcelableArrayListExtra(ARG_ORIGINAL, data);
        intent2.putExtra("mPath", param.getPath());
        intent2.putExtra("mResolutionMode", param.getResolutionMode());
        intent2.putExtra("mCropMode", param.getCropMode());
        intent2.putExtra("mQuality", param.getQuality());
        intent2.putExtra("mVideoCodecs", param.getVideoCodecs());
        // A videoSplitSwitch of exactly 1 forces a GOP of 5; any other value keeps the param's
        // GOP, e.g. 0 with a param GOP of 15 passes 15.
        intent2.putExtra("mGop", videoSplitSwitch == 1 ? 5 : param.getGop());
        intent2.putExtra("mRatioMode", param.getRatioMode());
        intent2.putExtra("mFrameRate", param.getFrameRate());
        intent2.putExtra("mAction", param.getAction());
        intent2.putExtra("mMinCropDuration", param.getMinCropDuration());
        intent2.putExtra("mMaxCropDuration", param.getMaxCropDuration());
        intent2.putExtra("isUseGPU", param.isUseGPU());

        // The result goes through DLauncher with the listener wrapped in
        // PublishEditCompleteCallback instead of an onActivityResult override in the caller.
        DLauncher.init(activity).startActivityForResult(intent2, PublishEditCompleteCallback.create(listener));

    }

    /**
     * Public, unlike the other views; the crop callbacks below hide them, and they are set up in
     * initView.
     */
    public FrameLayout publishEditProgressBg;
    public FanProgressBar publishEditProgress;

    private View publishEditMontageOperate;
    private TextView publishEditMontageDuration;

    private ImageView publishEditCancel;
    private CheckedTextView publishEditMontage;
    private CheckedTextView publishEditCrop;
    private View publishEditCropOriginalIv;
    private View publishEditCropOriginalTv;
    private View publishEditCrop916Iv;
    private View publishEditCrop916Tv;
    private View publishEditCrop34Iv;
    private View publishEditCrop34Tv;
    private View publishEditCrop11Iv;
    private View publishEditCrop11Tv;

    private TextView publishEditComplete;
    /**
     * Built once in getData, then mutated by the ratio buttons, so each restarted fragment sees
     * the latest ratio mode.
     */
    private AlivcCropInputParam inputParam;
    /**
     * Reassigned whenever startVideoCrop is called again; every read goes through this field, so
     * callers always reach the newest fragment.
     */
    private PublishEditFragment mFragment;

    /**
     * REQUEST_CODE_EDITOR_VIDEO_CROP is also passed as the videoSplitSwitch argument in
     * tryBackToPicker, where its value 1 makes the launcher force a GOP of 5.
     */
    public static final int REQUEST_CODE_EDITOR_VIDEO_CROP = 1;
    public static final int REQUEST_CODE_CROP_VIDEO_CROP = 2;
    public static final int REQUEST_CODE_EDIT_RESULT = 0x88;

    /**
     * Receives the finished crop output from the launched screen; tryBackToPicker turns it into a
     * VideoBean.
     */
    public interface OnPublishEditCompleteListener {

        void onPublishEditCompleted(VideoCropOutputParam data);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtils.with(this)
                .setColor(Color.WHITE)
                .init(true);
        StatusBarUtils.changeStatusBarTextColor(this, true);

        setContentView(R.layout.activity_publish_edit);
        // getData must run before initView, because initView reads inputParam and mFragment to
        // size the thumbnail strip and set the initial range.
        getData();
        initView();

        initSurface();
    }

    /**
     * Null when ARG_FROM was not supplied; onBackPressed then matches no branch and back does
     * nothing unless the fragment intercepts it.
     */
    private Class fromClazz;
    private ArrayList<ImageItem> images;

    @Override
    protected void onResume() {
        super.onResume();

        // Minimum gap between the two thumbs, as a percentage; e.g. cropDuration 2000 and duration
        // 60000 give 3.33, truncated to 3, plus 1 = 4, capped at 100.
        int sliceMinProgress = (int) (((float) mFragment.cropDuration / mFragment.duration) * 100) + 1;
        publishEditSliceSeekBar.setProgressMinDiff(sliceMinProgress > 100 ? 100 : sliceMinProgress);
        // Complete is enabled only while the range length lies within [cropDuration,
        // maxCropDuration], both ends inclusive, matching the check in the seek bar listener.
        if (mEndTime - mStartTime >= mFragment.cropDuration && mEndTime - mStartTime <= mFragment.maxCropDuration) {
            publishEditComplete.setEnabled(true);
        } else {
            publishEditComplete.setEnabled(false);
        }
        // The cast applies to the difference before integer division, so 59500 ms shows as "59S".
        String duration = ((int) (mEndTime - mStartTime) / 1000 + "S");
        publishEditMontageDuration.setText(duration);
        LogUtils.d(TAG, "286行更新文字：" + duration);
        LogUtils.d(TAG, "286行更新文字：" + mFragment.toString());
        // The strip height depends on the fragment's screenWidth, so it is set here rather than in
        // initView; thumbnails are then requested once, since requestThumbItemTime returns early
        // after the first call.
        setListViewHeight();
        requestThumbItemTime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the fetcher and nulls the field, so a later requestThumbItemTime would build a
        // new one.
        if (mThumbnailFetcher != null) {
            mThumbnailFetcher.release();
            mThumbnailFetcher = null;
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance at back; otherwise the target depends on which screen
        // launched this one, and an unmatched fromClazz leaves the activity open.
        if (!mFragment.interceptBackPressed()) {
            if (PublishMainActivity.class.equals(fromClazz)) {
                finish();
            } else if (MultiImagePickerActivity.class.equals(fromClazz)) {
                tryBackToPicker();
            } else if (PublishRecordActivity.class.equals(fromClazz)) {
                tryBackToRecord();
            }
        }
    }


    /**
     * Reopens the image picker instead of going back in the stack; a pick starts a fresh edit
     * screen, and a cancel closes this one.
     */
    private void tryBackToPicker() {
        PickerHelper.pickImage(this, null, new PickerHelper.PickerConfirmListener(this) {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> list) {
                if (list.size() > 0) {
                    ImageItem imageItem = list.get(0);
                    String path = imageItem.path;
                    String uriString = imageItem.getUri().toString();
                    // On Android Q and above with a non-empty URI, the picked media is copied
                    // through cacheMediaFile and that returned path replaces imageItem.path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                            !TextUtils.isEmpty(uriString)) {
                        path = PublishExtensionsKt.cacheMediaFile(PublishEditActivity.this, uriString, path);
                    }
                    File file = new File(path);
                    AlivcCropInputParam cropParam = VideoCropBuilder.getInstance().buildCropParam();
                    cropParam.setPath(file.getAbsolutePath());
                    // The new screen is told it came from PublishRecordActivity, so its own back
                    // press goes to tryBackToRecord, not to the picker.
                    startVideoCropForResult(PublishEditActivity.this, PublishRecordActivity.class, list, cropParam, REQUEST_CODE_EDITOR_VIDEO_CROP, outputParam -> {
                        VideoBean videoBean = new VideoBean();
                        // The output path serves both as the URI string, through Uri.parse, and as
                        // the plain file path.
                        videoBean.setFileUri(Uri.parse(outputParam.getOutputPath()).toString());
                        videoBean.setFilePath(outputParam.getOutputPath());
                        videoBean.setThumbnialPath(outputParam.getThumbnailOutputPath());
                        PublishMainActivity.startActivity(PublishEditActivity.this, videoBean);
                    });

                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                // Cancelling the picker closes this editor as well.
                PublishEditActivity.this.finish();
            }
        });
    }

    /**
     * Starts the media picker and finishes this screen right away, so back does not return here.
     */
    private void tryBackToRecord() {
        PickMediaFragment.start(this);
        finish();
    }

    /**
     * Maps thumb positions, given as percentages of the visible window, to absolute times by
     * adding scrollPos, the time at the strip's left edge.
     */
    private PublishVideoSliceSeekBar.SeekBarChangeListener mSeekBarListener = new PublishVideoSliceSeekBar.SeekBarChangeListener() {
        @Override
        public void seekBarValueChanged(float leftThumb, float rightThumb, int scrollTag) {
            // The visible window spans maxCropDuration when the video is longer than that,
            // otherwise the whole video.
            final float fullDuration = (float) (isOverMaxCrop ? maxCropDuration : mFragment.duration);
            long leftMs = 0;
            long rightMs = 0;

            // scrollTag 0 moves the left thumb and 1 the right; only the moved side's time
            // changes, and the other stays as it was.
            if (scrollTag == 0) {
                leftMs = (long) (fullDuration * leftThumb / 100);

                // E.g. a 300000 ms window, leftThumb 10 and scrollPos 60000 give leftMs 30000 and
                // mStartTime 90000.
                mStartTime = scrollPos + leftMs;
            } else if (scrollTag == 1) {
                rightMs = (long) (fullDuration * rightThumb / 100);
                mEndTime = scrollPos + rightMs;
                LogUtils.d(TAG, "121行更新endTime :" + mEndTime);
            }
            if (publishEditComplete != null) {
                // The same bounds as in onResume, written as the negated form: disabled when
                // longer than maxCropDuration or shorter than cropDuration.
                if (mEndTime - mStartTime > mFragment.maxCropDuration || mEndTime - mStartTime < mFragment.cropDuration) {
                    publishEditComplete.setEnabled(false);
                } else {
                    publishEditComplete.setEnabled(true);
                }
            }
            String duration = ((int) (mEndTime - mStartTime) / 1000 + "S");
            publishEditMontageDuration.setText(duration);
            LogUtils.d(TAG, "133行更新文字：" + duration);
            // The seek target is the moved thumb's offset within the window, without scrollPos;
            // the unmoved side's variable stays 0.
            if (mFragment.mPlayer != null) {
                // seek to the position of the thumb that was moved
                mFragment.mPlayer.seek((int) (scrollTag == 1 ? rightMs : leftMs));
            }
            LogUtils.e(TAG, "mStartTime" + mStartTime);
        }

        @Override
        public void onSeekStart() {
            mFragment.pauseVideo();
        }

        @Override
        public void onSeekEnd() {
            // needPlayStart is set before resuming, and playback resumes only when the fragment
            // reports the paused state.
            mFragment.needPlayStart = true;
            // 1001: paused
            if (mFragment.playState == 1001) {
                mFragment.playVideo();
            }
        }
    };

    /**
     * Holds the activity through a WeakReference so queued messages do not keep a destroyed
     * activity alive; it returns when the activity is gone.
     */
    public static class SeekHandler extends Handler {

        private final WeakReference<PublishEditActivity> reference;

        public SeekHandler(PublishEditActivity activity) {
            reference = new WeakReference<PublishEditActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            PublishEditActivity activity = reference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 1000:
                    if (activity.mFragment.mPlayer != null) {
                        // The player position divided by 1000 is what is compared with mEndTime
                        // and divided by duration below.
                        long position = activity.mFragment.mPlayer.getCurrentPosition() / 1000;
                        LogUtils.d(TAG, "currentPlayPos:" + position);
                        if (position < activity.mEndTime) {
                            activity.publishEditSliceSeekBar.showFrameProgress(true);
                            // The frame marker's progress is a fraction of the whole video's
                            // duration, e.g. 15000 of 60000 gives 0.25.
                            activity.publishEditSliceSeekBar.setFrameProgress((float) position / activity.mFragment.duration);
                            // Polls every 100 ms while playback is before the range end; the
                            // follow-up message goes to the fragment's playHandler, not
                            // necessarily this handler.
                            activity.mFragment.playHandler.sendEmptyMessageDelayed(1000, 100);
                        } else {
                            // Once the position reaches mEndTime, playVideo is called again
                            // instead of continuing to poll.
                            activity.mFragment.playVideo();
                        }
                    }
                    break;
                case 1001:
                    activity.mFragment.pauseVideo();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Maps resolutionMode 0 to 3 onto widths 360, 480, 540 and 720; any other mode, and mode 2,
     * give 540.
     */
    public int getVideoWidth() {
        int width = 540;
        switch (mFragment.resolutionMode) {
            case 0:
                width = 360;
                break;
            case 1:
                width = 480;
                break;
            case 2:
                width = 540;
                break;
            case 3:
                width = 720;
                break;
            default:
                break;
        }
        return width;
    }

    /**
     * Time at the strip's left edge, set in onScrolled as scrolled pixels times averagePxMs, and
     * added to both thumb offsets.
     */
    private long scrollPos = 0;
    /**
     * Scroll offset at the last onScrolled call that passed the touch slop; smaller moves do not
     * update it, so they add up until they cross the slop.
     */
    private int lastScrollX;
    private int mScaledTouchSlop;
    /**
     * True when the latest onScrolled moved at least mScaledTouchSlop; onScrollStateChanged pauses
     * the video only then.
     */
    private boolean isOverScaledTouchSlop;
    private boolean isSeeking;
    /**
     * Total pixel width of the thumbnail strip: thumbnailCount items of mMaxWidth /
     * MAX_COUNT_RANGE each.
     */
    private int rangeWidth;
    private long leftProgress;
    private long rightProgress;

    /**
     * Pixels per millisecond of the visible window, as computed in initView.
     */
    private float averageMsPx;
    /**
     * Milliseconds per pixel of the whole strip; multiplying a pixel offset by it gives a time.
     */
    private float averagePxMs;

    /**
     * Rebuilds the crop parameters from the extras with the shown defaults; the crop mode is fixed
     * at SCALE, and the mCropMode extra is not read.
     */
    private void getData() {
        Intent intent = getIntent();
        fromClazz = (Class) intent.getSerializableExtra(ARG_FROM);
        images = intent.getParcelableArrayListExtra(ARG_ORIGINAL);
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
                .setVideoCodecs((VideoCodecs) intent.getSerializableExtra("mVideoCodecs")).build();
        // The fragment is mounted here, before initView, which reads it; initSurface later
        // replaces this reference.
        mFragment = PublishEditFragment.startVideoCrop(this, R.id.publishEditCropContainer, inputParam);

        // The platform's scaled touch slop, in pixels; onScrolled ignores scroll changes smaller
        // than this.
        mScaledTouchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
    }

    private void initView() {
        publishEditMontageOperate = findViewById(R.id.publishEditMontageOperate);
        publishEditCropOperate = findViewById(R.id.publishEditCropOperate);
        publishEditMontageOperate.setVisibility(View.VISIBLE);
        publishEditCropOperate.setVisibility(View.GONE);
        publishEditMontage = findViewById(R.id.publishEditMontage);
        publishEditMontage.setOnClickListener(this);
        publishEditCrop = findViewById(R.id.publishEditCrop);
        publishEditCrop.setOnClickListener(this);
        publishEditCropOriginalIv = findViewById(R.id.publishEditCropOriginalIv);
        publishEditCropOriginalTv = findViewById(R.id.publishEditCropOriginalTv);
        publishEditCrop916Iv = findViewById(R.id.publishEditCrop916Iv);
        publishEditCrop916Tv = findViewById(R.id.publishEditCrop916Tv);
        publishEditCrop34Iv = findViewById(R.id.publishEditCrop34Iv);
        publishEditCrop34Tv = findViewById(R.id.publishEditCrop34Tv);
        publishEditCrop11Iv = findViewById(R.id.publishEditCrop11Iv);
        publishEditCrop11Tv = findViewById(R.id.publishEditCrop11Tv);
        publishEditCropOriginalIv.setOnClickListener(this);
        publishEditCropOriginalTv.setOnClickListener(this);
        publishEditCrop916Iv.setOnClickListener(this);
        publishEditCrop916Tv.setOnClickListener(this);
        publishEditCrop34Iv.setOnClickListener(this);
        publishEditCrop34Tv.setOnClickListener(this);
        publishEditCrop11Iv.setOnClickListener(this);
        publishEditCrop11Tv.setOnClickListener(this);

        publishEditSliceSeekBar = findViewById(R.id.publishEditSliceSeekBar);
        publishEditSliceSeekBar.setSeekBarChangeListener(mSeekBarListener);

        publishEditSliceThumbList = findViewById(R.id.publishEditSliceThumbList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        publishEditSliceThumbList.setLayoutManager(layoutManager);

        adapter = new VideoTrimAdapter(this, new ArrayList<>());
        publishEditSliceThumbList.setAdapter(adapter);
        publishEditSliceThumbList.addOnScrollListener(mOnScrollListener);

        thumbnailCount = 0;
        // The strip's visible width is the real screen width minus 20 dp; it is also the seek
        // bar's pixel span.
        mMaxWidth = ScreenUtils.getRealWidth(this) - DensityUtils.dip2px(this, 20);
        LogUtils.d(TAG, "------listWidth:>>>>>" + mMaxWidth);

        NativeParser parser = new NativeParser();
        parser.init(inputParam.getPath());
        // video duration in ms
        int videoDuration = NumExKt.toSafeInt(parser.getValue(3)) / 1000;
        maxCropDuration = inputParam.getMaxCropDuration();
        // A video longer than maxCropDuration gets a wider, scrollable strip, so the visible five
        // items always cover maxCropDuration.
        if (videoDuration > maxCropDuration) {
            isOverMaxCrop = true;
            // E.g. a 600000 ms video with a 300000 ms limit gives 2.0 * 5 + 0.5 = 10.5, truncated
            // to 10 thumbnails, and with mMaxWidth 1000 a rangeWidth of 200 * 10 = 2000.
            thumbnailCount = (int) ((((1.0f * videoDuration / maxCropDuration) * 1.0f) * MAX_COUNT_RANGE) + 0.5);
            rangeWidth = (mMaxWidth / MAX_COUNT_RANGE) * thumbnailCount;
        } else {
            isOverMaxCrop = false;
            thumbnailCount = MAX_COUNT_RANGE;
            rangeWidth = mMaxWidth;
        }
        LogUtils.d(TAG, "-------thumbnailsCount--->>>>" + thumbnailCount);
        // Continuing the example, 600000 / 2000 = 300 ms per pixel; a 60000 ms video on a 1000 px
        // strip gives 60.
        averagePxMs = (1.0f * videoDuration / rangeWidth * 1.0f);
        LogUtils.d(TAG, "-------rangeWidth--->>>>" + rangeWidth);
        LogUtils.d(TAG, "-------localMedia.getDuration()--->>>>" + videoDuration);
        LogUtils.d(TAG, "-------averagePxMs--->>>>" + averagePxMs);
        leftProgress = 0;
        // The initial range covers the whole visible window: the limit for long videos, the full
        // length otherwise.
        rightProgress = isOverMaxCrop ? maxCropDuration : videoDuration;
        mStartTime = 0;
        mEndTime = rightProgress;
        LogUtils.d(TAG, "664行更新endTime:" + mEndTime);
        LogUtils.d(TAG, "664行更新endTime:" + mFragment.toString());
        // E.g. 1000 px over a 300000 ms window gives about 0.0033 px per ms.
        averageMsPx = (1.0f * mMaxWidth / (rightProgress - leftProgress));
        LogUtils.d(TAG, "------averageMsPx----:>>>>>" + averageMsPx);

        publishEditComplete = findViewById(R.id.publishEditComplete);
        publishEditComplete.setOnClickListener(this);
        publishEditCancel = findViewById(R.id.publishEditCancel);
        publishEditCancel.setOnClickListener(this);
        publishEditMontageDuration = findViewById(R.id.publishEditMontageDuration);
        publishEditProgressBg = findViewById(R.id.publishEditProgressBg);
        publishEditProgressBg.setVisibility(View.GONE);
        publishEditProgress = findViewById(R.id.publishEditProgress);
        int strokeWidth = DensityUtil.dip2px(this, 5);
        // The radius is half of 40 dp minus half the 5 dp stroke, so the stroke stays inside a 40
        // dp box; the offset shifts it by the same half stroke.
        publishEditProgress.setOutRadius(DensityUtil.dip2px(this, 40) / 2 - strokeWidth / 2);
        publishEditProgress.setOffset(strokeWidth / 2, strokeWidth / 2);
        publishEditProgress.setOutStrokeWidth(strokeWidth);
    }

    private View publishEditCropOperate;


    /**
     * Calls startVideoCrop again with the same inputParam and keeps the returned fragment, so this
     * newest one is what mFragment refers to afterwards.
     */
    private void initSurface() {
        mFragment = PublishEditFragment.startVideoCrop(PublishEditActivity.this, R.id.publishEditCropContainer, inputParam);
    }

    private void setListViewHeight() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) publishEditSliceThumbList.getLayoutParams();
        // Each item is square, with a side equal to one fifth of the fragment's screenWidth minus
        // 40 dp; e.g. 1080 px at density 3 gives (1080 - 120) / 5 = 192. The seek bar gets the
        // same height so it lies over the strip.
        layoutParams.height = (mFragment.screenWidth - DensityUtils.dip2px(this, 40)) / MAX_COUNT_RANGE;
        publishEditSliceThumbList.setLayoutParams(layoutParams);
        publishEditSliceSeekBar.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutParams.height));
        adapter.notifyDataSetChanged();
    }

    /**
     * Selected range in milliseconds, public so SeekHandler can compare the playback position with
     * mEndTime.
     */
    public long mEndTime;
    public long mStartTime;

    private AliyunIThumbnailFetcher mThumbnailFetcher;
    private VideoTrimAdapter adapter;
    private RecyclerView publishEditSliceThumbList;
    /**
     * Public so SeekHandler can drive its frame marker.
     */
    public PublishVideoSliceSeekBar publishEditSliceSeekBar;

    private static final int MAX_COUNT_RANGE = 5;  //SeekBar的区域内一共有5个图片
    private int mMaxWidth;

    /**
     * 是否超过最大裁剪时长
     */
    private boolean isOverMaxCrop;
    private int thumbnailCount;
    /**
     * Copied from inputParam in initView and used as the window length in the seek bar listener
     * when isOverMaxCrop is set.
     */
    private int maxCropDuration;

    /**
     * Runs on every onResume but builds the fetcher only once. Thumbnails are square,
     * itemWidth on each side, and one fifth of mMaxWidth wide.
     */
    private void requestThumbItemTime() {
        if (mThumbnailFetcher != null) {
            return;
        }
        //获取当前Thumbnail位置的时间值
        final int itemWidth = (mMaxWidth / MAX_COUNT_RANGE);
        mThumbnailFetcher = AliyunThumbnailFetcherFactory.createThumbnailFetcher();
        mThumbnailFetcher.addVideoSource(mFragment.mInputVideoPath, 0,
                Integer.MAX_VALUE, 0);
        mThumbnailFetcher.setParameters(itemWidth, itemWidth,
                AliyunIThumbnailFetcher.CropMode.Mediate,
                VideoDisplayMode.SCALE, 10);

        //每一个Item所占的时间
        long itemDuration = mThumbnailFetcher.getTotalDuration() / thumbnailCount;
        // Positions run from 1 to thumbnailCount; with 60000 ms and 5 slots, itemDuration is 12000
        // and the requests fall at 6000, 18000, 30000, 42000 and 54000.
        for (int position = 1; position <= thumbnailCount; position++) {
            requestFetchThumbnail(itemDuration, position, thumbnailCount);
        }
    }

    private void requestFetchThumbnail(final long itemDuration, final int position, final int thumbnailCount) {
        long[] times = new long[1];
        // Samples the midpoint of slot position, e.g. position 2 with itemDuration 12000 gives
        // 12000 + 6000 = 18000.
        times[0] = (position - 1) * itemDuration + itemDuration / 2;
        LogUtils.d(TAG, "requestThumbnailImage() times :" + times[0] + " ,position = "
                + position);
        mThumbnailFetcher.requestThumbnailImage(times, new AliyunIThumbnailFetcher.OnThumbnailCompletion() {
            private int vecIndex = 1;

            @Override
            public void onThumbnailReady(Bitmap bitmap, long time) {
                // A missing or recycled bitmap triggers a request for the neighbouring slot.
                // vecIndex starts at 1, so the next slot is tried. At thumbnailCount + 1, one
                // past the last slot, it gives up. Each retry gets a new callback with
                // vecIndex reset to 1.
                if (bitmap == null || bitmap.isRecycled()) {
                    if (position == 0) {
                        vecIndex = 1;
                    } else if (position == thumbnailCount + 1) {
                        return;
                    }
                    // E.g. with 5 slots a failed slot 3 is retried at slot 4's time of 42000; a
                    // failed slot 5 tries slot 6, beyond the video, and a failure there stops.
                    int newPosition = position + vecIndex;
                    LogUtils.i(TAG, "requestThumbnailImage  failure: thisPosition = " + position + "newPosition = " + newPosition);
                    requestFetchThumbnail(itemDuration, newPosition, thumbnailCount);
                    return;
                }

                //让图片加入缓存
                LogUtils.i(TAG, "onThumbnailReady  put: " + position + " ,l = " + time / 1000);
                // Only the bitmap is handed to the adapter, not its position, so strip order
                // follows completion order; the soft reference lets the garbage collector reclaim
                // it under memory pressure.
                SoftReference<Bitmap> bitmapRef = new SoftReference<>(bitmap);
                adapter.add(bitmapRef);
            }

            @Override
            public void onError(int errorCode) {
                // Errors are logged only; the slot gets no retry on this path.
                LogUtils.w(TAG, "requestThumbnailImage error msg: " + errorCode);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The two tabs show one operation panel and hide the other, and clicking the active tab
        // changes nothing.
        if (v == publishEditMontage) {
            if (publishEditMontageOperate.getVisibility() == View.GONE) {
                publishEditMontageOperate.setVisibility(View.VISIBLE);
                publishEditCropOperate.setVisibility(View.GONE);
                publishEditMontage.setChecked(true);
                publishEditCrop.setChecked(false);
            }
        } else if (v == publishEditCrop) {
            if (publishEditCropOperate.getVisibility() == View.GONE) {
                publishEditCropOperate.setVisibility(View.VISIBLE);
                publishEditMontageOperate.setVisibility(View.GONE);
                publishEditMontage.setChecked(false);
                publishEditCrop.setChecked(true);
            }
        } else if (v == publishEditCropOriginalIv || v == publishEditCropOriginalTv) {
            // Every ratio button is ignored while a crop runs; otherwise it sets the ratio mode on
            // the shared inputParam and mounts a new fragment with it.
            if (mFragment.isCropping)
                return;
            // original ratio
            inputParam.setRatioMode(3);
            mFragment = PublishEditFragment.startVideoCrop(PublishEditActivity.this, R.id.publishEditCropContainer, inputParam);
        } else if (v == publishEditCrop11Iv || v == publishEditCrop11Tv) {
            if (mFragment.isCropping)
                return;
            // 1:1
            inputParam.setRatioMode(1);
            mFragment = PublishEditFragment.startVideoCrop(PublishEditActivity.this, R.id.publishEditCropContainer, inputParam);
        } else if (v == publishEditCrop34Iv || v == publishEditCrop34Tv) {
            if (mFragment.isCropping)
                return;
            // 3:4
            inputParam.setRatioMode(0);
            mFragment = PublishEditFragment.startVideoCrop(PublishEditActivity.this, R.id.publishEditCropContainer, inputParam);
        } else if (v == publishEditCrop916Iv || v == publishEditCrop916Tv) {
            if (mFragment.isCropping)
                return;
            // 9:16
            inputParam.setRatioMode(2);
            mFragment = PublishEditFragment.startVideoCrop(PublishEditActivity.this, R.id.publishEditCropContainer, inputParam);
        } else if (v == publishEditComplete) {
            // 判断是否剪切
            mFragment.mAction = 0;

            // mAction is set to 0 just before this switch, so startCrop runs and the CropCallback
            // methods below report its progress and outcome.
            switch (mFragment.mAction) {
                case 0: {
                    mFragment.startCrop();
                    break;
                }
                case 1: {
                    long duration = mEndTime - mStartTime;
                    AlivcCropOutputParam outputParam = new AlivcCropOutputParam();
                    outputParam.setOutputPath(mFragment.mInputVideoPath);
                    outputParam.setDuration(duration);
                    outputParam.setStartTime(mStartTime);
                    mFragment.onCropComplete(outputParam);
                    break;
                }
                default:
                    break;
            }
        } else if (v == publishEditCancel) {
            // Cancel goes through onBackPressed, so it follows the same fragment interception and
            // fromClazz routing as the system back key.
            onBackPressed();
        }
    }

    @Override
    public void onProgress(final int keyCount) {
        // Crop callbacks may arrive off the main thread, so every view update is posted with
        // runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                publishEditProgress.setProgress(keyCount);
            }
        });
    }

    @Override
    public void onError(final int code) {
        // The known error codes get format-specific toasts and all others a generic failure toast;
        // in each case the progress overlay is hidden and the slice bar unblocked.
        LogUtils.d(TAG, "crop failed : " + code);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                publishEditProgressBg.setVisibility(View.GONE);
                publishEditSliceSeekBar.setSliceBlocked(false);
                switch (code) {
                    case -20004001:
                        ToastUtil.showToast(PublishEditActivity.this, R.string.alivc_crop_video_tip_not_supported_video);
                        break;
                    case -20004002:
                        ToastUtil.showToast(PublishEditActivity.this, R.string.alivc_crop_video_tip_not_supported_audio);
                        break;
                    default:
                        ToastUtil.showToast(PublishEditActivity.this, R.string.alivc_crop_video_tip_crop_failed);
                        break;
                }
                // The result is set to RESULT_CANCELED, but the activity stays open so the user
                // can try again.
                setResult(RESULT_CANCELED, getIntent());
            }
        });
        // Cleared on the callback's thread right away, before the posted UI work runs, so the
        // ratio buttons work again.
        mFragment.isCropping = false;
    }

    @Override
    public void onComplete(long duration) {
        // Only logs the elapsed time since the fragment's startCropTimestamp.
        long endTime = System.currentTimeMillis();
        LogUtils.d(TAG, "completed : " + (endTime - mFragment.startCropTimestamp));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                publishEditProgress.setVisibility(View.GONE);
                publishEditProgressBg.setVisibility(View.GONE);
                publishEditSliceSeekBar.setSliceBlocked(false);
                // This local shadows the callback's duration parameter, so the output reports the
                // selected range length, mEndTime minus mStartTime.
                long duration = mEndTime - mStartTime;
                AlivcCropOutputParam outputParam = new AlivcCropOutputParam();
                outputParam.setOutputPath(mFragment.outputPath);
                outputParam.setDuration(duration);
                mFragment.onCropComplete(outputParam);
            }
        });
        // Reset on the callback thread, and the output file's details are printed there too, while
        // the output is passed on in the posted runnable.
        mFragment.isCropping = false;

        //打印视频具体信息
        VideoInfoUtils.printVideoInfo(mFragment.outputPath);
    }

    @Override
    public void onCancelComplete() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                publishEditProgressBg.setVisibility(View.GONE);
                publishEditSliceSeekBar.setSliceBlocked(false);
            }
        });
        // Deletes through the fragment, sets RESULT_CANCELED and finishes; isCropping is cleared
        // after finish is called.
        mFragment.deleteFile();
        setResult(RESULT_CANCELED);
        finish();
        mFragment.isCropping = false;
    }


    /**
     * Converts strip scrolling into a time offset and moves the selected range with it, keeping
     * the thumbs where they are on screen.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            LogUtils.d(TAG, "-------newState:>>>>>" + newState);
            // Any non-idle state, dragging or settling, counts as seeking; the video is paused
            // only if the last onScrolled call passed the touch slop.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isSeeking = false;
            } else {
                isSeeking = true;
                if (isOverScaledTouchSlop && mFragment.mPlayer != null) {
                    mFragment.pauseVideo();
                }
            }
        }

        /**
         * 根据移动的距离来确定区域
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            isSeeking = false;
            int scrollX = getScrollXDistance();
            //达不到滑动的距离
            if (Math.abs(lastScrollX - scrollX) < mScaledTouchSlop) {
                // Below the slop the call returns early, so scrollPos, the range and lastScrollX
                // stay unchanged.
                isOverScaledTouchSlop = false;
                return;
            }
            isOverScaledTouchSlop = true;

            LogUtils.d(TAG, "-------scrollX:>>>>>" + scrollX);
            if (mFragment.mPlayer != null) {
                mFragment.pauseVideo();
            }
            isSeeking = true;
            // E.g. at 300 ms per pixel, a scroll of 200 px puts the strip's left edge at 60000 ms.
            scrollPos = (long) (averagePxMs * (scrollX));
            LogUtils.d(TAG, "-------scrollPos:>>>>>" + scrollPos);

            // Thumb percentages become pixels on the visible width, e.g. 10% of 1000 px is 100 px.
            int currentL = (int) (publishEditSliceSeekBar.getLeftProgress() / 100 * mMaxWidth);
            int currentR = (int) (publishEditSliceSeekBar.getRightProgress() / 100 * mMaxWidth);
            LogUtils.d(TAG, "-------rightX:>>>>>" + currentR);

            // Continuing the example, 100 px * 300 + 60000 gives a start of 90000 ms; the right
            // thumb is converted the same way.
            leftProgress = (long) (currentL * averagePxMs + scrollPos);
            rightProgress = (long) (currentR * averagePxMs + scrollPos);

            LogUtils.d(TAG, "-------leftProgress:>>>>>" + leftProgress);

            mStartTime = leftProgress;
            mEndTime = rightProgress;

            // Playback restarts from the new range after every scroll that passes the slop, after
            // the pause above.
            mFragment.playVideo();
            LogUtils.d(TAG, "196行更新startTime:" + mStartTime);
            LogUtils.d(TAG, "197行更新endTime:" + mEndTime);
            // Recorded only after a move past the slop, which is the baseline the next comparison
            // uses.
            lastScrollX = scrollX;
        }
    };

    /**
     * Needs at least one laid-out item and relies on every item being mMaxWidth / 5 wide.
     */
    private int getScrollXDistance() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) publishEditSliceThumbList.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleChildView = layoutManager.findViewByPosition(position);
        final int itemWidth = (mMaxWidth / MAX_COUNT_RANGE);
        // E.g. first visible position 2, item width 200 and child left -50 give 400 + 50 = 450 px
        // scrolled.
        int scrollDistance = (position) * itemWidth - firstVisibleChildView.getLeft();
        LogUtils.d(TAG, "-------position:>>>>>>" + position);
        LogUtils.d(TAG, "-------itemWidth:>>>>>>" + itemWidth);
        LogUtils.d(TAG, "-------firstVisibleChildLeft:>>>>>>" + firstVisibleChildView.getLeft());
        LogUtils.d(TAG, "-------scrollX:>>>>>>" + scrollDistance);
        return scrollDistance;
    }

    /**
     * Required by HorizontalListView.OnScrollCallBack; the strip here is a RecyclerView handled by
     * mOnScrollListener, so nothing is done.
     */
    @Override
    public void onScrollDistance(Long scrollDistance, int newState) {

    }

}
