/*
 * Describes a map fence that is either a circle (center and radius) or a polygon (vertex array),
 * with fill color, border color and border width. Each constructor calls a private initializer
 * that stores the shape data, copies both colors and records type as CIRCLE_ENCLOSURE or
 * POLYGON_ENCLOSURE. Readers check getType() to know whether center and radius or coords hold the
 * shape.
 */
package com.solrotro.core.define;

public class RTMapEnclosure extends RTOverlayInner {
	
	private float radius 							= 0;
	private RTMapPointF center 						= new RTMapPointF();
	/**
	 * Stays null for a circle fence; only meaningful when type is POLYGON_ENCLOSURE.
	 */
	private RTMapPointF[] coords 					= null;
	private RTMapColor color 						= new RTMapColor(255, 0, 0, 255);
	private RTMapColor borderColor 					= new RTMapColor(255, 0, 0, 255);
	private float borderWidth 						= 2;
	private int type 								= 0;
	public static final int CIRCLE_ENCLOSURE 		= 0;
	public static final int POLYGON_ENCLOSURE 		= 1;
	
	
	/**
	 * 获取圆形围栏半径
	 * */
	public float getRadius() {
		return radius;
	}
	
	
	/**
	 * 获取多边形顶点数组
	 * */
	public RTMapPointF[] getCoords() {
		return coords;
	}

	
	/**
	 * 获取围栏颜色
	 * */
	public RTMapColor getColor() {
		return color;
	}

	/**
	 * 获取圆形围栏圆心
	 * */
	public RTMapPointF getCenter() {
		return center;
	}

	
	/**
	 * @param  coords 多边形顶点坐标数组
	 * @param  color	围栏填充色
	 * @param  borderColor	围栏线条颜色
	 * @param  borderWidth 线条宽度
	 * */
	public  RTMapEnclosure( RTMapPointF[] coords, RTMapColor color,RTMapColor borderColor, float borderWidth) {
		self_initWithPolygonCoords(coords, color,borderColor,borderWidth);
	}

	/**
	 * @param center 围栏圆心
	 * @param radius  围栏半径
	 * @param color  填充色
	 * @param borderColor  线条颜色
	 * @param borderWidth  线条宽度
	 * */
	public  RTMapEnclosure(RTMapPointF center, float radius, RTMapColor color, RTMapColor borderColor, float borderWidth){
		self_initWithCircleCenterPoint(center, radius, color, borderColor,borderWidth);
		
	}
	
	/**
	 * Unlike the constructors, keeps the caller's object without copying, so the caller's later
	 * edits show through.
	 */
	public void setColor(RTMapColor color) {
		this.color = color;
	}
	
	public void setBorderColor(RTMapColor borderColor) {
		this.borderColor = borderColor;
	}
	
	public RTMapColor getBorderColor() {
		return borderColor;
	}
	
	public float getBorderWidth() {
		return borderWidth;
	}
	
	private void self_initWithPolygonCoords(RTMapPointF[] coords, RTMapColor color, RTMapColor borderColor, float borderWidth){
		// The coordinate array is kept by reference, while both colors are copied.
		this.coords = coords;
		this.color	= new RTMapColor(color);
		this.borderColor = new RTMapColor(borderColor);
		this.borderWidth = borderWidth;
		this.type = POLYGON_ENCLOSURE;
		
	}	

	private void self_initWithCircleCenterPoint(RTMapPointF center,
			float radius, RTMapColor color, RTMapColor borderColor,
			float borderWidth) {
		// The center point is kept by reference; radius is stored as given.
		this.center = center;
		this.radius	= radius;
		this.color	= new RTMapColor(color);
		this.borderColor = new RTMapColor(borderColor);
		this.borderWidth = borderWidth;
		this.type = CIRCLE_ENCLOSURE;
		
	}


	public int getType() {
		return type;
	}
	
	
}
