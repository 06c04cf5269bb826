/*
 * Draws a navigation route over a map view. Each point from setPoints whose floor equals the map's
 * current floor is projected from map coordinates to view pixels by fromLocation. That projection
 * uses the center from setCenter, the scale that updateAngle derives from the building extents,
 * and the rotation angle. onDraw tilts the route around a pivot near the bottom center, using a
 * Camera rotation about the X axis set by setPitch, and then draws an untilted marker at that
 * pivot. setMapView and setCenter must be called before non-empty data is drawn, because both are
 * used without null checks.
 */
package com.solrotro.libnar.widget;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.jalbemex.core.model.Location;
import com.jalbemex.core.model.NavigatePoint;
import com.jalbemex.core.model.PointInfo;
import com.jalbemex.core.utils.Utils;
import com.jalbemex.frm.nmap.MapView;

import java.util.ArrayList;
import java.util.List;

public class CMView extends View {

    private Paint paint;
    private List<NavigatePoint> data = new ArrayList<>();
    private MapView mapView;

    private float pitch = 0f;

    /**
     * Clamps only from above, at 30 degrees; negative values pass through unchanged.
     */
    public void setPitch(float pitch) {
        if (pitch > 30) {
            this.pitch = 30;
        } else {
            this.pitch = pitch;
        }
    }


    /**
     * Subtracts the center, divides by mScale (map units per pixel), rotates by angle degrees, and
     * shifts the result so the center lands at the view's bottom middle. Example: angle 90, scale
     * 2, center (0,0) and point (10,0) give (5,0), which rotates to (0,5) and is drawn at
     * (width/2, height+5).
     */
    public PointInfo fromLocation(float x, float y) {
        float anINT = (float) Math.toRadians(angle);
        double cosa = Math.cos(anINT);
        double sina = Math.sin(anINT);

        float screenX = ((x - mCenterLocation.getX()) / mScale);
        float screenY = ((y - mCenterLocation.getY()) / mScale);

        float dX = (float) ((cosa * screenX) - (sina * screenY));
        float dY = (float) ((sina * screenX) + (cosa * screenY));
        PointInfo dst = new PointInfo(dX + (getWidth() / 2), dY + (getHeight()));
        return rotation(dst, 0f);
    }


    /**
     * Building extents last read from the map view; a change in both of them triggers a new scale.
     */
    private float mapWidth;
    private float mapHeight;
    private int width;
    private int height;
    /**
     * Map units per pixel; it stays 0 until updateAngle first computes it.
     */
    private float mScale;
    private Camera mCamera;
    private Matrix mMatrix;
    private Location mCenterLocation;
    private float angle;

    public void setMapView(MapView mapView) {
        this.mapView = mapView;
    }

    public void setPoints(List<NavigatePoint> arr) {
        this.data.clear();
        this.data.addAll(arr);
        postInvalidate();
    }

    public CMView(Context context) {
        this(context, (AttributeSet)null);
    }

