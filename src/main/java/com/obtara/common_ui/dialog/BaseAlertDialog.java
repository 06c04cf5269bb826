/*
 * Centres the content from onCreateView inside a full-screen transparent frame, at widthScale of
 * the screen width. onCreate stores the content in mContentView before it calls setUiBeforShow, so
 * subclasses can reach it there. A tap on the frame outside the content cancels when allowed; the
 * content is made clickable so its own taps never reach the frame. showAnim plays when the window
 * attaches. dismiss plays dismissAnim first and closes only when the animation's listener fires.
 */
package com.obtara.common_ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.obtara.common_ui.ainm.BaseAnimatorSet;

/**
 * A centred dialog whose content subclasses build in onCreateView and wire up in setUiBeforShow.
 * It is widthScale of the screen wide, dims what is behind it, and plays showAnim when shown
 * (dismissAnim, if set, before it closes).
 */
@SuppressWarnings("unchecked")
public abstract class BaseAlertDialog<T extends BaseAlertDialog<T>> extends Dialog {
    /**
     * Builder setters return T, so a subclass keeps its own type through a chain of calls.
     */
    protected Context mContext;
    protected View mContentView;
    private BaseAnimatorSet showAnim;
    private BaseAnimatorSet dismissAnim;
    private float widthScale = 0.88f;
    /**
     * True while dismissAnim plays, so repeated dismiss calls start no second animation.
     */
    private boolean dismissing;

    public BaseAlertDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** The dialog's content. */
    public abstract View onCreateView();

    /** Wires up the content made by onCreateView; runs once, before the dialog first shows. */
    public void setUiBeforShow() {
    }

    public T showAnim(BaseAnimatorSet showAnim) {
        this.showAnim = showAnim;
        return (T) this;
    }

    public T dismissAnim(BaseAnimatorSet dismissAnim) {
        this.dismissAnim = dismissAnim;
        return (T) this;
    }

    /** The dialog's width as a share of the screen width, e.g. 0.85. */
    public T widthScale(float widthScale) {
        this.widthScale = widthScale;
        return (T) this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContentView = onCreateView();
        FrameLayout root = new FrameLayout(mContext);
        // For example, 1080 px × 0.88 = 950.4, which the cast truncates to 950 px.
        int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * widthScale);
        root.addView(mContentView, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The window fills the screen so that the root frame receives taps outside the
            // content. The content's centring comes from the FrameLayout gravity.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setDimAmount(0.5f);
        }
        // Taps on the frame count as outside, because the clickable content consumes its own taps.
        root.setOnClickListener(v -> onTouchOutside());
        mContentView.setClickable(true);
        setUiBeforShow();
    }

    /**
     * Mirrors the platform flag, because outside taps are detected through the root's click
     * listener and not by the window.
     */
    private boolean cancelOnTouchOutside = true;

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        cancelOnTouchOutside = cancel;
    }

    private void onTouchOutside() {
        if (cancelOnTouchOutside) {
            cancel();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (showAnim != null && mContentView != null) {
            // Plays only if content exists, which holds once onCreate has run.
            showAnim.listener(null).playOn(mContentView);
        }
    }

    @Override
    public void dismiss() {
        // The animation runs only while the dialog shows; otherwise, or with no dismissAnim, the
        // dialog closes at once.
        if (dismissAnim != null && mContentView != null && isShowing()) {
            if (dismissing) return;
            dismissing = true;
            // The flag is reset before the real dismiss, so a later show and dismiss can animate
            // again.
            dismissAnim.listener(() -> {
                dismissing = false;
                superDismiss();
            }).playOn(mContentView);
        } else {
            superDismiss();
        }
    }

    /**
     * Calls Dialog's dismiss directly, skipping the override so the animation is not started
     * again.
     */
    private void superDismiss() {
        super.dismiss();
    }
}
