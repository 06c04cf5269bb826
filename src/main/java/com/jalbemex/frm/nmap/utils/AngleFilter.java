/*
 * Keeps a circular mean of the last ten angles, in radians, by summing their sines and cosines, so
 * angles near ±π average correctly.
 */
package com.jalbemex.frm.nmap.utils;

import java.util.ArrayDeque;

public class AngleFilter
{
    private ArrayDeque<Float> angles = new ArrayDeque<Float>();
    private float sinSum;
    private float cosSum;
    
    public void add(float angle)
    {
        sinSum += (float) Math.sin(angle);
        cosSum += (float) Math.cos(angle);
        angles.add(angle);
        
        if (angles.size() > 10)
        {
            float discarded = angles.poll();
            sinSum -= Math.sin(discarded);
            cosSum -= Math.cos(discarded);
        }
    }
    
    public float average()
    {
        int count = angles.size();
        // With no angles added, both quotients are 0/0, so the result is NaN.
        return (float) Math.atan2(sinSum / count, cosSum / count);
    }
}
