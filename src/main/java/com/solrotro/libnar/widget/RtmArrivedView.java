/*
 * View that reuses the transiting layout to show a fixed arrival message above the given POI's
 * name. It keeps that POI so callers can read it back.
 */
package com.solrotro.libnar.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalbemex.common.model.POI;
import com.solrotro.libnar.R;

/**
 * 到达终点附近时显示在屏幕中部的提示
 */
public class RtmArrivedView extends RelativeLayout {

    private POI poi;

    public RtmArrivedView(Context context, POI poi) {
        super(context);
        this.poi = poi;
        LayoutInflater.from(context).inflate(R.layout.i_ar_transiting_lay, this, true);
        TextView content = (TextView) findViewById(R.id.content);
        content.setText(context.getString(R.string.ar_string_arrived));
        TextView dis = (TextView) findViewById(R.id.dis);
        // A null name becomes an empty string, so the second line shows blank.
        dis.setText(poi.getName() == null ? "" : poi.getName());
    }

    public POI getPoi() {
        return poi;
    }
}
