/*
 * Turns touches on a frame layout into a double-tap gesture. A GestureDetector receives every
 * touch event on this view. A confirmed single tap is passed on as an ordinary click. A double tap
 * first pops a short-lived image at the touch point and then calls the registered OnLoveListener.
 * Each image is a new child view that removes itself when its animation ends, so fast repeated
 * double taps can show several at once.
 */
package com.obtara.deji.widget.vedio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Layer over a video that likes it on a double tap: a heart pops up where the finger was and the
 * OnLoveListener is told. A single tap still counts as a click of this view.
 */
public class Love extends FrameLayout {

    /**
     * Called on a double tap, after the image has been added, and only when a listener has been
     * set.
     */
    public interface OnLoveListener {
        void loveClick();
    }

    /**
     * Edge length of the popped image in dp; showHeart converts it to pixels with the display
     * density.
     */
    private static final int HEART_DP = 80;

    private OnLoveListener onLoveListener;
    private final GestureDetector detector;

    public Love(Context context) {
        this(context, null);
    }

    public Love(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Love(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event is required: otherwise the detector returns false for
                // ACTION_DOWN, this view stops receiving the rest of the gesture, and neither tap
                // callback ever fires.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Runs only after the double-tap timeout passes with no second tap. A click
                // listener on this view therefore fires slightly late, and never for either tap of
                // a double tap.
                performClick();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                showHeart(e.getX(), e.getY());
                if (onLoveListener != null) {
                    onLoveListener.loveClick();
                }
                return true;
            }
        });
    }

    public void setOnLoveListener(OnLoveListener onLoveListener) {
        this.onLoveListener = onLoveListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's return value decides whether this view keeps getting the events of the
        // current gesture.
        return detector.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void showHeart(float x, float y) {
        // Example: at density 3.0, 80 dp becomes a 240 px square.
        int size = (int) (HEART_DP * getResources().getDisplayMetrics().density);
        ImageView heart = new ImageView(getContext());
        heart.setImageResource(android.R.drawable.btn_star_big_on);
        LayoutParams lp = new LayoutParams(size, size);
        heart.setLayoutParams(lp);
        // Centres the image horizontally on the finger and puts its bottom edge at the finger;
        // with 240 px, a tap at (500, 800) places the top-left corner at (380, 560).
        heart.setX(x - size / 2f);
        heart.setY(y - size);
        addView(heart);
        heart.setScaleX(0.5f);
        heart.setScaleY(0.5f);
        // Grows from half size to 1.2 times while fading out and moving up by half its size over
        // 700 ms. The end action removes the view so finished images do not pile up in the layout.
        heart.animate().scaleX(1.2f).scaleY(1.2f).alpha(0f).translationYBy(-size / 2f)
                .setDuration(700)
                .withEndAction(() -> removeView(heart))
                .start();
    }
}
