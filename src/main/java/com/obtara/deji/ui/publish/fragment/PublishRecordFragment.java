/*
 * Runs the short-video recorder on the publish screen and ties a PublishSVideoRecordView to the
 * fragment lifecycle. A boolean argument says whether camera, audio and storage permissions are
 * granted; without them the view shows an overlay whose button asks for permissions and then calls
 * initRecord, and otherwise initRecord runs at once. Resume starts the preview and installs back
 * and completion listeners; pause stops the preview; stop releases the phone-call listener that
 * onStart registers; destroy releases the recorder. A finished recording goes to the video editor
 * and then to PublishMainActivity, and RecordTitleWatcher lets title-bar actions reach the record
 * view.
 */
package com.obtara.deji.ui.publish.fragment;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.aliyun.apsara.alivclittlevideo.constants.LittleVideoParamConfig;
import com.aliyun.svideo.common.utils.ThreadUtils;
import com.aliyun.svideo.crop.bean.AlivcCropInputParam;
import com.aliyun.svideo.recorder.bean.RenderingMode;
import com.aliyun.svideo.recorder.mixrecorder.AlivcRecorderFactory;
import com.aliyun.svideo.recorder.util.voice.PhoneStateManger;
import com.aliyun.svideo.recorder.view.control.FlashType;
import com.obtara.deji.R;
import com.obtara.deji.base.utils.PermissionUtil;
import com.obtara.deji.helper.PreferHelper;
import com.obtara.deji.media.bean.VideoBean;
import com.obtara.deji.ui.publish.presenter.PublishRecordHelper;
import com.obtara.deji.ui.publish.presenter.VideoCropBuilder;
import com.obtara.deji.ui.publish.view.ITitleUpdater;
import com.obtara.deji.ui.publish.view.PublishSVideoRecordView;
import com.cyvazo.videoeffect.VideoEditActivity;
import com.cyvazo.videoeffect.bean.EffectVideo;
import com.cyvazo.videoeffect.bean.VideoCropOutputParam;

import java.lang.ref.WeakReference;

public class PublishRecordFragment extends Fragment {
    /**
     * Argument key for the permission flag that onViewCreated reads.
     */
    private static final String                                     ARG_PARAM1          = "argument_has_permission";
    public PublishSVideoRecordView                                  mVideoRecordView;
    private PhoneStateManger                                        phoneStateManger;
    private boolean                                                 isCalling           = false;
    private boolean                                                 isUseMusic;
    private Toast                                                   phoningToast;
    private View                                                    publishRecordVideoNoPermission;
    /**
     * Set by the hosting activity before the view exists and handed to the record view once, in
     * onViewCreated; setting it later has no effect on the view.
     */
    private ITitleUpdater titleUpdater;

    public PublishRecordFragment() {
    }

    /**
     * Creates nothing: it looks up an already-added fragment by tag and casts it, returning null
     * if no fragment has that tag.
     */
    public static PublishRecordFragment newInstance(FragmentActivity a, String tag) {
        return (PublishRecordFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    public static PublishRecordFragment newInstance(boolean hasPermission) {
        PublishRecordFragment fragment = new PublishRecordFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, hasPermission);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Puts only the permission flag into a new Bundle on any given fragment, replacing whatever
     * arguments it had, and returns that same fragment.
     */
    public static Fragment newInstance(Fragment f, boolean hasPermission) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_PARAM1, hasPermission);
        f.setArguments(bundle);
        return f;
    }