    public CMView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public CMView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        new PathDashPathEffect(makePathDash(), 18, 0,
                PathDashPathEffect.Style.ROTATE);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(15 * 3);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.RED);
        paint.setStrokeCap(Paint.Cap.ROUND);

        mMatrix = new Matrix();
        mCamera = new Camera();
    }

    /**
     * Arrow outline pointing along +x, with a notched tail at (4,0), the tip at (12,0), and a
     * height of 8 units.
     */
    private Path makePathDash() {
        // 箭头形状的虚线单元
        Path p = new Path();
        p.moveTo(4, 0);
        p.lineTo(0, -4);
        p.lineTo(8, -4);
        p.lineTo(12, 0);
        p.lineTo(8, 4);
        p.lineTo(0, 4);
        return p;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    /**
     * 根据外边界算出默认缩放值
     *
     * @return
     */
    public float getDefaultscale() {
        // Takes the larger of the two map-to-view ratios and multiplies it by 0.2, so the whole
        // building spans about five view sizes. Example: a 1000x2000 map in a 500x1000 view gives
        // max(2,2)*0.2 = 0.4.
        final float scale;
        scale = Math.max(mapHeight / getHeight(), mapWidth / getWidth()) * 0.2f;
        return scale;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);

        if (data == null || data.isEmpty()) return;
        canvas.save();
        mMatrix.reset();
        mCamera.save();
        mCamera.rotateX(pitch);
        mCamera.rotateY(0f);
        mCamera.rotateZ(0f);
        mCamera.getMatrix(mMatrix);
        mCamera.restore();

        // Pivot point: the horizontal center, 82dp above the bottom edge.
        final int _x = width / 2;
        final int _y = height - Utils.dp2px(getContext(), 82f);
        // 以显示的中心点为枢轴
        mMatrix.preTranslate(-_x, -_y);
        // Together with the preTranslate above, this moves the pivot to the origin before the
        // camera matrix and back afterwards, so the tilt turns about the pivot rather than the
        // top-left corner.
        mMatrix.postTranslate(_x, _y);
        canvas.concat(mMatrix);

        Path arrowPath = new Path();
        Path linePath = new Path();
        for (NavigatePoint point : data) {
            if (point.getFloor().equals(mapView.getCurrentFloor())) {
                PointInfo pointInfo = fromLocation(point.x, point.y);
                // Only the first point on the current floor gets a connector from the pivot, which
                // is drawn in blue.
                if (arrowPath.isEmpty()) {
                    arrowPath.moveTo(_x, _y);
                    arrowPath.lineTo(pointInfo.x, pointInfo.y);
                }
                // The red line joins every current-floor point in list order, passing over points
                // on other floors without a break.
                if (linePath.isEmpty()) {
                    linePath.moveTo(pointInfo.x, pointInfo.y);
                } else {
                    linePath.lineTo(pointInfo.x, pointInfo.y);
                }
            }
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLUE);
        canvas.drawPath(arrowPath, paint);

        paint.setColor(Color.RED);
        canvas.drawPath(linePath, paint);

        // The end marker uses the last point in the list and is shown only if that point is on the
        // current floor. The paint style is still STROKE, so the marker is a ring.
        NavigatePoint pathEnd = data.get(data.size() - 1);
        if (pathEnd.getFloor().equals(mapView.getCurrentFloor())) {
            PointInfo pointInfo = fromLocation(pathEnd.x, pathEnd.y);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(pointInfo.getX(), pointInfo.getY(), 20, paint);
        }


        // Restoring the canvas before drawing the green circle leaves the pivot marker untilted.
        canvas.restore();

        paint.setColor(Color.GREEN);
        canvas.drawCircle(_x, _y, 40, paint);

    }

    private PointInfo rotation(PointInfo point, float a) {


        // The angle is in degrees and the rotation is about the origin; fromLocation always passes
        // 0, which returns the same object.
        if (a == 0) return point;

        double cosa = Math.cos((a / 180) * 3.1416f);
        double sina = Math.sin((a / 180) * 3.1416f);
        double x = (point.getX() * cosa) - (point.getY() * sina);
        double y = (point.getY() * cosa) + (point.getX() * sina);
        return new PointInfo((float) x, (float) y);
    }

    public void setCenter(Location center) {
        this.mCenterLocation = center;
    }

    public void updateAngle(float angle) {
        // Once a scale is set, an unchanged angle skips both the scale refresh and the redraw.
        if (this.angle == angle && mScale != 0) return;
        this.angle = angle;
        // Both extents must differ from the cached ones; if only one has changed, the old scale
        // stays.
        if (mapView.getBuildingMaxX() != mapWidth && mapView.getBuildingMaxY() != mapHeight) {
            mapWidth = mapView.getBuildingMaxX();
            mapHeight = mapView.getBuildingMaxY();
            mScale = getDefaultscale();
        }
        postInvalidate();
    }

    public void clear() {
        this.data.clear();
        // Resetting angle to 0 means that, once a scale exists, a later updateAngle(0) is skipped.
        this.angle = 0f;
        postInvalidate();
    }
}
