/*
 * Shows a consent dialog that asks the user to accept the user agreement and privacy policy. Both
 * titles in the body text are turned into tappable links that open a web page. onCreateView
 * inflates the layout and caches the four text views, and setUiBeforShow then reads those fields
 * to wire the buttons and build the linked text, so it depends on them being set first. Accepting
 * dismisses the dialog and notifies the optional OnAgreeClickListener. Refusals are counted in
 * mCount: the first one swaps in a second, shorter prompt with its own links, and the second one
 * closes the dialog and ends the process.
 */
package com.obtara.deji.widget.appupdate;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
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
import com.obtara.deji.ui.webview.SimpleWebViewActivity;

public class AgreementDialog extends BaseAlertDialog<AgreementDialog> {
    /**
     * Optional callback run after the OK button dismisses the dialog; if it is null, accepting
     * only dismisses.
     */
    private OnAgreeClickListener mOnAgreeListener;
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_cancel;
    private TextView tv_ok;
    /**
     * Number of refusal taps so far; at 0 the next cancel tap shows the reminder prompt, and at 1
     * or more it exits.
     */
    private int mCount = 0;

    public AgreementDialog(Context context) {
        super(context);
        // With both flags off, back presses and outside taps cannot close the dialog, so only the
        // two buttons can.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public View onCreateView() {
        // Zoom-in animation on show; passing null leaves the dismiss without an animation.
        showAnim(new ZoomInEnter());
        dismissAnim(null);
        // The views found here are stored in fields that setUiBeforShow uses without null checks.
        View inflate = View.inflate(mContext, R.layout.dialog_agreement, null);
        tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        tv_ok = inflate.findViewById(R.id.tv_ok);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_content = (TextView) inflate.findViewById(R.id.tv_content);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Dismisses first and calls the listener afterwards, so the callback runs while the dialog
        // is already closing.
        tv_ok.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (mOnAgreeListener != null) {
                    mOnAgreeListener.onAgreeClick();
                }
            }
        });
        tv_cancel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // First refusal shows a reminder; a second refusal exits the app
                if(mCount<1){
                    // Relabels the same views in place, so the listeners set here stay attached
                    // for the next tap.
                    tv_title.setText("温馨提示");
                    tv_cancel.setText("放弃使用");
                    tv_ok.setText("同意并使用");
                    SpannableStringBuilder ss = new SpannableStringBuilder();
                    ss.append("1.尊敬的用户，请您充分阅读和理解《用户协议》和《隐私政策》，点击\"同意并继续\"按钮即代表您已同意前述协议全部条款。\n" +
                            "\n" +
                            "2.您的个人信息，未经您同意，我们不会从第三方获取、共享或对外提供您的信息。\n" +
                            "\n" +
                            "3.如果您仍不同意本隐私协议，很遗憾我们将无法继续为您提供服务。");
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
                            String url = LandingPage.getPageUrl(LandingPageKey.UserProtocol);

                            SimpleWebViewActivity.start(mContext, url, title);
                        }
                    };
                    String keyword = "《用户协议》";
                    // The search runs on the plain string and returns -1 when the keyword is
                    // absent; the > 0 test then skips both links, and it would also skip a keyword
                    // at index 0.
                    int indexOf = ss.toString().indexOf(keyword);
                    if (indexOf > 0) {
                        ss.setSpan(span1, indexOf, indexOf + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#1173CB")), indexOf, indexOf + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // LinkMovementMethod routes taps on the text to the ClickableSpan onClick
                    // methods; without it the spans would only change colour.
                    tv_content.setMovementMethod(LinkMovementMethod.getInstance());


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
                            String url = LandingPage.getPageUrl(LandingPageKey.PrivacyPolicy);
                            SimpleWebViewActivity.start(mContext, url, title);
                        }
                    };
                    String keyword2 = "《隐私政策》";

                    // The privacy policy link follows the user protocol link after a one-character separator
                    if (indexOf > 0) {
                        // Only the first keyword's start is searched, and the second range is
                        // derived from it, with keyword2 supplying just the length. Here the two
                        // keywords are joined by one character, so with both 6 characters long the
                        // second span runs from indexOf+7 to indexOf+13.
                        ss.setSpan(span2, indexOf + "《用户协议》".length() + 1, indexOf + "《用户协议》".length() + keyword2.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#1173CB")), indexOf + "《用户协议》".length() + 1, indexOf + "《用户协议》".length() + keyword2.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    tv_content.setMovementMethod(LinkMovementMethod.getInstance());
                    // Setting new text replaces the initial prompt together with its spans; the
                    // spans built above take their place.
                    tv_content.setText(ss);
                }else{
                    // Reached on the second refusal. System.exit ends the whole process, so
                    // mCount++ below only runs after the first branch.
                    dismiss();
                    System.exit(0);
                }
                mCount++;
            }
        });
        // Initial body text shown before any refusal; it contains each keyword once, joined by a
        // single-character separator that the span arithmetic below relies on.
        SpannableStringBuilder ss = new SpannableStringBuilder();
        ss.append("1.未经您同意，我们不会开启摄像头、麦克风、位置等敏感信息权限，只有经您同意才会在使用功能时开启。\n" +
                "\n" +
                "2.为保护您的个人信息，未经您同意，我们不会从第三方获取、共享或对外提供您的信息。\n" +
                "\n" +
                "3.为提供更好的内容服务，我们将基于业务收集、使用您的必要个人信息。\n" +
                "\n" +
                "4.我们会基于您的授权来为您提供更好的服务，授权包括定位权限（为您发布的内容提供准确的定位），设备信息（为保障账号安全，获取包括IMEI，IMSI，MAC地址，手机号码，设备序列号在内的设备标识符）、存储权限（基于保存图片，发布帖子上传功能）、相机权限（拍照功能）、通讯录权限（联系客服打电话功能）。\n" +
                "\n" +
                "5.您可阅读《用户协议》、《隐私政策》了解详细信息，如您同意，请点击\"同意\"开始接受我们的服务。");

        // Takes the link colour from the paint and drops the underline; a tap opens the user
        // agreement in SimpleWebViewActivity with the URL that LandingPage returns for its key.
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
                String url = LandingPage.getPageUrl(LandingPageKey.UserProtocol);

                SimpleWebViewActivity.start(mContext, url, title);
            }
        };
        String keyword = "《用户协议》";
        int indexOf = ss.toString().indexOf(keyword);
        if (indexOf > 0) {
            ss.setSpan(span1, indexOf, indexOf + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#1173CB")), indexOf, indexOf + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());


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
                String url = LandingPage.getPageUrl(LandingPageKey.PrivacyPolicy);
                SimpleWebViewActivity.start(mContext, url, title);
            }
        };
        String keyword2 = "《隐私政策》";

        // The privacy policy link follows the user protocol link after a one-character separator
        if (indexOf > 0) {
            // Same derived range as in the reminder prompt: start = indexOf + 6 + 1 and end =
            // indexOf + 6 + 6 + 1, which covers the second keyword only when exactly one character
            // separates the two.
            ss.setSpan(span2, indexOf + "《用户协议》".length() + 1, indexOf + "《用户协议》".length() + keyword2.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#1173CB")), indexOf + "《用户协议》".length() + 1, indexOf + "《用户协议》".length() + keyword2.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setText(ss);
    }


    /**
     * Makes the tapped TextView's highlight colour transparent so a link tap leaves no tinted
     * background; a null view or a non-TextView is ignored.
     */
    private void avoidHintColor(View view, Context context) {
        if(view!=null){
            if(view instanceof TextView){
                ((TextView) view).setHighlightColor(context.getResources().getColor(android.R.color.transparent));
            }
        }

    }

    public void setOnAgreeListener(OnAgreeClickListener mOnAgreeListener) {
        this.mOnAgreeListener = mOnAgreeListener;
    }

    /**
     * Callback fired once the OK button has dismissed the dialog.
     */
    public interface OnAgreeClickListener {
        void onAgreeClick();
    }
}
