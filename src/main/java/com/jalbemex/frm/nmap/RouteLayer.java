/*
 * Draws a planned indoor route as map overlay lines and runs navigation along it, fed by routes
 * from RMNavigationUtil.requestNavigation and by location readings passed to updateLocation. In
 * guide mode the full route in navigatePoints is split into runs on the shown building and floor,
 * each drawn as one polyline, and the stretch up to a chosen key node can be highlighted. In
 * navigation mode navigateRoutePoints is trimmed from the front as the user advances, and arrival
 * ends navigation. Navigation mode, and guide mode when replanWhenDeviated is set, count
 * consecutive off-route readings and request a new route after six. Mode changes go through
 * planGuide, planNavigation, changeToNavigation, changeToGuide and stopNavigation, with results
 * reported through the three callback interfaces.
 */
package com.jalbemex.frm.nmap;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;

import com.jalbemex.common.model.POI;
import com.jalbemex.core.model.Location;
import com.jalbemex.core.model.NavigatePoint;
import com.jalbemex.core.model.RMRoute;
import com.jalbemex.core.utils.RMathUtils;
import com.jalbemex.core.utils.Utils;
import com.jalbemex.frm.nmap.entity.NavigatePointList;
import com.jalbemex.frm.nmap.entry.RouteNode;
import com.jalbemex.frm.nmap.ifs.OnGuidePathPlanCallBack;
import com.jalbemex.frm.nmap.ifs.OnNavigateChangeCallBack;
import com.jalbemex.frm.nmap.listener.LocationCallback;
import com.jalbemex.frm.nmap.utils.RtmMath;
import com.jalbemex.net.RMNavigationUtil;
import com.solrotro.core.define.RTMapPointF;
import com.solrotro.core.define.RTMapPolyLine;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * navigation layer, draw overlays and manage the navigation service 管理导航<br>
 * 线路图层，绘制线路图层，对导航服务进行管理。
 * */
@SuppressWarnings("all")
public class RouteLayer extends BaseLayer {
	/**
	 * navigation distance limit<br>
	 * 导航距离阀值
	 * */
	public static int DISTANCE_LIMIT = 5, DISTANCE_END = 10;

	/**
	 * navigatePoints holds the whole planned route used in guide mode; navigateRoutePoints starts
	 * with the same points and, while navigating, loses points from the front as the user moves
	 * along, so it holds only what remains.
	 */
	private ArrayList<NavigatePoint> navigatePoints, navigateRoutePoints;
	/**
	 * One entry per element of floorSegments at the same index, null where a segment has fewer
	 * than two points, so a PathIndex.groupIndex picks both the segment and its drawn line.
	 */
	private List<RTMapPolyLine> overlayLines = new ArrayList<>();
	/**
	 * Consecutive runs of route points on the map's current building and floor, rebuilt by
	 * updateFloorSegments whenever paths are refreshed.
	 */
	private List<NavigatePointList> floorSegments = new ArrayList<>();

	/**
	 * Target of the last guide or navigation request; replans in both modes route from the current
	 * location back to it.
	 */
	private POI destination;
	private LocationCallback locationDealtListener;
	private OnNavigateChangeCallBack navigateChangeCallBack;
	private OnGuidePathPlanCallBack guidePathPlanCallBack;

	/**
	 * The location and its nearest route point, used as the two ends of the link line drawn while
	 * off route.
	 */
	private List<RTMapPointF> deviationPoints = new ArrayList<>();
	/**
	 * Group and point positions inside floorSegments of the start and end of the highlighted key
	 * stretch.
	 */
	private PathIndex startIndex = new PathIndex(-1, -1), endIndex = new PathIndex(-1, -1);
	/**
	 * Link line drawn by drawTempLine from an off-route location to the route.
	 */
	private RTMapPolyLine tempLine;
	/**
	 * Route node whose stretch setKeyRoute highlights; dropped whenever the point lists are
	 * replaced.
	 */
	private RouteNode keyRoute;

	/**
	 * navigating selects navigation mode over guide mode; pathConstraint makes updateLocation move
	 * the reported location onto the route.
	 */
	private boolean navigating,  pathConstraint = false;
	/**
	 * Last accepted location reading; updateLocation replaces it only after a move of more than
	 * DISTANCE_LIMIT.
	 */
	private Location location;
	/**
	 * deviatedCount counts consecutive off-route readings in navigation mode and offRouteCount the
	 * same in guide mode; each is reset by an on-route reading and leads to a replan at six.
	 */
	private int deviatedCount = 0, offRouteCount = 0;
	/**
	 * Key nodes of the planned route: each important point plus the last point, each storing its
	 * index in navigatePoints and its own ordinal among the nodes.
	 */
	private List<RouteNode> routeNodes = new LinkedList<>();
	/**
	 * Head of navigateRoutePoints at the last redraw, so updateLocation skips redrawing while the
	 * head is unchanged.
	 */
	private NavigatePoint lastPoint = null;
	/**
	 * Line width in pixels for route and link lines; setLineWidth converts its dp argument.
	 */
	private int lineWidth = 40;
	private int guideErrorCount;
	private int navigateErrorCount;
	private Context context;
	// planNavigation 传入的标志，重新规划时沿用
	private boolean navigationFlag = false;

	/**
	 * Route distance from the last successful response divided by 1000, passed to the success and
	 * start callbacks.
	 */
	private float totalDistance = 0.0f;

	// true 偏离后重新规划
	private boolean replanWhenDeviated = false; 
	/**
	 * True while a navigation request is in flight; requestNavigationRoute drops new requests and
	 * updateLocation skips tracking until the response clears it.
	 */
	private boolean requestingNavigation;
	private Handler handler;
	/**
	 * Creates the point lists and a handler bound to the creating thread's looper, which later
	 * delivers the location-moved notice posted by restartFromLocation.
	 */
	RouteLayer(MapView mapView) {
		super(mapView);
		int lineColor = Color.parseColor("#17AE1C");
		context = mapView.getContext();
		handler = new ObliqueHandler(this);
		initLists();
	}