    /**
     * The class name is the tag under which PublishRecordActivity adds this fragment, and the
     * lookup overload of newInstance uses it.
     */
    public static String tagInFragmentManager() {
        return PublishRecordFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_publish_record, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes the fragment was built through a newInstance overload that sets arguments; a
        // missing flag reads as false, which shows the overlay.
        boolean hasPermission = getArguments().getBoolean(ARG_PARAM1);

        mVideoRecordView = view.findViewById(R.id.publishRecordView);
        publishRecordVideoNoPermission = view.findViewById(R.id.publishRecordVideoNoPermission);

        if (!hasPermission) {
            publishRecordVideoNoPermission.setVisibility(View.VISIBLE);
            view.findViewById(R.id.publishRecordVideoPermissionDetail).setOnClickListener(v -> {
                // Once permissions are granted, the overlay is hidden and the recorder is set up,
                // without recreating the view.
                PermissionUtil.getCameraAudioStoragePermission(requireActivity(), () -> {
                    publishRecordVideoNoPermission.setVisibility(View.GONE);
                    initRecord();
                });
            });
        } else {
            publishRecordVideoNoPermission.setVisibility(View.GONE);
            initRecord();
        }
        mVideoRecordView.setTitleUpdater(titleUpdater);
    }


    @Override
    public void onStart() {
        super.onStart();
        initPhoneStateManager();
    }

