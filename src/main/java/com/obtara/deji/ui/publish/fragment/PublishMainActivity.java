/*
 * Runs the screen where a user composes a post from either a list of picked images or one video,
 * with optional text, circle, topic and location. Callers launch it through the static
 * startActivity overloads, which put the media type, the media and any preset choices into Intent
 * extras. initView reads these extras and builds the gallery or the looping video preview, and
 * initCacheData merges in a saved draft. Circle, topic and location come from
 * PublishChooseActivity callbacks or from taps on two horizontal shortcut lists loaded by the
 * presenter, and both paths write the same fields. Confirming checks that the media files still
 * exist, builds a PostFeedEvent, emits it on a global flow and opens MainActivity; backing out
 * offers to save the same event as a JSON draft in preferences.
 */
package com.obtara.deji.ui.publish.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.svideo.common.utils.FastClickUtil;
import com.aliyun.svideo.common.utils.NetWatchdogUtils;
import com.obtara.common_ui.ainm.zoomenter.ZoomInEnter;
import com.obtara.common_ui.base.BaseActivity;
import com.obtara.common_ui.dialog.EveryThingDialogDSLKt;
import com.obtara.common_ui.dialog.NormalDialog;
import com.obtara.common_ui.util.DensityUtils;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.common_ui.util.StatusBarUtils;
import com.obtara.deji.R;
import com.obtara.deji.arouter.services.JsonService;
import com.obtara.deji.base.utils.ClickUtil;
import com.obtara.deji.base.utils.FileUtils;
import com.obtara.deji.base.utils.PermissionUtil;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.common.imagepicker.drag.DragTouchHelper;
import com.obtara.deji.common.imagepicker.style.GridDividerItemDecoration;
import com.obtara.deji.databinding.FragmentPublishMainBinding;
import com.obtara.deji.feed.bean.PostFeedEvent;
import com.obtara.deji.globledata.FeedGlobalViewModel;
import com.obtara.deji.helper.PreferHelper;
import com.obtara.deji.media.bean.VideoBean;
import com.obtara.deji.pages.main.activity.MainActivity;
import com.obtara.deji.ui.circle.bean.Circle;
import com.obtara.deji.ui.publish.adapter.PublishGalleryAdapter;
import com.obtara.deji.ui.publish.adapter.ShotCutCircleAdapter;
import com.obtara.deji.ui.publish.adapter.ShotCutTopicAdapter;
import com.obtara.deji.ui.publish.contract.PublishMainContract;
import com.obtara.deji.ui.publish.fragment.pick.fragment.PickMediaFragment;
import com.obtara.deji.ui.publish.presenter.PublishMainPresenter;
import com.obtara.deji.ui.publish.view.WordLimitWatcher;
import com.obtara.deji.ui.topic.bean.Topic;
import com.obtara.deji.util.CoroutineUtil;
import com.obtara.imageprocess.picker.bean.ImageItem;
import com.obtara.map.core.bean.Location;
import com.obtara.network.observer.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.Job;

/**
 * Composition state lives in fields rather than in the views: circleId, topicId and
 * latitude/longitude use 0 for "none", and the selected*Position fields use -1 for "no row". Any
 * path that changes a choice must therefore update the field, the matching label and the matching
 * shortcut row together.
 */
public class PublishMainActivity extends BaseActivity<PublishMainPresenter, FragmentPublishMainBinding> implements PublishMainContract.View {

    /**
     * Extra key put with the value true on the MainActivity intent after a post is emitted.
     */
    public static final String PUBLISH = "PUBLISH";

    private static final String TAG = "PublishMainActivity";

    /**
     * Carries the circle name and is only written together with ARG_CIRCLE_ID; initCacheData tests
     * for this key to decide whether a circle was preset.
     */
    private static final String ARG_CIRCLES = "argument_circles";
    private static final String ARG_CIRCLE_ID = "argument_circle_id";
    private static final String ARG_TOPIC = "argument_topic";
    private static final String ARG_CONTENT = "argument_content";
    private static final String ARG_TOPIC_ID = "argument_topic_id";
    private static final String ARG_LATITUDE = "argument_latitude";
    private static final String ARG_LONGITUDE = "argument_longitude";
    private static final String ARG_POSITION = "argument_position";

    /**
     * Holds either "type_image" or "type_video"; initView and onNewIntent throw for a missing
     * value or any other value.
     */
    private static final String ARG_TYPE = "argument_type";
    private static final String ARG_IMAGES = "argument_images";
    private static final String ARG_VIDEO = "argument_video";


    /**
     * Copy of the ARG_TYPE extra that every switch in this class branches on.
     */
    private String publishType;

    private PublishGalleryAdapter mAdapter;
    /**
     * The same list is handed to PublishGalleryAdapter and to the publish or draft event; the
     * confirm handler removes entries from it in place when their files are gone.
     */
    private ArrayList<ImageItem> mImages;
    private VideoBean videoBean;
    /**
     * Coroutine that keeps the muted video preview looping; it is replaced when onNewIntent brings
     * a new video.
     */
    private Job job;
    /**
     * Gallery row last passed to toggleImageChecked and read by the delete dialog; -1 before any
     * image is tapped.
     */
    private int selectedItemPosition = -1;

    /**
     * Shortcut circles; the same list object is given to the adapter and refilled in place when
     * the request returns.
     */
    private ArrayList<Circle> mCircles;


    private ShotCutCircleAdapter mCircleShotCutAdapter;
    /**
     * Row of the selected circle in mCircles, or -1 when no circle is selected or the chosen
     * circle is not in the shortcut list. It is kept so that row can be redrawn when the selection
     * moves.
     */
    private int selectedCirclePosition = -1;
    private String circleName;
    /**
     * 0 means no circle; the launch extras, drafts and shortcut handlers all test for that value.
     */
    private long circleId;
    /**
     * Passed into the publish event; set from the chooser result and reset to true when a circle
     * shortcut row is tapped.
     */
    private boolean autoSubscribeCircle = true;

