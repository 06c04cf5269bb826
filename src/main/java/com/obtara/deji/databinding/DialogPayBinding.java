/*
 * Binds the views of the dialog_pay layout to typed fields so callers can reach them without
 * repeated lookups. inflate builds the view tree detached, attaches it to a parent only on
 * request, and hands the root to bind. bind looks up each required child by id and builds the
 * binding only when every one is found; otherwise it throws with the first missing id. The root
 * must be a FrameLayout, because bind casts it before the private constructor stores it, and every
 * field is final and set once.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;
import com.obtara.deji.widget.Line;

public final class DialogPayBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; it is the same view passed to bind, cast to
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public view field is non-null by construction, since bind refuses to build the binding
     * while any of them is missing.
     */
    @NonNull
    public final CheckedTextView ctAlipay;

    @NonNull
    public final CheckedTextView ctWechatPay;

    @NonNull
    public final Line line;

    @NonNull
    public final LinearLayoutCompat llAlipay;

    @NonNull
    public final LinearLayoutCompat llWechatPay;

    @NonNull
    public final AppCompatTextView tvAlipay;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final AppCompatTextView tvBack;

    @NonNull
    public final AppCompatTextView tvPay;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvWeChatPay;

    /**
     * Private, so bind is the only way to get an instance, and bind passes only views it has
     * already found.
     */
    private DialogPayBinding(@NonNull FrameLayout rootView, @NonNull CheckedTextView ctAlipay,
            @NonNull CheckedTextView ctWechatPay, @NonNull Line line,
            @NonNull LinearLayoutCompat llAlipay, @NonNull LinearLayoutCompat llWechatPay,
            @NonNull AppCompatTextView tvAlipay, @NonNull AppCompatTextView tvAmount,
            @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvPay,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWeChatPay) {
        this.rootView = rootView;
        this.ctAlipay = ctAlipay;
        this.ctWechatPay = ctWechatPay;
        this.line = line;
        this.llAlipay = llAlipay;
        this.llWechatPay = llWechatPay;
        this.tvAlipay = tvAlipay;
        this.tvAmount = tvAmount;
        this.tvBack = tvBack;
        this.tvPay = tvPay;
        this.tvTitle = tvTitle;
        this.tvWeChatPay = tvWeChatPay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so layout_ attributes on the layout's root are not applied and the
     * caller must add getRoot to a view tree itself.
     */
    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so LayoutInflater returns the
        // layout's own root rather than the parent; bind needs that root, so attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.dialog_pay, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the listed ids, not only a freshly inflated one.
     * Lookups run in a fixed order, so if tv_amount and tv_title are both absent, the message
     * names tv_amount because it is checked first.
     */
    @NonNull
    public static DialogPayBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id just
        // tried; the code after the block runs only on failure, since success returns from inside
        // it.
        missingId: {
            id = R.id.ct_alipay;
            CheckedTextView ctAlipay = ViewBindings.findChildViewById(rootView, id);
            if (ctAlipay == null) {
                break missingId;
            }

            id = R.id.ct_wechat_pay;
            CheckedTextView ctWechatPay = ViewBindings.findChildViewById(rootView, id);
            if (ctWechatPay == null) {
                break missingId;
            }

            id = R.id.line;
            Line line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_alipay;
            LinearLayoutCompat llAlipay = ViewBindings.findChildViewById(rootView, id);
            if (llAlipay == null) {
                break missingId;
            }

            id = R.id.ll_wechat_pay;
            LinearLayoutCompat llWechatPay = ViewBindings.findChildViewById(rootView, id);
            if (llWechatPay == null) {
                break missingId;
            }

            id = R.id.tv_alipay;
            AppCompatTextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
            if (tvAlipay == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_back;
            AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            AppCompatTextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_weChat_pay;
            AppCompatTextView tvWeChatPay = ViewBindings.findChildViewById(rootView, id);
            if (tvWeChatPay == null) {
                break missingId;
            }

            // The cast assumes the root is a FrameLayout; any other root type fails here with
            // ClassCastException even when all children are present.
            return new DialogPayBinding((FrameLayout) rootView, ctAlipay, ctWechatPay, line,
                    llAlipay, llWechatPay, tvAlipay, tvAmount, tvBack, tvPay, tvTitle, tvWeChatPay);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message, and throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