	private void initLists() {
		navigatePoints = new ArrayList<>();
		navigateRoutePoints = new ArrayList<>();
	}

	/**
	 * obliqued handler处理
	 * */
	private static class ObliqueHandler extends Handler {
		/**
		 * Held weakly so a pending message does not keep the layer reachable after it is
		 * discarded.
		 */
		WeakReference<RouteLayer> layerRef;

		public ObliqueHandler(RouteLayer layer) {
			layerRef = new WeakReference<RouteLayer>(layer);
		}

		/**
		 * Message -99 is sent by restartFromLocation; it is dropped if the layer has been
		 * collected or has no context or callback.
		 */
		@Override
		public void handleMessage(Message msg) {
			RouteLayer layer = layerRef.get();
			if (layer == null || layer.context == null)
				return;
			if(msg.what==-99&&layer.navigateChangeCallBack!=null)
				layer.navigateChangeCallBack.onMyLocationObliqued();
		}
	}

	/**
	 * requirement the guide path plan<br>
	 * 规划线路
	 * */
	public void planGuide(POI start, POI end, boolean isLift) {
		// beginPlan true makes requestGuide fire onGuidePathPlanBegin before sending the request.
		requestGuide(start, end, isLift, true);
	}

	/**
	 * request navigation trace
	 * */
	public void planNavigation(POI des) {
		// Without an explicit flag the lift option is false.
		planNavigation(des, false);
	}

	// 高亮显示到指定关键点的路段
	public void setKeyRoute(Context context, RouteNode keyRoute) {
		// Highlighting works only in guide mode with a planned route; other calls leave the
		// current key route in place.
		if (navigatePoints.isEmpty())
			return;
		if (navigating)
			return;
		this.keyRoute = keyRoute;
		// Finds where the key stretch lies in floorSegments as built for the floor now shown.
		locateKeyIndices();
		// If the key node is on another floor, this call only loads that floor's map and draws no
		// highlight.
		if(!this.keyRoute.getFloor().equals(mapView.getCurrentFloor())){
			mapView.loadMap(context, mapView.getCurrentBuildId(), this.keyRoute.getFloor());
		} else {
			// The stretch is styled on the polyline of the start's group from the start point to
			// the end point, and needs both ends found with the end after the start. Example:
			// start at point 2 and end at point 7 of group 0 style points 2 to 7 of
			// overlayLines.get(0), then centre on the key node.
			if (endIndex.groupIndex > -1 && startIndex.groupIndex > -1 && endIndex.pointIndex > startIndex.pointIndex) {
				RTMapPolyLine tempPolyLine = overlayLines.get(startIndex.groupIndex);
				mapView.mapView.setOverlayLineSegmentStyle(tempPolyLine, 0, startIndex.pointIndex, endIndex.pointIndex);
				mapView.moveToCenter(this.keyRoute.getX(), this.keyRoute.getY());
			}
		}
		
	}

	/**
	 * Set the width of line of guide layer<br>
	 * 设置线路图层的宽度
	 * @param width width of line unit (dp)<br>
	 *              宽度单位:dp
	 * */
	public void setLineWidth(int width) {
		if (width <= 0) return;
		// Only lines drawn after this call use the new width; zero or negative widths are ignored.
		this.lineWidth = Utils.dp2px(context, width);
	}

	/**
	 * set the navigation back point list<br>
	 * 设置导航点列表
	 * @param points point list<br>
	 *               导航点列表
	 * */
	public void setNavigatePoints(ArrayList<NavigatePoint> points) {
		// Old key indices refer to the previous route, so they are reset and the key route is
		// dropped.
		startIndex.reset();
		endIndex.reset();
		keyRoute = null;
		// Both lists receive the same points, so navigation starts from the full route; routeNodes
		// is left unchanged here and is built by the caller.
		this.navigatePoints.clear();
		this.navigatePoints.addAll(points);
		setNavigateRoutePoints(points);
	}

	/**
	 * set the strategy callback<br>
	 * 设置规划策略回调
	 * @param callback {@link OnGuidePathPlanCallBack}<br>
	 *                 规划策略回调
	 * */
	public void setOnGuidePathPlanCallBack(OnGuidePathPlanCallBack callback) {
		this.guidePathPlanCallBack = callback;
	}

	/**
	 * set the location callback listener<br>
	 * 设置定位更新监听<br>
	 * @param listener location callback listener<br>
	 *                 定位监听
	 * */
	public void setOnLocationDealtListener(LocationCallback listener) {
		this.locationDealtListener = listener;
	}

	/**
	 * navigation change callback listener<br>
	 * 设置导航状态监听
	 * @param callback navigation callback listener<br>
	 *                 导航状态监听
	 * */
	public void setOnNavigateChangeCallBack(OnNavigateChangeCallBack callback) {
		this.navigateChangeCallBack = callback;
	}

	/**
	 * set the path constraint<br>
	 * 设置路径约束
	 * @param bool true is open the path constraint<br>
	 *             true 打开路径约束
	 * */
	public void setPathConstraint(boolean bool) {
		this.pathConstraint = bool;
	}

	/**
	 * set whether to re-plan the guide path automatically when the location
	 * deviates from it<br>
	 * 设置偏离后是否重新规划路线
	 * @param replan  true 偏离后自动重新规划路线<br>
	 *                true mean the guide path is re-planned automatically when deviated
	 * */
	public void setReplanWhenDeviated(boolean replan) {
		this.replanWhenDeviated = replan;
	}

