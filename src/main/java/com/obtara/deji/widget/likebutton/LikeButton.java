/*
 * Holds the liked flag and shows it as the on or off star in the inflated layout, whose icon,
 * circle and dots views the binding exposes. A click flips the flag. Only when liking does it run
 * a 500 ms overshooting animator that feeds the same progress to the ring, the dots and the icon
 * scale. The listener is told after the animation starts. setLiked only changes the picture, with
 * no animation and no listener call.
 */
package com.obtara.deji.widget.likebutton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.obtara.deji.databinding.LikeviewBinding;

/**
 * A like toggle: tapping flips the state, plays the ring and dots burst when liking, and tells
 * the OnLikeListener.
 */
public class LikeButton extends FrameLayout implements View.OnClickListener {

    private final LikeviewBinding binding;
    private boolean isLiked;
    private OnLikeListener likeListener;
    private ValueAnimator animator;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout as children of this frame.
        binding = LikeviewBinding.inflate(LayoutInflater.from(context), this);
        setOnClickListener(this);
        showState();
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    public void setLiked(boolean status) {
        isLiked = status;
        showState();
    }

    public boolean isLiked() {
        return isLiked;
    }

    private void showState() {
        binding.icon.setImageResource(isLiked
                ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    @Override
    public void onClick(View v) {
        isLiked = !isLiked;
        showState();
        // A running animation is cancelled first so it cannot keep updating the views after the
        // state flips again.
        if (animator != null) {
            animator.cancel();
        }
        if (isLiked) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(500);
            animator.setInterpolator(new OvershootInterpolator());
            animator.addUpdateListener(a -> {
                float p = (float) a.getAnimatedValue();
                binding.circle.setCurrentProgress(p);
                binding.dots.setCurrentProgress(p);
                // The scale grows from 0.6 to 1 and is capped at 1 while the overshoot takes
                // progress past 1; for example, a progress of 0.5 gives 0.8.
                float scale = 0.6f + 0.4f * Math.min(1f, p);
                binding.icon.setScaleX(scale);
                binding.icon.setScaleY(scale);
            });
            animator.start();
        } else {
            // Progress 0 makes both views draw nothing.
            binding.circle.setCurrentProgress(0f);
            binding.dots.setCurrentProgress(0f);
        }
        if (likeListener != null) {
            if (isLiked) {
                likeListener.liked(this);
            } else {
                likeListener.unLiked(this);
            }
        }
    }
}
