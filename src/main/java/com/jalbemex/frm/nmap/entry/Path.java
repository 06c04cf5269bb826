/*
 * Turns a list of locations into a map polyline. Each constructor copies the points and stores the
 * width, and the coloured ones also store a colour. Each then calls initLine, which assigns an id
 * and builds the line. The textured constructors ignore colour, while the coloured ones pass its
 * red, green, blue and alpha channels. Equality and hashing use only the id.
 */
package com.jalbemex.frm.nmap.entry;

import android.graphics.Color;

import com.jalbemex.core.model.Location;
import com.solrotro.core.define.RTMapPointF;
import com.solrotro.core.define.RTMapPolyLine;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class Path {
    private static final AtomicInteger ID_SEQ = new AtomicInteger();
    private int id;
    private RTMapPolyLine innerLine;
    /**
     * Filled by copying the caller's list, so later changes to that list do not reach this path.
     */
    private List<Location> points = new ArrayList<>();
    private int lineColor = Color.BLACK;
    private float lineWidth = 60;

    /**
     * 构造一条线
     *
     * @param points    坐标集合
     * @param lineWidth 线宽
     */
    public Path(List<Location> points, float lineWidth) {
        this.points.clear();
        this.points.addAll(points);
        this.lineWidth = lineWidth;
        initLine(true, false);
    }

    /**
     * 构造一条纹理路径
     *
     * @param points    坐标集合
     * @param repeat    重复
     * @param lineWidth 线宽
     */
    public Path(List<Location> points, boolean repeat, float lineWidth) {
        this.points.clear();
        this.points.addAll(points);
        this.lineWidth = lineWidth;
        initLine(true, repeat);
    }

    /**
     * 构造一条路径
     *
     * @param points    坐标集合
     * @param color     线颜色
     * @param lineWidth 线宽
     */
    public Path(List<Location> points, int color, float lineWidth) {
        this.points.clear();
        this.points.addAll(points);
        this.lineColor = color;
        this.lineWidth = lineWidth;
        initLine(false, false);
    }

    /**
     * 构造一条路径
     *
     * @param points    坐标集合
     * @param color     线颜色
     * @param lineWidth 线宽
     * @param repeat    重复
     */
    public Path(List<Location> points, int color, float lineWidth, boolean repeat) {
        this.points.clear();
        this.points.addAll(points);
        this.lineColor = color;
        this.lineWidth = lineWidth;
        initLine(false, repeat);
    }

    private void initLine(boolean isTexture, boolean repeat) {
        // The id comes from a process-wide counter, so each path built gets its own id.
        this.id = ID_SEQ.incrementAndGet();
        // With fewer than two points no line is built, and getInnerLine returns null, though an id
        // is still assigned.
        if (points.size() > 1) {
            RTMapPointF[] points = new RTMapPointF[this.points.size()];
            for (int i = 0; i < this.points.size(); i++) {
                Location p = this.points.get(i);
                // Only x and y are kept; any other Location data is dropped.
                points[i] = new RTMapPointF(p.getX(), p.getY());
            }
            if (isTexture) {
                // For a texture, the repeat flag picks 6 or 1 as the second argument; the coloured
                // branch passes the flag itself.
                innerLine = new RTMapPolyLine(points, repeat ? 6 : 1, lineWidth);
            } else {
                innerLine = new RTMapPolyLine(points, repeat, lineWidth, Color.red(lineColor), Color.green(lineColor), Color.blue(lineColor), Color.alpha(lineColor));
            }
        }
    }

    public RTMapPolyLine getInnerLine() {
        return innerLine;
    }

    public int getId() {
        return id;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Path)) {
            return false;
        }
        Path other = (Path) o;
        // Two paths built from the same points are unequal, because each one gets its own id.
        return this.id == other.id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