	/**
	 * 关闭导航<br>
	 * stop navigation
	 * */
	public void stopNavigation() {
		// Mode 2 is also set when returning to guide mode, and mode 3 when navigation starts.
		mapView.setLocationMode(2);
		for (RTMapPolyLine pLine : overlayLines) {
			if (pLine != null)
				mapView.mapView.removeOverlayLine(pLine);
		}
		overlayLines.clear();
		// The link line is taken off the map, but the field keeps its reference.
		if (tempLine != null) {
			mapView.mapView.removeOverlayLine(tempLine);
		}
		// onNavigationFinished fires only when navigation was active, so repeated calls report
		// once; the point lists are kept.
		if (navigating) {
			navigating = false;
			if (navigateChangeCallBack != null) {
				navigateChangeCallBack.onNavigationFinished();
			}
		}
	}

	/**
	 * Clear the route data and overlays<br>
	 * 清空线路数据和覆盖物
	 * */
	@Override
	public void clearLayer() {
		// While navigating nothing is cleared; stopNavigation must run first.
		if (navigating) {
			return;
		}
		routeNodes.clear();
		navigatePoints.clear();
		navigateRoutePoints.clear();
		endIndex.reset();
		startIndex.reset();
		keyRoute = null;
		destination = null;
		// With the flag dropped, a later replan uses no lift option unless planNavigation sets it
		// again.
		navigationFlag = false;
		for (RTMapPolyLine polyLine : overlayLines) {
			if (polyLine != null) {
				mapView.mapView.removeOverlayLine(polyLine);
			}
		}
		overlayLines.clear();
		if (tempLine != null) {
			mapView.mapView.removeOverlayLine(tempLine);
		}
	}

	/**
	 * Get the original guiding line list<br>
	 * 获取规划点列表
	 * */
	public ArrayList<NavigatePoint> getNavigatePoints() {
		// Returns the field itself, so changes by the caller affect the layer.
		return navigatePoints;
	}

	/**
	 * The same list object that updateLocation trims while navigating.
	 */
	public ArrayList<NavigatePoint> getNavigateRoutePoints() {
		return navigateRoutePoints;
	}

	/**
	 * Get the key nodes of guiding line list<br>
	 * 获取规划线路中的点列表
	 * */
	public List<RouteNode> getRouteNodes() {
		// Set by planning and by changeToGuide; the route book sent during navigation is built in
		// a separate list and does not replace it.
		return routeNodes;
	}

	/**
	 * Whether has route data <br>
	 * 是否有线路数据<br>
	 * @return return false if no the data<br>
	 *             没有数据返回false
	 * */
	public boolean hasData() {
		// Based only on navigatePoints, the guide-mode list.
		return navigatePoints != null && navigatePoints.size() != 0;
	}

	/**
	 * {@link #setPathConstraint(boolean)}<br>
	 * 设置路径约束状态
	 * */
	public boolean isConstraint() {
		return pathConstraint;
	}

	/**
	 * Whether has route data <br>
	 * 图层是否为空
	 * @return return true if no the data ,return false if their the data<br>
	 *             图层是空的时候返回true
	 * */
	@Override
	public boolean isEmpty() {
		return !hasData();
	}

	/**
	 * Weather to navigate the state<br>
	 * 是否处于导航状态
	 * */
	public boolean isNavigating() {
		return navigating;
	}

	/**
	 * Weather to route the path when the path is off route<br>
	 * 是否偏离后重新规划路径
	 * */
	public boolean isReplanWhenDeviated() {
		return replanWhenDeviated;
	}

	/**
	 * called when the notification of floor changes<br>
	 * 楼层切换的通知
	 * */
	@Override
	public void onFloorChanged() {
		refreshOverlayForFloor();
	}

	/**
	 * 根据当前楼层刷新覆盖物
	 */
	private void refreshOverlayForFloor() {
		// In navigation mode a floor change replans from the last location when that location is
		// on the map's new floor; otherwise nothing is redrawn here.
		if (navigating) {
			if (location != null && location.getFloor().equals(mapView.floor)) {
				restartFromLocation();
			}
			return;
		}
		if (navigatePoints.isEmpty())
			return;
		// Segments must be rebuilt for the new floor before the key stretch can be found in them.
		refreshPaths();
		locateKeyIndices();
		// Proceeds only with both ends found and the end after the start.
		if (startIndex.groupIndex <= -1 || startIndex.pointIndex <= -1 || endIndex.groupIndex <= -1
				|| endIndex.pointIndex <= startIndex.pointIndex)
			return;
		NavigatePoint startPoint = floorSegments.get(startIndex.groupIndex).getPoints().get(startIndex.pointIndex);
		NavigatePoint endPoint = floorSegments.get(endIndex.groupIndex).getPoints().get(endIndex.pointIndex);
		// The stretch is styled and centred on its end when either end lies on the shown building
		// and floor.
		if ((startPoint.getBuildId().equals(mapView.getCurrentBuildId())
				&& startPoint.getFloor().equals(mapView.getCurrentFloor()))
				|| (endPoint.getBuildId().equals(mapView.getCurrentBuildId())
						&& endPoint.getFloor().equals(mapView.getCurrentFloor()))) {
			RTMapPolyLine tempPolyLine = overlayLines.get(startIndex.groupIndex);
			mapView.mapView.setOverlayLineSegmentStyle(tempPolyLine, 0, startIndex.pointIndex, endIndex.pointIndex);
			mapView.moveToCenter(endPoint.getX(), endPoint.getY());
		}
	}

	/**
	 * 重新规划路线
	 */
	private void restartFromLocation() {
		// Posts the location-moved notice through the handler, so the callback runs later on the
		// handler's thread, then clears deviation state and overlays before asking for a new
		// route.
		handler.sendEmptyMessage(-99);
		deviatedCount = 0;
		deviationPoints.clear();
		if (tempLine != null) {
			mapView.mapView.removeOverlayLine(tempLine);
			tempLine = null;
		}
		for (RTMapPolyLine pLine : overlayLines) {
			if (pLine != null)
				mapView.mapView.removeOverlayLine(pLine);
		}
		overlayLines.clear();
		// notice false makes the response report onPathReplaned instead of onNavigationStarted,
		// and navigationFlag repeats the lift option of the first request.
		requestNavigationRoute(
				new POI(location.getBuildId(), location.getFloor(), "我的位置", location.getX(), location.getY()),
				destination, navigationFlag, false);
		// The request answers asynchronously, so this redraws the points still held until the new
		// route replaces them; if a request is already in flight the call above is dropped and
		// only this redraw happens.
		refreshPaths();
	}

