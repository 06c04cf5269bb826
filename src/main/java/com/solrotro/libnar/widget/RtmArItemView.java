package com.solrotro.libnar.widget;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalbemex.common.model.POI;
import com.solrotro.libnar.R;

/**
 * Equality and hash code come only from the POI, so two views showing the same POI are equal.
 * Removing one from a list by value removes the first view with that POI.
 */
public class RtmArItemView extends RelativeLayout implements Cloneable {

    private ImageView iconView;
    private TextView disView;
    private POI poi;
    private Point position = new Point();

    private boolean isChecked = false;
    private Context context;
    /**
     * @param dis 距离
     */
    public RtmArItemView(Context context, POI poi, float dis, Point point) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.i_ar_item_lay,this,true);
        // Copies the coordinates, so later changes to the caller's Point do not move this view.
        // The position is the view's center.
        position.set(point.x,point.y);
        this.poi = poi;
        iconView = (ImageView) findViewById(R.id.cls);
        TextView name = (TextView) findViewById(R.id.name);
        name.setText(this.poi.getName());
        disView = (TextView) findViewById(R.id.dis);
        // The distance is rounded to a whole number before formatting, e.g. 7.5 shows as 8.
        disView.setText(context.getString(R.string.ar_string_distance_limit, Math.round(dis)));
        setIcon(R.drawable.rtm_ar_ic_poi_shangpu);
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setIcon(int res) {
        iconView.setImageResource(res);
    }

    public void updateDistance(float d) {
        disView.setText(context.getString(R.string.ar_string_distance_limit, Math.round(d)));
    }

    public POI getPoi() {
        return poi;
    }

    public void setPoi(POI poi) {
        this.poi = poi;
    }

    public Point getPosition() {
        return position;
    }

    public void setPosition(Point point) {
        this.position.set(point.x,point.y);
    }


    /**
     * Bottom-right corner of the view, filled in from the center and measured size during the
     * parent's layout.
     */
    private Point rbPosition = new Point();
    public Point getRbPosition() {
        return rbPosition;
    }
    public void setRbPosition(Point point) {
        this.rbPosition.set(point.x,point.y);
    }
    public void setRbPosition(int x,int y) {
        this.rbPosition.set(x,y);
    }

    @Override
    protected RtmArItemView clone() throws CloneNotSupportedException {
        // Shallow copy: the clone shares the same position and rbPosition Point objects and child
        // views.
        return (RtmArItemView) super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof RtmArItemView)) return false;
        // Depends on POI.equals and a non-null poi. Calling setPoi while the view sits in a hashed
        // collection breaks lookups.
        return this.poi.equals(((RtmArItemView) o).poi);
    }

    @Override
    public int hashCode() {
        return poi.hashCode();
    }
}
