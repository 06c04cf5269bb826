/*
 * Runs a full-screen vertical video feed that starts from the one Video passed in the intent and
 * asks the presenter for more videos when the last page is selected or when the user pulls to
 * refresh. MyLayoutManager's page callbacks drive playback: playVideo wires up the recycler's
 * child at index 0. A Timer then samples its position each second and posts the value to
 * MyHandler, which draws the ProgressView on the main thread. The fields isPlaying and pro carry
 * the play state and last position across onPause, onStop, onRestart and onResume. Presenter
 * callbacks update Video objects in mAdapter by position and touch child 0's views only when that
 * position equals currentPos, while the rlPinlun panel pages pinLun items through pinLunAdapter.
 */
package com.obtara.deji.ui.video;

import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtara.basemodule.BaseApplication;
import com.obtara.basemodule.BuildTypeKt;
import com.obtara.common_ui.base.BaseActivity;
import com.obtara.common_ui.util.DensityUtils;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.R;
import com.obtara.deji.adapter.video.MyLayoutManager;
import com.obtara.deji.adapter.video.OnViewPagerListener;
import com.obtara.deji.adapter.video.PinLunAdapter;
import com.obtara.deji.adapter.video.VideoPlayAdapter;
import com.obtara.deji.base.utils.ClickUtil;
import com.obtara.deji.base.utils.NetUtil;
import com.obtara.deji.base.utils.StrUtil;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.databinding.ActivityVideoPlayBinding;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.globledata.GlobalViewModel;
import com.obtara.deji.model.h5.ShareInfo;
import com.obtara.deji.model.video.PinLun;
import com.obtara.deji.model.video.Video;
import com.obtara.deji.ui.login.view.LoginActivity;
import com.obtara.deji.ui.webview.WebViewActivity;
import com.obtara.deji.util.CoroutineUtil;
import com.obtara.deji.util.share.ShareFeedDialog;
import com.obtara.deji.widget.h5view.ProgressView;
import com.obtara.deji.widget.likebutton.LikeButton;
import com.obtara.deji.widget.swiperecycle.LRecyclerViewAdapter;
import com.obtara.deji.widget.vedio.FullWindowVideoView;
import com.google.gson.JsonObject;
import com.tencent.tauth.Tencent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

/**
 * 视频播放页面
 */
public class VideoPlayActivity extends BaseActivity<VideoPlayPresenter, ActivityVideoPlayBinding> implements VideoPlayContract.View, View.OnClickListener {
    /**
     * SDK instance created once in initView and handed to every ShareFeedDialog this page opens.
     */
    private Tencent mTencent;

    private VideoPlayAdapter mAdapter;
    /**
     * Vertical pager whose OnViewPagerListener starts and stops playback; onDestroy detaches the
     * listener and sets this to null.
     */
    public MyLayoutManager myLayoutManager;
    /**
     * Set by a non-refresh list load whose size is not 50; once true, reaching the last page shows
     * a toast instead of requesting more.
     */
    public boolean noMore = false;
    /**
     * Suppresses the "没有更多了~" toast the first time the last page is reached with noMore set; a
     * pull refresh resets it.
     */
    public boolean isFirstNoMore = true;
    /**
     * False after the first onResume; onRestart sets it back to true so that the next onResume
     * skips reStartVideo, because onRestart has already called playVideo.
     */
    public boolean isFirstLoad = true;
    /**
     * Makes the first getList call send "1" as its flag and every later call send "0".
     */
    public boolean isFirstLoadingList = true;

    /**
     * Adapter position of the selected page; presenter callbacks compare their pos with it before
     * changing child 0's views.
     */
    private int currentPos = 0;
    /**
     * The user's play or pause choice, kept across pages and lifecycle callbacks so that
     * playVideo, onPause and onResume honor it.
     */
    private boolean isPlaying = true;

    /**
     * Receives progress messages from the timer thread and applies them on the main thread.
     */
    private final MyHandler mHandler = new MyHandler(this);

    /**
     * Last playback position in milliseconds, written by the timer thread; onRestart seeks to it,
     * and onPause and onResume act only when it is above 0.
     */
    private int pro = 0;

    /**
     * At most one timer and task pair is kept; stopTimer cancels both and nulls them before
     * startTime creates the next pair.
     */
    private Timer timer;
    private TimerTask task;

