package com.solrotro.core.define;

/*** RTMapRectF define.
 */
public class RTMapRectF {
	/**
	 * leftTop and rightBottom stay null when the no-argument constructor is used.
	 */
	public RTMapPointF leftTop;		// x is min, y is min
	public RTMapPointF rightBottom;	// x is max, y is max
	
	public RTMapRectF(){
		
	}
	
	/**
	 * The points are stored as given, neither copied nor reordered.
	 */
	public RTMapRectF(RTMapPointF ptS,RTMapPointF pte){
		this.leftTop = ptS;
		this.rightBottom = pte;
	}
	
	/**
	 * rightBottom is x + width and y + height, so (10, 20, 30, 40) gives (40, 60). A negative size
	 * breaks the min/max order noted above.
	 */
	public RTMapRectF(float x, float y, float width, float height){
		this.leftTop = new RTMapPointF();
		this.rightBottom = new RTMapPointF();
		
		this.leftTop.x = x;
		this.leftTop.y = y;
		
		this.rightBottom.x = leftTop.x + width;
		this.rightBottom.y = leftTop.y + height;
	}
}
