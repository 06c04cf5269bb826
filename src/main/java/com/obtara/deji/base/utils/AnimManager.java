/*
 * Builder collects the activity, the two views and the picture URL, and build hands them to the
 * private constructor. A single call to startAnim then does the whole job. It adds an ImageView to
 * the window's decor view and computes start and end points centred on the two views in decor
 * coordinates. A ValueAnimator from 0 to 1 then moves the image along a quadratic curve while
 * shrinking it. When the animation ends, the image is removed again.
 */
package com.obtara.deji.base.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * "Add to cart" animation: a small copy of the goods picture flies on a curve from startView to
 * endView over the activity's content.
 */
public class AnimManager {

    private static final int SIZE_DP = 40;
    private static final long DURATION = 600;

    private final Activity activity;
    private final View startView;
    private final View endView;
    private final String imageUrl;

    private AnimManager(Builder builder) {
        this.activity = builder.activity;
        this.startView = builder.startView;
        this.endView = builder.endView;
        this.imageUrl = builder.imageUrl;
    }

    public void startAnim() {
        // Without the activity or either view, nothing is added or animated.
        if (activity == null || startView == null || endView == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // 40 dp in pixels; for example, density 3 gives 120 px.
        int size = (int) (SIZE_DP * activity.getResources().getDisplayMetrics().density);
        ImageView flyer = new ImageView(activity);
        flyer.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(activity).load(imageUrl).into(flyer);
        // FrameLayout params match the decor view, which is a FrameLayout, and adding the image
        // there lets it fly over the whole content.
        decor.addView(flyer, new FrameLayout.LayoutParams(size, size));

        int[] start = new int[2];
        int[] end = new int[2];
        int[] decorPos = new int[2];
        startView.getLocationInWindow(start);
        endView.getLocationInWindow(end);
        // Positions are made relative to the decor view, because setX and setY on the image work
        // in the decor view's coordinates.
        decor.getLocationInWindow(decorPos);
        // Centres the image on the view. Example with the decor at 0: a 300 px wide view at x 100
        // and size 120 gives 100 + 90 = 190.
        float sx = start[0] - decorPos[0] + (startView.getWidth() - size) / 2f;
        float sy = start[1] - decorPos[1] + (startView.getHeight() - size) / 2f;
        float ex = end[0] - decorPos[0] + (endView.getWidth() - size) / 2f;
        float ey = end[1] - decorPos[1] + (endView.getHeight() - size) / 2f;
        // control point above both ends: a quadratic Bezier arc
        float cx = (sx + ex) / 2f;
        // Three image sizes above the higher end, so the path bows upward. Example: sy 800, ey 200
        // and size 120 give cy = 200 - 360 = -160.
        float cy = Math.min(sy, ey) - size * 3;

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        // t grows slowly at first, so the image speeds up toward the end.
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(a -> {
            float t = (float) a.getAnimatedValue();
            float u = 1 - t;
            // At t 0 the image sits on the start point and at t 1 on the end point, pulled toward
            // the control point in between.
            flyer.setX(u * u * sx + 2 * u * t * cx + t * t * ex);
            flyer.setY(u * u * sy + 2 * u * t * cy + t * t * ey);
            // The scale falls linearly from 1 to 0.5 over the flight.
            float scale = 1f - 0.5f * t;
            flyer.setScaleX(scale);
            flyer.setScaleY(scale);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs after a cancel, so the image is removed either way.
                decor.removeView(flyer);
            }
        });
        animator.start();
    }

    /**
     * Every setter returns the same builder. Fields left unset stay null, and a missing activity
     * or view makes startAnim do nothing.
     */
    public static class Builder {
        private Activity activity;
        private View startView;
        private View endView;
        private String imageUrl;

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder startView(View startView) {
            this.startView = startView;
            return this;
        }

        public Builder endView(View endView) {
            this.endView = endView;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public AnimManager build() {
            return new AnimManager(this);
        }
    }
}
