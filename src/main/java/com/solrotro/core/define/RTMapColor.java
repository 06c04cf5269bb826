/*
 * Mutable RGBA color with public float channels; the no-argument constructor yields all zeros.
 */
package com.solrotro.core.define;

/***
 * 定义Color
 */
public class RTMapColor {

	/***
	 * rgba 0.0f-255.0f
	 */
	 public float r,g,b,a;
	/***
	 * 设置颜色参数   rgba取值范围为0.0f-255.0f
	 */
	public void setColor(float r, float g ,float b, float a){
		this.r	= r;
		this.g 	= g;
		this.b	= b;
		this.a 	= a;
	}
	
	public RTMapColor(){
		this.r	= 0.0f;
		this.g 	= 0.0f;
		this.b	= 0.0f;
		this.a 	= 0.0f;
	}
	
	/**
	 * Copies the channel values, so later edits to the source don't reach this instance.
	 */
	public RTMapColor(RTMapColor color) {
		this.r	= color.r;
		this.g 	= color.g;
		this.b	= color.b;
		this.a 	= color.a;
	}
	
	public RTMapColor(float r,float g,float b,float a){
		this.setColor(r, g, b, a);
	}
}
