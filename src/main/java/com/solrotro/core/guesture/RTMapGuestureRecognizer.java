/*
 * Passes each touch event of an RTMapView to a scale detector, its own two-finger angle tracker
 * and a gesture detector, in that order, and turns their results into engine calls. lastAngle is
 * its only state. It holds the angle of the finger pair from the last two-pointer event and is NaN
 * whenever another number of fingers is down, so rotation starts fresh for each new pair.
 */
package com.solrotro.core.guesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.solrotro.core.RTMapView;

/**
 * 地图手势识别：单指拖动平移，点击拾取，双击放大一级，双指捏合缩放，双指转动旋转。
 * 平移、缩放、旋转使用引擎的相对操作，受引擎中对应手势开关的限制
 */
public class RTMapGuestureRecognizer {

    private final RTMapView mapView;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private float lastAngle = Float.NaN;

    public RTMapGuestureRecognizer(RTMapView view) {
        this.mapView = view;
        gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Every new touch first calls stopTranslationFly, before any tap or drag is
                // recognised.
                mapView.stopTranslationFly();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                mapView.pickup(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                mapView.zoom(1, 200);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Drags with more than one finger are left to pinch and rotation.
                if (e2.getPointerCount() > 1) {
                    return false;
                }
                // 手指移动的反方向即地图内容移动的方向
                mapView.move(-distanceX, -distanceY, 0);
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // 缩放因子换成等级增量：放大一倍为 +2 级
                float delta = (float) (2 * Math.log(detector.getScaleFactor()) / Math.log(2));
                mapView.zoom(delta);
                return true;
            }
        });
    }

    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first; its result is OR-ed with the gesture
        // detector's below.
        boolean handled = scaleDetector.onTouchEvent(event);
        if (event.getPointerCount() == 2) {
            // atan2 of the vector from finger 0 to finger 1, in degrees from -180 to 180.
            float angle = (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
            // Only moves rotate; the first two-finger event, including one right after a third
            // finger lifts, just records the angle.
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !Float.isNaN(lastAngle)) {
                float delta = angle - lastAngle;
                // Corrects the jump across ±180: going from 179 to -179 gives -358, which becomes
                // +2.
                if (delta > 180) {
                    delta -= 360;
                } else if (delta < -180) {
                    delta += 360;
                }
                if (delta != 0) {
                    mapView.rotate(delta);
                }
            }
            lastAngle = angle;
        } else {
            lastAngle = Float.NaN;
        }
        handled |= gestureDetector.onTouchEvent(event);
        // Returning true on ACTION_DOWN keeps the view receiving the rest of the gesture even when
        // no detector claimed it.
        return handled || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }
}
