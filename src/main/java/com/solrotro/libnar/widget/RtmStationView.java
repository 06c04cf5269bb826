/*
 * Marker view for one route node that fills the transiting layout's two lines. The first is an
 * action sentence built from the node's action code and a place name, and the second is a rounded
 * distance. The stored screen position is only read back by callers, never used by this class to
 * place itself. setRouteNode and setDistance can be called again to update a marker in place.
 */
package com.solrotro.libnar.widget;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalbemex.frm.nmap.entry.RouteNode;
import com.solrotro.libnar.R;

/**
 * 导航中下一个关键点（转弯、换层或终点）在屏幕上的标记：显示该点的动作和距离，
 * position 为标记中心在屏幕上的位置
 */
public class RtmStationView extends RelativeLayout {

    private RouteNode routeNode;
    private Point position;
    private final TextView content;
    private final TextView disView;

    public RtmStationView(Context context, RouteNode routeNode, Point position) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.i_ar_transiting_lay, this, true);
        content = (TextView) findViewById(R.id.content);
        disView = (TextView) findViewById(R.id.dis);
        this.position = position;
        // Both TextViews must be looked up before these calls, because both calls write into them.
        setRouteNode(routeNode);
        setDistance(routeNode.getDistance());
    }

    public RouteNode getRouteNode() {
        return routeNode;
    }

    public void setRouteNode(RouteNode routeNode) {
        this.routeNode = routeNode;
        // Falls back to the floor when the near-POI name is null or empty. The chosen name fills
        // the format argument of the action string.
        String name = TextUtils.isEmpty(routeNode.getNearPoiName()) ? routeNode.getFloor() : routeNode.getNearPoiName();
        content.setText(getContext().getString(actionText(routeNode.getAction()), name));
    }

    public Point getPosition() {
        return position;
    }

    public void setPosition(Point position) {
        this.position = position;
    }

    public void setDistance(float distance) {
        // Rounds to the nearest whole number before formatting, so 12.5 becomes 13 and 12.4
        // becomes 12.
        disView.setText(getContext().getString(R.string.ar_string_distance, Math.round(distance)));
    }

    /**
     * Codes 2 to 8 each map to their own string resource. Any other code, including 0 or 1, falls
     * back to the straight-ahead text.
     */
    private static int actionText(int action) {
        switch (action) {
            case 2:
                return R.string.ar_string_action_right;
            case 3:
                return R.string.ar_string_action_left;
            case 4:
                return R.string.ar_string_action_elevator_up;
            case 5:
                return R.string.ar_string_action_elevator_down;
            case 6:
                return R.string.ar_string_action_escalator_up;
            case 7:
                return R.string.ar_string_action_escalator_down;
            case 8:
                return R.string.ar_string_action_end;
            default:
                return R.string.ar_string_action_straight;
        }
    }
}
