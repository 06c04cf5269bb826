/*
 * A FrameLayout that receives pinch-scale gestures and dialog show or dismiss notifications but
 * reacts to none of them, since each callback is empty or returns false.
 */
package com.obtara.deji.ui.publish.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import com.aliyun.svideo.recorder.view.dialog.DialogVisibleListener;

public class PublishRecordView extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener, DialogVisibleListener {

    public PublishRecordView(Context context) {
        super(context);
    }

    public PublishRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PublishRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Returning false leaves the event unhandled, so the detector keeps accumulating the scale
        // change.
        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning false makes the detector ignore the rest of this gesture.
        return false;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    @Override
    public void onDialogShow() {

    }

    @Override
    public void onDialogDismiss() {

    }

}
