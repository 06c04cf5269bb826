/*
 * Small geometry helpers: round a float to fixed decimals, test whether a point lies strictly
 * within a segment's span, and project a point onto a line.
 */
package com.jalbemex.frm.nmap.utils;

import java.math.BigDecimal;

public class RtmMath
{
	/** 
	 * 格式化浮点数 
	 */
	public static float toScaleNumber(float num, int scale)
	{
		// Rounds half up at the given decimal place, starting from the float's exact binary value.
		return new BigDecimal(num).setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
	}
	
    /**
     * True when (x,y) lies strictly between the endpoints: along y for a vertical segment, along x
     * for a horizontal one, along both axes otherwise; distance from the line is not checked.
     */
    public static boolean getNearlyPoint(double x,double y,double x1,double y1,double x2,double y2)
    {
        double dx1 = x - x1;
        double dx2 = x - x2;
        double dy1 = y - y1;
        double dy2 = y - y2;
        
        if(x1 == x2 && dy1 * dy2 < 0)
        {
            return  true;
        }
        
        if(y1 == y2 && dx1 * dx2 < 0)
        {
            return  true;
        }
        
        if(x1 != x2 && y1 != y2 && dx1 * dx2 < 0 && dy1 * dy2 < 0)
        {
            return  true;
        }
        return  false;
    }
    
    /**
     * 求点到直线的垂点坐标
     * @return {x,y}
     */
    public static float[] getVerticalPoint(float x0,float y0,float x1,float y1,float x2,float y2){
    	float [] result=new float[2];
    	//与x轴平行
        if(y1==y2){
            result[0]=x0;
            result[1]=y1;
        }
        //与y轴平行
        if(x1==x2){
            result[0]=x1;
            result[1]=y0;
        }
        //非水平且非垂直
        if(x1!=x2&&y1!=y2){
            float k=(y1-y2)/(x1-x2); //斜率
            float kp=k*k;
            // Foot of the perpendicular; e.g. the line through (0,0) and (1,1) with point (2,0)
            // gives k=1, x=(0+0+2)/2=1, y=1.
            result[0]=(kp*x1+(y0-y1)*k+x0)/(kp+1);
            result[1]=k*(result[0]-x1)+y1;
        }
        return result;
    }
}
