/*
 * A ViewPager whose height always follows its width through a ratio read from the ratio XML
 * attribute, defaulting to 2.
 */
package com.veltara.mapkit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.veltara.mapkit.R;

public class MyViewPager extends ViewPager {
    private float radio = 2f;


    public MyViewPager(Context context) {
        this(context, null);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyViewPager);
        radio = array.getFloat(R.styleable.MyViewPager_ratio, 2f);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Any height the parent offers is dropped, e.g. width 1080 with ratio 2 gives an exact
        // height of 540.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / radio), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured with the same forced specs.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

}
