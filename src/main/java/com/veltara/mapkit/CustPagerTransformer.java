/*
 * Shrinks each ViewPager page and pulls it toward the middle in proportion to how far its center
 * sits from the pager's center, so the centered page stays full size.
 */
package com.veltara.mapkit;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustPagerTransformer implements ViewPager.PageTransformer {

    private ViewPager viewPager;
    private  int maxTranslateOffsetX;


    public CustPagerTransformer(Context context) {
        maxTranslateOffsetX=dp2px(context,120);
    }


    @Override
    public void transformPage(View page, float position) {
        if (viewPager == null) {
            // 此处获取ViewPager
            viewPager = (ViewPager) page.getParent();
        }
        int itemWidth = page.getMeasuredWidth();
        int left = page.getLeft() - viewPager.getScrollX();
        int leftInScreen = left + itemWidth / 2 - viewPager.getMeasuredWidth() / 2;
        float spaceRatio = 0.38F;
        // Example: a 1000 px pager and a 600 px page at left 800 give leftInScreen
        // 800+300-500=600, offset 0.228 and scale 0.772; a centered page gets offset 0 and scale
        // 1.
        float offset = (float) leftInScreen * spaceRatio / viewPager.getMeasuredWidth();

        float scaleFactor = 1 - Math.abs(offset);
        if (scaleFactor > 0) {
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            // Pages right of center (offset above 0) move left and pages on the left move right;
            // at density 2 the 120 dp cap is 240 px.
            page.setTranslationX(-maxTranslateOffsetX * offset);
        }

    }

    private int dp2px(Context context,float dp){
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp*density+0.5f);
    }
}
