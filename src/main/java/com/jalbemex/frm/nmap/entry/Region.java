/*
 * Builds a map enclosure from a fence, either a circle or a polygon according to the fence type.
 * The enclosure is filled and outlined with the given or default colours and border width. It is
 * built once, in the constructor. Containment, building and floor queries are passed on to the
 * fence, and equality follows the fence.
 */
package com.jalbemex.frm.nmap.entry;

import android.graphics.Color;

import com.jalbemex.common.model.Fence;
import com.jalbemex.core.model.Location;
import com.solrotro.core.define.RTMapColor;
import com.solrotro.core.define.RTMapEnclosure;
import com.solrotro.core.define.RTMapPointF;

public class Region {
    private Fence fence;
    private RTMapEnclosure enclosure;
    /**
     * Default fill used by the one-argument constructor; the four-argument constructor replaces it
     * along with the border settings.
     */
    private int solidColor = Color.parseColor("#806495ED");
    private int borderColor = Color.parseColor("#0000CD");
    private int borderWidth = 5;

    /**
     * 构造一个围栏
     *
     * @param fence 围栏
     */
    public Region(Fence fence) {
        this.fence = fence;
        createLRegion();
    }

    /**
     * 构造一个围栏
     *
     * @param fence       围栏
     * @param solidColor  填充颜色
     * @param borderColor 边框颜色
     * @param borderWidth 边框宽度
     */
    public Region(Fence fence, int solidColor, int borderColor, int borderWidth) {
        this.fence = fence;
        this.solidColor = solidColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        createLRegion();
    }

    /**
     * Each colour is split into red, green, blue and alpha channels for RTMapColor. A type other
     * than 1 or 2 leaves enclosure null.
     */
    private void createLRegion() {
        // 1: 圆形围栏, 2: 多边形围栏
        if (fence.getType() == 1) {
            // A circle uses only the first point as its centre and needs at least one point.
            double x = fence.getPoints().get(0).getX();
            double y = fence.getPoints().get(0).getY();
            // The centre's double coordinates are narrowed to float, and the radius comes straight
            // from the fence.
            enclosure = new RTMapEnclosure(new RTMapPointF((float) x, (float) y), fence.getRadius(), new RTMapColor(Color.red(solidColor), Color.green(solidColor), Color.blue(solidColor), Color.alpha(solidColor)), new RTMapColor(Color.red(borderColor), Color.green(borderColor), Color.blue(borderColor), Color.alpha(borderColor)), borderWidth);


        } else if (fence.getType() == 2) {
            // A polygon takes every fence point, in order, as a vertex, keeping only x and y.
            int length = fence.getPoints().size();
            RTMapPointF[] vertexs = new RTMapPointF[length];
            for (int i = 0; i < length; i++) {
                Location point = fence.getPoints().get(i);
                vertexs[i] = new RTMapPointF(point.getX(), point.getY());
            }
            enclosure = new RTMapEnclosure(vertexs, new RTMapColor(Color.red(solidColor), Color.green(solidColor), Color.blue(solidColor), Color.alpha(solidColor)), new RTMapColor(Color.red(borderColor), Color.green(borderColor), Color.blue(borderColor), Color.alpha(borderColor)), borderWidth);
        }
    }


    public boolean isInRegion(float x, float y) {
        if (fence == null) {
            return false;
        }
        // Containment is decided by the fence itself, not by the drawn enclosure.
        return fence.isInFence(x, y);
    }

    public Fence getFence() {
        return fence;
    }

    public RTMapEnclosure getEnclosure() {
        return enclosure;
    }

    public String getBuildid() {
        if (fence == null) {
            return null;
        }
        return fence.getBuildid();
    }

    public String getFloor() {
        if (fence == null) {
            return null;
        }
        return fence.getFloor();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Region)) {
            return false;
        }
        Region other = (Region) o;
        // Regions are equal when their fences are equal, whatever their colours or border widths;
        // hashCode follows the same fence.
        return this.fence != null ? this.fence.equals(other.fence) : other.fence == null;
    }

    @Override
    public int hashCode() {
        return fence != null ? fence.hashCode() : 0;
    }

}