    @Override
    public void onResume() {
        super.onResume();
        mVideoRecordView.onResume();
        mVideoRecordView.startPreview();
        // Both listeners are installed again on every resume.
        mVideoRecordView.setBackClickListener(() -> {
            // While the record view's back callback is enabled, back opens its confirmation
            // dialog; otherwise the host activity closes straight away.
            boolean enable = mVideoRecordView.onBackPressedCallback.isEnabled();
            if (enable) {
                mVideoRecordView.showBackDialog();
            } else {
                getActivity().finish();
            }
        });
        mVideoRecordView.setCompleteListener((outputPath, duration, cutDuration) -> {
            // On API 29 and above the "publish_first_record" flag is written on a worker thread
            // and the editor is then opened back on the UI thread; on older versions the editor
            // opens at once and the flag is not written.
            if (Build.VERSION.SDK_INT >= 29) {
                ThreadUtils.runOnSubThread(new Runnable() {
                    @Override
                    public void run() {
                        PreferHelper.setBool("publish_first_record", true);
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                startNextActivity(outputPath);
                            }
                        });
                    }
                });
            } else {
                startNextActivity(outputPath);
            }
        });


    }

    public void startNextActivity(String path) {
        EffectVideo effectVideo = EffectVideo.withPath(requireContext(), path);
        AlivcCropInputParam cropParam = VideoCropBuilder.getInstance().buildCropParam();
        cropParam.setPath(path);
        // The activity is taken into a local variable so the editor callback finishes that
        // activity and starts the next screen from it, without calling back into this fragment.
        FragmentActivity activity = requireActivity();
        VideoEditActivity.intent(activity, this.getClass(), effectVideo, cropParam, 1, new VideoCropOutputParam.Callback() {
            @Override
            public void callback(VideoCropOutputParam videoCropOutputParam) {
                VideoBean videoBean = new VideoBean();
                videoBean.setFilePath(videoCropOutputParam.getOutputPath());
                videoBean.setFileUri(Uri.parse(videoCropOutputParam.getOutputPath()).toString());
                videoBean.setThumbnialPath(videoCropOutputParam.getThumbnailOutputPath());
                PublishMainActivity.startActivity(activity, videoBean);
                activity.finish();
            }
        });
    }

    @Override
    public void onPause() {
        // Preview is stopped before the superclass pause, and any call-warning toast is cancelled
        // and dropped.
        mVideoRecordView.onPause();
        mVideoRecordView.stopPreview();
        super.onPause();
        if (phoningToast != null) {
            phoningToast.cancel();
            phoningToast = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The listener is cleared before unregistering, and the field is set to null so the next
        // onStart registers a new manager.
        if (phoneStateManger != null) {
            phoneStateManger.setOnPhoneStateChangeListener(null);
            phoneStateManger.unRegistPhoneStateListener();
            phoneStateManger = null;
        }
        if (mVideoRecordView != null) {
            mVideoRecordView.onStop();
        }
    }

    @Override
    public void onDestroy() {
        if (mVideoRecordView != null) {
            // The recorder is released before the superclass destroy, and only when the view was
            // created.
            mVideoRecordView.destroyRecorder();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only request code 99. Recording starts only if every result is granted; an empty
        // result array leaves permit true and also starts it.
        if (requestCode == 99) {
            boolean permit = true;

            for (int i = 0, size = grantResults.length; i < size; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    permit = false;
                    break;
                }
            }
            if (permit) {
                initRecord();
            }
        }
    }

    /**
     * Configures the record view before the recorder is attached last. Maximum length is 60 × 1000
     * = 60000 ms, and minimum is 2 × 1000 = 2000 ms.
     */
    private void initRecord() {
        mVideoRecordView.setActivity(getActivity());
        mVideoRecordView.setGop(5);
        mVideoRecordView.isUseFlip(false);
        mVideoRecordView.setMaxRecordTime(60 * 1000);
        mVideoRecordView.setMinRecordTime(2 * 1000);
        mVideoRecordView.setRatioMode(2);//设置录制比例
        mVideoRecordView.setVideoQuality(LittleVideoParamConfig.Recorder.VIDEO_QUALITY);
        mVideoRecordView.setResolutionMode(3);//设置分辨率
        mVideoRecordView.setVideoCodec(LittleVideoParamConfig.Recorder.VIDEO_CODEC);
        //设置渲染模式
        mVideoRecordView.setRenderingMode(RenderingMode.Race);
        //设置是否可以人脸识别
        mVideoRecordView.setSvideoRace(false);
        mVideoRecordView.setRecorder(AlivcRecorderFactory.createAlivcRecorderFactory(AlivcRecorderFactory.RecorderType.GENERAL, getContext()));
    }

    /***
     * 监听电话,如果正在录制，禁用录制声音
     */
    private void initPhoneStateManager() {
        // Idle unmutes recording; an off-hook or ringing phone mutes it and marks isCalling, so
        // sound from a call is not recorded.
        phoneStateManger =
                PublishRecordHelper.getInstance().initPhoneStateManager(getContext(), new PhoneStateManger.OnPhoneStateChangeListener() {
                    @Override
                    public void stateIdel() {
                        mVideoRecordView.setRecordMute(false);
                        isCalling = false;
                    }

                    @Override
                    public void stateOff() {
                        mVideoRecordView.setRecordMute(true);
                        isCalling = true;
                    }

                    @Override
                    public void stateRinging() {
                        mVideoRecordView.setRecordMute(true);
                        isCalling = true;

                    }
                });
    }

    public boolean isRecording() {
        return mVideoRecordView.isRecording();
    }

    public void setTitleUpdater(ITitleUpdater updater) {
        this.titleUpdater = updater;
    }

    /**
     * Holds the fragment only weakly so a watcher kept elsewhere does not keep it alive; each
     * action does nothing once the fragment is gone. Names are mapped onto the view's watcher:
     * onNext to onComplete, onCountDown to onReady, onCameraSwitch to onSwitch.
     */
    public static class RecordTitleWatcher implements PublishRecordActivity.PageTitleWatcher {
        private WeakReference<PublishRecordFragment> reference;

        public RecordTitleWatcher(PublishRecordFragment fragment) {
            reference = new WeakReference<>(fragment);
        }

        @Override
        public void onCancel() {
            PublishRecordFragment f = reference.get();
            if (f != null) {
                f.mVideoRecordView.getTitleWatcher().onCancel();
            }
        }

        @Override
        public void onNext() {
            PublishRecordFragment f = reference.get();
            if (f != null) {
                f.mVideoRecordView.getTitleWatcher().onComplete();
            }
        }

        @Override
        public void onFlash(FlashType flashType) {
            PublishRecordFragment f = reference.get();
            if (f != null) {
                f.mVideoRecordView.getTitleWatcher().onFlash(flashType);
            }
        }

        @Override
        public void onCountDown(boolean isCountDown) {
            PublishRecordFragment f = reference.get();
            if (f != null) {
                f.mVideoRecordView.getTitleWatcher().onReady(isCountDown);
            }
        }

        @Override
        public void onCameraSwitch() {
            PublishRecordFragment f = reference.get();
            if (f != null) {
                f.mVideoRecordView.getTitleWatcher().onSwitch();
            }
        }


    }


}
