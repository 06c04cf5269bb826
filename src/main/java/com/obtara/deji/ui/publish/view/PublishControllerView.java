/*
 * A recording control overlay that inflates its own button layout, turns taps and record-button
 * releases into PublishControllerListener callbacks, and redraws its buttons from a few fields:
 * recordState, hasRecordPiece, canComplete and isEffectSelViewShow. The host drives it through
 * setters such as setRecordState, setHasRecordPiece, setCompleteEnable, setRecordTime and
 * setAspectRatio, and each setter refreshes the views it affects. Pressing the record button does
 * not change recordState by itself; the state moves only when the host calls setRecordState,
 * except for the countdown toggle in onClickReady. Until setControlViewListener is called, most
 * buttons do nothing beyond their fast-click check.
 */
package com.obtara.deji.ui.publish.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.aliyun.svideo.base.utils.FastClickUtil;
import com.aliyun.svideo.recorder.view.control.CameraType;
import com.aliyun.svideo.recorder.view.control.RecordMode;
import com.aliyun.svideo.recorder.view.control.RecordRate;
import com.aliyun.svideo.recorder.view.control.RecordState;
import com.obtara.common_ui.dialog.EveryThingDialogDSL;
import com.obtara.common_ui.dialog.EveryThingDialogDSLKt;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.common_ui.util.ex.ColorExKt;
import com.obtara.deji.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;

/**
 * 布局参考：layout_recorder_controller_view.xml
 */
public class PublishControllerView extends RelativeLayout implements View.OnTouchListener {

    /**
     * Log tag used by setCompleteEnable.
     */
    private static final String TAG = "PublishControllerView";

    private static final int MAX_ITEM_COUNT = 5;//最大段落数

    private View recorderControllerClose;//关闭
    private View recorderControllerSwitch;//切换摄像头
    private View recorderControllerCountDown;//倒计时
    private ImageView recorderControllerCountIcon;//倒计时icon
    private View recorderControllerFilter;//滤镜
    private View recorderControllerCrop;//裁剪
    private ImageView recorderControllerCropIcon;//裁剪icon
    private TextView recorderControllerCropText;//裁剪比例text
    private View recorderControllerDelete;//删除上段
    private View recorderControllerConfirm;//下一步
    private TextView recorderControllerTip;//提示
    private TextView recorderControllerCnt;//时间
    private ImageView recorderControllerStart;//拍摄按钮

    /**
     * While true, updateTitleView never touches the filter button, so it keeps whatever visibility
     * the layout gives it.
     */
    private boolean closeFilter = true;//关闭滤镜
    /**
     * While false, updateTitleView shows the crop button in STOP and hides it in every other
     * state.
     */
    private boolean closeCrop = false;//关闭裁剪

    private RecordMode recordMode = RecordMode.SINGLE_CLICK;//录制模式
    private boolean hasRecordPiece = false;//是否已有视频片段
    /**
     * Read only by updateCompleteView; together with recordState STOP it decides whether the
     * next-step button shows.
     */
    private boolean canComplete = false;//是否可完成

    private boolean isEffectSelViewShow = false;//指定区域是否显示

    private PublishControllerListener mListener;
    private CameraType cameraType = CameraType.FRONT;//当前拍摄的摄像头类型
    private RecordRate recordRate = RecordRate.STANDARD;//录制倍率
    private RecordState recordState = RecordState.STOP;//当前录制状态
    private boolean isCountDownRecording = false;//是否正在倒计时录制
    /**
     * Set only by the host through setRecording and separate from recordState; while true, onTouch
     * will not request a start and onClickReady does nothing.
     */
    private boolean isRecording = false;//是否正在录制中，主要处理在录制过程中，不能做其他任何操作

    // 裁剪比例：0 为 3:4，1 为 1:1，2 为 9:16
    private int mAspectRatio = 2;
    private Boolean mIsMixRecorderType = false;