	/**
	 * 检测routeLineLayer是否偏离路线规划
	 */
	private void checkDeviation() {
		// Guide-mode counterpart of the tracking in updateLocation, using the same nearest-point
		// test on navigatePoints and the last accepted location.
		if (!hasData() || navigating)
			return;
		int n = navigatePoints.size() - 1;
		float vertexDistance = -1f, projectionDistance = -1f;
		// Scanning stops at the first segment whose ends or the location differ in floor or
		// building, so only the leading run on the location's floor counts.
		for (int i = 0; i < n; i++) {
			NavigatePoint p1 = navigatePoints.get(i);
			NavigatePoint p2 = navigatePoints.get(i + 1);
			boolean isCurFloor = p2.getFloor().equals(p1.getFloor()) && p2.getFloor().equals(location.getFloor());
			boolean isCurBuild = p2.getBuildId().equals(location.getBuildId())
					&& p2.getBuildId().equals(p1.getBuildId());
			if (isCurFloor && isCurBuild) {
				float[] verticalPoint = RtmMath.getVerticalPoint(location.getX(), location.getY(), p1.getX(),
						Math.abs(p1.getY()), p2.getX(), Math.abs(p2.getY()));
				if (RtmMath.getNearlyPoint(verticalPoint[0], verticalPoint[1], p1.getX(), Math.abs(p1.getY()),
						p2.getX(), Math.abs(p2.getY()))) {
					float temp = RMathUtils.distance(location.getX(), location.getY(), verticalPoint[0],
							verticalPoint[1]);
					if (projectionDistance == -1f || projectionDistance > temp) {
						projectionDistance = temp;
					}
				} else {
					float temp = RMathUtils.distance(location.getX(), location.getY(), p1.x, p1.getY());
					if (vertexDistance == -1f || vertexDistance > temp) {
						vertexDistance = temp;
					}
				}
			} else {
				break;
			}
		}
		// The closer of the two measures decides; within DISTANCE_LIMIT the counter resets,
		// otherwise it grows, and with no matching segment both stay -1, which counts as on route.
		if (projectionDistance == -1f || (vertexDistance != -1f && vertexDistance < projectionDistance)) {
			if (vertexDistance < DISTANCE_LIMIT) {
				offRouteCount = 0;
			} else {
				offRouteCount++;
			}
		} else {
			if (projectionDistance < DISTANCE_LIMIT) {
				offRouteCount = 0;
			} else {
				offRouteCount++;
			}
		}
		// Six consecutive off-route readings replan the guide from the current location.
		if (offRouteCount >= 6) {
			replanGuide();
		}
	}

	/**
	 * End the path layer current navigation, switch to the guide mode<br>
	 * 结束线路图层的导航状态，切换到向导模式
	 * */
	public void changeToGuide() {
		// onGuidePathPlanBegin fires before the mode check, so a call in guide mode reports begin
		// followed by an error.
		if (guidePathPlanCallBack != null) {
			guidePathPlanCallBack.onGuidePathPlanBegin();
		}
		if (!navigating) {
			if (null != guidePathPlanCallBack) {
				guidePathPlanCallBack.onGuidePathPlanError("Alread in guide mode");
			}
			return;
		}

		// Navigation is finished before the path check, so a too-short path still leaves the layer
		// in guide mode with the error reported.
		if (navigateChangeCallBack != null) {
			navigateChangeCallBack.onNavigationFinished();
		}
		navigating = false;
		if (navigateRoutePoints.isEmpty() || navigateRoutePoints.size() < 2) {
			if (null != guidePathPlanCallBack) {
				guidePathPlanCallBack.onGuidePathPlanError("The Path's size error");
			}
			return;
		}
		this.routeNodes.clear();
		this.navigatePoints.clear();
		// The guide restarts from what remains of the navigation route, not from the full route
		// planned at first.
		this.navigatePoints.addAll(navigateRoutePoints);
		int count = navigatePoints.size();
		// Example: five points with points 1 and 3 important give nodes (index 1, ordinal 0),
		// (index 3, ordinal 1) and the last point (index 4, ordinal 2) flagged as the end; an
		// important last point is added only once.
		for (int i = 0; i < count; i++) {
			NavigatePoint point = navigatePoints.get(i);
			if (i == count - 1) {
				this.routeNodes.add(new RouteNode(point, i, this.routeNodes.size(), true));
				break;
			}
			if (point.isImportant()) {
				this.routeNodes.add(new RouteNode(point, i, this.routeNodes.size()));
			}
		}
		startIndex.reset();
		endIndex.reset();
		keyRoute = null;
		mapView.setLocationMode(2);
		refreshPaths();
		if (guidePathPlanCallBack != null) {
			// The last argument is true here and false from requestGuide, so listeners can tell a
			// mode switch from a new plan.
			guidePathPlanCallBack.onGuidePathPlanSuccess(totalDistance, navigatePoints, routeNodes, true);
		}
	}

