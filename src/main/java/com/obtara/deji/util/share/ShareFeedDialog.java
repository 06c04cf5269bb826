/*
 * Bottom-anchored share dialog that lists share channels in a single-row grid and sends a tap to
 * WeChat, a WeChat mini program, Weibo, QQ or a poster-saving dialog. Channel ids are the string
 * constants "0" to "5"; they come from the given ShareInfo, with a default of four channels when
 * it lists none, and each id also indexes the parallel title and icon arrays in intUIData. A tap
 * goes through the adapter callback into actionOnClick, which checks for the target app, notifies
 * the optional share listener, starts the share, dismisses, and then reports an analytics event
 * when report info exists. actionShare shares straight to the first configured channel without the
 * dialog UI.
 */
package com.obtara.deji.util.share;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.basemodule.BaseApplication;
import com.obtara.common_ui.util.ToastUtils;
import com.obtara.common_ui.util.ex.NumExKt;
import com.obtara.common_ui.util.share.SinaShareUtil;
import com.obtara.deji.R;
import com.obtara.deji.base.bean.ShareViewInfo;
import com.obtara.deji.base.utils.QQShareUtil;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.base.utils.WeChatUtil;
import com.obtara.deji.helper.ConfigureHelper;
import com.obtara.deji.helper.SenSorsHelper;
import com.obtara.deji.model.h5.ShareInfo;
import com.obtara.deji.ui.feed.adapter.ShareDialogAdapter;
import com.obtara.deji.wxapi.WXApiKt;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 分享弹窗
 */
public class ShareFeedDialog extends AppCompatDialog {

    //微信好友
    public static final String SHARE_CHANNEL_WXFRIEND = "0";
    //微信朋友圈
    public static final String SHARE_CHANNEL_WXCIRCLE = "1";
    // 微信小程序
    public static final String SHARE_CHANNEL_WXMP = "2";
    //新浪微博
    public static final String SHARE_CHANNEL_SINA = "3";
    //QQ好友
    public static final String SHARE_CHANNEL_QQ = "4";
    //保存图片
    public static final String SHARE_CHANNEL_POP = "5";
    /**
     * The save-image channel casts this to FragmentActivity, so that channel needs a
     * FragmentActivity host.
     */
    private Activity activity;
    /**
     * Not null after construction: a null ShareInfo argument is replaced by an empty one.
     */
    private ShareInfo mInfo;
    private TextView tvCancle;
    private RecyclerView vActionRecyclerView;
    private ShareDialogAdapter mAdapter;
    private OnClickShareListener mOnClickShareListener;
    private OnClickReportListener mOnClickReportListener;
    /**
     * Overwritten in initView with the channel count, so every channel sits in one grid row.
     */
    private int spanCount = 4;
    /**
     * May be null; the QQ install check is then skipped, but the share call still receives it.
     */
    private Tencent mTencent;
    /**
     * Turned into a page name through ConfigureHelper for both analytics events.
     */
    public String pageType;

    public interface OnClickShareListener {
        void onShareClick(String providerId);
    }

    public interface OnClickReportListener {
        void onReportClick();
    }

