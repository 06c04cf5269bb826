/*
 * Shows the gifts of one limited-time exchange event with a live countdown. The event id comes
 * from the "id" intent extra; without it the screen closes, otherwise initView requests the event
 * through the presenter and sets up a two-column grid. getPointProductSuccess stores the bean in
 * killBean and hides the timer if the event has ended. Otherwise it fills the grid and starts a
 * CountDownTimer toward the start or the end, whichever comes next, and makeCommentSpanTime reads
 * killBean to choose its wording. onDestroy cancels that timer.
 */
package com.obtara.deji.pages.point.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obtara.common_ui.base.BaseActivity;
import com.obtara.common_ui.util.DateUtil;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.common_ui.util.StatusBarUtils;
import com.obtara.deji.R;
import com.obtara.deji.databinding.ActivityTimeLimitExchangeBinding;
import com.obtara.deji.model.order.gift.SecKillBean;
import com.obtara.deji.pages.point.adapter.TimeLimitExchangeAdapter;
import com.obtara.deji.pages.point.contract.TimeLimitExchangeContract;
import com.obtara.deji.pages.point.presenter.TimeLimitExchangePresenter;
import com.obtara.deji.util.ex.GlideExKt;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/mall/limitexchange")
public class TimeLimitExchangeActivity extends BaseActivity<TimeLimitExchangePresenter, ActivityTimeLimitExchangeBinding> implements TimeLimitExchangeContract.View {


    public int pageNum = 1;

    private TimeLimitExchangeAdapter mDataAdapter = null;

    private String json = "";

    /**
     * Event id from the intent; it is sent to the presenter and to the adapter.
     */
    private String skillId = "";

    /**
     * Kept so that onDestroy can stop the ticks once the screen is gone.
     */
    private CountDownTimer timer;

    /**
     * Latest response; makeCommentSpanTime reads it, so it must be set before the first tick.
     */
    private SecKillBean killBean;

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.with(this).init();
        StatusBarUtils.changeStatusBarTextColor(this,true);
        mViewBinding.ivBack.setOnClickListener(v -> finish());

        skillId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(skillId)){
            finish();
            return;
        }

        getDate(true);

        initRecycleView();
    }

    /**
     * Picks the "ends in" wording once timestamp is past startTime, and the "starts in" wording
     * otherwise. Both prefixes are six characters long and the trailing 天 is left out, so the span
     * [6, length-1) covers just the day number. For example, day "3" gives an 8-character string
     * with the span on index 6.
     */
    public SpannableString makeCommentSpanTime(String day){
        String resStr = "";
        if (killBean.timestamp > killBean.startTime){
            resStr = String.format("距离结束还有%s天",day);
        } else {
            resStr = String.format("距离开始还有%s天",day);
        }
        SpannableString spannableString = new SpannableString(resStr);
        // The size of 15 is in dip, because the second argument is true.
        spannableString.setSpan(new AbsoluteSizeSpan(15,true),6, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan style=new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(style, 6, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycleView() {
        mDataAdapter = new TimeLimitExchangeAdapter(this,skillId);
        mViewBinding.lRVRecyclerView.setAdapter(mDataAdapter);
        mViewBinding.lRVRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
    }


    /**
     * 获取数据
     *
     * @param isRefresh 是否刷新
     */
    private void getDate(boolean isRefresh) {
        mPresenter.getTimeLimitExchangeList(this, skillId, isRefresh);
    }

    @Override
    public void getPointProductSuccess(SecKillBean bean) {
        killBean = bean;

        // killBean is assigned before this check, so a null response also leaves killBean null.
        if (bean == null){
            finish();
            return;
        }

        // An event whose end is before the server timestamp is over: the timer is hidden and the
        // no-data view is shown with its existing text. An endTime equal to the timestamp still
        // takes the running branch.
        if (bean.endTime < bean.timestamp){
            mViewBinding.llTime.setVisibility(View.GONE);
            mViewBinding.tvDays.setVisibility(View.GONE);
            mViewBinding.tvNoData.setVisibility(View.VISIBLE);
        }else {
            GlideExKt.setUrl(mViewBinding.ivAdImg,killBean.icon);

            mDataAdapter.setDataList(killBean.seckillGifts);

            long targetTime = 0;
            // The times are treated as seconds. For example, startTime 100, endTime 400 and
            // timestamp 250 give 150 s to the end, so the timer runs 150000 ms. With timestamp 50,
            // it counts the 50 s to the start.
            if (killBean.timestamp > killBean.startTime){
                targetTime = killBean.endTime - killBean.timestamp;
            } else {
                targetTime = killBean.startTime - killBean.timestamp;
            }

            //获取服务器时间后计算规则
            timer = new CountDownTimer(targetTime * 1000, 1000) {
                @Override
                public void onTick(long time) {
                    // time is the remaining milliseconds; dividing by 1000 gives whole seconds for
                    // the DateUtil formatters.
                    mViewBinding.tvDays.setText(makeCommentSpanTime(DateUtil.getFormatDay(time / 1000)));
                    mViewBinding.tvHou.setText(DateUtil.getFormatHou(time / 1000));
                    mViewBinding.tvMin.setText(DateUtil.getFormatMin(time / 1000));
                    mViewBinding.tvSecond.setText(DateUtil.getFormatSec(time / 1000));
                }

                @Override
                public void onFinish() {

                }
            }.start();

            // The empty-list message is shown only for a running event that has no gifts.
            mViewBinding.tvNoData.setVisibility(mDataAdapter.getDataList().size() > 0 ? View.GONE : View.VISIBLE);
            mViewBinding.tvNoData.setText("暂无限时抢兑商品");
        }
    }

    @Override
    public void getPointProductFail(String msg) {
        mViewBinding.llTime.setVisibility(View.GONE);
        mViewBinding.tvDays.setVisibility(View.GONE);
        mViewBinding.tvNoData.setVisibility(View.VISIBLE);
        mViewBinding.tvNoData.setText(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Cancelling stops onTick from writing to the views of a destroyed activity.
            if (timer != null){
                timer.cancel();
                timer = null;
            }
        } catch (Exception e){
            LogUtils.d("TimeLimitExchangeActivity", "onDestroy error " + e.getMessage());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_time_limit_exchange;
    }

    /**
     * Routes with the event id as the "id" extra, which initView requires and without which the
     * screen closes.
     */
    public static void start(Context context, String id){
        ARouter.getInstance().build("/mall/limitexchange").withString("id", id).navigation(context);
    }
}
