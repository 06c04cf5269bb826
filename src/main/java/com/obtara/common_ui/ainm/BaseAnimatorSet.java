/*
 * Runs a one-shot animation on a view. playOn makes a fresh AnimatorSet, lets the subclass add
 * animators in setAnimation, applies the duration and the optional end listener, and then starts
 * the set. Because the set is rebuilt on every call, playOn can be used again on another view.
 * duration and listener return this for chaining and must be set before playOn to take effect.
 */
package com.obtara.common_ui.ainm;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * An enter or exit animation for a dialog's content view: subclasses fill animatorSet in
 * setAnimation, playOn runs it on a view.
 */
public abstract class BaseAnimatorSet {
    /**
     * Milliseconds. Subclasses may change this default in their constructor.
     */
    protected long duration = 300;
    protected AnimatorSet animatorSet = new AnimatorSet();
    private AnimatorListener listener;

    public abstract void setAnimation(View view);

    public BaseAnimatorSet duration(long duration) {
        this.duration = duration;
        return this;
    }

    public BaseAnimatorSet listener(AnimatorListener listener) {
        this.listener = listener;
        return this;
    }

    public void playOn(View view) {
        // A new set on each run, so animators from an earlier run are not replayed and the end
        // listener is not attached twice.
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        if (listener != null) {
            animatorSet.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    listener.onAnimationEnd();
                }
            });
        }
        animatorSet.start();
    }

    public interface AnimatorListener {
        void onAnimationEnd();
    }
}
