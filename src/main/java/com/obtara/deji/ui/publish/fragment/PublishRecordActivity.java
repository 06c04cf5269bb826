/*
 * Hosts the publish screen's three capture tabs (gallery picker, photo camera, video recorder) and
 * swaps the matching fragment into one container whenever a tab is chosen. onCreate reads the
 * starting tab and a list of tabs to turn off from the launching intent, clears all three tab
 * check marks, then calls checkTab, which updates the checks and calls registerFragment to build
 * and swap in the fragment. The video fragment receives a TitleUpdater that shows or hides the tab
 * bar with an animation. The class also implements the media-processing wait callbacks with one
 * reused loading dialog, and its startNextActivity methods pass a recorded path to an editor and
 * then to PublishMainActivity.
 */
package com.obtara.deji.ui.publish.fragment;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckedTextView;

import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.common.utils.MySystemParams;
import com.aliyun.svideo.common.utils.NotchScreenUtil;
import com.aliyun.svideo.crop.bean.AlivcCropInputParam;
import com.aliyun.svideo.media.MediaInfo;
import com.aliyun.svideo.recorder.view.control.FlashType;
import com.obtara.deji.R;
import com.obtara.deji.media.bean.VideoBean;
import com.obtara.deji.ui.publish.presenter.VideoCropBuilder;
import com.obtara.deji.ui.publish.view.ITitleUpdater;
import com.obtara.deji.util.ex.ActivityExKt;
import com.obtara.imageprocess.picker.bean.ImageItem;
import com.cyvazo.videoeffect.VideoEditActivity;
import com.cyvazo.videoeffect.bean.EffectVideo;
import com.cyvazo.videoeffect.bean.VideoCropOutputParam;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishRecordActivity extends AppCompatActivity implements IMediaDealWaitDelegate {
    /*record tab*/
    public final static int    FRAGMENT_GALLERY      = 3 << 4 | 0x01;
    public final static int    FRAGMENT_VIDEO        = 3 << 4 | 0x02;
    public final static int    FRAGMENT_PHOTO        = 3 << 4 | 0x03;
    /**
     * Tokens accepted in the "&"-separated ARG_FRAGMENT_ENABLE extra; each one that matches turns
     * off the tab of that name.
     */
    public static final String TAG_GALLERY           = "gallery";
    public static final String TAG_VIDEO             = "video";
    public static final String TAG_PHOTO             = "photo";
    /*camera*/
    public final static int    TAG_CAMERA_BACK       = 4 << 4 | 0x03;
    public final static int    TAG_CAMERA_FRONT      = 4 << 4 | 0x04;
    /*fragment config*/
    public static final String ARG_FRAGMENT_ENABLE   = "argument fragment enable";
    public final static String ARG_FRAGMENT_TAG      = "argument_fragment_tag";
    public static final String ARG_CHECKED_IMAGES    = "argument_checked_images";
    private             String disableTags;
    /**
     * Static, so the value outlives this activity; onCreate sets it back to TAG_CAMERA_BACK on
     * every launch.
     */
    public static       int    CameraType            = TAG_CAMERA_BACK;
    private             int    fTag;

    private View              publishRecordTab;
    private CheckedTextView   publishRecordGallery;
    private CheckedTextView   publishRecordPhotograph;
    private CheckedTextView   publishRecordVideo;
    private Animation         bottomInAnim;
    private Animation         bottomOutAnim;
    /*
     * loadingDialog
     */
    private Dialog            loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        MySystemParams.getInstance().init(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Resets the static camera choice so a new launch does not keep the previous session's
        // camera.
        CameraType = TAG_CAMERA_BACK;
        Window window = getWindow();
        boolean hasNotchInScreen = NotchScreenUtil.checkNotchScreen(this);
        // Full-screen is set only on screens without a notch.
        if (!hasNotchInScreen) {// 通知刘海屏，不需要隐藏状态栏来达到全屏效果
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        //保持屏幕常量
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_publish_record);
        initView();
        initAnim();
        registerViewListener();

        fTag = getIntent().getIntExtra(ARG_FRAGMENT_TAG, FRAGMENT_GALLERY);
        // All three tabs are cleared first because checkTab does nothing for a tab that is already
        // checked; with no tab checked, the first call always swaps in a fragment.
        publishRecordGallery.setChecked(false);
        publishRecordPhotograph.setChecked(false);
        publishRecordVideo.setChecked(false);
        // An intent value other than the three FRAGMENT_ ids reaches checkTab's default branch,
        // which throws, so onCreate fails.
        checkTab(fTag, false);

        // Runs after the first tab is chosen, so the starting tab can be turned off here and still
        // stay on screen. For example, "gallery&video" turns off the gallery and video tabs, and
        // unknown tokens are skipped.
        disableTags = getIntent().getStringExtra(ARG_FRAGMENT_ENABLE);
        if (!TextUtils.isEmpty(disableTags)) {
            String[] disables = disableTags.split("&");
            for (int i = 0; i < disables.length; i++) {
                switch (disables[i]) {
                    case TAG_GALLERY:
                        publishRecordGallery.setEnabled(false);
                        break;
                    case TAG_PHOTO:
                        publishRecordPhotograph.setEnabled(false);
                        break;
                    case TAG_VIDEO:
                        publishRecordVideo.setEnabled(false);
                        break;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish is called after the default back handling.
        finish();
    }

    @Override
    public void mediaDealStart() {
        // The dialog is created once, on first use, and later calls show that same instance again.
        if (loadingDialog == null) {
            loadingDialog = ActivityExKt.showLoadingDialog(this, "处理中...");
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void mediaDealCompleted() {
        // Only a dialog that is currently showing is dismissed, so calling this before
        // mediaDealStart, or twice, does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        publishRecordGallery = findViewById(R.id.publishRecordGallery);
        publishRecordPhotograph = findViewById(R.id.publishRecordPhotograph);
        publishRecordVideo = findViewById(R.id.publishRecordVideo);
        publishRecordTab = findViewById(R.id.publishRecordTab);
    }

    private void initAnim() {
        // Both animations are loaded once here and reused by TitleUpdater each time the tab bar
        // changes visibility.
        bottomInAnim = AnimationUtils.loadAnimation(this, R.anim.picker_show2bottom);
        bottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.picker_hide2bottom);
    }

    /**
     * view listener
     */
    private void registerViewListener() {
        // Clicks animate the swap, while the first selection in onCreate does not.
        publishRecordGallery.setOnClickListener(v -> checkTab(FRAGMENT_GALLERY, true));
        publishRecordPhotograph.setOnClickListener(v -> checkTab(FRAGMENT_PHOTO, true));
        publishRecordVideo.setOnClickListener(v -> checkTab(FRAGMENT_VIDEO, true));
    }

    /**
     * 切换tab
     *
     * @param checkFragmentTab FRAGMENT_GALLERY, FRAGMENT_PHOTO, FRAGMENT_VIDEO其中之一
     */
    private void checkTab(int checkFragmentTab, boolean anim) {
        // Each branch acts only when its tab is not already checked, so tapping the current tab
        // again does not rebuild the fragment.
        switch (checkFragmentTab) {
            case FRAGMENT_GALLERY:
                if (!publishRecordGallery.isChecked()) {
                    publishRecordGallery.setChecked(true);
                    publishRecordPhotograph.setChecked(false);
                    publishRecordVideo.setChecked(false);
                    if (anim) {
                        registerFragment(checkFragmentTab, R.anim.anim_fragment_replace_left_in, R.anim.anim_fragment_replace_right_out);
                    } else {
                        registerFragment(checkFragmentTab, -1, -1);
                    }
                }
                break;
            case FRAGMENT_VIDEO:
                if (!publishRecordVideo.isChecked()) {
                    publishRecordGallery.setChecked(false);
                    publishRecordPhotograph.setChecked(false);
                    publishRecordVideo.setChecked(true);
                    if (anim) {
                        registerFragment(checkFragmentTab, R.anim.anim_fragment_replace_right_in, R.anim.anim_fragment_replace_left_out);
                    } else {
                        registerFragment(checkFragmentTab, -1, -1);
                    }
                }
                break;
            // The photo tab chooses its slide direction from the tab it leaves. Coming from video
            // it uses gallery's left-in/right-out pair; coming from anything else it uses video's
            // right-in/left-out pair. That is why the check marks change only after the fragment
            // is registered, unlike the other two branches.
            case FRAGMENT_PHOTO:// 特殊逻辑，按当前选中的tab决定滑动方向
                if (!publishRecordPhotograph.isChecked()) {
                    if (publishRecordVideo.isChecked()) {
                        if (anim) {
                            registerFragment(checkFragmentTab, R.anim.anim_fragment_replace_left_in, R.anim.anim_fragment_replace_right_out);
                        } else {
                            registerFragment(checkFragmentTab, -1, -1);
                        }
                    } else {
                        if (anim) {
                            registerFragment(checkFragmentTab, R.anim.anim_fragment_replace_right_in, R.anim.anim_fragment_replace_left_out);
                        } else {
                            registerFragment(checkFragmentTab, -1, -1);
                        }
                    }
                    publishRecordGallery.setChecked(false);
                    publishRecordPhotograph.setChecked(true);
                    publishRecordVideo.setChecked(false);
                }
                break;
            default:
                throw new IllegalArgumentException("不支持的Fragment类型");
        }
    }

    /**
     * Builds a new fragment for the tab and replaces the container's content with it; an animation
     * id of -1 means no custom animation.
     */
    private void registerFragment(int fragmentTag, int inAnimId, int outAnimId) {
        androidx.fragment.app.Fragment fragment;
        switch (fragmentTag) {
            case FRAGMENT_VIDEO: {
                // The record fragment is told whether the video permission group is already
                // granted, so it can show its no-permission overlay. It is also given the tab-bar
                // updater, which must happen before the commit because the fragment reads it when
                // its view is created.
                PublishRecordFragment record = PublishRecordFragment.newInstance(com.obtara.deji.base.utils.PermissionUtil.checkPermissionsGroup(this, com.obtara.deji.ui.publish.presenter.PublishRecordHelper.PERMISSION_VIDEO));
                record.setTitleUpdater(new TitleUpdater());
                fragment = record;
                break;
            }
            case FRAGMENT_PHOTO:
                // The photo fragment gets the photo permission state and the ARG_CHECKED_IMAGES
                // list from the launching intent, which is null when the extra is absent.
                fragment = PublishCameraFragment.newInstance(com.obtara.deji.base.utils.PermissionUtil.checkPermissionsGroup(this, com.obtara.deji.ui.publish.presenter.PublishRecordHelper.PERMISSION_PHOTO), getIntent().getParcelableArrayListExtra(ARG_CHECKED_IMAGES));
                break;
            default:
                // Any tag other than video or photo falls through to the gallery picker, including
                // FRAGMENT_GALLERY.
                fragment = new com.obtara.deji.ui.publish.fragment.pick.fragment.PickMediaImgFragment();
                break;
        }
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Custom animations are set only when both ids are real, matching the -1 pair passed for
        // unanimated swaps.
        if (inAnimId != -1 && outAnimId != -1) {
            transaction.setCustomAnimations(inAnimId, outAnimId);
        }
        // Only the video fragment is added under a tag (its class name), so
        // PublishRecordFragment.newInstance(activity, tag) can find it later.
        // commitAllowingStateLoss lets the swap go through even after the activity state is saved,
        // but such a swap is not restored afterwards.
        transaction.replace(R.id.publishRecordContainer, fragment, fragmentTag == FRAGMENT_VIDEO ? PublishRecordFragment.tagInFragmentManager() : null)
                .commitAllowingStateLoss();
    }

    /**
     * Opens the video editor on the given path, using the shared crop settings from
     * VideoCropBuilder with that path set. When the editor reports its output, the output path is
     * used as both file path and URI string of a VideoBean, which goes to PublishMainActivity, and
     * this activity then closes.
     */
    public void startNextActivity(String path) {
        EffectVideo effectVideo = EffectVideo.withPath(this, path);
        AlivcCropInputParam cropParam = VideoCropBuilder.getInstance().buildCropParam();
        cropParam.setPath(path);
        VideoEditActivity.intent(this, this.getClass(), effectVideo, cropParam, 1, new VideoCropOutputParam.Callback() {
            @Override
            public void callback(VideoCropOutputParam videoCropOutputParam) {
                VideoBean videoBean = new VideoBean();
                videoBean.setFilePath(videoCropOutputParam.getOutputPath());
                videoBean.setFileUri(Uri.parse(videoCropOutputParam.getOutputPath()).toString());
                videoBean.setThumbnialPath(videoCropOutputParam.getThumbnailOutputPath());
                PublishMainActivity.startActivity(PublishRecordActivity.this, videoBean);
                finish();
            }
        });
    }

    /**
     * @deprecated 已弃用旧的剪辑界面，用上面的新编辑界面
     * @param path
     * @param duration
     * @param cutDuration
     */
    @Deprecated
    public void startNextActivity(String path, int duration, int cutDuration) {
        // Wraps the path in a MediaInfo that starts at time 0 with the given duration.
        MediaInfo info = new MediaInfo();
        info.filePath = path;
        info.startTime = 0;
        info.mimeType = "video";
        info.duration = duration;
        // 开启剪辑裁剪页面
        List<MediaInfo> files = new ArrayList<>();
        files.add(info);

        File f = new File(path);
        // The crop input uses the absolute form of the path, unlike the newer overload, which
        // passes the path unchanged.
        AlivcCropInputParam cropParam = VideoCropBuilder.getInstance().buildCropParam();
        cropParam.setPath(f.getAbsolutePath());
        ArrayList<ImageItem> videos = new ArrayList<>();
        videos.add(ImageItem.withPath(this, info.filePath));
        // Sends the path as a one-item ImageItem list to PublishEditActivity's crop screen; the
        // result callback builds the same VideoBean as the newer overload and finishes this
        // activity.
        PublishEditActivity.startVideoCropForResult(this, this.getClass(), videos, cropParam, 1, new VideoCropOutputParam.Callback() {
            @Override
            public void callback(VideoCropOutputParam outputParam) {
                VideoBean videoBean = new VideoBean();
                videoBean.setFilePath(outputParam.getOutputPath());
                videoBean.setFileUri(Uri.parse(outputParam.getOutputPath()).toString());
                videoBean.setThumbnialPath(outputParam.getThumbnailOutputPath());
                PublishMainActivity.startActivity(PublishRecordActivity.this, videoBean);
                finish();
            }
        }::onVideoEditComplete);
    }


    /**
     * Passed to the video fragment so that fragment can show or hide this activity's bottom tab
     * bar.
     */
    public class TitleUpdater implements ITitleUpdater {
        @Override
        public void showBottom(int visibility) {
            // Acts only on a real change of visibility, so repeated calls with the same value do
            // not restart the slide animation.
            if (publishRecordTab.getVisibility() != visibility) {
                publishRecordTab.setVisibility(visibility);
                if (visibility == View.VISIBLE) {
                    publishRecordTab.startAnimation(bottomInAnim);
                } else {
                    publishRecordTab.startAnimation(bottomOutAnim);
                }
            }
        }
    }

    /**
     * Title-bar actions for a capture page; PublishRecordFragment.RecordTitleWatcher implements it
     * by forwarding each action to the record view.
     */
    public interface PageTitleWatcher {
        void onCancel();

        void onNext();

        void onFlash(FlashType type);

        void onCountDown(boolean isCountDown);

        void onCameraSwitch();
    }


}
