/*
 * Base FrameLayout for the picker's custom views, with helpers for px conversion, finding the
 * Activity and delegating back presses. Every constructor funnels into init, so subclasses set up
 * their children only in initView.
 */
package com.obtara.imageprocess.picker.views.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 选择页自定义视图的基类：构造时把 getLayoutId() 的布局填入自身（为 0 时不填），再调用 initView。
 */
public abstract class PBaseLayout extends FrameLayout {

    public PBaseLayout(Context context) {
        super(context);
        init();
    }

    public PBaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PBaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs inside the superclass constructor, before subclass field initializers run, so subclass
     * fields with initializers would overwrite anything assigned in initView.
     */
    private void init() {
        int layoutId = getLayoutId();
        // inflate with attachToRoot true returns this view, so initView receives this in both
        // branches.
        View view = layoutId != 0 ? LayoutInflater.from(getContext()).inflate(layoutId, this, true) : this;
        initView(view);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected int dp(float dp) {
        // Rounds to nearest: 10 dp at density 2.75 is 27.5, plus 0.5, giving 28 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 所在的 Activity，取不到时为 null
     */
    protected Activity getActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity appears; a context that is not a wrapper
        // ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 与系统返回键相同：交给所在 Activity
     */
    protected void onBackPressed() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
