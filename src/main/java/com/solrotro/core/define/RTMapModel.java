/*
 * Carries one 3D map model's data (name, floor, category, id, style, wall height, outline polygon,
 * center, intersection point) through getters and setters. It also provides a static test of
 * whether a point lies inside a model's outline.
 */
package com.solrotro.core.define;

/**
 * 3D 模型结构体
 * */
public class RTMapModel extends RTOverlayInner{
	
	/**
	 * 模型名称
	 * */
	public String mName;
	/**
	 * 模型图形所在楼层
	 * */
	public String mFloor;
	/**
	 * 模型的分类
	 * */
	public String mCategory;
	/**
	 * 模型Id
	 * */
	public int mPoiID;
	/**
	 * 模型样式
	 * */
	public int mStyle;
	/**
	 * 模型中心点
	 * */
	public RTMapPointF mCenter;
	/**
	 * 模型闭合多边形
	 * */
	public RTMapPointF[] mCoords;
	/**
	 * 模型墙的高度
	 * */
	public float mWallHeight;
	
	/**
	 * 模型交点
	 * */
	public RTMapPointF mInterSection;
	
	
	public RTMapModel(String name , String floor , String category, int poiID, int style,	float wallHeight, RTMapPointF[] coords, RTMapPointF center, RTMapPointF interSection) {
		mName = name;
		mPoiID = poiID;
		mFloor = floor;
		mCategory = category;

		mStyle = style;
		mWallHeight = wallHeight;
		mCoords = coords; 
		mCenter = center;
		mInterSection = interSection;
	}
	
	/**
	 * 判断点target的位置是否在多边形mCoords内
	 * @param RTMapModel model 为判断的多边形， float targetX  目标点的X坐标， float targetY 目标点Y坐标
	 * @return 点在多边形内 返回true  点不在多边形内返回 false
	 * */
	public static synchronized boolean inPolygon(RTMapModel model , float targetX ,float targetY){
		// Ray casting: each outline edge crossed by a ray from the target toward larger x flips
		// the flag, so an odd count means inside.
		boolean isInside = false;
		// Empty coords give count 0 and return false; null coords throw.
		int count = model.getCoords().length;
		// j trails i by one and starts at the last vertex, so the closing edge from last to first
		// vertex is included.
		for(int i = 0 ,j = count - 1; i < count ; j = i++){
			RTMapPointF ip = model.getCoords()[i];
			RTMapPointF jp = model.getCoords()[j];
			// Horizontal edges are skipped; they would also make the slope division below
			// undefined.
			if(ip.y == jp.y)continue;
			if(targetY < Math.min(ip.y, jp.y))continue;
			// The half-open range [minY, maxY) counts a shared vertex once: at targetY 5, an edge
			// spanning 0..5 is skipped while one spanning 5..10 counts.
			if(targetY >= Math.max(ip.y, jp.y))continue;
			// x where the edge meets the line y = targetY; e.g. edge (0,0)-(4,8) at targetY 2
			// gives 2*4/8+0 = 1.
			double x = (double)(targetY - ip.y) * (double)(jp.x - ip.x)/(double)(jp.y - ip.y) + ip.x;
			if (x > targetX)isInside = ! isInside;
		}	
		return isInside;
	}
	
	public String getName() {
		return mName;
	}

	public int getPoiID() {
		return mPoiID;
	}
	
	public String getFloor() {
		return mFloor;
	}

	public String getCategory() {
		return mCategory;
	}


	public int getStyle() {
		return mStyle;
	}

	public RTMapPointF getCenter() {
		return mCenter;
	}

	public RTMapPointF[] getCoords() {
		return mCoords;
	}

	public float getWallHeight() {
		return mWallHeight;
	}
	
	
	public RTMapPointF getInterSection() {
		return mInterSection;
	}
	
	public void setName(String mName) {
		this.mName = mName;
	}

	public void setPoiID(int poiID) {
		this.mPoiID = poiID;
	}

	public void setFloor(String floor) {
		this.mFloor = floor;
	}

	public void setCategory(String category) {
		this.mCategory = category;
	}


	public void setStyle(int style) {
		this.mStyle = style;
	}

	public void setCenter(RTMapPointF center) {
		this.mCenter = center;
	}

	public void setCoords(RTMapPointF[] coords) {
		this.mCoords = coords;
	}

	public void setWallHeight(float wallHeight) {
		this.mWallHeight = wallHeight;
	}

	public void setInterSection(RTMapPointF interSection) {
		this.mInterSection = interSection;
	}
}