    public ShareFeedDialog(@NonNull Activity context, ShareInfo info, String pageType, Tencent mTencent) {
        super(context, R.style.dialog_center);

        this.activity = context;
        this.pageType = pageType;
        this.mTencent = mTencent;
        if (info == null) {
            this.mInfo = new ShareInfo();
        } else {
            this.mInfo = info;
        }
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);//设置dialog的动画
        initView();
        setLayout();
    }

    private void initView() {
        setContentView(R.layout.comm_dialog_share_new);
        vActionRecyclerView = findViewById(R.id.share_action_item_rl);
        mAdapter = new ShareDialogAdapter(activity, new ShareDialogAdapter.ActionOnClickListener() {
            @Override
            public void onItemClick(String item) {
                actionOnClick(item);
            }
        });
        //兼容 默认
        if (mInfo == null || mInfo.getShareChannels() == null || mInfo.getShareChannels().size() <= 0) {
            // With no channels listed, falls back to WeChat friend, WeChat moments, Weibo and QQ;
            // mini program and save-image are not in the default.
            mInfo.setShareChannels(initShareChannels());
        }
        // Example: the four default channels give spanCount 4, so the grid shows four columns in
        // one row.
        spanCount = mInfo.getShareChannels().size();
        // create a GridLayoutManager
        GridLayoutManager manager = new GridLayoutManager(activity, spanCount);
        vActionRecyclerView.setLayoutManager(manager);
        vActionRecyclerView.setAdapter(mAdapter);
        // Builds adapter items from the channel list, which is non-empty at this point.
        intUIData(mInfo);

        tvCancle = findViewById(R.id.tv_cancle);
        // tvCancle must be found first, since setUiBeforeShow attaches its click listener.
        setUiBeforeShow();
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    /**
     * 初始化 action
     *
     * @return
     */
    private List<String> initShareChannels() {
        return Arrays.asList(SHARE_CHANNEL_WXFRIEND,  SHARE_CHANNEL_WXCIRCLE, SHARE_CHANNEL_SINA, SHARE_CHANNEL_QQ);
    }

    private void intUIData(ShareInfo info) {
        List<ShareViewInfo> mDatas = new ArrayList<>();
        // Both arrays are ordered to match channel ids 0 to 5, so an id picks its own title and
        // icon by index.
        int actionTitles[] = {R.string.common_share_action_wxfriend, R.string.common_share_action_wxcircle, R.string.common_share_action_wxminiprogram,
                R.string.common_share_action_sina, R.string.common_share_action_qq, R.string.common_share_action_pop};
        int actionIcons[] = {R.mipmap.comm_share_wechat, R.mipmap.comm_share_circle,R.mipmap.comm_share_wechat_program,
                R.mipmap.comm_share_sina, R.mipmap.comm_share_qq, R.mipmap.comm_share_pop};

        if (info != null) {
            if (info.getShareChannels() != null && info.getShareChannels().size() > 0) {
                for (String item : info.getShareChannels()) {
                    ShareViewInfo viewInfo = new ShareViewInfo();
                    viewInfo.setId(item);
                    // Math.min caps the index from toSafeInt at 5, the last index of both
                    // six-entry arrays, so it never runs past their upper end.
                    viewInfo.setIcon(actionIcons[Math.min(NumExKt.toSafeInt(item), 5)]);
                    viewInfo.setTitleResId(actionTitles[Math.min(NumExKt.toSafeInt(item), 5)]);
                    mDatas.add(viewInfo);
                }
                // The adapter only receives a list when there is at least one channel.
                mAdapter.setDataList(mDatas);
            }
        }
    }

    public void setUiBeforeShow() {
        if (mInfo == null) {
            dismiss();
            return;
        }
        // This show event fires whenever setUiBeforeShow runs, including the call from initView
        // during construction, and only when report info is present.
        if (mInfo.getReportInfo() != null){
            SenSorsHelper.shareDialogShareEvent( ConfigureHelper.getCurrentPageName(pageType), mInfo.getReportInfo().getContentId(), mInfo.getReportInfo().getAccountId(),
                    mInfo.getReportInfo().getContentType(),mInfo.getReportInfo().getTopicName(),mInfo.getReportInfo().getCircleName());
        }

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void actionOnClick(String item) {
        // Holds the channel label reported after the switch; an early return for a missing app
        // skips that report entirely.
        String mAppName = "";
        // An id matching no case shares nothing and leaves the dialog open, yet still reaches the
        // report below with mAppName unchanged.
        switch (item) {
            case SHARE_CHANNEL_WXFRIEND:
                if (!WXApiKt.getMWxApi().isWXAppInstalled()) {
                    ToastUtil.shortToast(R.string.uninstall_wechat_tip);
                    return;
                }
                if (mOnClickShareListener != null) {
                    mOnClickShareListener.onShareClick("");
                }

                //判断是仅分享图文还是分享小程序页面
                if (TextUtils.isEmpty(mInfo.getMiniPath())) {
                    WeChatUtil.weChatShareLink(false, mInfo.getUrl(), mInfo.getTitle(), mInfo.getContent(), mInfo.getIcon());
                    mAppName = "微信好友";
                } else {
                    WeChatUtil.weChatShareMiniProgramToFriends(mInfo);
                    mAppName = "小程序";
                }
                dismiss();
                break;
            case SHARE_CHANNEL_WXCIRCLE:
                if (!WXApiKt.getMWxApi().isWXAppInstalled()) {
                    ToastUtil.shortToast(R.string.uninstall_wechat_tip);
                    return;
                }
                mAppName = "朋友圈";
                if (mOnClickShareListener != null) {
                    mOnClickShareListener.onShareClick("朋友圈");
                }
                WeChatUtil.weChatShareLink(true, mInfo.getUrl(), mInfo.getTitle(), mInfo.getContent(), mInfo.getIcon());
                dismiss();
                break;
            case SHARE_CHANNEL_WXMP:
                if (!WXApiKt.getMWxApi().isWXAppInstalled()) {
                    ToastUtil.shortToast(R.string.uninstall_wechat_tip);
                    return;
                }
                mAppName = "小程序";
                if (mOnClickShareListener != null) {
                    mOnClickShareListener.onShareClick("小程序");
                }
                WeChatUtil.weChatShareMiniProgramToFriends(mInfo);
                dismiss();
                break;
            case SHARE_CHANNEL_SINA:
                // A new Weibo API instance is created on each tap and stored in the static
                // BaseApplication field, replacing any earlier one, before its install check runs.
                BaseApplication.mWBAPI = WBAPIFactory.createWBAPI(activity);
                if (!BaseApplication.mWBAPI.isWBAppInstalled()) {
                    ToastUtils.shortToast(R.string.uninstall_weibo_tip);
                    return;
                }
                mAppName = "新浪微博";
                if (mOnClickShareListener != null) {
                    mOnClickShareListener.onShareClick("新浪微博");
                }
                SinaShareUtil.sinaShareLink(activity, mInfo.getUrl(), mInfo.getTitle(), mInfo.getContent(), mInfo.getIcon());
                dismiss();
                break;
            case SHARE_CHANNEL_QQ:
                // The install check runs only when a Tencent instance was supplied; with none, the
                // share call proceeds unchecked.
                if (mTencent != null) {
                    if (!mTencent.isQQInstalled(activity)) {
                        ToastUtil.shortToast(R.string.uninstall_qq_tip);
                        return;
                    }
                }
                mAppName = "QQ好友";
                if (mOnClickShareListener != null) {
                    mOnClickShareListener.onShareClick("QQ好友");
                }
                QQShareUtil.qqShareLink(activity, mInfo.getUrl(), mInfo.getTitle(), mInfo.getContent(), mInfo.getIcon(), mTencent, null);
                dismiss();
                break;
            case SHARE_CHANNEL_POP:
                mAppName = "保存图片";
                if (mOnClickShareListener != null) {
                    mOnClickShareListener.onShareClick("保存图片");
                }
                // This dialog is dismissed before the poster dialog is created, so the two are not
                // on screen together.
                dismiss();
                String postImage = mInfo.getPostImage();
                Activity fragmentActivity = activity;
                // The cast requires a FragmentActivity host; the poster dialog gets an empty QR
                // string, so it shows no QR code.
                SaveShareImgDialog addDiaFragment = new SaveShareImgDialog((FragmentActivity) fragmentActivity, postImage,"");
                addDiaFragment.show();
                // Touches outside the poster dialog do not close it; its own close and save
                // buttons do.
                addDiaFragment.setCanceledOnTouchOutside(false);
                break;
        }
        // mAppName carries the label set by the matched case.
        if (mInfo.getReportInfo() != null){
            SenSorsHelper.shareViewClickEvent(mAppName, ConfigureHelper.getCurrentPageName(pageType), mInfo.getReportInfo().getContentId(), mInfo.getReportInfo().getAccountId(),
                    mInfo.getReportInfo().getContentType(), mInfo.getReportInfo().getTopicName(),mInfo.getReportInfo().getCircleName());
        }
    }

    /**
     * 直接分享
     */
    public void actionShare() {
        // Reads the first channel, which is present after construction because initView fills in
        // defaults; the listener and analytics are not called here, and save-image has no case.
        switch (mInfo.getShareChannels().get(0)) {
            case SHARE_CHANNEL_WXFRIEND:
                WeChatUtil.weChatShareLink(false, mInfo.getUrl(), mInfo.getTitle(), mInfo.getContent(), mInfo.getIcon());
                break;
            case SHARE_CHANNEL_WXCIRCLE:
                WeChatUtil.weChatShareLink(true, mInfo.getUrl(), mInfo.getTitle(), mInfo.getContent(), mInfo.getIcon());
                break;
            case SHARE_CHANNEL_WXMP:
                WeChatUtil.weChatShareMiniProgramToFriends(mInfo);
                break;
            case SHARE_CHANNEL_SINA:
                SinaShareUtil.sinaShareLink(activity, mInfo.getUrl(), mInfo.getTitle(), mInfo.getContent(), mInfo.getIcon());
                dismiss();
                break;
            case SHARE_CHANNEL_QQ:
                QQShareUtil.qqShareLink(activity, mInfo.getUrl(), mInfo.getTitle(), mInfo.getContent(), mInfo.getIcon(), mTencent, null);
                break;
        }
    }

    /**
     * Called from actionOnClick just before a share starts, with a channel label; not called when
     * the target app is missing.
     */
    public void setOnClickShareListener(OnClickShareListener onClickShareListener) {
        this.mOnClickShareListener = onClickShareListener;
    }

    public void setOnClickReportListener(OnClickReportListener onClickReportListener) {
        this.mOnClickReportListener = onClickReportListener;
    }
}
