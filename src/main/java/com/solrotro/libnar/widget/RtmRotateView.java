/*
 * Draws its image drawable stretched to the view, turned by a direction angle in the view plane
 * and tilted by a pitch angle about the horizontal axis. updateDirection and updatePitch store the
 * angles and redraw. onDraw rebuilds the matrix from them each frame and replaces the ImageView's
 * own drawing.
 */
package com.solrotro.libnar.widget;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 俯仰角 方向 自定义向南北
 */
public class RtmRotateView extends AppCompatImageView {
    private float mPitch = 0;
    private Matrix mMatrix = new Matrix();
    private Camera mCamera = new Camera();
    private float     mDirection = 0F;
    private Drawable  compass    = null;

    public RtmRotateView(Context context) {
        super(context);
        mPitch = 0;
        compass=null;
    }

    public RtmRotateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        compass=null;
    }

    public RtmRotateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        compass=null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The drawable is cached on the first draw, so an image set afterwards is not drawn.
        if(compass==null) {
            compass = getDrawable();
        }
        if (compass == null) {
            return;
        }
        compass.setBounds(0, 0, getWidth(), getHeight());
        canvas.save();
        // Reset each frame so the transform comes from the current angles instead of adding to the
        // last one.
        mMatrix.reset();
        if (mPitch != 0F) {
            // Camera save and restore keep the tilt from building up in the Camera across frames.
            mCamera.save();
            mCamera.rotateX(mPitch);
            mCamera.rotateY(0f);
            mCamera.rotateZ(0f);
            mCamera.getMatrix(mMatrix);
            mCamera.restore();
        }
        // Translating by minus then plus half the size makes the camera tilt pivot on the view
        // centre, not the top-left corner. The preRotate acts on the drawable first, so it spins
        // about the centre before being tilted.
        mMatrix.preTranslate((float) (-getWidth() / 2), (float) (-getHeight() / 2));
        mMatrix.postTranslate((float) (getWidth() / 2), (float) (getHeight() / 2));
        mMatrix.preRotate(mDirection, (float) (getWidth() / 2), (float) (getHeight() / 2));
        canvas.concat(mMatrix);
        compass.draw(canvas);
        canvas.restore();
    }

    public void updatePitch(float pitch) {
        // Pitch is capped at 60 degrees; smaller and negative values pass through unchanged.
        if (pitch > 60) {
            mPitch = 60;
        } else {
            mPitch = pitch;
        }
        invalidate();
    }

    public void updateDirection(float dir) {
        mDirection = dir;
        invalidate();
    }
}
