/*
 * Describes a polyline overlay by vertex array, a type code from the constants below, a width and
 * an RGBA float color. The constructors choose the type: coordinates alone give normal_line, while
 * color arguments give color_line, or colorLine_overlay when isOverlay is true. The coords-only
 * constructor keeps the default width of 40 and the default red color.
 */
package com.solrotro.core.define;

/**
 * 线段
 * */
public class RTMapPolyLine extends RTOverlayInner {
	
	public static final int highlight_line	= 0;		//高亮线
	public static final int normal_line 	= 1;		//普通路径线段
	public static final int dash_line 		= 2;		//虚线
	public static final int transparent_line= 3;		//透明线
	public static final int color_line 		= 4;		//颜色线 
	public static final int colorLine_overlay	= 5;		//覆盖物中的颜色线 
	public static final int normalLine_overlay = 6;		//覆盖物中的正常线
	private RTMapPointF[] coords;
	
	private int type;
	
	private float lineWidth = 40;
	
	private float[] lineColor = new float[]{1.0f, 0.0f, 0.0f, 1.0f};
	
	/**
	 * 实例化一个折线
	 * @param coords 折线顶点数组
	 * @param type 线段的类型
	 * @param lineWidth 线条宽度
	 * */
	public RTMapPolyLine(RTMapPointF[] coords, int type, float lineWidth) {
		// This constructor keeps the default red color whatever type is passed.
		this.coords = coords;
		this.type = type;
		this.lineWidth = lineWidth;
	}
	
	// 空实现
	public void setHighligthSegment(int startIndex, int endIndex)
	{
	}
	
	public RTMapPolyLine(RTMapPointF[] coords) {
		this.coords = coords;
		type = normal_line;
	}

	
	public RTMapPolyLine(RTMapPointF[] coords, boolean isOverlay, float lineWidth, float r, float g, float b, float a){
		this.coords = coords;
		this.type = isOverlay?colorLine_overlay:color_line;
		this.lineWidth = lineWidth;
		this.lineColor = new float[]{r,g,b,a}; 
	}
	
	public RTMapPolyLine(RTMapPointF[] coords, float lineWidth, float r, float g, float b, float a) {
		this.coords = coords;
		this.type = color_line;
		this.lineWidth = lineWidth;
		this.lineColor = new float[]{r,g,b,a}; 
	}
	
	public RTMapPointF[] lineCoords() {
		return coords;
	}

	public int getType() {
		return type;
	}
	
	public float getLineWidth() {
		return lineWidth;
	}
	


	public float[] getLineColor() {
		return lineColor;
	}
	
	/**
	 * Writes into the existing array, so an array earlier returned by getLineColor sees the
	 * change.
	 */
	public void setLineColor(float red,float green,float blue,float alpha){
		lineColor[0] = red;
		lineColor[1] = green;
		lineColor[2] = blue;
		lineColor[3] = alpha;
		
	}
}