    private LRecyclerViewAdapter mPinLunViewAdapter = null;
    private PinLunAdapter pinLunAdapter;
    /**
     * Comment page index: refresh resets it to 1, load-more increments it, and a failed load rolls
     * it back.
     */
    private int pinLunPageNum = 1;
    private CommentBottomDialogFragment mCommentBottomDialog;

    private String subjectTypeId = "0";
    /**
     * Together with clickTime, decides whether a quick second tap on the play icon still toggles
     * playback.
     */
    private boolean isSingleClick = true;
    private long clickTime;
    /**
     * True while the video has not moved past position 0 and no non-buffering info event has
     * arrived; MyHandler needs it to reshow the loading view at 0 % progress.
     */
    private boolean isPreparedVideo = true;


    @Override
    public void initView(Bundle savedInstanceState) {
        // The same instance is reused for every share dialog opened from this activity.
        mTencent = Tencent.createInstance("YOUR_TENCENT_APP_ID", BaseApplication.getApp());

        myLayoutManager = new MyLayoutManager(this, RecyclerView.VERTICAL, false);
        List<Video> dataList = new ArrayList<>();

        Video video = (Video) getIntent().getSerializableExtra("VIDEO");
        subjectTypeId = getIntent().getStringExtra("contentType");
        // Without a VIDEO extra, the method returns before the adapter, listeners and loading
        // animation are set up.
        if (video == null) {
            return;
        }
        // A missing contentType falls back to "0", which is then sent with every list request.
        if (TextUtils.isEmpty(subjectTypeId)) {
            subjectTypeId = "0";
        }
        dataList.add(video);
        // NetUtil state 0 triggers the "您当前使用是数据流量" toast once, when the page opens.
        if (NetUtil.getNetWorkState(VideoPlayActivity.this) == 0) {
            ToastUtil.shortToast("您当前使用是数据流量");
        }

        // The adapter reports each button tap with the tapped Video and its position; the position
        // is carried through the presenter so that its callbacks can find the same item again.
        mAdapter = new VideoPlayAdapter(this, new VideoPlayAdapter.VideoListener() {
            @Override
            public void videoQuPinlun(Video video, int pos) {
                // Writing a comment needs a logged-in member; otherwise the login page opens.
                if (AppContext.getInstance().isHasLogined()) {
                    showPinLunDialog(video.id, pos);
                } else {
                    LoginActivity.start(VideoPlayActivity.this);
                }
            }

            @Override
            public void videoPinlun(Video video, int pos) {
                mViewBinding.rlPinlun.setVisibility(View.VISIBLE);
                // Slides the panel up from one full panel height below its final place to its
                // final place over 400 ms.
                TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.0f);
                animation.setDuration(400);
                mViewBinding.rlPinlun.startAnimation(animation);
                getPinLunData(video.id, pos);
            }

            @Override
            public void videoLove(Video video, int pos) {
                if (AppContext.getInstance().isHasLogined()) {
                    JsonObject jsonObject = new JsonObject();
                    // Sends the opposite of the current state: an item with isMemberUp "1" sends
                    // isAdd "0", and any other value sends "1". Local counts change only in
                    // sendDianZanSuccess.
                    jsonObject.addProperty("isAdd", "1".equals(video.isMemberUp) ? "0" : "1");
                    jsonObject.addProperty("memberId", AppContext.getMemberId());
                    jsonObject.addProperty("videoId", video.id);
                    mPresenter.sendDianZan(VideoPlayActivity.this, jsonObject, pos);
                } else {
                    LoginActivity.start(VideoPlayActivity.this);
                }
            }

            @Override
            public void videoShare(Video video, int pos) {
                // The share link and the fallback icon come from the current build environment.
                String url = BuildTypeKt.getCURRENT_ENV().VIDEO_SHARE(video.id);

                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setIcon(TextUtils.isEmpty(video.videoPic) ? BuildTypeKt.getCURRENT_ENV().getLOGO_BIG_URL() : video.videoPic);
                shareInfo.setTitle(video.title);
                shareInfo.setContent(video.shareSubTitle);
                shareInfo.setUrl(url);

                List<String> shareChannels = new ArrayList<>();
                shareChannels.add("0");
                shareChannels.add("1");
                shareInfo.setShareChannels(shareChannels);
                ShareFeedDialog shareFeedDialog = new ShareFeedDialog(VideoPlayActivity.this, shareInfo, "4", mTencent);
                shareFeedDialog.show();
                // After the user picks a channel, the share is reported to the presenter;
                // sendFenXianSuccess then adds 1 to the local share count.
                shareFeedDialog.setOnClickShareListener(channel -> {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("channel", channel);
                    jsonObject.addProperty("memberId", AppContext.getMemberId());
                    jsonObject.addProperty("uri", video.ossPath);
                    jsonObject.addProperty("videoId", video.id);
                    mPresenter.sendFenXian(VideoPlayActivity.this, jsonObject, pos);
                });
            }

            @Override
            public void goodDetail(Video video, int pos) {
                WebViewActivity.start(mContext, video.productLinkForApp, " ");
            }

            @Override
            public void toStorePage(Video video, int pos) {
                WebViewActivity.start(mContext, video.storeLink, " ");
            }
        });
        mViewBinding.recycler.setLayoutManager(myLayoutManager);
        mViewBinding.recycler.setAdapter(mAdapter);
        // The feed starts with just the intent's video; later pages are appended or prepended by
        // getListSuccess.
        mAdapter.addAll(dataList);
        initListener();
        mViewBinding.ivBack.setOnClickListener(this);
        mViewBinding.ivColsePinLun.setOnClickListener(this);
        mViewBinding.ivEmpty.setOnClickListener(this);
        mViewBinding.swRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isFirstNoMore = true;
                // Refresh asks for videos before the first item by sending its id as the anchor;
                // getListSuccess inserts the result at the front.
                getVideoList(true, mAdapter.getDataList().get(0).id);
            }
        });
        // The loading view starts animating here; onInfo and MyHandler then switch its visibility.
        mViewBinding.loading.start();
        // Each member-info event delivered while the activity is created re-checks the like state
        // of the current video.
        CoroutineUtil.launchDuringCreated(this, GlobalViewModel.getOnGetMemberInfo(), member -> {
            onRefreshVipMemberEvent();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onClick(View v) {
        // ClickUtil drops repeated clicks that arrive too close together before any view id is
        // checked.
        if (!ClickUtil.isSingleClick()) {
            return;
        }
        int vId = v.getId();
        if (vId == R.id.iv_back) {
            finish();
        } else if (vId == R.id.iv_colsePinLun || vId == R.id.iv_empty) {
            mViewBinding.rlPinlun.setVisibility(View.GONE);
            // Reverse of the open animation: slides the panel from its place down by its own
            // height over 400 ms, after it is marked GONE.
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1f);
            animation.setDuration(400);
            mViewBinding.rlPinlun.startAnimation(animation);
        }
    }

    private void showPinLunDialog(String videoId, int pos) {
        // A new dialog is built on every call, and its send listener captures this videoId and
        // pos.
        mCommentBottomDialog = CommentBottomDialogFragment.newInstance("快来评论一下吧");
        mCommentBottomDialog.setInputListener(new CommentInputView.InputListener() {
            @Override
            public void send(String content) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("content", content);
                jsonObject.addProperty("memberId", AppContext.getMemberId());
                jsonObject.addProperty("videoId", videoId);
                mPresenter.sendPinLun(VideoPlayActivity.this, jsonObject, pos);
                // The dialog is dismissed right after the request is sent, without waiting for the
                // result; sendPinLunSuccess handles the outcome.
                mCommentBottomDialog.dismiss();
            }
        });
        mCommentBottomDialog.show(getSupportFragmentManager(), "CommentBottomDialog");
    }

    private void getVideoList(boolean isRefresh, String videoId) {
        // The flag is "1" only while isFirstLoadingList is still true, and the flag is cleared
        // right after.
        mPresenter.getList(this, isRefresh, isFirstLoadingList ? "1" : "0", videoId, subjectTypeId);
        isFirstLoadingList = false;
    }

    private void getPinLunData(String videoId, int pos) {
        // The list, its wrapper adapter and the layout manager are created on the first open and
        // reused for every video after that.
        if (pinLunAdapter == null) {
            pinLunAdapter = new PinLunAdapter(this);
            mPinLunViewAdapter = new LRecyclerViewAdapter(pinLunAdapter);
            mViewBinding.lRVPinLun.setAdapter(mPinLunViewAdapter);
            mViewBinding.lRVPinLun.setLayoutManager(new LinearLayoutManager(this));
            mViewBinding.lRVPinLun.setPullRefreshEnabled(true);
            mViewBinding.lRVPinLun.setLoadMoreEnabled(true);
        }

        // Listeners are set again on each call so that refresh and load-more use this call's
        // videoId and pos.
        mViewBinding.lRVPinLun.setOnRefreshListener(() -> {
            pinLunPageNum = 1;
            mPresenter.getCommentList(this, videoId, pinLunPageNum, pos);
        });

        mViewBinding.lRVPinLun.setOnLoadMoreListener(() -> {
            pinLunPageNum++;
            mPresenter.getCommentList(this, videoId, pinLunPageNum, pos);
        });

        // A refresh runs only when the list is empty or holds another video's items. Reopening the
        // panel on the same video keeps the loaded list; example: after one page of comments for
        // video A, reopening on A shows them again without a request.
        if (pinLunAdapter != null && pinLunAdapter.getDataList().size() == 0) {
            mViewBinding.tvCommentNum.setText(StrUtil.getStringNum(mAdapter.getDataList().get(pos).commentCount) + "条评论");
            mViewBinding.lRVPinLun.refresh();
        } else if (pinLunAdapter != null && pinLunAdapter.getDataList().size() > 0 && !videoId.equals(pinLunAdapter.getDataList().get(0).videoId)) {
            mViewBinding.tvCommentNum.setText(StrUtil.getStringNum(mAdapter.getDataList().get(pos).commentCount) + "条评论");
            mViewBinding.lRVPinLun.refresh();
        }
    }


    /**
     * Connects page changes to playback, like checks, play-count reports and list paging.
     */
    private void initListener() {
        myLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onPageRelease(boolean isNext, int position) {
                LogUtils.e("VideoPlay", "释放位置:" + position + "==currentPos=" + currentPos + " 下一页:" + isNext);
                // A release of the page that is still current is ignored.
                if (currentPos == position)
                    return;
                // Moving forward stops child 0, and moving back stops child 1.
                releaseVideo(isNext ? 0 : 1);
                if (pinLunAdapter != null) {
                    // Emptying the comment list makes getPinLunData reload it for the next video.
                    pinLunAdapter.clear();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                LogUtils.e("VideoPlay", "选择位置:" + position + "==currentPos=" + currentPos + " 下一页:" + isBottom + (currentPos == position));
                // The old progress timer is cancelled before playVideo starts a new one on the
                // newly selected page.
                stopTimer();
                // Always plays child 0 from its current point, because pro 0 means no seek.
                playVideo(0, 0);
                currentPos = position;
                // The bounds check guards both the like check and the play-count report for the
                // new position.
                if (mAdapter != null && mAdapter.getDataList() != null && position <= (mAdapter.getDataList().size() - 1)) {
                    mPresenter.checkIsUp(VideoPlayActivity.this, mAdapter.getDataList().get(position).id, position);
                    mPresenter.sendPayCount(VideoPlayActivity.this, mAdapter.getDataList().get(currentPos).id);
                }
                // On the last loaded item, either the no-more toast is shown (skipped the first
                // time) or the next page is requested, using the last item's id as the anchor.
                if (mAdapter != null && mAdapter.getDataList() != null && position == (mAdapter.getDataList().size() - 1)) {
                    if (noMore) {
                        if (!isFirstNoMore) {
                            ToastUtil.shortToast("没有更多了~");
                        }
                        isFirstNoMore = false;
                    } else {
                        mPresenter.getList(VideoPlayActivity.this, false, isFirstLoadingList ? "1" : "0", mAdapter.getDataList().get(position).id, subjectTypeId);
                        isFirstLoadingList = false;
                    }
                }
            }

            @Override
            public void onInitComplete() {

            }
        });
    }

    /**
     * Stops the given child's video and hides its play icon; any exception, such as a missing
     * child at that index, is logged and dropped.
     */
    private void releaseVideo(int index) {
        try {
            LogUtils.d("VideoPlay", "releaseVideo===");
            stopTimer();
            View itemView = mViewBinding.recycler.getChildAt(index);
            VideoView videoView = itemView.findViewById(R.id.video_view);
            ImageView ivPlayState = itemView.findViewById(R.id.img_play);
            videoView.stopPlayback();
            ivPlayState.animate().alpha(0).start();
        } catch (Exception e) {
            LogUtils.d("VideoPlayActivity", e.getMessage());
        }
    }

    /**
     * Pauses without releasing, so reStartVideo can continue from the same point.
     */
    private void stopVideo(int index) {
        try {
            View itemView = mViewBinding.recycler.getChildAt(index);
            VideoView videoView = itemView.findViewById(R.id.video_view);
            videoView.pause();
        } catch (Exception e) {
            LogUtils.d("VideoPlay", "stopVideo=====" + e.getMessage());
        }
    }

    private void reStartVideo(int index) {
        try {
            View itemView = mViewBinding.recycler.getChildAt(index);
            VideoView videoView = itemView.findViewById(R.id.video_view);
            videoView.start();
        } catch (Exception e) {
            LogUtils.d("VideoPlay", "reStartVideo===" + e.getMessage());
        }
    }

    /**
     * Cancels the task before the timer and nulls both; calling it again when nothing is running
     * does nothing.
     */
    private void stopTimer() {
        if (task != null) {
            task.cancel();
            task = null;
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Binds listeners, play state, seek position, progress and tap handling to the child at index,
     * then starts the progress timer. pro is the position in milliseconds to seek to, and 0 means
     * no seek.
     */
    private void playVideo(int index, final int pro) {
        LogUtils.d("VideoPlay", "playVideo===");
        final View itemView = mViewBinding.recycler.getChildAt(index);
        FullWindowVideoView videoView = itemView.findViewById(R.id.video_view);
        if (videoView == null) {
            return;
        }
        final ImageView ivPlayState = itemView.findViewById(R.id.img_play);
        final ImageView imgThumb = itemView.findViewById(R.id.img_thumb);

        final ProgressView progressView = itemView.findViewById(R.id.progress);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                try {
                    // Looping is turned on as soon as the player is prepared, so the video repeats
                    // instead of finishing.
                    mp.setLooping(true);
                    LogUtils.d("VideoPlay", "onInfo looping=" + "onPrepared");
                } catch (Exception e) {
                    LogUtils.d("VideoPlay", "onPrepared" + e.getMessage());
                }
            }
        });

        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {

                // Looping is forced again on every info event in case the prepared callback did
                // not set it.
                if (!mp.isLooping()) {
                    mp.setLooping(true);
                    LogUtils.d("VideoPlay", "onPrepared looping" );
                }
                LogUtils.d("VideoPlay", "onInfo looping=" + what);
                // While buffering, the thumbnail is hidden and the loading view shown. Any other
                // info event hides the loading view and clears isPreparedVideo, so MyHandler no
                // longer brings it back.
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {  //缓冲开始
                    imgThumb.setVisibility(View.INVISIBLE);
                    mViewBinding.loading.setVisibility(View.VISIBLE);
                    LogUtils.d("VideoPlayActivity","=======2=");
                }else {
                    isPreparedVideo = false;
                    mViewBinding.loading.setVisibility(View.GONE);
                    imgThumb.setVisibility(View.INVISIBLE);
                }
                return true;
            }
        });

        // Follows the remembered play or pause choice, so a page selected while paused stays
        // paused.
        if (isPlaying) {
            videoView.start();
        } else {
            videoView.pause();
        }

        // onRestart passes the last sampled position so that playback resumes where it stopped.
        if (pro > 0) {
            videoView.seekTo(pro);
            LogUtils.d("VodeoPlayActivity","===="+pro);
        }
        isPreparedVideo = videoView.getCurrentPosition()==0;
        LogUtils.d("VodeoPlayActivity","===getCurrentPosition="+videoView.getCurrentPosition());
        progressView.setColor(getResources().getColor(R.color.white));
        // Percent of the duration; example: pro 15000 and duration 60000 give 15000 * 100 / 60000
        // = 25.
        progressView.setProgress(pro * 100 / videoView.getDuration());
        // A tap more than 500 ms after the previous one always toggles play or pause and marks it
        // single. A tap within 500 ms toggles only if the previous tap was single, then clears
        // that mark. Trace: taps at 0, 300 and 600 ms pause, resume, and then do nothing.
        ivPlayState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - clickTime > 500) {
                    clickTime = System.currentTimeMillis();
                    isSingleClick = true;
                    if (videoView.isPlaying()) {
                        // An alpha of 0.7 shows the play icon while paused; an alpha of 0 hides it
                        // while playing.
                        ivPlayState.animate().alpha(0.7f).start();
                        videoView.pause();
                        isPlaying = false;
                    } else {
                        ivPlayState.animate().alpha(0).start();
                        videoView.start();
                        isPlaying = true;
                    }
                } else {
                    clickTime = System.currentTimeMillis();
                    if (isSingleClick) {
                        if (videoView.isPlaying()) {
                            ivPlayState.animate().alpha(0.7f).start();
                            videoView.pause();
                            isPlaying = false;
                        } else {
                            ivPlayState.animate().alpha(0).start();
                            videoView.start();
                            isPlaying = true;
                        }
                    }
                    isSingleClick = false;
                }
            }
        });

        startTime(videoView, progressView);
    }

    public void onRefreshVipMemberEvent() {
        // Re-checks the like state for currentPos only when the adapter exists and the position is
        // in range.
        if (mAdapter != null && mAdapter.getDataList() != null && currentPos <= (mAdapter.getDataList().size() - 1)) {
            mPresenter.checkIsUp(VideoPlayActivity.this, mAdapter.getDataList().get(currentPos).id, currentPos);
        }
    }

    /**
     * Starts a background timer that fires first after 500 ms and then every 1000 ms. Each run
     * stores the position in pro and posts a what-1 message with the percent and the ProgressView.
     * Callers stop the previous timer first; onStop runs before onRestart.
     */
    public void startTime(FullWindowVideoView videoView, ProgressView progressView) {
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                try {
                    int current = videoView.getCurrentPosition();
                    pro = current;
                    LogUtils.d("videoPlay", "current========" + current);
                    Message m = new Message();
                    m.what = 1;
                    // Example: position 30000 and duration 120000 give arg1 25; an exception in
                    // any step is logged and that run is skipped.
                    m.arg1 = current * 100 / videoView.getDuration();
                    m.obj = progressView;
                    mHandler.sendMessage(m);
                } catch (Exception e) {
                    LogUtils.d("VideoPlay", "progress send message error");
                }
            }
        };
        timer.schedule(task, 500, 1000);
    }

    @Override
    protected void onRestart() {
        LogUtils.d("VideoPlay", "onRestart=====");
        // The timer was stopped in onStop, so playVideo rebuilds the listeners and the timer and
        // seeks back to pro.
        playVideo(0, pro);
        isFirstLoad = true;
        super.onRestart();
    }

    @Override
    protected void onResume() {
        LogUtils.d("VideoPlay", "onResume=====");
        // A pause that happened after playback started and while the user wanted play is undone;
        // the first resume is skipped because nothing has played yet.
        if (!isFirstLoad && pro > 0) {
            if (isPlaying) {
                reStartVideo(0);
            }
        }
        isFirstLoad = false;
        super.onResume();
    }

    @Override
    protected void onPause() {
        LogUtils.d("VideoPlay", "onPause=====");
        // Pauses child 0 without touching isPlaying, so onResume can tell that it should restart.
        if (pro > 0 && isPlaying) {
            stopVideo(0);
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        LogUtils.d("VideoPlay", "onStop=====");
        // Stops progress sampling while hidden; pro keeps the last sampled position for onRestart.
        stopTimer();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        try {
            mViewBinding.loading.stop();
            if (myLayoutManager != null) {

                // Pending progress messages are dropped first so that MyHandler does not update
                // views that are being torn down.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.removeMessages(1);
                View itemView = mViewBinding.recycler.getChildAt(0);
                VideoView videoView = itemView.findViewById(R.id.video_view);
                RelativeLayout rootView = itemView.findViewById(R.id.root_view);
                // The player is stopped, suspended and stripped of its listeners, and its root
                // layout is emptied. Any exception here is logged, and super.onDestroy still runs.
                videoView.stopPlayback();
                videoView.suspend();
                videoView.setOnErrorListener(null);
                videoView.setOnCompletionListener(null);
                videoView.setOnPreparedListener(null);
                videoView.setOnInfoListener(null);
                rootView.removeAllViews();
                myLayoutManager.setOnViewPagerListener(null);
                mAdapter = null;
                myLayoutManager = null;
            }
        } catch (Exception e) {
            LogUtils.d("VideoPlay", "stopVideo=====" + e.getMessage());
        }
        super.onDestroy();
    }

    @Override
    public void getListSuccess(List<Video> vList, boolean isRefresh) {
        if (!isRefresh) {
            // A page size other than 50 marks the end: 50 items leave paging open, and 12 items
            // set noMore.
            noMore = vList.size() != 50;
            if (vList.size() > 0) {
                mAdapter.addAll(vList);
            }
        } else {
            mViewBinding.swRefresh.setRefreshing(false);
            if (pinLunAdapter != null) {
                pinLunAdapter.clear();
            }
            if (vList.size() > 0) {
                // Refreshed videos go in front of the old ones, and the comment list is cleared.
                // The recycler then scrolls toward the top by one screen height per new item (3
                // items give −3 × the screen height) before child 0 plays from the start.
                mAdapter.getDataList().addAll(0, vList);
                mAdapter.notifyDataSetChanged();
                mViewBinding.recycler.scrollBy(0, -vList.size() * DensityUtils.getScreenHeight(BaseApplication.getApp()));
                stopTimer();
                playVideo(0, 0);
            }
        }
    }

    @Override
    public void getListFail(boolean isRefresh) {
        // Only a refresh showed the spinner, so only a refresh turns it off.
        if (isRefresh) {
            mViewBinding.swRefresh.setRefreshing(false);
        }
    }

    @Override
    public void sendDianZanSuccess(int pos) {
        // Counts follow the state before this toggle: a liked item drops by 1 and becomes "0", any
        // other item rises by 1 and becomes "1".
        if ("1".equals(mAdapter.getDataList().get(pos).isMemberUp)) {
            mAdapter.getDataList().get(pos).upCount = mAdapter.getDataList().get(pos).upCount - 1;
        } else {
            mAdapter.getDataList().get(pos).upCount = mAdapter.getDataList().get(pos).upCount + 1;
        }
        mAdapter.getDataList().get(pos).isMemberUp = "1".equals(mAdapter.getDataList().get(pos).isMemberUp) ? "0" : "1";
        if (pos == currentPos) {
            View itemView = mViewBinding.recycler.getChildAt(0);
            TextView tvLoveNum = itemView.findViewById(R.id.tv_loveNum);
            LikeButton ivLove = itemView.findViewById(R.id.iv_love);
            ivLove.setLiked("1".equals(mAdapter.getDataList().get(pos).isMemberUp));
            // A count of zero shows the word "点赞" instead of a number.
            tvLoveNum.setText(mAdapter.getDataList().get(pos).upCount == 0 ? "点赞" : StrUtil.getStringNum(mAdapter.getDataList().get(pos).upCount));
        }
    }

    @Override
    public void checkIsUpSuccess(boolean isUp, int pos) {
        // The stored state is updated for any position; the like button on screen changes only
        // when pos is the current page.
        mAdapter.getDataList().get(pos).isMemberUp = isUp ? "1" : "0";
        if (pos == currentPos) {
            View itemView = mViewBinding.recycler.getChildAt(0);
            LikeButton ivLove1 = itemView.findViewById(R.id.iv_love);
            ivLove1.setLiked("1".equals(mAdapter.getDataList().get(pos).isMemberUp));
        }
    }

    @Override
    public void updateNums(int commentNum, int fenxianNum, int loveNum, int pos) {
        // Counts from the presenter replace the local ones; each label shows its default word
        // instead of 0.
        mAdapter.getDataList().get(pos).commentCount = commentNum;
        mAdapter.getDataList().get(pos).shareCount = fenxianNum;
        mAdapter.getDataList().get(pos).upCount = loveNum;
        if (pos == currentPos) {
            View itemView = mViewBinding.recycler.getChildAt(0);
            final TextView tvLoveNum = itemView.findViewById(R.id.tv_loveNum);
            tvLoveNum.setText(loveNum > 0 ? StrUtil.getStringNum(loveNum) : "点赞");
            final TextView tvCommentNum = itemView.findViewById(R.id.tv_commentNum);
            tvCommentNum.setText(commentNum > 0 ? StrUtil.getStringNum(commentNum) : "评论");
            final TextView tvShareNum = itemView.findViewById(R.id.tv_shareNum);
            tvShareNum.setText(fenxianNum > 0 ? StrUtil.getStringNum(fenxianNum) : "分享");
        }
    }

    @Override
    public void sendFenXianSuccess(int pos) {
        // Adds 1 to the share count locally instead of reloading it from the presenter.
        mAdapter.getDataList().get(pos).shareCount = mAdapter.getDataList().get(pos).shareCount + 1;
        if (pos == currentPos) {
            View itemView = mViewBinding.recycler.getChildAt(0);
            TextView tvShareNum = itemView.findViewById(R.id.tv_shareNum);
            tvShareNum.setText(StrUtil.getStringNum(mAdapter.getDataList().get(pos).shareCount));
        }
    }

    @Override
    public void sendPinLunSuccess(PinLun pinLun, int pos) {
        ToastUtil.shortToast("评论成功");
        // Adds 1 to the comment count locally, and when pos is current, puts the new item at the
        // top of the open panel's list.
        mAdapter.getDataList().get(pos).commentCount = mAdapter.getDataList().get(pos).commentCount + 1;
        if (pos == currentPos) {
            View itemView = mViewBinding.recycler.getChildAt(0);
            final TextView tvCommentNum = itemView.findViewById(R.id.tv_commentNum);
            tvCommentNum.setText(StrUtil.getStringNum(mAdapter.getDataList().get(pos).commentCount));
            mViewBinding.tvCommentNum.setText(StrUtil.getStringNum(mAdapter.getDataList().get(pos).commentCount) + "条评论");
            if (pinLunAdapter != null) {
                pinLunAdapter.getDataList().add(0, pinLun);
                pinLunAdapter.notifyItemInserted(0);
                // The list and the empty view switch according to whether any item is now present.
                mViewBinding.lRVPinLun.setVisibility(pinLunAdapter.getDataList().size() > 0 ? View.VISIBLE : View.GONE);
                mViewBinding.tvNoData.setVisibility(pinLunAdapter.getDataList().size() > 0 ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    public void getPinLunListSuccess(List<PinLun> pinLunList, int pos) {
        // Results that arrive before the panel was built, or after onDestroy, are ignored.
        if (pinLunAdapter == null || mAdapter == null) {
            return;
        }

        // Page 1 replaces the list; every later page is appended.
        if (pinLunPageNum == 1) {
            pinLunAdapter.clear();
        }
        pinLunAdapter.addAll(pinLunList);
        // Reports completion with 20 and the size of the returned page, which the list view uses
        // for its load-more state.
        mViewBinding.lRVPinLun.refreshCompleteNoMore(20, pinLunList.size());

        // The first item carries the video's current comment total; when it differs from the local
        // count, the local count, the panel header and the page labels are all updated.
        if (pinLunList != null && pinLunList.size() > 0 && mAdapter.getDataList().size() > pos && mAdapter.getDataList().get(pos).commentCount != pinLunList.get(0).getCommentCount()) {
            mAdapter.getDataList().get(pos).commentCount = pinLunList.get(0).getCommentCount();
            mViewBinding.tvCommentNum.setText(StrUtil.getStringNum(mAdapter.getDataList().get(pos).commentCount) + "条评论");
            updateNums(mAdapter.getDataList().get(pos).commentCount, mAdapter.getDataList().get(pos).shareCount, mAdapter.getDataList().get(pos).upCount, pos);
        }

        mViewBinding.lRVPinLun.setVisibility(pinLunAdapter.getDataList().size() > 0 ? View.VISIBLE : View.GONE);
        mViewBinding.tvNoData.setVisibility(pinLunAdapter.getDataList().size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getPinLunListFail(int pos) {
        // Rolls back the failed page so that the next load-more requests it again; page 1 stays at
        // 1.
        if (pinLunPageNum > 1) {
            pinLunPageNum--;
        }
        mViewBinding.lRVPinLun.refreshComplete(20);
        mViewBinding.tvNoData.setVisibility(pinLunAdapter.getDataList().size() > 0 ? View.GONE : View.VISIBLE);
        mViewBinding.lRVPinLun.setVisibility(pinLunAdapter.getDataList().size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMsg(String msg) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play;
    }

    /**
     * Static handler that holds the activity weakly, so queued progress messages do not keep it
     * alive; it handles what 1 only.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<VideoPlayActivity> mActivity;

        public MyHandler(VideoPlayActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            VideoPlayActivity activity = mActivity.get();
            if (activity != null) {
                if (msg.what == 1) {
                    if (msg.obj instanceof ProgressView) {
                        if (activity.mViewBinding != null && activity.mViewBinding.loading != null) {
                            // Shows the loading view when it is hidden, progress is 0 and the
                            // video has not moved past its start.
                            if (activity.mViewBinding.loading.getVisibility() == View.GONE && msg.arg1 == 0 && activity.isPreparedVideo) {
                                activity.mViewBinding.loading.setVisibility(View.VISIBLE);
                                LogUtils.d("VideoPlayActivity","=======1=");
                            }
                            ((ProgressView) msg.obj).setProgress(msg.arg1);
                        }
                    }
                }
            }
        }
    }

    /**
     * audio 服务改从 ApplicationContext 获取
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new ContextWrapper(newBase) {

            @Override
            public Object getSystemService(String name) {
                // Every other service name goes to the wrapped base context unchanged.
                if (Context.AUDIO_SERVICE.equals(name)) {
                    return getApplicationContext().getSystemService(name);
                }
                return super.getSystemService(name);
            }
        });
    }
}
