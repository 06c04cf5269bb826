/*
 * Describes an electronic fence on one floor of a building and tests whether a point falls inside
 * it. The number of stored points sets the shape: one point plus a radius is a circle, two is a
 * line, and three or more is a polygon. isInFence branches on the same counts. Identity, hashing
 * and equality rest only on id, buildid and floor, so the points and descriptive fields do not
 * affect them.
 */
package com.jalbemex.common.model;

import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import com.jalbemex.core.model.Location;
import com.jalbemex.core.utils.RMathUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 【功能说明】电子围栏类
 */
public class Fence implements Serializable{
	
	public static final int TYPE_FENCE_CIRCLE = 1;// 圆形
	public static final int TYPE_FENCE_POLYGON = 2;// 多边形
	public static final int TYPE_FENCE_LINE = 3;// 线

	private int id;
//	建筑物id
	private String buildid;
//	楼层id
	private String floor;
//	半径
	private float radius;
//	地址范围点的集合
	private List<Location> points;
//	标题
	private String title;
//	内容
	private String content;
//	链接地址
	private String linkUrl;
//	是否可用
	private String enable="1";
//	创建时间
	private String createTime;
//	有效期
	private String validityTime;

	public Fence() {
	}

	public String getBuildid() {
		return buildid;
	}

	public String getContent() {
		return content;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getEnable() {
		return enable;
	}

	public String getFloor() {
		return floor;
	}

	public int getId() {
		return id;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public List<Location> getPoints() {
		return points;
	}

	public float getRadius() {
		return radius;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Needs points to be non-null. Example: three or more points give TYPE_FENCE_POLYGON and
	 * exactly two give TYPE_FENCE_LINE. One point or an empty list falls through to
	 * TYPE_FENCE_CIRCLE.
	 */
	public int getType() {

		if(points.size()>2) {
			return TYPE_FENCE_POLYGON;
		}

		if(points.size()==2) {
			return TYPE_FENCE_LINE;
		}

		return TYPE_FENCE_CIRCLE;
	}

	public String getValidityTime() {
		return validityTime;
	}
	
	@Override
	public int hashCode() {
		
		// Computes ((id*31)+hash(buildid))*31+hash(floor), where a null string hashes to 0. For id
		// 1 with both strings null the result is 961. These are the same fields that equals
		// compares.
		int hashCode=0;
		hashCode=id;
		hashCode=hashCode*31+(buildid!=null?buildid.hashCode():0);
		hashCode=hashCode*31+(floor!=null?floor.hashCode():0);
		
		return hashCode;
	}
	
	@Override
	public boolean equals(Object obj) {
		
		if(this==obj) {
			return true;
		}
		
		if(obj instanceof Fence) {
            Fence otherFence=(Fence)obj;
			if(otherFence.id!=this.id) {
				return false;
			}
			// Null-safe comparison: two null buildids match, while a null and a non-null do not.
			// floor is compared the same way below.
			if(this.buildid!=null?!this.buildid.equals(otherFence.buildid):otherFence.buildid!=null) {
				return false;
			}

			return this.floor!=null?this.floor.equals(otherFence.floor):otherFence.floor==null;
		}
		
		return false;
	}

	/**
	 * Returns false for a null or empty point list. Both the circle test and the polygon test take
	 * the query coordinates as absolute values, so (-5, 5) is tested as (5, 5).
	 */
	public boolean isInFence(float x, float y){

		if(points == null||points.isEmpty()) {
			return false;
		}

		// A single point is the circle centre. The query point is inside when its RMathUtils
		// distance from the centre does not exceed the absolute radius, so a point exactly on the
		// edge counts as inside.
		if(points.size() == 1){
			Location location = points.get(0);

			if(RMathUtils.distance(location.getX(), location.getY(), Math.abs(x), Math.abs(y)) > Math.abs(radius)){
				return false;
			}

			return true;
		}

		// Two or more points form a closed path. The first point starts it with moveTo, each later
		// point adds a straight edge, and close joins the last point back to the first.
		Path path = new Path();

		for(int idx = 0; idx < points.size(); ++idx){
			Location location = points.get(idx);

			if (path.isEmpty()){
				path.moveTo(location.getX(), location.getY());
			}else{
				path.lineTo(location.getX(), location.getY());
			}
		}

		path.close();

		// The region clip is the path's bounding box with each edge cast to int, and setPath fills
		// the region with the path's interior inside that clip. For a square with corners (0,0)
		// and (10,10), the point (5,5) is contained.
		RectF bounds = new RectF();

		path.computeBounds(bounds, true);

		Region region = new Region();

		region.setPath(path, new Region((int)bounds.left, (int)bounds.top, (int)bounds.right, (int)bounds.bottom));

		if(region.contains(Math.round(Math.abs(x)), Math.round(Math.abs(y)))){
			return true;
		}

		return false;
	}

	public void setBuildid(String buildid) {
		this.buildid = buildid;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setEnable(String enable) {
		this.enable = enable;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public void setPoints(List<Location> points) {
		this.points = points;
	}

	public void setRadius(float radius) {
		this.radius = radius;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setValidityTime(String validityTime) {
		this.validityTime = validityTime;
	}

	/**
	 * 构造电子围栏对象
	 * 
	 * @param buildid
	 * @param floor
	 * @param radius
	 * @param point
	 */
	public Fence(String buildid, String floor, float radius, Location point) {

		// The id is the string hash of the current time in milliseconds, so fences built in the
		// same millisecond get the same id.
		this.id=(System.currentTimeMillis()+"").hashCode();
		this.buildid = buildid;
		this.floor = floor;
		this.radius = radius;

		// Wraps the single centre point in a new list, which gives getType and isInFence their
		// circle case.
		this.points = new ArrayList<Location>();
		this.points.add(point);
	}

	/**
	 * 构造电子围栏对象
	 * 
	 * @param buildid
	 * @param floor
	 * @param points
	 */
	public Fence(String buildid, String floor, List<Location> points) {

		this.id=(System.currentTimeMillis()+"").hashCode();
		this.buildid = buildid;
		this.floor = floor;
		this.radius = 0;
		this.points = points;
	}

	/**
	 * 构造电子围栏对象
	 * 
	 * @param id
	 * @param buildid
	 * @param floor
	 * @param radius
	 * @param points
	 */
	public Fence(int id, String buildid, String floor, float radius, List<Location> points) {

		this.id = id;
		this.buildid = buildid;
		this.floor = floor;
		this.radius = radius;
		this.points = points;
	}
	
	/**
	 * 构造电子围栏对象
	 * 
	 * @param id
	 * @param buildid
	 * @param floor
	 * @param radius
	 * @param points
	 * @param title
	 */
	public Fence(int id, String buildid, String floor, float radius, List<Location> points, String title) {

		this.id = id;
		this.buildid = buildid;
		this.floor = floor;
		this.radius = radius;
		this.points = points;
		this.title = title;
	}

	/**
	 * 构造电子围栏对象
	 * 
	 * @param id
	 * @param buildid
	 * @param floor
	 * @param radius
	 * @param points
	 * @param title
	 * @param content
	 * @param linkUrl
	 * @param enable
	 * @param createTime
	 * @param validityTime
	 */
	public Fence(int id, String buildid, String floor, float radius, List<Location> points,
			String title, String content, String linkUrl, String enable, String createTime,
			String validityTime) {

		this.id = id;
		this.buildid = buildid;
		this.floor = floor;
		this.radius = radius;
		this.points = points;
		this.title = title;
		this.content = content;
		this.linkUrl = linkUrl;
		this.enable = enable;
		this.createTime = createTime;
		this.validityTime = validityTime;
	}
}
