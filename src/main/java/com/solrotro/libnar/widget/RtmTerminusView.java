/*
 * Builds a destination marker from an inflated layout showing a POI's name and its distance. The
 * caller passes the POI, the starting distance and a Point. The view keeps the POI and Point for
 * the caller to read back, and updateDistance and setPoi refresh the two texts.
 */
package com.solrotro.libnar.widget;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalbemex.common.model.POI;
import com.solrotro.libnar.R;

/**
 * 终点icon
 */
public class RtmTerminusView extends RelativeLayout {

  private POI poi;
  private TextView content;
  private TextView disView;
  private Point position;

  /**
   * 更新距离
   */
  public void updateDistance(float distance) {
    // Rounds to whole metres and writes the number with the 米 suffix directly, not through the
    // string resource the constructor uses.
    disView.setText(Math.round(distance) + "米");
  }

  /**
   * poi must be non-null, since its name is read at once, and the layout must contain the content
   * and dis TextViews.
   */
  public RtmTerminusView(Context context, POI poi, float mDistance, Point position) {
    super(context);
    LayoutInflater.from(context).inflate(R.layout.i_ar_transiting_lay, this, true);
    this.poi = poi;
    this.position = position;
    content = (TextView) findViewById(R.id.content);
    content.setText(poi.getName());
    disView = (TextView) findViewById(R.id.dis);
    disView.setText(context.getString(R.string.ar_string_distance, Math.round(mDistance)));

  }


  public POI getPoi() {
    return poi;
  }

  public void setPoi(POI poi) {
    // A null POI is ignored, leaving the current name and POI in place.
    if (poi == null) return;
    content.setText(poi.getName());
    this.poi = poi;
  }

  public Point getPosition() {
    return position;
  }

  public void setPosition(Point position) {
    this.position = position;
  }

  public void update() {

  }
}