	/**
	 * Begin the path layer navigation, and automatic cut out the guide state<br>
	 * 开始线路图层的导航状态,自动切出向导模式
	 * */
	public void changeToNavigation() {
		// onNavigationBegin fires before any check, so each call reports begin before success or
		// failure.
		if (navigateChangeCallBack != null) {
			navigateChangeCallBack.onNavigationBegin();
		}
		if (navigatePoints.isEmpty()) {
			if (navigateChangeCallBack != null) {
				navigateChangeCallBack.onNavigationFailed("The Path is empty");
			}
			return;
		}
		// A call while already navigating reports failure and changes nothing.
		if (navigating) {
			if (null != navigateChangeCallBack) {
				navigateChangeCallBack.onNavigationFailed("Already in navigation mode");
			}
		} else {
			if (location == null) {
				if (null != navigateChangeCallBack) {
					navigateChangeCallBack.onNavigationFailed("Unkown the location");
				}
				return;
			}
			// Clearing the in-flight flag lets updateLocation start tracking on the next reading.
			requestingNavigation = false;
			// Uses the points already held; no new route is requested, and tracking starts from
			// the first stored point.
			if (getNavigateRoutePoints().size() < 2) {
				if (navigateChangeCallBack != null) {
					navigateChangeCallBack.onNavigationFailed("The Path's size error");
				}
				return;
			}
			if (navigateChangeCallBack != null) {
				navigateChangeCallBack.onNavigationStarted(totalDistance, getNavigateRoutePoints(), true);
			}
			navigating = true;
			// Mode 3 goes with navigation; stopNavigation and changeToGuide set mode 2.
			mapView.setLocationMode(3);
			deviatedCount = 0;
			keyRoute = null;
			refreshPaths();
		}
	}

	/**
	 * Re-planning<br>
	 * 请求重新规划
	 * */
	private void replanGuide() {
		// Called from checkDeviation; the new route runs from the last accepted location to the
		// stored destination, without the lift option.
		if (guidePathPlanCallBack != null) {
			guidePathPlanCallBack.onGuidePathReplan();
		}
		planGuide(
				new POI(location.getBuildId(), location.getFloor(), "我的位置", location.getX(), location.getY()),
				destination);
	}

	/**
	 * 更新path数据，直接刷新地图显示
	 * */
	private void refreshPaths() {
		// Each mode draws from its own list; an empty list returns early and leaves existing
		// overlays on the map.
		if (navigating) {
			if (navigateRoutePoints == null || navigateRoutePoints.isEmpty())
				return;
		} else if (navigatePoints == null || navigatePoints.isEmpty())
			return;
		updateFloorSegments();
		drawRouteLines();
	}

	/**
	 * 绘制路线上的线段
	 */
	private void drawSegmentLines() {
		// With no segments on the shown floor the old lines stay on the map.
		if (floorSegments.size() < 1)
			return;
		for (RTMapPolyLine line : overlayLines) {
			if (line != null) {
				mapView.mapView.removeOverlayLine(line);
			}
		}
		overlayLines.clear();
		for (int i = 0; i < floorSegments.size(); i++) {
			List<NavigatePoint> pList = floorSegments.get(i).getPoints();
			int size = pList.size();
			RTMapPointF[] arrayPoint = new RTMapPointF[size];
			for (int j = 0; j < pList.size(); j++) {
				NavigatePoint tmpNP = pList.get(j);
				arrayPoint[j] = new RTMapPointF(tmpNP.getX(), tmpNP.getY());
			}
			// A single point cannot form a line, so a null placeholder keeps overlayLines aligned
			// with floorSegments and the array built above is discarded.
			if (size < 2) {
				overlayLines.add(null);
				continue;
			}
			// Route lines use style 1; the link line in drawTempLine uses style 2.
			RTMapPolyLine polyLine = new RTMapPolyLine(arrayPoint, 1, lineWidth);
			mapView.mapView.addOverlayLine(polyLine);
			overlayLines.add(polyLine);
		}
	}

	/**
	 * 定位keyRoute的位置
	 */
	private void locateKeyIndices() {
		// keyRoute's ordinal and index must refer to the current routeNodes and navigatePoints.
		if (keyRoute == null)
			return;
		startIndex.reset();
		endIndex.reset();
		// The stretch runs from the previous key node to this one, or from the route's first point
		// for the first key node. Example: a key node with ordinal 2 starts at the point of
		// routeNodes.get(1) and ends at this node's index in navigatePoints.
		int previousKeyIndex = keyRoute.getKeyIndex() - 1;
		NavigatePoint startPoint, endPoint;
		if (previousKeyIndex >= 0) {
			RouteNode keyNode = routeNodes.get(previousKeyIndex);
			startPoint = navigatePoints.get(keyNode.getIndex());
		} else {
			startPoint = navigatePoints.get(0);
		}
		endPoint = navigatePoints.get(keyRoute.getIndex());
		boolean calRes = false;
		// The first segment holding an equal point wins; a point found in no segment keeps the 0,
		// 0 set by reset.
		for (int i = 0; i < floorSegments.size(); i++) {
			List<NavigatePoint> tPoints = floorSegments.get(i).getPoints();
			for (int j = 0; j < tPoints.size(); j++) {
				if (tPoints.get(j).equals(startPoint)) {
					startIndex.setGroupIndex(i);
					startIndex.setPointIndex(j);
					calRes = true;
					break;
				}
			}
			if (calRes)
				break;
		}
		calRes = false;
		for (int i = 0; i < floorSegments.size(); i++) {
			List<NavigatePoint> tPoints = floorSegments.get(i).getPoints();
			for (int j = 0; j < tPoints.size(); j++) {
				if (tPoints.get(j).equals(endPoint)) {
					endIndex.setGroupIndex(i);
					endIndex.setPointIndex(j);
					calRes = true;
					break;
				}
			}
			if (calRes)
				break;
		}
	}

	/**
	 * requirement to navigation path planning<br>
	 * 规划线路
	 * */
	public void planGuide(POI start, POI end) {
		planGuide(start, end, false);
	}

	/**
	 * request navigation trace
	 * */
	public void planNavigation(POI des, boolean isLift) {
		// Stored so restartFromLocation repeats the same lift option.
		navigationFlag = isLift;
		if (location == null || des == null) {
			if (navigateChangeCallBack != null) {
				navigateChangeCallBack.onNavigationFailed("Unkown the location");
			}
			navigating = false;
			return;
		}
		destination = des;
		// Set before the response arrives, so refreshPaths draws navigateRoutePoints while the
		// request is pending; a failed response sets it back to false.
		navigating = true;
		POI myPoint = new POI(location.getBuildId(), location.getFloor(), "我的位置",
				location.getX(), location.getY());
		if(navigateChangeCallBack!=null)
			navigateChangeCallBack.onNavigationBegin();
		// notice true makes a successful response report onNavigationStarted and switch location
		// mode to 3.
		requestNavigationRoute(myPoint, des, isLift, true);
	}