    /**
     * 快捷方式列表的装饰器
     */
    private RecyclerView.ItemDecoration mShotCutDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Spacing is chosen by row index, and one instance serves both shortcut lists because
            // the count is read from whichever list is being laid out. With 4 rows, row 0 gets
            // 20dp left, rows 1 and 2 get 10dp left, and row 3 gets 10dp left plus 20dp right.
            // With a single row only the first branch runs, so it gets 20dp left and no right
            // margin.
            int count = parent.getAdapter().getItemCount();
            int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
            if (position == 0) {
                outRect.left = DensityUtils.dp2px(PublishMainActivity.this, 20);
            } else if (position == count - 1) {
                outRect.left = DensityUtils.dp2px(PublishMainActivity.this, 10);
                outRect.right = DensityUtils.dp2px(PublishMainActivity.this, 20);
            } else {
                outRect.left = DensityUtils.dp2px(PublishMainActivity.this, 10);
            }
        }
    };

    private ShotCutTopicAdapter mTopicShotCutAdapter;
    /**
     * Shortcut topics, refilled in place like mCircles.
     */
    private ArrayList<Topic> mTopics;

    /**
     * Text taken from the extras or the draft; publishing and saving read the edit box, not this
     * field.
     */
    private String content;

    private String topicName;
    private long topicId;
    /**
     * Row of the selected topic in mTopics, or -1; topicId uses 0 for no topic.
     */
    private int selectedTopicPosition = -1;

    /**
     * Place name shown on the location button; latitude and longitude of 0 mean no location.
     */
    private String position;
    private double latitude;
    private double longitude;

    /**
     * Launches the image flow. Circle, topic and location extras are added only when their id or
     * both coordinates are non-zero, and content only when non-empty. This lets initCacheData tell
     * preset choices from absent ones with hasExtra.
     */
    public static void startActivity(Activity context,
                                     ArrayList<ImageItem> images,
                                     String circle, long circleId,
                                     String content,
                                     String topicName, long topicId,
                                     String position, double lat, double antilatitude) {
        Intent intent = new Intent(context, PublishMainActivity.class);
        intent.putExtra(ARG_TYPE, "type_image");
        intent.putParcelableArrayListExtra(ARG_IMAGES, images);
        if (circleId != 0) {
            intent.putExtra(ARG_CIRCLES, circle);
            intent.putExtra(ARG_CIRCLE_ID, circleId);
        }
        if (!TextUtils.isEmpty(content)) {
            intent.putExtra(ARG_CONTENT, content);
        }
        if (topicId != 0) {
            intent.putExtra(ARG_TOPIC, topicName);
            intent.putExtra(ARG_TOPIC_ID, topicId);
        }
        // Both coordinates must be non-zero: a location at latitude 0 and longitude 30 is dropped
        // together with its name.
        if (lat != 0 && antilatitude != 0) {
            intent.putExtra(ARG_POSITION, position);
            intent.putExtra(ARG_LATITUDE, lat);
            intent.putExtra(ARG_LONGITUDE, antilatitude);
        }
        context.startActivity(intent);
    }

    /**
     * Image launch with no preset choices; the zeros and nulls skip every optional extra.
     */
    public static void startActivity(Activity context, ArrayList<ImageItem> images) {
        startActivity(context, images, null, 0, null, null, 0, null, 0, 0);
    }

    /**
     * Video form of the launcher. It differs only in the type value and in putting the VideoBean
     * under ARG_VIDEO, so the same extra rules apply.
     */
    public static void startActivity(Activity context,
                                     VideoBean videoBean,
                                     String circle, long circleId,
                                     String content,
                                     String topicName, long topicId,
                                     String position, double lat, double antilatitude) {
        Intent intent = new Intent(context, PublishMainActivity.class);
        intent.putExtra(ARG_TYPE, "type_video");
        intent.putExtra(ARG_VIDEO, videoBean);
        if (circleId != 0) {
            intent.putExtra(ARG_CIRCLES, circle);
            intent.putExtra(ARG_CIRCLE_ID, circleId);
        }
        if (!TextUtils.isEmpty(content)) {
            intent.putExtra(ARG_CONTENT, content);
        }
        if (topicId != 0) {
            intent.putExtra(ARG_TOPIC, topicName);
            intent.putExtra(ARG_TOPIC_ID, topicId);
        }
        if (lat != 0 && antilatitude != 0) {
            intent.putExtra(ARG_POSITION, position);
            intent.putExtra(ARG_LATITUDE, lat);
            intent.putExtra(ARG_LONGITUDE, antilatitude);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Activity context, VideoBean videoBean) {
        startActivity(context, videoBean, null, 0, null, null, 0, null, 0, 0);
    }


    /**
     * Back never finishes the screen directly; leaving goes through the save-draft dialog, which
     * navigates to the main route.
     */
    @Override
    public void onBackPressed() {
        showSaveDialog();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //初始化状态栏
        StatusBarUtils.with(this).init(true);
        StatusBarUtils.changeStatusBarTextColor(this, true);

        // The media type decides whether the gallery or the video preview is built; any value
        // other than the two known ones stops the screen with an exception.
        publishType = getIntent().getStringExtra(ARG_TYPE);
        if (publishType == null) {
            throw new IllegalArgumentException("参数错误");
        }
        switch (publishType) {
            case "type_image":
                initImageChooser();
                break;
            case "type_video":
                initVideoChooser();
                break;
            default:
                throw new IllegalArgumentException("不支持的发布内容类型");
        }

        // Cancel shares the back path, so it also shows the save dialog.
        mViewBinding.publishMainTitleCancel.setOnClickListener(v -> onBackPressed());
        //确定发布的逻辑
        mViewBinding.publishMainTitleConfirm.setOnClickListener(v -> {
            if (!ClickUtil.isSingleClick()) {
                return;
            }
            // Disabled against repeat taps on top of the single-click check; re-enabled 1000 ms
            // later on the publish path, or at once when the picker is reopened.
            mViewBinding.publishMainTitleConfirm.setEnabled(false);
            // Before publishing, the chosen media are checked again on disk, since they can be
            // deleted after picking.
            switch (publishType) {
                case "type_image":
                    //首先检查图片是否发生了删除
                    for (int i = mImages.size() - 1; i >= 0; i--) {
                        if (!FileUtils.mediaPathExist(mImages.get(i).getCropUrl())) mImages.remove(i);
                    }
                    // If no images are left, the user is sent back to the picker with the
                    // now-empty list instead of publishing.
                    if (mImages.size() == 0) {
                        ToastUtil.shortToast(getString(R.string.media_image_dis_exist));
                        mAdapter.notifyDataSetChanged();
                        PickMediaFragment.start(this, mImages);
                        mViewBinding.publishMainTitleConfirm.setEnabled(true);
                        return;
                    }
                    break;
                case "type_video":
                    // A missing video file reopens the picker with an empty selection.
                    if (!FileUtils.mediaPathExist(videoBean.getFilePath())) {
                        ToastUtil.shortToast(getString(R.string.media_video_dis_exist));
                        PickMediaFragment.start(this, new ArrayList<>(), 1);
                        mViewBinding.publishMainTitleConfirm.setEnabled(true);
                        return;
                    }
                    break;
            }
            // Without a network nothing is emitted and the screen stays open; the button still
            // comes back after the delay below.
            if (NetWatchdogUtils.hasNet(this)) {
                tryGenerateFeedAndUpload();
            }
            mViewBinding.publishMainTitleConfirm.postDelayed(() -> mViewBinding.publishMainTitleConfirm.setEnabled(true), 1000);
        });

        // selectCircle disables the container until the chooser reports back.
        mViewBinding.publishMainCirclesContainer.setOnClickListener(v -> selectCircle());

        mViewBinding.publishMainTopic.setOnClickListener(v -> {
            // The button stays disabled until a topic chooser callback re-enables it, so a second
            // tap cannot open a second chooser.
            mViewBinding.publishMainTopic.setEnabled(false);
            selectTopic();
        });

        mViewBinding.publishMainLocation.setOnClickListener(v -> {
            // checkSystemLocationThenLocation re-enables the button when it runs.
            mViewBinding.publishMainLocation.setEnabled(false);
            if (PermissionUtil.checkPermissionsGroup(this, PermissionUtil.PERMISSION_LOCATION)) {
                checkSystemLocationThenLocation();
            } else {
                // Requests the location permissions and continues in the same method once the
                // helper calls back.
                PermissionUtil.getLocationPermission(this, this::checkSystemLocationThenLocation);
            }
        });

        //点击其他区域 图片编辑布局隐藏
        mViewBinding.publishMainMasker.setOnClickListener(v -> hideImageChecked());
        //删除图片
        mViewBinding.publishMainDeleteImage.setOnClickListener(v -> {
            if (FastClickUtil.isFastClick()) return;
            hideImageChecked();
            // Deletion is offered only while the adapter reports more than two rows; otherwise a
            // toast is shown and nothing is removed.
            if (mAdapter.getItemCount() > 2) {
                showRemoveImageDialog(this);
            } else {
                ToastUtil.longToast("至少保留一张图片");
            }
        });
        //取消图片编辑
        mViewBinding.publishMainCancelImageChecked.setOnClickListener(v -> {
            if (FastClickUtil.isFastClick()) return;
            hideImageChecked();
        });
        //文字编辑 字数限制999
        mViewBinding.publishMainContent.addTextChangedListener(new WordLimitWatcher(this, 999, mViewBinding.publishMainContent, () -> ToastUtil.shortToast("最多可输入999字")));
        //这里如果已经做了所有的选择，现在来初始化显示
        initCacheData();

        // Made visible here, but initCircleShotCut hides it again until its request returns
        // circles. It runs after initCacheData, so the restored circleId is already in place when
        // the adapter's selected id is first set and when the loaded list is searched for it.
        mViewBinding.publishMainCircleShotCut.setVisibility(View.VISIBLE);
        initCircleShotCut();

        // Topics use the same order: initTopicShotCut reads the topicId that initCacheData
        // restored.
        mViewBinding.publishMainTopicShotCut.setVisibility(View.VISIBLE);
        initTopicShotCut();
    }

    private void onTopicSelectedContainerClick(View v) {
        mViewBinding.publishMainTopicSelectedContainer.setEnabled(false);
        selectTopic();
    }

    /**
     * Clears the circle choice when the selected shortcut is tapped again. The old row is redrawn
     * before selectedCirclePosition is reset, because that index is the row to refresh.
     */
    private void removeCircleSelected() {
        circleName = null;
        circleId = 0;
        circleSelectDrawableEnd(false);
        mViewBinding.publishMainCircles.setText(getString(R.string.publish_str_main_circles_unselected));
        if (mCircleShotCutAdapter != null) {
            mCircleShotCutAdapter.setSelectedId(0);
            mCircleShotCutAdapter.notifyItemChanged(selectedCirclePosition);
        }
        selectedCirclePosition = -1;
    }

    /**
     * Topic counterpart of removeCircleSelected, with the same order of redraw before reset.
     */
    private void removeTopicSelected() {
        topicName = null;
        topicId = 0;
        topicSelectDrawableEnd(false);
        mViewBinding.publishMainTopic.setText(getString(R.string.publish_str_main_topic));
        if (mTopicShotCutAdapter != null) {
            mTopicShotCutAdapter.setSelectedId(0);
            mTopicShotCutAdapter.notifyItemChanged(selectedTopicPosition);
        }
        selectedTopicPosition = -1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the video preview player when the screen is destroyed.
        if (mViewBinding.publishMainVideoPreview != null) {
            mViewBinding.publishMainVideoPreview.release();
        }
        if (job != null && !job.isActive()) {
            job.cancel(null);
        }
    }

    /**
     * Reads the system location mode: any mode other than off opens the location chooser, while
     * off or a missing setting only shows a toast. The location button is re-enabled first, so it
     * works again in every branch.
     */
    private void checkSystemLocationThenLocation() {
        try {
            mViewBinding.publishMainLocation.setEnabled(true);
            int locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
            if (locationMode != Settings.Secure.LOCATION_MODE_OFF) {
                tryJumpToLocation();
            } else {
                ToastUtil.shortToast("没有检测到定位服务，请确认定位已开启");
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            ToastUtil.shortToast("没有检测到定位服务，请确认定位已开启");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Opens the chooser in mode 2 with the current circleId; the container stays disabled until
     * either callback fires.
     */
    private void selectCircle() {
        mViewBinding.publishMainCirclesContainer.setEnabled(false);
        PublishChooseActivity.startActivity(this, 2, circleId, new PublishChooseCallback.OnPublishChooseListener<Circle>() {
            @Override
            public void onChooseFailed() {
                mViewBinding.publishMainCirclesContainer.setEnabled(true);
            }

            @Override
            public void onPublishChose(Circle circle) {

            }
            @Override
            public void onPublishChose(Circle circle, boolean autoSubscribeCircle) {
                mViewBinding.publishMainCirclesContainer.setEnabled(true);
                // The chooser's auto-subscribe choice replaces the value that goes into the
                // publish event.
                PublishMainActivity.this.autoSubscribeCircle = autoSubscribeCircle;
                onCircleChecked(circle);
                // Looks up the chosen circle among the shortcut rows. -1 means it is not there, so
                // only the old highlighted row is redrawn; otherwise the old and new rows are both
                // redrawn and the list scrolls to the new row after 500 ms. Example: the highlight
                // is on row 3 and the user picks the circle at row 1. Rows 3 and 1 are refreshed,
                // the list scrolls to 1, and selectedCirclePosition becomes 1.
                int targetPosition = -1;
                if (mCircleShotCutAdapter != null) {//选择之后需要定位
                    if (circle == null) {
                        mCircleShotCutAdapter.setSelectedId(-1);
                    } else {
                        targetPosition = mPresenter.hasShotCutCircle(mCircles, Long.parseLong(circle.getCircleId()));
                        mCircleShotCutAdapter.setSelectedId(Long.parseLong(circle.getCircleId()));
                    }
                    if (targetPosition == -1) {
                        //没有这一项了，不需要定位
                        if (selectedCirclePosition != -1) mCircleShotCutAdapter.notifyItemChanged(selectedCirclePosition);
                    } else {
                        if (selectedCirclePosition != -1) mCircleShotCutAdapter.notifyItemChanged(selectedCirclePosition);//清除上一个选中项
                        mCircleShotCutAdapter.notifyItemChanged(targetPosition);
                        int scrollIndex = targetPosition;
                        mViewBinding.publishMainCircleShotCut.postDelayed(() -> runOnUiThread(() -> mViewBinding.publishMainCircleShotCut.smoothScrollToPosition(scrollIndex)), 500);
                    }
                }
                // Stored last, so the previous row was still known while refreshing.
                selectedCirclePosition = targetPosition;

            }
        });
    }

    /**
     * Copies a chooser or shortcut result into circleId, circleName and the label; null clears all
     * three. The circle id string is parsed with Long.parseLong, which throws
     * NumberFormatException if it is not a number.
     */
    private void onCircleChecked(Circle circle) {
        if (circle == null) {
            circleName = null;
            circleId = 0;
            mViewBinding.publishMainCircles.setText(getString(R.string.publish_str_main_circles_unselected));
            circleSelectDrawableEnd(false);
        } else {
            circleId = Long.parseLong(circle.getCircleId());
            circleName = circle.getCircleName();
            mViewBinding.publishMainCircles.setText(circleName);
            circleSelectDrawableEnd(true);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mInputMethodManager.hideSoftInputFromWindow(mViewBinding.publishMainContent.getWindowToken(), 0);
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        hideInputWhenTouchOtherView(this, ev, getExcludeTouchHideInputViews());
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Topic counterpart of selectCircle, using chooser mode 3; the chooser's auto-subscribe flag
     * is ignored here.
     */
    private void selectTopic() {
        PublishChooseActivity.startActivity(this, 3, topicId, new PublishChooseCallback.OnPublishChooseListener<Topic>() {

            @Override
            public void onChooseFailed() {
                mViewBinding.publishMainTopic.setEnabled(true);
            }

            @Override
            public void onPublishChose(Topic topic) {

            }
            @Override
            public void onPublishChose(Topic topic, boolean autoSubscribeCircle) {
                mViewBinding.publishMainTopic.setEnabled(true);
                onTopicChecked(topic);
                // Uses the same row bookkeeping as for circles: -1 when the topic is not a
                // shortcut; otherwise the old and new rows are redrawn and the list scrolls to the
                // new row after 500 ms.
                int targetPosition = -1;
                if (mTopicShotCutAdapter != null) {//选择之后需要定位
                    if (topic == null) {
                        mTopicShotCutAdapter.setSelectedId(-1);
                    } else {
                        targetPosition = mPresenter.hasShotCutTopic(mTopics, topic.getTopicId());
                        mTopicShotCutAdapter.setSelectedId(topic.getTopicId());
                    }
                    if (targetPosition == -1) {
                        //没有这一项了，不需要定位
                        if (selectedTopicPosition != -1) mTopicShotCutAdapter.notifyItemChanged(selectedTopicPosition);
                    } else {
                        if (selectedTopicPosition != -1) mTopicShotCutAdapter.notifyItemChanged(selectedTopicPosition);//清除上一个选中项
                        mTopicShotCutAdapter.notifyItemChanged(targetPosition);
                        int scrollIndex = targetPosition;
                        mViewBinding.publishMainTopicShotCut.postDelayed(() -> runOnUiThread(()->mViewBinding.publishMainTopicShotCut.smoothScrollToPosition(scrollIndex)), 500);
                    }
                }
                selectedTopicPosition = targetPosition;

            }
        });
    }

    /**
     * Copies the topic id and name into the fields and the label; null clears them back to the
     * placeholder text.
     */
    private void onTopicChecked(Topic topic) {
        if (topic == null) {
            topicName = null;
            topicId = 0;
            mViewBinding.publishMainTopic.setText(getString(R.string.publish_str_main_topic));
            topicSelectDrawableEnd(false);
        } else {
            topicId = topic.getTopicId();
            topicName = topic.getTopicName();
            mViewBinding.publishMainTopic.setText(topicName);
            topicSelectDrawableEnd(true);
        }
    }

    /**
     * Builds the event from the trimmed text and the current fields, then removes any saved draft,
     * since this post replaces it.
     */
    private void tryGenerateFeedAndUpload() {
        PostFeedEvent postFeedEvent;
        switch (publishType) {
            case "type_image":
                postFeedEvent = PostFeedEvent.createImageEvent(mViewBinding.publishMainContent.getText().toString().trim(), circleName, circleId, topicName, topicId, latitude, longitude, position, mImages,autoSubscribeCircle);
                break;
            case "type_video":
                postFeedEvent = PostFeedEvent.createVideoEvent(mViewBinding.publishMainContent.getText().toString().trim(), circleName, circleId, topicName, topicId, latitude, longitude, position, videoBean,autoSubscribeCircle);
                break;
            default:
                throw new IllegalArgumentException("不支持的帖子类型");
        }
        //移除缓存数据
        PreferHelper.remove("publish_cache_key");
        LogUtils.d(TAG, "发送wrap消息@" + System.currentTimeMillis() + ", 生成于：" + postFeedEvent.getMillis());
        // Emits on the shared post flow, scoped to ProcessLifecycleOwner rather than this
        // activity, then opens MainActivity with PUBLISH set.
        CoroutineUtil.emit(ProcessLifecycleOwner.get(), FeedGlobalViewModel.getPostFeedEventFlow(), postFeedEvent);
        startActivity(new Intent(this, MainActivity.class).putExtra(PUBLISH, true));
    }

    /**
     * Builds the same event as publishing, but always with auto-subscribe set to true. It is
     * stored as JSON under publish_cache_key, overwriting any earlier draft, and initCacheData
     * reads it back on the next launch.
     */
    private void savePost2Cache() {
        //保存草稿
        PostFeedEvent postFeedEvent;
        switch (publishType) {
            case "type_image":
                postFeedEvent = PostFeedEvent.createImageEvent(mViewBinding.publishMainContent.getText().toString().trim(), circleName, circleId, topicName, topicId, latitude, longitude, position, mImages,true);
                break;
            case "type_video":
                postFeedEvent = PostFeedEvent.createVideoEvent(mViewBinding.publishMainContent.getText().toString().trim(), circleName, circleId, topicName, topicId, latitude, longitude, position, videoBean,true);
                break;
            default:
                throw new IllegalArgumentException("不支持的帖子类型");
        }
        PreferHelper.setString("publish_cache_key", JsonService.getGson().toJson(postFeedEvent));
    }


    private void removeCachedPost() {
        //移除缓存数据
        PreferHelper.remove("publish_cache_key");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mImages = intent.getParcelableArrayListExtra(ARG_IMAGES);
        publishType = intent.getStringExtra(ARG_TYPE);

        if (publishType == null) {
            throw new IllegalArgumentException("参数错误");
        }
        switch (publishType) {
            case "type_image":
                if (mImages != null) {
                    if (mAdapter != null && mViewBinding.publishMainGallery.getAdapter() != null) {
                        mAdapter.setImages(mImages);
                    } else {
                        mAdapter = new PublishGalleryAdapter(this, mImages);
                        bindAdapter();
                    }
                }
                break;
            case "type_video":
                // Cancels the running preview loop first, so only one loop seeks the new video.
                if (job != null && job.isActive()) job.cancel(null);
                videoBean = (VideoBean) intent.getSerializableExtra(ARG_VIDEO);

                mViewBinding.publishMainGallery.setVisibility(View.GONE);
                mViewBinding.publishMainVideo.setVisibility(View.VISIBLE);
                mViewBinding.publishMainVideoPreview.setUrl(videoBean.getFilePath());
                mViewBinding.publishMainVideoPreview.start();
                mViewBinding.publishMainVideoPreview.setMute(true);

                // Every 500 ms while at least STARTED, a position of 2000 ms or more seeks back to
                // 0. A tick at 2300 ms restarts the video, so the preview shows roughly the first
                // two to two and a half seconds.
                job = PublishMainPresenter.interval(this, 500, Lifecycle.State.STARTED, (aLong, continuation) -> {
                    if (mViewBinding.publishMainVideoPreview.getCurrentPosition() >= 2000) {
                        mViewBinding.publishMainVideoPreview.seekTo(0L);
                    }
                    return Unit.INSTANCE;
                });
                break;
            default:
                throw new IllegalArgumentException("不支持的发布内容类型");
        }
    }

    private void initCacheData() {
        Intent intent = getIntent();
        if (intent == null) return;
        // A saved draft ("publish_cache_key") fills the text, circle, topic and place the caller did not pass.
        PostFeedEvent draft = JsonService.getGson().fromJson(PreferHelper.getString("publish_cache_key", ""), PostFeedEvent.class);
        // A draft is used only when the intent presets none of content, circle or topic. Its
        // values are written into the intent's extras so the branches below read a single source.
        // A draft whose circle id is 0 adds no circle, and one with either coordinate at 0 adds no
        // location.
        if (draft != null && !intent.hasExtra(ARG_CONTENT) && !intent.hasExtra(ARG_CIRCLES) && !intent.hasExtra(ARG_TOPIC)) {
            if (draft.getCircleId() != 0) intent.putExtra(ARG_CIRCLES, draft.getCircleName()).putExtra(ARG_CIRCLE_ID, draft.getCircleId());
            if (!TextUtils.isEmpty(draft.getContent())) intent.putExtra(ARG_CONTENT, draft.getContent());
            if (draft.getTopicId() != 0) intent.putExtra(ARG_TOPIC, draft.getTopicName()).putExtra(ARG_TOPIC_ID, draft.getTopicId());
            if (draft.getLatitude() != 0 && draft.getLongitude() != 0) intent.putExtra(ARG_POSITION, draft.getPosition()).putExtra(ARG_LATITUDE, draft.getLatitude()).putExtra(ARG_LONGITUDE, draft.getLongitude());
        }

        if (intent.hasExtra(ARG_CIRCLES)) {
            circleName = intent.getStringExtra(ARG_CIRCLES);
            circleId = intent.getLongExtra(ARG_CIRCLE_ID, 0);
            // On the call from initView, mCircleShotCutAdapter is still null because
            // initCircleShotCut runs afterwards; that method applies circleId to the adapter
            // itself.
            selectedCirclePosition = mPresenter.hasShotCutCircle(mCircles, circleId);
            if (selectedCirclePosition != -1 && mCircleShotCutAdapter != null) mCircleShotCutAdapter.setSelectedId(circleId);

            mViewBinding.publishMainCircles.setText(circleName);
            circleSelectDrawableEnd(true);
        } else {
            circleName = null;
            circleId = 0;
            mViewBinding.publishMainCircles.setText(getString(R.string.publish_str_main_circles_unselected));
            circleSelectDrawableEnd(false);
        }

        if (intent.hasExtra(ARG_CONTENT)) {
            content = intent.getStringExtra(ARG_CONTENT);
            mViewBinding.publishMainContent.setText(content);
        } else {
            // Without the extra, the edit box is cleared by setting null text.
            content = null;
            mViewBinding.publishMainContent.setText(content);
        }

        if (intent.hasExtra(ARG_TOPIC)) {
            topicName = intent.getStringExtra(ARG_TOPIC);
            topicId = intent.getLongExtra(ARG_TOPIC_ID, 0);

            // The topic is restored the same way as the circle; the topic adapter is likewise not
            // yet created on the call from initView.
            selectedTopicPosition = mPresenter.hasShotCutTopic(mTopics, topicId);
            if (selectedTopicPosition != -1 && mTopicShotCutAdapter != null) mTopicShotCutAdapter.setSelectedId(topicId);

            mViewBinding.publishMainTopic.setText(topicName);
            topicSelectDrawableEnd(true);
        } else {
            topicName = null;
            topicId = 0;
            mViewBinding.publishMainTopic.setText(getString(R.string.publish_str_main_topic));
            topicSelectDrawableEnd(false);
        }

        if (intent.hasExtra(ARG_POSITION)) {
            position = intent.getStringExtra(ARG_POSITION);
            // Missing coordinates default to 0, which the publish event then carries as "no
            // location".
            latitude = intent.getDoubleExtra(ARG_LATITUDE, 0);
            longitude = intent.getDoubleExtra(ARG_LONGITUDE, 0);
            mViewBinding.publishMainLocation.setText(position);
        } else {
            position = null;
            latitude = longitude = 0;
            mViewBinding.publishMainLocation.setText(getString(R.string.publish_str_main_location));
        }

        // The draft is removed once read, so it is restored at most once, even if the user then
        // leaves without saving.
        PreferHelper.remove("publish_cache_key");
    }

    /**
     * Opens the chooser in mode 1 with no current id. A null result clears the place and
     * coordinates; otherwise the building name becomes both the stored position and the label.
     */
    private void tryJumpToLocation() {
        PublishChooseActivity.startActivity(this, 1, 0, new PublishChooseCallback.OnPublishChooseListener<Location>() {
            @Override
            public void onChooseFailed() {
                mViewBinding.publishMainLocation.setEnabled(true);
            }

            @Override
            public void onPublishChose(Location location) {

            }
            @Override
            public void onPublishChose(Location location, boolean autoSubscribeCircle) {
                mViewBinding.publishMainLocation.setEnabled(true);
                if (location == null) {
                    position = null;
                    latitude = longitude = 0;
                    mViewBinding.publishMainLocation.setText(getString(R.string.publish_str_main_location));
                } else {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    position = location.getBuildingName();
                    mViewBinding.publishMainLocation.setText(location.getBuildingName());
                }
            }
        });
    }

    /**
     * Asks for confirmation before deleting an image. Cancel only dismisses, and tapping outside
     * does not close the dialog.
     */
    private void showRemoveImageDialog(Context context) {
        final NormalDialog dialog = new NormalDialog(context);
        dialog.showAnim(new ZoomInEnter()).isTitleShow(false)
                .btnNum(2)
                .bgColor(ContextCompat.getColor(context, R.color.colorWhite))
                .cornerRadius(5)
                .content("确定要删除吗？")
                .contentGravity(Gravity.CENTER)
                .contentTextSize(15)

                .contentTextColor(ContextCompat.getColor(context, R.color.publish_selector_key_text))
                .dividerColor(ContextCompat.getColor(context, R.color.publish_dialog_divider))
                .btnTextSize(15, 15)
                .btnTextColor(ContextCompat.getColor(context, R.color.publish_dialog_cancel), ContextCompat.getColor(context, R.color.publish_dialog_confirm))
                .btnPressColor(ContextCompat.getColor(context, R.color.alpha60_white))
                .btnText("取消", "删除")
                .widthScale(0.85f)
                .show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnBtnClickL(() -> {
            dialog.dismiss();
        }, () -> {
            dialog.dismiss();
            // Uses the row recorded by toggleImageChecked when the image was tapped.
            mAdapter.removeImage(selectedItemPosition);
        });
    }

    /**
     * Shows the gallery and takes the image list from the launch intent. The adapter is created
     * only if none exists, then bound to the list.
     */
    private void initImageChooser() {
        mViewBinding.publishMainGallery.setVisibility(View.VISIBLE);
        mViewBinding.publishMainVideo.setVisibility(View.GONE);
        mImages = getIntent().getParcelableArrayListExtra(ARG_IMAGES);
        if (mAdapter == null) {
            mAdapter = new PublishGalleryAdapter(this, mImages);
        }
        bindAdapter();
    }

    /**
     * Shows the video area, starts the muted preview from the VideoBean's file path, and starts
     * the same 500 ms looping job as onNewIntent.
     */
    private void initVideoChooser() {
        videoBean = (VideoBean) getIntent().getSerializableExtra(ARG_VIDEO);

        mViewBinding.publishMainGallery.setVisibility(View.GONE);
        mViewBinding.publishMainVideo.setVisibility(View.VISIBLE);

        mViewBinding.publishMainVideoPreview.setUrl(videoBean.getFilePath());
        mViewBinding.publishMainVideoPreview.start();
        mViewBinding.publishMainVideoPreview.setMute(true);
        // 预览只循环播放前两秒
        job = PublishMainPresenter.interval(this, 500, Lifecycle.State.STARTED, (aLong, continuation) -> {
            if (mViewBinding.publishMainVideoPreview.getCurrentPosition() >= 2000) {
                mViewBinding.publishMainVideoPreview.seekTo(0L);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Creates the circle shortcut adapter once, wires its row taps, and requests shortcut circles
     * from the presenter. The list stays hidden until the request returns a non-empty list; an
     * empty result or an error keeps it hidden.
     */
    private void initCircleShotCut() {
        mViewBinding.publishMainCircleShotCut.setVisibility(View.GONE);
        if (mCircleShotCutAdapter == null) {
            mCircleShotCutAdapter = new ShotCutCircleAdapter(this, (item, position) -> {
                // Position -1 from the adapter opens the full circle chooser instead of selecting
                // a row.
                if (position == -1) {
                    selectCircle();
                } else {
                    // Tapping the already selected circle clears it. Any other row becomes the
                    // selection and resets auto-subscribe to true, and both the new and old rows
                    // are redrawn before the new index is stored.
                    if (circleId == Long.parseLong(item.getCircleId())) {
                        removeCircleSelected();
                    } else {
                        circleId = Long.parseLong(item.getCircleId());
                        circleName = item.getCircleName();
                        onCircleChecked(item);
                        mCircleShotCutAdapter.setSelectedId(circleId);
                        mCircleShotCutAdapter.notifyItemChanged(position);
                        if (selectedCirclePosition != -1) mCircleShotCutAdapter.notifyItemChanged(selectedCirclePosition);//清除上一个选中项
                        selectedCirclePosition = position;
                        autoSubscribeCircle = true;
                    }
                }

            });
            mCircleShotCutAdapter.setSelectedId(circleId);
        }

        if (mCircles == null) mCircles = new ArrayList<>();

        mPresenter.getShotCutCircles(this)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<ArrayList<Circle>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Circle>> response) throws Exception {
                        if (response.getData().size() == 0) {
                            mViewBinding.publishMainCircleShotCut.setVisibility(View.GONE);
                        } else {
                            mViewBinding.publishMainCircleShotCut.setVisibility(View.VISIBLE);
                            mCircles.clear();
                            mCircles.addAll(response.getData());
                            // The assignment inside the condition recomputes
                            // selectedCirclePosition against the fresh list, but only when a
                            // circle is already chosen; with circleId 0 the old value is kept.
                            if (circleId != 0 && (selectedCirclePosition = mPresenter.hasShotCutCircle(mCircles, circleId)) != -1) {
                                mViewBinding.publishMainCircleShotCut.smoothScrollToPosition(selectedCirclePosition);
                            }
                            mCircleShotCutAdapter.setDataList(mCircles);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mViewBinding.publishMainCircleShotCut.setVisibility(View.GONE);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.publishMainCircleShotCut.setLayoutManager(layoutManager);
        mViewBinding.publishMainCircleShotCut.addItemDecoration(mShotCutDecoration);
        mViewBinding.publishMainCircleShotCut.setAdapter(mCircleShotCutAdapter);
        // Binds the adapter to the list object now, empty on first load, so the response only
        // needs to refill that list.
        mCircleShotCutAdapter.setDataList(mCircles);
    }

    /**
     * Same flow as initCircleShotCut, applied to topics; this row handler does not touch
     * autoSubscribeCircle.
     */
    private void initTopicShotCut() {
        mViewBinding.publishMainTopicShotCut.setVisibility(View.GONE);
        if (mTopicShotCutAdapter == null) {
            mTopicShotCutAdapter = new ShotCutTopicAdapter(this, (item, position) -> {
                // Position -1 opens the full topic chooser; a tap on the selected topic clears it.
                if (position == -1) {
                    selectTopic();
                } else {
                    if (topicId == item.getTopicId()) {
                        removeTopicSelected();
                    } else {
                        topicId = item.getTopicId();
                        topicName = item.getTopicName();
                        onTopicChecked(item);
                        mTopicShotCutAdapter.setSelectedId(topicId);
                        mTopicShotCutAdapter.notifyItemChanged(position);
                        if (selectedTopicPosition != -1) mTopicShotCutAdapter.notifyItemChanged(selectedTopicPosition);//清除上一个选中项
                        selectedTopicPosition = position;
                    }
                }
            });
            mTopicShotCutAdapter.setSelectedId(topicId);
        }
        if (mTopics == null){
            mTopics = new ArrayList<>();
        }
        mPresenter.getShotCutTopics(this)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData().size() == 0) {
                        mViewBinding.publishMainTopicShotCut.setVisibility(View.GONE);
                    } else {
                        mViewBinding.publishMainTopicShotCut.setVisibility(View.VISIBLE);
                        mTopics.clear();
                        mTopics.addAll(response.getData());
                        // Recomputes selectedTopicPosition against the fresh list only when a
                        // topic is already chosen.
                        if (topicId != 0 && (selectedTopicPosition = mPresenter.hasShotCutTopic(mTopics, topicId)) != -1) {
                            mViewBinding.publishMainTopicShotCut.smoothScrollToPosition(selectedTopicPosition);
                        }
                        mTopicShotCutAdapter.setDataList(mTopics);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mViewBinding.publishMainTopicShotCut.setVisibility(View.GONE);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.publishMainTopicShotCut.setLayoutManager(layoutManager);
        mViewBinding.publishMainTopicShotCut.addItemDecoration(mShotCutDecoration);
        mViewBinding.publishMainTopicShotCut.setAdapter(mTopicShotCutAdapter);
        mTopicShotCutAdapter.setDataList(mTopics);
    }

    /**
     * Sets up the horizontal image gallery with drag-to-reorder: DragTouchHelper wraps the
     * adapter, ItemTouchHelper attaches it to the list, and a 10dp divider is added.
     */
    private void bindAdapter() {
        //支持拖拽
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        DragTouchHelper callback = new DragTouchHelper(mAdapter);
        callback.setScale(1.1f);//x/y轴同时放大动画缩放比例。
        callback.setAlpha(0.9f);//拖动时Item的透明度
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        mViewBinding.publishMainGallery.setLayoutManager(layoutManager);
        mViewBinding.publishMainGallery.addItemDecoration(new GridDividerItemDecoration(DensityUtils.dp2px(mContext, 10)));
        itemTouchHelper.attachToRecyclerView(mViewBinding.publishMainGallery);
        mViewBinding.publishMainGallery.setAdapter(mAdapter);
    }

    /**
     * Shows the circle tips view only while no circle is selected; passing true hides it.
     */
    private void circleSelectDrawableEnd(boolean isVisiable){
        if(isVisiable){
            mViewBinding.publishMainCirclesTips.setVisibility(View.GONE);
        }else {
            mViewBinding.publishMainCirclesTips.setVisibility(View.VISIBLE);
        }
    }

    private void topicSelectDrawableEnd(boolean isVisiable){
    }

    /**
     * Records the tapped gallery row for the delete dialog and slides in the edit panel with its
     * masker. If the panel is already showing, only the recorded row changes.
     */
    public void toggleImageChecked(int position) {
        selectedItemPosition = position;

        if (mViewBinding.publishMainImageChecked.getVisibility() == View.GONE) {
            mViewBinding.publishMainMasker.setVisibility(View.VISIBLE);
            mViewBinding.publishMainImageChecked.setVisibility(View.VISIBLE);
            mViewBinding.publishMainImageChecked.setAnimation(AnimationUtils.loadAnimation(this, R.anim.picker_show2bottom));
        }
    }

    /**
     * Hides the panel and masker with the hide animation, and does nothing when they are already
     * hidden.
     */
    private void hideImageChecked() {
        if (mViewBinding.publishMainImageChecked.getVisibility() == View.VISIBLE) {
            mViewBinding.publishMainMasker.setVisibility(View.GONE);
            mViewBinding.publishMainImageChecked.setVisibility(View.GONE);
            mViewBinding.publishMainImageChecked.setAnimation(AnimationUtils.loadAnimation(this, R.anim.picker_hide2bottom));
        }
    }

    /**
     * Shows the leave dialog with three buttons. Close only dismisses and keeps the user on this
     * screen; confirm saves the draft and cancel deletes it, and both then navigate to the
     * /app/main route. The fast-click guard drops repeated taps on confirm and cancel, and each
     * lambda returns null as the Kotlin function types require.
     */
    public void showSaveDialog() {
        EveryThingDialogDSLKt.createDialog(R.layout.dialog_confirm_with_close, dialog -> {
            dialog.setViewIds(new int[]{R.id.cancel, R.id.confirm, R.id.tvClose});
            dialog.setChildClick((fragment, v) -> {
                if (v != null && v.getId() == R.id.tvClose) {
                    if (fragment != null) {
                        fragment.dismiss();
                    }
                }
                if (v != null && v.getId() == R.id.confirm) {
                    if (FastClickUtil.isFastClick()) return null;
                    if (fragment != null) {
                        fragment.dismiss();
                    }
                    savePost2Cache();
                    ARouter.getInstance().build("/app/main").navigation(v.getContext());
                } else if (v != null && v.getId() == R.id.cancel) {
                    if (FastClickUtil.isFastClick()) return null;
                    if (fragment != null) {
                        fragment.dismiss();
                    }
                    removeCachedPost();
                    ARouter.getInstance().build("/app/main").navigation(v.getContext());
                }
                return null;
            });
            return null;
        }).show(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_publish_main;
    }



    /**
     * 触摸时不收起软键盘的区域
     *
     * @return
     */
    public final List<View> getExcludeTouchHideInputViews() {
        // The post text box is the only entry; a new list is built for every touch event.
        List<View> viewList = new ArrayList<>();
        viewList.add(mViewBinding.publishMainContent);
        return viewList;
    }

    /**
     * Acts only on ACTION_DOWN. A touch inside any view of filterViewList returns at once;
     * otherwise the keyboard is hidden when the focused view is an EditText and the touch lies
     * outside it. A null or empty filter list skips the exclusion check.
     */
    public static final void hideInputWhenTouchOtherView(Activity activity, MotionEvent ev, List<View> filterViewList) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (filterViewList != null && !filterViewList.isEmpty()) {
                for (int i = 0; i < filterViewList.size(); i++) {
                    View filterView = filterViewList.get(i);
                    if (isTouchView(filterView, ev)) {
                        return;
                    }
                }
            }
            View v = activity.getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
    }


    /**
     * Compares the touch's raw coordinates with the view's bounds from getLocationInWindow. The
     * inequalities are strict, so edges count as outside: a view at left 100 with width 200
     * matches raw x strictly between 100 and 300, and x = 100 or x = 300 does not match.
     */
    public static final boolean isTouchView(View v, MotionEvent ev) {
        if (v == null || ev == null) return false;

        int[] l = {0, 0};
        v.getLocationInWindow(l);
        int left = l[0];
        int top = l[1];
        int bottom = top + v.getHeight();
        int right = left + v.getWidth();
        return ev.getRawX() > left && ev.getRawX() < right
                && ev.getRawY() > top && ev.getRawY() < bottom;
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside it; any
     * other focused view, or none, never hides the keyboard.
     */
    public static final boolean isShouldHideInput(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            return !isTouchView(v, ev);
        }
        return false;
    }


}
