/*
 * Plays scale from 0.5 to 1 on both axes and alpha from 0 to 1 together on the view. It runs over
 * 200 ms by default instead of the base class's 300.
 */
package com.obtara.common_ui.ainm.zoomenter;

import android.animation.ObjectAnimator;
import android.view.View;

import com.obtara.common_ui.ainm.BaseAnimatorSet;

/**
 * The view grows from half size and fades in.
 */
public class ZoomInEnter extends BaseAnimatorSet {
    public ZoomInEnter() {
        duration = 200;
    }

    @Override
    public void setAnimation(View view) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
    }
}