	/**
	 * navigation drawing <br>
	 * 绘制导航线
	 * */
	private void drawRouteLines() {
		drawSegmentLines();
	}

	/**
	 * direction guiding<br>
	 * 向导规划
	 * */
	private void requestGuide(POI start, POI end, boolean lift, boolean beginPlan) {
		// Guide requests do not check requestingNavigation, so they can run while a navigation
		// request is pending.
		log(Utils.getClassInfo() + Utils.getMethodName() + Utils.getLineInfo());
		if (beginPlan && guidePathPlanCallBack != null) {
			guidePathPlanCallBack.onGuidePathPlanBegin();
		}
		// Stored before the request, so replanGuide routes to it even if this request fails.
		destination = end;
		RMNavigationUtil.requestNavigation(start.getBuildId(), start, end, null, true, lift, true,
				new RMNavigationUtil.OnNavigationListener() {

					@Override
					public void onFinished(RMRoute route) {
						// Error code 0 is the success branch; any other code reports the
						// response's error message.
						if (route.getError_code() == 0) {
							guideErrorCount = 0;
							int size = route.getPointlist().size();
							if (size < 2) {
								log(Utils.getClassInfo() + Utils.getMethodName() + Utils.getLineInfo() + " route size left 2");
								if (guidePathPlanCallBack != null) {
									guidePathPlanCallBack.onGuidePathPlanError("path error");
								}
								return;
							}
							// Nodes are built from the response with the rule shown in
							// changeToGuide, before setNavigatePoints, which leaves routeNodes
							// alone.
							routeNodes.clear();
							for (int i = 0; i < size; i++) {
								NavigatePoint point = route.getPointlist().get(i);
								if (i == size - 1) {
									routeNodes.add(new RouteNode(point, i, routeNodes.size(), true));
									break;
								}
								if (point.isImportant()) {
									routeNodes.add(new RouteNode(point, i, routeNodes.size()));
								}
							}
							setNavigatePoints(route.getPointlist());
							// Drawn before totalDistance is updated; the callback then receives
							// the new distance.
							refreshPaths();
							totalDistance = route.getDistance() / 1000;
							if (guidePathPlanCallBack != null) {
								guidePathPlanCallBack.onGuidePathPlanSuccess(totalDistance, route.getPointlist(),
										routeNodes, false);
							}
						} else {
							log(Utils.getClassInfo() + Utils.getMethodName() + Utils.getLineInfo() + " replan guide error");
							if (guidePathPlanCallBack != null) {
								guidePathPlanCallBack.onGuidePathPlanError(route.getError_msg());
							}
						}
					}
				});
	}

	/**
	 * split the route into segments on the current building and floor<br>
	 * 按当前建筑和楼层对线路分段
	 * */
	private void updateFloorSegments() {
		// Builds from the list the current mode draws.
		ArrayList<NavigatePoint> points = navigating ? navigateRoutePoints : navigatePoints;
		if (points == null || points.size() == 0)
			return;
		// Example: points A and B on floor 1, C on floor 2 and D on floor 1, with floor 1 shown,
		// give segments [A, B] and [D]; a route that leaves the floor and returns yields separate
		// segments.
		floorSegments.clear();
		NavigatePointList floorSegment = null;
		boolean startNewSegment = true;
		for (int i = 0; i < points.size(); i++) {
			NavigatePoint point = points.get(i);
			boolean isCurBuild = point.getBuildId().equals(mapView.getCurrentBuildId());
			boolean isCurFloor = point.getFloor().equals(mapView.getCurrentFloor());
			if (isCurBuild && isCurFloor) {
				if (startNewSegment) {
					startNewSegment = false;
					floorSegment = new NavigatePointList(point.getFloor());
					floorSegments.add(floorSegment);
				}
				floorSegment.addPoint(point);
			} else {
				// Any point off the shown floor or building ends the current run.
				startNewSegment = true;
			}
		}
	}

	@Override
	public void onBuildChanged() {

	}

	// 绘制定位点与线路之间的临时连线
	private void drawTempLine(List<RTMapPointF> localPointList) {
		// The previous link line is removed first, even when no new one is drawn.
		if (tempLine != null) {
			mapView.mapView.removeOverlayLine(tempLine);
		}
		if (localPointList == null || localPointList.size() <= 1) {
			return;
		}
		RTMapPointF startPoint = localPointList.get(0);
		RTMapPointF endPoint = localPointList.get(1);
		// Only the first two points are used: the location and its nearest route point.
		tempLine = new RTMapPolyLine(new RTMapPointF[] { startPoint, endPoint }, 2, lineWidth);
		mapView.mapView.addOverlayLine(tempLine);
	}

	/**
	 * This override does nothing; tracking runs through updateLocation.
	 */
	@Override
	public void onLocationChanged(Location location) {

	}

	/**
	 * Refills the existing list object, so references returned by getNavigateRoutePoints keep
	 * seeing the current route.
	 */
	private void setNavigateRoutePoints(ArrayList<NavigatePoint> points) {
		navigateRoutePoints.clear();
		navigateRoutePoints.addAll(points);
	}