    public PublishControllerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Every constructor ends here, so the layout is inflated once per instance after the
        // superclass is set up.
        init();
    }

    public PublishControllerView(Context context) {
        this(context, null);
    }

    public PublishControllerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        // attachToRoot is true, so the layout's children become children of this RelativeLayout;
        // this must run before assignViews, whose findViewById calls search those children.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_recorder_controller_view, this, true);
        assignViews();
        setViewListener();
        // The listener is still null at this point, so this first redraw sets visibility only and
        // sends no callbacks.
        updateAllViews();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false here leaves the touch unconsumed, so the release is never seen and no
        // start or stop is sent.
        if (FastClickUtil.isRecordWithOtherClick()) {
            return false;
        }
        // Only release or cancel acts; ACTION_DOWN falls through to return true, which is what
        // lets the button keep receiving the rest of the gesture.
        if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
            if(recordState == RecordState.COUNT_DOWN_RECORDING) {
                if(mListener != null){
                    mListener.onStopRecord();
                    // Both recording states stop the same way: the listener is told first, then
                    // STOP redraws the whole overlay through updateAllViews.
                    setRecordState(RecordState.STOP);
                    if(hasRecordPiece){
                        // Re-applying the true value refreshes the delete button and the locked
                        // crop button after the state has become STOP.
                        setHasRecordPiece(true);
                    }
                }
            }else if(recordState == RecordState.RECORDING) {
                if(mListener != null){
                    mListener.onStopRecord();
                    setRecordState(RecordState.STOP);
                    if(hasRecordPiece){
                        setHasRecordPiece(true);
                    }
                }
            } else {
                // In STOP or READY a release only asks the listener to start; recordState stays as
                // it is until the host calls setRecordState, which turns READY into
                // COUNT_DOWN_RECORDING.
                if (mListener != null && !isRecording) {
                    mListener.onStartRecord();
                }
            }

        }
        return true;
    }

    private void assignViews() {
        recorderControllerClose = findViewById(R.id.recorderControllerClose);
        recorderControllerSwitch = findViewById(R.id.recorderControllerSwitch);
        recorderControllerCountDown = findViewById(R.id.recorderControllerCountDown);
        recorderControllerCountIcon = findViewById(R.id.recorderControllerCountDownIcon);
        recorderControllerFilter = findViewById(R.id.recorderControllerFilter);
        recorderControllerCrop = findViewById(R.id.recorderControllerCrop);
        recorderControllerCropIcon = findViewById(R.id.recorderControllerCropIcon);
        recorderControllerCropText = findViewById(R.id.recorderControllerCropText);
        recorderControllerDelete = findViewById(R.id.recorderControllerDelete);
        recorderControllerConfirm = findViewById(R.id.recorderControllerConfirm);
        recorderControllerTip = findViewById(R.id.recorderControllerTip);
        recorderControllerCnt = findViewById(R.id.recorderControllerCnt);
        recorderControllerStart = findViewById(R.id.recorderControllerStart);
    }

    private void setViewListener() {
        // Sets the record button image and tip for the initial STOP state before any listener is
        // attached.
        updateRecordBtnView();
        recorderControllerClose.setOnClickListener(v->{
            // Each button drops repeated taps that FastClickUtil reports as too fast.
            if (FastClickUtil.isFastClick()) return;
            if(mListener != null){
                mListener.onBack();
            }
        });
        recorderControllerSwitch.setOnClickListener(v->{
            if (FastClickUtil.isFastClick()) return;
            if(mListener != null){
                mListener.onCameraSwitch();
            }
        });
        recorderControllerCountDown.setOnClickListener(v->{
            if (FastClickUtil.isFastClick()) return;
            if(mListener != null){
                // The countdown toggle needs a listener; without one the tap is ignored and the
                // state stays unchanged.
                onClickReady();
            }
        });
        recorderControllerFilter.setOnClickListener(v->{
            if (FastClickUtil.isFastClick()) return;
            if(mListener != null){
                mListener.onFilter();
            }
        });
        recorderControllerCrop.setOnClickListener(v->{
            if (FastClickUtil.isFastClick()) return;
            // The ratio cycles even without a listener, but only the field changes; the crop icon
            // and text change only when setAspectRatio is called.
            changeRatio();
            if(mListener != null){
                mListener.onChangeRatio(mAspectRatio);
            }
        });
        recorderControllerDelete.setOnClickListener(v->{
            if (FastClickUtil.isFastClick()) return;
            // Deleting asks for confirmation first; onDelete runs only from the confirm button,
            // and both buttons dismiss the dialog.
            EveryThingDialogDSLKt.createDialog(R.layout.dialog_confirm, (EveryThingDialogDSL dsl) ->{
                dsl.setConvertViewListener((holder, fragment) ->{
                    TextView tvTitle = holder.findViewById(R.id.title);
                    TextView tvNext = holder.findViewById(R.id.confirm);
                    TextView tvBack = holder.findViewById(R.id.cancel);
                    ViewGroup clDialogBg = holder.findViewById(R.id.clBg);
                    // The cast requires the clBg background to be a GradientDrawable, otherwise
                    // building the dialog throws ClassCastException.
                    GradientDrawable bgDialogBg = (GradientDrawable) clDialogBg.getBackground();
                    bgDialogBg.setColor(ResourcesCompat.getColor(getResources(), R.color.black_33, null));
                    tvTitle.setText("你确认要删除上一段视频吗？");
                    tvNext.setText("确认");
                    tvBack.setText("取消");
                    tvNext.setTextColor(ColorExKt.getColorAccent());
                    tvTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                    tvBack.setTextColor(ColorExKt.getColorAccent());
                    tvBack.setOnClickListener(v1 -> {
                        fragment.dismiss();
                    });
                    tvNext.setOnClickListener(v12 -> {
                        if (mListener != null) {
                            mListener.onDelete();
                        }
                        fragment.dismiss();
                    });
                    // The dialog builder takes Kotlin lambdas, so from Java each must return
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }).show(getContext());
        });
        recorderControllerConfirm.setOnClickListener(v->{
            if (FastClickUtil.isFastClick()) return;
            if(mListener != null){
                mListener.onNext();
            }
        });
        // The record button uses a touch listener rather than a click listener so that onTouch
        // handles the release itself.
        recorderControllerStart.setOnTouchListener(this);
    }

    /**
     * Toggles the countdown-ready mode. From STOP it enters READY, hides the overlay and sends
     * onReadyRecord(false); from any other state it sets STOP and sends onReadyRecord(true)
     * without redrawing, so the overlay stays hidden until something else refreshes it.
     */
    public void onClickReady() {
        if (isRecording) {
            return;
        }
        //这里如果按了，要关闭的状态是ready或者stop，
        if (recordState == RecordState.STOP) { //并且当前状态是stop，那么进入 READY
            recordState = RecordState.READY;
            updateAllViews();
            if (mListener != null) {
                mListener.onReadyRecord(false);
            }
        } else {
            //如果是开启状态，那么就切换到 stop
            recordState = RecordState.STOP;
            if (mListener != null) {
                mListener.onReadyRecord(true);
            }
        }
    }

    /**
     * Cycles the crop ratio code, for example the default 2 (9:16) becomes 0 (3:4), then 1 (1:1),
     * then 2 again; any unknown value resets to 2.
     */
    private void changeRatio() {
        // 3:4 -> 1:1 -> 9:16 -> 3:4
        switch (mAspectRatio) {
            case 1:
                mAspectRatio = 2;
                break;
            case 0:
                mAspectRatio = 1;
                break;
            case 2:
                mAspectRatio = 0;
                break;
            default:
                mAspectRatio = 2;
                break;
        }

    }


    /**
     * 更新所有View
     */
    private void updateAllViews() {
        // READY hides the entire overlay, including the record button, and asks the listener to
        // hide the activity view as well.
        if (recordState == RecordState.READY) {
            setVisibility(GONE);
            if (mListener != null)
                mListener.onHideActivityView();
        } else {
            setVisibility(VISIBLE);
            updateBottomView();//左下角删除按钮和右下角下一步按钮
            updateTitleView();//左上角关闭，中间切换摄像头，右上角倒计时，滤镜，裁剪
            updateActivityView();//显示或隐藏活动View
        }
    }

    private void updateBottomView() {
        // While the effect panel is shown, the tip, delete, record and next-step buttons are all
        // hidden.
        if (isEffectSelViewShow) {
            recorderControllerTip.setVisibility(GONE);
            recorderControllerDelete.setVisibility(GONE);
            recorderControllerTip.setText("点击开始拍摄吧");
            recorderControllerStart.setVisibility(GONE);
            recorderControllerConfirm.setVisibility(GONE);
        } else {
            recorderControllerTip.setVisibility(VISIBLE);
            recorderControllerDelete.setVisibility(VISIBLE);
            recorderControllerTip.setText("点击继续拍摄");
            //拍摄按钮读取的设置
            recorderControllerStart.setVisibility(VISIBLE);
            // Order matters: updateRecordBtnView sets the tip visibility from the state, and then
            // updateDeleteView may overwrite the tip text set just above.
            updateRecordBtnView();
            //左下角删除按钮
            updateDeleteView();
            updateCompleteView();
        }
    }

    public void updateActivityView() {
        if (mListener != null) {
            // Only RECORDING hides the activity view by state; COUNT_DOWN_RECORDING with no
            // recorded piece still shows it.
            if (recordState == RecordState.RECORDING || hasRecordPiece) {
                mListener.onHideActivityView();
            } else {
                mListener.onShowActivityView();
            }
        }
    }

    /**
     * Shows the title row only in STOP; READY and both recording states hide it, and the crop lock
     * is refreshed only in STOP.
     */
    private void updateTitleView() {
        //这几个按钮都是整个view的visibility
        if (recordState == RecordState.STOP) {
            recorderControllerClose.setVisibility(VISIBLE);
            recorderControllerSwitch.setVisibility(VISIBLE);
            recorderControllerCountDown.setVisibility(VISIBLE);
            if (!closeFilter) {
                recorderControllerFilter.setVisibility(VISIBLE);
            }
            if (!closeCrop) {
                recorderControllerCrop.setVisibility(VISIBLE);
            }
            updateFilterSelView();
        } else {
            recorderControllerClose.setVisibility(GONE);
            recorderControllerSwitch.setVisibility(GONE);
            recorderControllerCountDown.setVisibility(GONE);
            if (!closeFilter) {
                recorderControllerFilter.setVisibility(GONE);
            }
            if (!closeCrop) {
                recorderControllerCrop.setVisibility(GONE);
            }
        }
    }

    private void updateCompleteView() {
        if (canComplete) {
            // Confirm is visible only when completion is allowed and the state is STOP.
            // updateBottomView calls this whenever the effect panel is hidden, so state changes
            // refresh confirm as well.
            if (recordState == RecordState.STOP) {
                recorderControllerConfirm.setVisibility(VISIBLE);
            } else {
                recorderControllerConfirm.setVisibility(GONE);
            }
        } else {
            recorderControllerConfirm.setVisibility(GONE);
        }
    }

    /**
     * When false, the countdown icon is tinted and the button stops taking clicks; when true, the
     * tint is cleared and clicks are taken again.
     */
    public void updateCntDownView(boolean canCountDown) {
        if (canCountDown) {
            recorderControllerCountIcon.setColorFilter(null);//清除过滤
        } else {
            recorderControllerCountIcon.setColorFilter(ContextCompat.getColor(getContext(),
                    R.color.publish_recorder_filter));
        }
        recorderControllerCountDown.setClickable(canCountDown);
    }

    /**
     * Once any piece is recorded, the crop button is made unclickable and dimmed with a MULTIPLY
     * tint and a dim text colour; clearing hasRecordPiece restores both.
     */
    private void updateFilterSelView() {
        if (hasRecordPiece) {
            recorderControllerCrop.setClickable(false);
            recorderControllerCropIcon.setColorFilter(ContextCompat.getColor(getContext(),
                    R.color.publish_recorder_filter), PorterDuff.Mode.MULTIPLY);
            recorderControllerCropText.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.publish_recorder_filter));
        } else {
            recorderControllerCrop.setClickable(true);
            recorderControllerCropIcon.clearColorFilter();//清除过滤
            recorderControllerCropText.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.publish_main_title_confirm_text));
        }
    }

    /**
     * 左下角删除按钮
     */
    private void updateDeleteView() {
        // The delete button needs a recorded piece and no recording in progress of either kind;
        // the tip text switches between continuing and starting.
        if (hasRecordPiece && recordState != RecordState.RECORDING &&
                recordState != RecordState.COUNT_DOWN_RECORDING) {
            recorderControllerDelete.setVisibility(VISIBLE);
            recorderControllerTip.setText("点击继续拍摄");
        } else {
            recorderControllerDelete.setVisibility(GONE);
            recorderControllerTip.setText("点击开始拍摄吧");
        }
    }

    /**
     * STOP shows the start image and the tip and hides the timer; INVISIBLE keeps the timer's
     * space, so the layout does not shift. Every other state, READY included, shows the timer and
     * the stop image.
     */
    private void updateRecordBtnView() {
        if (recordState == RecordState.STOP) {
            recorderControllerCnt.setVisibility(View.INVISIBLE);
            recorderControllerTip.setVisibility(VISIBLE);
            recorderControllerStart.setImageResource(R.mipmap.btn_record_start);
        } else {
            recorderControllerCnt.setVisibility(VISIBLE);
            recorderControllerTip.setVisibility(GONE);
            recorderControllerStart.setImageResource(R.mipmap.btn_record_stop);
        }
    }

    public CameraType getCameraType() {
        return cameraType;
    }

    public RecordState getRecordState() {
        // Callers see both recording variants as RECORDING; READY and STOP are returned unchanged.
        return recordState.equals(RecordState.COUNT_DOWN_RECORDING) || recordState.equals(RecordState.RECORDING) ? RecordState.RECORDING : recordState;
    }

    /**
     * Starting from READY, a RECORDING request is stored as COUNT_DOWN_RECORDING, so READY
     * followed by setRecordState(RECORDING) gives COUNT_DOWN_RECORDING; every call ends with a
     * full redraw.
     */
    public void setRecordState(RecordState recordState) {
        if (recordState == RecordState.RECORDING) {
            if (this.recordState == RecordState.READY) { //在READY的情况下，相当于是进入  COUNT_DOWN_RECORDING, 若为COUNT_DOWN_RECORDING，代表录制计时录制
                this.recordState = RecordState.COUNT_DOWN_RECORDING;
            } else {
                this.recordState = recordState;
            }
        } else {
            this.recordState = recordState;
        }
        updateAllViews();
    }

    /**
     * Only stores the flag; no view is redrawn.
     */
    public void setRecording(boolean isRecording) {
        this.isRecording = isRecording;
    }

    public boolean isRecording(){
        return isRecording;
    }

    /**
     * 设置是否已经录制了部分视频数据
     */
    public void setHasRecordPiece(boolean hasRecordPiece) {
        // Refreshes only the delete button and the crop lock; the activity view and title row wait
        // for the next updateAllViews.
        this.hasRecordPiece = hasRecordPiece;
        updateDeleteView();
        updateFilterSelView();
    }

    public void setEffectSelViewShow(boolean effectSelViewShow) {
        // Only the bottom row is redrawn.
        isEffectSelViewShow = effectSelViewShow;
        updateBottomView();
    }

    /**
     * 设置录制持续时间并刷新显示
     */
    public void setRecordTime(int time) {
        // time is in milliseconds and is shown as minute-of-hour and seconds. For example, 75000
        // shows 01:15, and an hour or more wraps.
        SimpleDateFormat format = new SimpleDateFormat("mm:ss", Locale.CHINA);
        // With UTC the local zone offset cannot shift the minutes shown; a zone such as +05:30
        // would otherwise add 30 minutes.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        recorderControllerCnt.setText(format.format(new Date(time)));
    }

    /**
     * 控制View的监听
     */
    public void setControlViewListener(PublishControllerListener listener) {
        // May be null; each callback site checks for null before calling.
        this.mListener = listener;
    }

    public void setCameraType(CameraType cameraType) {
        this.cameraType = cameraType;
    }

    /**
     * Logs the new value and then refreshes only the next-step button.
     */
    public void setCompleteEnable(boolean completeEnable) {
        this.canComplete = completeEnable;
        if (completeEnable) {
            LogUtils.d(TAG, "true");
        } else {
            LogUtils.d(TAG, "false");
        }
        updateCompleteView();
    }

    public void setAspectRatio(int mAspectRatio) {
        // The value is stored before it is checked, so an unsupported code stays in mAspectRatio
        // when the exception is thrown; the next crop tap then resets it to 2.
        this.mAspectRatio = mAspectRatio;
        switch (mAspectRatio) {
            case 1:
                recorderControllerCropIcon.setImageResource(R.mipmap.ic_record_crop_1_1);
                recorderControllerCropText.setText("1:1");
                break;
            case 0:
                recorderControllerCropIcon.setImageResource(R.mipmap.ic_record_crop_3_4);
                recorderControllerCropText.setText("3:4");
                break;
            case 2:
                recorderControllerCropIcon.setImageResource(R.mipmap.ic_record_crop_9_16);
                recorderControllerCropText.setText("9:16");
                break;
            default:
                throw new IllegalArgumentException("不支持的裁剪比例");
        }
    }

    /**
     * Stores the flag and redraws the title row for the current state.
     */
    public void setRecordType(Boolean mixRecorderType){
        mIsMixRecorderType = mixRecorderType;
        updateTitleView();
    }

}
