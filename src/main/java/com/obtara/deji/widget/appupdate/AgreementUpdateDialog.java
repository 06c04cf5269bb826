/*
 * Shows an agreement-update dialog with a scrollable body filled from AgreementHelper and a
 * description line whose agreement and policy titles open landing pages through LandingPage.start.
 * Confirming stores the AGREEMENT_AGREE preference as true, dismisses the dialog, then calls the
 * optional OnAgreeClickListener. Cancelling dismisses it and opens a RefuseDialog that back
 * presses and outside taps cannot close. onCreateView caches the views that setUiBeforShow wires
 * up later.
 */
package com.obtara.deji.widget.appupdate;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.obtara.common_ui.ainm.zoomenter.ZoomInEnter;
import com.obtara.common_ui.dialog.BaseAlertDialog;
import com.obtara.deji.R;
import com.obtara.deji.app.LandingPage;
import com.obtara.deji.app.LandingPageKey;
import com.obtara.deji.base.multiclick.OnMultiClickListener;
import com.obtara.deji.helper.AgreementHelper;
import com.obtara.deji.helper.PreferHelper;

public class AgreementUpdateDialog extends BaseAlertDialog<AgreementUpdateDialog> {
    private OnAgreeClickListener mOnAgreeListener;
    private TextView tv_confirm;
    private TextView tv_desc;
    private TextView tv_cancle;
    private TextView tv_context;

    public AgreementUpdateDialog(Context context) {
        // Sets no cancel flags here, so back-press and outside-tap behaviour is whatever
        // BaseAlertDialog provides.
        super(context);
    }

    @Override
    public View onCreateView() {
        showAnim(new ZoomInEnter());
        dismissAnim(null);
        View inflate = View.inflate(mContext, R.layout.dialog_agreement_update, null);
        tv_confirm = inflate.findViewById(R.id.tv_confirm);
        tv_desc = (TextView) inflate.findViewById(R.id.tv_desc);
        // The layout's tv_cancel view is kept in the field tv_cancle.
        tv_cancle = inflate.findViewById(R.id.tv_cancel);
        tv_context = inflate.findViewById(R.id.tv_content);
        // The body text is filled at inflation time, each time the view is created, not in
        // setUiBeforShow.
        tv_context.setText(AgreementHelper.getAgreementContext());
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        tv_confirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The preference is written before dismissing and whether or not a listener is
                // set, so acceptance is recorded even without a callback.
                PreferHelper.setBool("AGREEMENT_AGREE",true);
                dismiss();

                if (mOnAgreeListener != null) {
                    mOnAgreeListener.onAgreeClick();
                }
            }
        });

        tv_cancle.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                // Both cancel flags are turned off on the refusal follow-up, so the user must
                // answer it through its own controls.
                RefuseDialog refuseDialog = new RefuseDialog(mContext);
                refuseDialog.setCancelable(false);
                refuseDialog.setCanceledOnTouchOutside(false);
                refuseDialog.show();
            }
        });

        SpannableStringBuilder ss = new SpannableStringBuilder();
        // Worked positions: the prefix before 《用户协议》 is 8 characters, so indexOf = 8. The first
        // link spans 8 to 14, the comma sits at 14, and the derived second link spans 15 to 21,
        // the end of the string.
        ss.append("点击查看示例商城《用户协议》,《隐私政策》");
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                avoidHintColor(widget, getContext());
                String title = "用户协议";

                // Opens the page by key through LandingPage.start instead of resolving a URL here.
                LandingPage.start(getContext(), LandingPageKey.UserProtocol, title);
            }
        };
        String keyword = "《用户协议》";
        int indexOf = ss.toString().indexOf(keyword);
        if (indexOf > 0) {
            ss.setSpan(span1, indexOf, indexOf + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#1173CB")), indexOf, indexOf + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Needed for the ClickableSpan taps on tv_desc to reach their onClick methods.
        tv_desc.setMovementMethod(LinkMovementMethod.getInstance());


        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                avoidHintColor(widget, getContext());
                String title = "隐私政策";
                LandingPage.start(getContext(), LandingPageKey.PrivacyPolicy, title);
            }
        };
        String keyword2 = "《隐私政策》";

        // The privacy policy link follows the user protocol link after a one-character separator
        if (indexOf > 0) {
            ss.setSpan(span2, indexOf + "《用户协议》".length() + 1, indexOf + "《用户协议》".length() + keyword2.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#1173CB")), indexOf + "《用户协议》".length() + 1, indexOf + "《用户协议》".length() + keyword2.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv_desc.setMovementMethod(LinkMovementMethod.getInstance());

        tv_desc.setText(ss);
        // Lets the long body text scroll inside its TextView when it is taller than the view.
        tv_context.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * Clears the tap highlight on the link's TextView by making it transparent; a null view or a
     * non-TextView is left alone.
     */
    private void avoidHintColor(View view, Context context) {
        if (view != null) {
            if (view instanceof TextView) {
                ((TextView) view).setHighlightColor(context.getResources().getColor(android.R.color.transparent));
            }
        }

    }

    public void setOnAgreeListener(OnAgreeClickListener mOnAgreeListener) {
        this.mOnAgreeListener = mOnAgreeListener;
    }

    public interface OnAgreeClickListener {
        void onAgreeClick();
    }
}