	private void requestNavigationRoute(POI start, POI end, boolean isLift, final boolean notice) {
		// One navigation request runs at a time; a call during another is dropped without any
		// callback.
		if (requestingNavigation)
			return;
		requestingNavigation = true;
		RMNavigationUtil.requestNavigation(start.getBuildId(), start, end, null, true, isLift, true,
				new RMNavigationUtil.OnNavigationListener() {

					@Override
					public void onFinished(RMRoute route) {
						if (route.getError_code() == 0) {
							navigateErrorCount = 0;
							// The flag is cleared on both response branches so later requests and
							// tracking can resume.
							requestingNavigation = false;
							if (route.getPointlist().size() < 2) {
								if (navigateChangeCallBack != null) {
									navigateChangeCallBack.onNavigationFailed("The Path's size error");
								}
								navigating = false;
								return;
							}
							totalDistance = route.getDistance() / 1000;
							for (NavigatePoint point : route.getPointlist()) {
								log("Path Node ========>" + point.getFloor() + " " + point.getAroundPoiName() + " "
										+ point.getAction() + " " + point.getDistance());
							}
							// Replaces both lists and drops the key route; deviatedCount is reset
							// below so old counts cannot trigger another replan.
							setNavigatePoints(route.getPointlist());
							if (notice) {
								if (navigateChangeCallBack != null) {
									navigateChangeCallBack.onNavigationStarted(totalDistance, route.getPointlist(),
											false);
								}
								mapView.setLocationMode(3);
							} else {
								if (navigateChangeCallBack != null) {
									navigateChangeCallBack.onPathReplaned(totalDistance, route.getPointlist());
								}
							}
							deviatedCount = 0;
							refreshPaths();
						} else {
							requestingNavigation = false;
							log(Utils.getClassInfo() + Utils.getMethodName() + Utils.getLineInfo() + " replan navigate error"+route.getError_msg());
							if (navigateChangeCallBack != null) {
								navigateChangeCallBack.onNavigationFailed(route.getError_msg());
							}
							navigating = false;
						}
					}
				});
	}

