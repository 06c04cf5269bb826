/*
 * Draws one straight line on the map from the user's current location to a route target on the
 * floor being shown. setPath copies the route and splits it into runs of consecutive points in the
 * map's current building and floor. computer then picks the target: the route's last point when it
 * shares the location's building and floor, otherwise the last point of the last run. draw
 * replaces any earlier line and runs on location and floor changes, not on setPath, so a new route
 * shows at the next location update.
 */
package com.veltara.mapkit;

import android.graphics.Color;
import android.text.TextUtils;

import com.jalbemex.core.model.Location;
import com.jalbemex.core.model.NavigatePoint;
import com.jalbemex.core.utils.Utils;
import com.jalbemex.frm.nmap.BaseLayer;
import com.jalbemex.frm.nmap.MapView;
import com.jalbemex.frm.nmap.entry.Path;

import java.util.ArrayList;
import java.util.List;

public class StraightLineLayer extends BaseLayer {
    List<NavigatePoint> pathPoints = new ArrayList<>();
    /**
     * Line now on the map, or null; kept so the next draw or clearLayer can remove it.
     */
    private Path path;

    /**
     * Runs of the route that lay in the building and floor shown when setPath last ran, in route
     * order.
     */
    private List<PathNode> pathNodes = new ArrayList<>();
    /**
     * Width in pixels; this default is used as is, while setLineWidth converts its argument from
     * dp.
     */
    private int lineWidth = 12;
    private int lineColor = Color.RED;

    public StraightLineLayer(MapView mapView) {
        super(mapView);
    }

    /**
     * Values of zero or less are ignored and keep the previous width; a new width shows at the
     * next draw.
     */
    public void setLineWidth(int lineWidth) {
        if (lineWidth > 0) {
            this.lineWidth = Utils.dp2px(mapView.getContext(), lineWidth);
        }
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setPath(List<NavigatePoint> pathPoints) {
        this.pathPoints.clear();
        this.pathPoints.addAll(pathPoints);

        pathNodes.clear();
        // A point outside the shown building or floor sets isAdd, so the next matching point opens
        // a new run. Points A and B on the shown floor, C elsewhere and D on the shown floor give
        // the runs [A, B] and [D].
        boolean isAdd = true;
        PathNode node = null;
        for (int i = 0; i < this.pathPoints.size(); i++) {
            NavigatePoint p = this.pathPoints.get(i);
            if (p.getBuildId().equals(mapView.getCurrentBuildId())
                    && p.getFloor().equals(mapView.getCurrentFloor())) {

                if (isAdd) {
                    node = new PathNode(p.getFloor());
                    pathNodes.add(node);
                    isAdd = false;
                }
                node.addNavigatePotin(p);
            } else {
                isAdd = true;
            }
        }
    }

    /**
     * Returns the line's two endpoints, or an empty list when the location is missing or on
     * another building or floor than the map, when there is no route, or when no run yields a
     * target.
     */
    private List<Location> computer() {
        List<Location> points = new ArrayList<>();
        Location currentLocation = mapView.getCurrentLocation();
        if (currentLocation == null || TextUtils.isEmpty(currentLocation.getBuildId()) || TextUtils.isEmpty(currentLocation.getFloor()) ||
                !currentLocation.getBuildId().equals(mapView.getCurrentBuildId()) ||
                !currentLocation.getFloor().equals(mapView.getCurrentFloor())) {
            return points;
        }

        if (pathPoints.size() <= 0) {
            return points;
        }
        // When the route ends on the location's building and floor, the line goes straight to the
        // final point.
        NavigatePoint endPoint = pathPoints.get(pathPoints.size() - 1);
        if (endPoint.getBuildId().equals(currentLocation.getBuildId())
                && endPoint.getFloor().equals(currentLocation.getFloor())) {
            points.add(currentLocation);
            points.add(new Location(endPoint.getX(), endPoint.getY()));
        } else {
            NavigatePoint p = null;

            // Later runs overwrite p, so the target is the last point of the last run on this
            // floor; with runs [A, B] and [D] it is D.
            for (PathNode node : pathNodes) {
                if (!currentLocation.getFloor().equals(mapView.getCurrentFloor())) {
                    continue;
                }
                if (node.getFloor().equals(currentLocation.getFloor())) {
                    List<NavigatePoint> items = node.getPath();
                    if (items.size() > 0) {
                        p = items.get(items.size() - 1);
                    }
                }
            }

            if (p == null) {
                return points;
            }
            points.add(currentLocation);
            points.add(new Location(p.getX(), p.getY()));

        }

        return points;
    }

    @Override
    public void clearLayer() {
        pathNodes.clear();
        pathPoints.clear();
        if (path != null) {
            mapView.removePath(path);
        }
        path = null;
    }

    @Override
    public boolean isEmpty() {
        return pathPoints.size() == 0;
    }

    @Override
    public void onFloorChanged() {
        // A copy is passed because setPath clears pathPoints before adding its argument, and
        // passing the same list would empty the route.
        setPath(new ArrayList<>(pathPoints));
        draw();
    }

    /**
     * The old line is removed first, so when no target can be found nothing stays drawn.
     */
    private void draw() {
        if (path != null) {
            mapView.removePath(path);
        }
        List<Location> targetPoints = computer();
        if (targetPoints.isEmpty() || targetPoints.size() < 2) {
            return;
        }
        path = new Path(targetPoints, lineColor, lineWidth, true);
        mapView.drawPath(path);
    }

    @Override
    public void onBuildChanged() {
        clearLayer();
    }

    @Override
    public void onLocationChanged(Location location) {
        // The argument is not read; computer takes the location from the map view.
        draw();
    }


    /**
     * One run of route points on a single floor; getPath returns the list itself, so a caller's
     * changes reach the node.
     */
    class PathNode {
        String floor;
        List<NavigatePoint> path = new ArrayList<>();

        public PathNode(String floor) {
            this.floor = floor;
            this.path.clear();
        }

        public PathNode(String floor, List<NavigatePoint> path) {
            this.floor = floor;
            this.path.clear();
            this.path.addAll(path);
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public void setPath(List<NavigatePoint> path) {
            this.path.clear();
            this.path.addAll(path);
        }

        public void addNavigatePotin(NavigatePoint p) {
            this.path.add(p);
        }

        public void clearPath() {
            this.path.clear();
        }

        public String getFloor() {
            return floor;
        }

        public List<NavigatePoint> getPath() {
            return path;
        }
    }


}
