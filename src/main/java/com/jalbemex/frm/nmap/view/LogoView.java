/*
 * Draws a logo bitmap, loaded from an asset, at an anchored position inside the view; the default
 * is bottom-right with 5 by 5 margins. onSizeChanged records the view size. onDraw converts the
 * margins with dp2px and computes the logo's top-left corner from the alignment. The setters store
 * position or visibility and request a redraw.
 */
package com.jalbemex.frm.nmap.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.jalbemex.core.utils.BitmapUtils;
import com.jalbemex.core.utils.Utils;
import com.jalbemex.frm.nmap.utils.ImageUtil;

public class LogoView extends View {

    /**
     * Logo top-left corner in pixels, recomputed on every visible draw.
     */
    private float logoX = 0;
    private float logoY = 0;

    private boolean showLogo = true;
    private int viewWidth;
    private int viewHeight;

    private Paint paint;
    private LayoutPosition position = new LayoutPosition(LayoutPosition.Align.RIGHT_BOTTOM,
            5,5);

    private Bitmap logoBitmap;

    /**
     * 初始化LOGO视图
     * */
    public LogoView(Context context) {
        super(context);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(2f);
        // Loaded once; onDraw reads its width and height to place it, so every anchor except
        // LEFT_TOP depends on its size.
        logoBitmap = ImageUtil.scale(context, BitmapUtils.loadBitmapFromAsset(getContext(), "rtm_nmap_image_logo_40.png"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        if(showLogo){
            int marginX = Utils.dp2px(getContext(), position.getMarginX());
            int marginY = Utils.dp2px(getContext(), position.getMarginY());
            // Same anchor rules as the compass. E.g. RIGHT_BOTTOM in a 720 by 1280 view, with
            // margins converting to 10 px and an 80 by 40 logo, gives (720-10-80, 1280-10-40) =
            // (630, 1230).
            switch (position.getAlign()) {
                case LEFT_TOP:
                    logoX = marginX;
                    logoY = marginY;
                    break;
                case LEFT_BOTTOM:
                    logoX = marginX;
                    logoY = viewHeight - marginY
                            - logoBitmap.getHeight();
                    break;
                case RIGHT_TOP:
                    logoX = viewWidth - marginX
                            - logoBitmap.getWidth();
                    logoY = marginY;
                    break;
                case RIGHT_BOTTOM:
                    logoX = viewWidth - marginX
                            - logoBitmap.getWidth();
                    logoY = viewHeight - marginY
                            - logoBitmap.getHeight();
                    break;
                case CENTER:
                    // Integer halving: an 81 px wide logo subtracts 40, not 40.5.
                    logoX = viewWidth / 2 - marginX - logoBitmap.getWidth()/2;
                    logoY = viewHeight / 2 - marginY
                            - logoBitmap.getHeight()/2;
                    break;

            }
            canvas.drawBitmap(logoBitmap, logoX, logoY, paint);
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    /**
     * 设置LOGO位置
     * */
    public void setPosition(LayoutPosition lp){
        // Null keeps the current anchor.
        if(lp == null){
            return;
        }
        this.position = lp;
        postInvalidate();
    }


    public void setShowLogo(boolean show){
        showLogo = show;
        postInvalidate();
    }

}