	/**
	 * 更新有效导航线路
	 * 
	 * @param curLocation
	 *            Location
	 */
	@SuppressWarnings("null")
	void updateLocation(Location curLocation) {
		// The finally block hands curLocation to the listener on every exit, including the early
		// returns, and after any snapping onto the route made below.
		try {
			// A move of exactly DISTANCE_LIMIT or less from the last accepted reading is ignored
			// for tracking, since the test is strictly greater; the first reading is always
			// accepted.
			if (location != null) {
				if (RMathUtils.distance(curLocation.getX(), curLocation.getY(), location.getX(),
						location.getY()) > RouteLayer.DISTANCE_LIMIT) {
					location = curLocation;
				} else {
					return;
				}
			} else {
				location = curLocation;
			}
			// In guide mode only the deviation check runs, and only when replanning is enabled and
			// a route exists.
			if (!navigating) {
				if (replanWhenDeviated && hasData()) {
					checkDeviation();
				}
				return;
			}
			// While a navigation request is pending the old route is not tracked.
			if (requestingNavigation) {
				return;
			}
			// Only the leading run of segments that lie wholly on the fix's floor and building is
			// scanned. The first pair that leaves it ends the loop. projectionDistance is the shortest
			// perpendicular distance whose foot getNearlyPoint accepts on a segment, and vertexDistance is
			// the shortest distance to a segment start point otherwise.
			if (navigateRoutePoints.size() > 1 && !requestingNavigation) {
				float vertexDistance = -1f, projectionDistance = -1f;
				int n = navigateRoutePoints.size() - 1;
				int vertexIndex = 0, projectionEndIndex = 0;
				NavigatePoint projectionPoint = null, realPoint = null;
				for (int i = 0; i < n; i++) {
					NavigatePoint p1 = navigateRoutePoints.get(i);
					NavigatePoint p2 = navigateRoutePoints.get(i + 1);
					boolean isCurFloor = p2.getFloor().equals(p1.getFloor())
							&& p2.getFloor().equals(curLocation.getFloor());
					boolean isCurBuild = p2.getBuildId().equals(curLocation.getBuildId())
							&& p2.getBuildId().equals(p1.getBuildId());
					if (isCurFloor && isCurBuild) {
						float[] verticalPoint = RtmMath.getVerticalPoint(curLocation.getX(), curLocation.getY(),
								p1.getX(), Math.abs(p1.getY()), p2.getX(), Math.abs(p2.getY()));
						if (RtmMath.getNearlyPoint(verticalPoint[0], verticalPoint[1], p1.getX(), Math.abs(p1.getY()),
								p2.getX(), Math.abs(p2.getY()))) {
							float temp = RMathUtils.distance(curLocation.getX(), curLocation.getY(), verticalPoint[0],
									verticalPoint[1]);
							if (projectionDistance == -1f || projectionDistance > temp) {
								projectionDistance = temp;
								projectionPoint = new NavigatePoint();
								projectionPoint.setX(verticalPoint[0]);
								projectionPoint.setY(verticalPoint[1]);
								projectionPoint.setFloor(curLocation.getFloor());
								projectionPoint.setBuildId(curLocation.getBuildId());
								projectionEndIndex = i + 1;
							}
						} else {
							float temp = RMathUtils.distance(curLocation.getX(), curLocation.getY(), p1.x, p1.getY());
							if (vertexDistance == -1f || vertexDistance > temp) {
								vertexDistance = temp;
								realPoint = p1;
								vertexIndex = i;
							}
						}
					} else {
						break;
					}
				}
				// The vertex distance wins when it is shorter or no projection was found. If no
				// segment matched at all, both stay -1, so this branch sees -1 < DISTANCE_LIMIT
				// and treats the fix as on route with vertexIndex = 0, trimming nothing.
				if (projectionDistance == -1f || (vertexDistance != -1f && vertexDistance < projectionDistance)) {
					// Nearest vertex within range: the points before it are dropped so it becomes
					// the route head, and the link line is removed.
					if (vertexDistance < DISTANCE_LIMIT) {
						deviatedCount = 0;
						for (int i = 0; i < vertexIndex; i++) {
							navigateRoutePoints.remove(0);
						}
						deviationPoints.clear();
						if (tempLine != null) {
							mapView.mapView.removeOverlayLine(tempLine);
							tempLine = null;
						}
					} else {
						// Off route by vertex: link from the location to that vertex; realPoint is
						// set because reaching here needs vertexDistance of at least
						// DISTANCE_LIMIT, so it is not -1.
						deviationPoints.clear();
						deviationPoints.add(new RTMapPointF(curLocation.getX(), curLocation.getY()));
						deviationPoints.add(new RTMapPointF(realPoint.getX(), realPoint.getY()));
						drawTempLine(deviationPoints);
						deviatedCount++;
					}
				} else {
					if (projectionDistance < DISTANCE_LIMIT) {
						deviatedCount = 0;
						// projectionEndIndex is the segment's end index, so this removes the segment start and
						// everything before it. For segment 2→3, points 0, 1 and 2 are removed.
						// The projection is then inserted at 0, so the route starts at the foot of
						// the perpendicular, followed by the old point 3.
						for (int i = 0; i < projectionEndIndex; i++) {
							navigateRoutePoints.remove(0);
						}
						navigateRoutePoints.add(0, projectionPoint);
						deviationPoints.clear();
						if (tempLine != null) {
							mapView.mapView.removeOverlayLine(tempLine);
							tempLine = null;
						}
					} else {
						// With pathConstraint the location is moved onto the projection instead of
						// drawing a link line; the reading still counts as off route.
						if (pathConstraint) {
							curLocation.setX(projectionPoint.getX());
							curLocation.setY(projectionPoint.getY());
						} else {
							deviationPoints.clear();
							deviationPoints.add(new RTMapPointF(curLocation.getX(), curLocation.getY()));
							deviationPoints.add(new RTMapPointF(projectionPoint.getX(), projectionPoint.getY()));
							drawTempLine(deviationPoints);
						}
						deviatedCount++;
					}
				}
				// Six consecutive off-route readings replan from the current location, which also
				// posts the location-moved notice.
				if (deviatedCount >= 6 && !requestingNavigation) {
					if (navigating) {
						restartFromLocation();
						return;
					}
				}
				// Arrival needs both five or fewer remaining points and a distance under
				// DISTANCE_END to the last point.
				if (navigateRoutePoints.size() <= 5 && RMathUtils.distance(curLocation.getX(), curLocation.getY(),
						navigateRoutePoints.get(navigateRoutePoints.size() - 1).getX(),
						navigateRoutePoints.get(navigateRoutePoints.size() - 1).getY()) < DISTANCE_END) {
					log(Utils.getClassInfo() + Utils.getMethodName() + Utils.getLineInfo() + " navigate over");
					if (navigateChangeCallBack != null) {
						navigateChangeCallBack.onArrived();
					}
					// onArrived fires before the list is cleared and stopNavigation runs, so it
					// comes before onNavigationFinished.
					navigateRoutePoints.clear();
					stopNavigation();// 导航结束
					return;
				}
				if (!navigateRoutePoints.isEmpty()) {
					// A local list that shadows the routeNodes field, so the field keeps the
					// planned nodes; node indexes here count from the current route head.
					List<RouteNode> routeNodes = new ArrayList<>();
					List<NavigatePoint> tempRNs = new ArrayList<>();
					tempRNs.addAll(navigateRoutePoints);
					int count = tempRNs.size();
					for (int i = 0; i < count; i++) {
						NavigatePoint point = tempRNs.get(i);
						if (i == count - 1) {
							routeNodes.add(new RouteNode(point, i, routeNodes.size(), true));
							break;
						}
						if (point.isImportant()) {
							routeNodes.add(new RouteNode(point, i, routeNodes.size()));
						}
					}
					if (routeNodes.size() > 0) {
						// The first remaining key node is the next one ahead; its distance from
						// the location is set before reporting.
						RouteNode keyNode = routeNodes.get(0);
						keyNode.setDistance(RMathUtils.distance(curLocation.getX(), curLocation.getY(), keyNode.getX(),
								keyNode.getY()));
						log(Utils.getClassInfo() + Utils.getMethodName() + Utils.getLineInfo() + " routebook changed");
						if (navigateChangeCallBack != null) {
							navigateChangeCallBack.onRouteBookChanged(routeNodes, keyNode);
						}
					}
					NavigatePoint point = navigateRoutePoints.get(0);
					// With pathConstraint the reported location is moved to the route head, which
					// after a projection trim is the projected point.
					if (pathConstraint) {
						curLocation.setX(point.getX());
						curLocation.setY(point.getY());
					}
					// If the head is the same as at the last redraw, refreshPaths is skipped.
					if (point.equals(lastPoint))
						return;
					lastPoint = point;
				}
			}
			// Reached when the head changed, or when fewer than two route points remain.
			refreshPaths();

		} finally {
			if (locationDealtListener != null) {
				locationDealtListener.onLocation(curLocation);
			}
		}
	}

	private void log(String msg) {
		Utils.Log.e(msg);
	}

	/**
	 * RouteLayer path loop index <br>
	 * 线路图层路径环索引
	 * */
	class PathIndex {
		/**
		 * route index of loop ring<br>
		 * 环索引
		 * */
		int groupIndex;
		/**
		 * Location index of the ring<br>
		 * 位置索引
		 * */
		int pointIndex;

		/**
		 * New instances start at -1, -1, which the index checks in setKeyRoute and
		 * refreshOverlayForFloor reject.
		 */
		public PathIndex(int groupIndex, int pointIndex) {
			this.groupIndex = groupIndex;
			this.pointIndex = pointIndex;
		}

		public void setPointIndex(int pointIndex) {
			this.pointIndex = pointIndex;
		}

		public void setGroupIndex(int groupIndex) {
			this.groupIndex = groupIndex;
		}

		/**
		 * Sets both positions to 0 rather than to the constructor's -1.
		 */
		public void reset() {
			pointIndex = 0;
			groupIndex = 0;
		}
	}
}
