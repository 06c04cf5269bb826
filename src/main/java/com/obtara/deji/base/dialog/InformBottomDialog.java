/*
 * Bottom dialog offering feedback actions on a Feed: not interested, hide the author, the circle
 * or the topic, report, or cancel. The constructor sets the animation style, then initView
 * inflates the layout, binds the views, hides the cards that lack data and registers listeners.
 * Finally setLayout pins the window to the bottom at full width. Each hide action sends a
 * shieldClick analytics event with the feed's ids and names plus a reason label, then dismisses
 * and shows a feedback toast. Report opens the inform screen instead.
 */
package com.obtara.deji.base.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.obtara.deji.R;
import com.obtara.deji.base.utils.ActivityUtil;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.feed.bean.Feed;
import com.obtara.deji.helper.SenSorsHelper;

public class InformBottomDialog extends AppCompatDialog {
    private Context mContext;
    private Feed mFeed;
    private View cardLoseInterest;
    private View cardShieldAuthor;
    private TextView shieldAuthorDesc;
    private View cardShieldCircle;
    private TextView shieldCircleDesc;
    private View cardShieldTopic;
    private TextView shieldTopicDesc;
    private View cardInform;
    private View cancel;

    /**
     * Spacers of which at most one is made visible, chosen by how many hide cards setUiBeforeShow
     * removes.
     */
    private View vPlaceHodlerF;
    private View vPlaceHodlerS;
    private View vPlaceHodlerT;

    public InformBottomDialog(Context context, Feed feed) {
        super(context, R.style.dialog_center);
        mContext = context;
        mFeed = feed;
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        initView();
        setLayout();
    }

    private void initView() {
        // Views must be bound before setUiBeforeShow and registerListener run, because both
        // dereference them.
        setContentView(R.layout.dialog_bottom_inform);
        cardLoseInterest = findViewById(R.id.cardLoseInterest);
        cardShieldAuthor = findViewById(R.id.cardShieldAuthor);
        shieldAuthorDesc = findViewById(R.id.shieldAuthorDesc);
        cardShieldCircle = findViewById(R.id.cardShieldCircle);
        shieldCircleDesc = findViewById(R.id.shieldCircleDesc);
        cardShieldTopic = findViewById(R.id.cardShieldTopic);
        shieldTopicDesc = findViewById(R.id.shieldTopicDesc);
        cardInform = findViewById(R.id.cardInform);
        cancel = findViewById(R.id.cancel);
        vPlaceHodlerF = findViewById(R.id.card_place_holder_f);
        vPlaceHodlerS = findViewById(R.id.card_place_holder_s);
        vPlaceHodlerT = findViewById(R.id.card_place_holder_t);
        setUiBeforeShow();
        registerListener();
    }

    private void setLayout() {
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes the dialog span the
        // screen width along the bottom edge, only as tall as its content.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    private void setUiBeforeShow() {
        // With a null feed no visibility is changed, so the layout defaults stay in force.
        if (mFeed != null) {
            // number of hidden shield cards
            int hideCount = 0;
            // user
            if (mFeed.getFeedUser() != null) {
                cardShieldAuthor.setVisibility(View.VISIBLE);
                shieldAuthorDesc.setText(mFeed.getFeedUser().getNickName());
            } else {
                cardShieldAuthor.setVisibility(View.GONE);
                ++hideCount;
            }
            //circle
            if (!TextUtils.isEmpty(mFeed.getCircleId()) && !"0".equals(mFeed.getCircleId()) && !TextUtils.isEmpty(mFeed.getCircleName())) {
                cardShieldCircle.setVisibility(View.VISIBLE);
                shieldCircleDesc.setText(mFeed.getCircleName());
            } else {
                cardShieldCircle.setVisibility(View.GONE);
                ++hideCount;
            }
            //topic
            if (!TextUtils.isEmpty(mFeed.getTopicId()) && !"0".equals(mFeed.getTopicId()) && !TextUtils.isEmpty(mFeed.getTopicName())) {
                cardShieldTopic.setVisibility(View.VISIBLE);
                shieldTopicDesc.setText(mFeed.getTopicName());
            } else {
                cardShieldTopic.setVisibility(View.GONE);
                ++hideCount;
            }
            // One spacer per hidden-card count. For example, a feed with a user, circle id "0" and
            // an empty topic id hides two cards, so hideCount is 2 and only vPlaceHodlerS is
            // shown. Counts 1 to 3 leave the other two spacers as the layout set them.
            if (hideCount == 1) {
                vPlaceHodlerF.setVisibility(View.VISIBLE);
            } else if (hideCount == 2) {
                vPlaceHodlerS.setVisibility(View.VISIBLE);
            } else if (hideCount == 3) {
                vPlaceHodlerT.setVisibility(View.VISIBLE);
            } else {
                vPlaceHodlerF.setVisibility(View.GONE);
                vPlaceHodlerS.setVisibility(View.GONE);
                vPlaceHodlerT.setVisibility(View.GONE);
            }
        }
    }

    private void registerListener() {
        cardLoseInterest.setOnClickListener(view -> {
            // The user id falls back to null when the feed has no user; the last argument is the
            // reason label recorded with the event.
            SenSorsHelper.shieldClick(mFeed.getFeedId(), mFeed.getFeedUser() != null ? mFeed.getFeedUser().getUserId() : null, mFeed.getCircleName(), mFeed.getCircleId(), mFeed.getTopicName(), mFeed.getTopicId(), mFeed.getTargetTypeName(), mFeed.getArticleTagName(), "不感兴趣");
            dismiss();
            ToastUtil.shortToast("已收到反馈");
        });
        cardShieldAuthor.setOnClickListener(view -> {
            // No null check on the feed user here, because this card is visible only when
            // getFeedUser() returned non-null in setUiBeforeShow.
            SenSorsHelper.shieldClick(mFeed.getFeedId(), mFeed.getFeedUser().getUserId(), mFeed.getCircleName(), mFeed.getCircleId(), mFeed.getTopicName(), mFeed.getTopicId(), mFeed.getTargetTypeName(), mFeed.getArticleTagName(), "不看作者");
            dismiss();
            ToastUtil.shortToast("已收到反馈");
        });
        cardShieldCircle.setOnClickListener(view -> {
            SenSorsHelper.shieldClick(mFeed.getFeedId(), mFeed.getFeedUser() != null ? mFeed.getFeedUser().getUserId() : null, mFeed.getCircleName(), mFeed.getCircleId(), mFeed.getTopicName(), mFeed.getTopicId(), mFeed.getTargetTypeName(), mFeed.getArticleTagName(), "不看圈子");
            dismiss();
            ToastUtil.shortToast("已收到反馈");
        });
        cardShieldTopic.setOnClickListener(view -> {
            SenSorsHelper.shieldClick(mFeed.getFeedId(), mFeed.getFeedUser() != null ? mFeed.getFeedUser().getUserId() : null, mFeed.getCircleName(), mFeed.getCircleId(), mFeed.getTopicName(), mFeed.getTopicId(), mFeed.getTargetTypeName(), mFeed.getArticleTagName(), "不看话题");
            dismiss();
            ToastUtil.shortToast("已收到反馈");
        });
        cardInform.setOnClickListener(view -> {
            // Reporting passes the context and feed to the inform activity and dismisses without a
            // toast or analytics event.
            ActivityUtil.startFeedInformActivity(mContext, mFeed);
            dismiss();
        });
        cancel.setOnClickListener(view -> {
            dismiss();
        });
    }
}
