/*
 * Renders one line of text in the default typeface, white and anti-aliased, into an 8-bit alpha
 * bitmap and returns its pixels behind an 8-byte header that holds the width and then the height
 * as native-order ints. getTextPixelLength returns the same two dimensions without drawing
 * anything. Both methods scale the requested size by the system scaledDensity and subtract 4
 * before building a paint, so they agree for equal inputs. The instance keeps the last paint and
 * reuses it while the scaled size stays the same.
 */
package com.solrotro.core.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class RTFontCreator {

    /**
     * Set on every render to minus the font ascent, so the tops of the tallest glyphs land on row
     * 0 of the bitmap.
     */
    private float baselineY = 0f;
    /**
     * Horizontal drawing offset. It is set to 1 whenever the paint is rebuilt, so the text starts
     * one pixel in from the left edge.
     */
    private float originX = 0f;
    /**
     * Paint cached for getTextMouldPixels. It is rebuilt when it is null or when textSize no
     * longer matches the scaled size.
     */
    private Paint paint = null;
    private float textSize  = 30f;

    private static Paint createTextPaint(String fontPath, float textSize, int alignment){
        TextPaint paint = new TextPaint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setTypeface(Typeface.DEFAULT);

        switch(alignment){
            case 51:
                paint.setTextAlign(Paint.Align.CENTER);
                break;
            case 49:
                paint.setTextAlign(Paint.Align.LEFT);
                break;
            case 50:
                paint.setTextAlign(Paint.Align.RIGHT);
                break;
            // Any code other than the three handled ones falls back to left alignment, the same as
            // 49.
            default:
                paint.setTextAlign(Paint.Align.LEFT);
        }
        return paint;
    }

    public static float getFontlength(Paint p, String str) {
        return p.measureText(str);
    }

    /**
     * Ascent is negative, so descent minus ascent is the full glyph height without leading; for
     * example, an ascent of -28 and a descent of 7 give 35.
     */
    public static float textHeight(Paint p, int gap) {
        FontMetrics fm = p.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    public byte[] getTextMouldPixels(String text, float fontSize){
        try {
            // Example: size 14 at scaledDensity 2 becomes 28 - 4 = 24 pixels, and this scaled
            // value is what the paint cache compares against.
            float fsp = fontSize * Resources.getSystem().getDisplayMetrics().scaledDensity;
            fsp = fsp - 4;
            fontSize = fsp;
            float m_topInset = -27.832031f;
            if(paint == null || textSize != fontSize){
                textSize = fontSize;
                paint = createTextPaint(null, fontSize, 49);
                originX = 1;
            }
            try {
                FontMetrics fm = paint.getFontMetrics();
                m_topInset = fm.ascent;
            } catch (Exception e) {
            }
            FontMetrics fm = paint.getFontMetrics();

            float textWidth = paint.measureText(text);
            // Width and height are truncated to whole pixels. Empty text measures 0,
            // Bitmap.createBitmap rejects a zero width, and the exception path then returns null.
            int bitmapWidth = (int) textWidth;
            int bitmapHeight = (int) (fm.descent - fm.ascent);
            int baselineX = 0;
            baselineY = -m_topInset;

            // ALPHA_8 stores one byte per pixel, which is why both arrays are sized from width
            // times height.
            Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ALPHA_8);
            Canvas canvas = new Canvas(bitmap);
            byte[] textByteBuffer = new byte[bitmapWidth * bitmapHeight];
            byte[] finalByteBuffer = new byte[bitmapWidth * bitmapHeight + 8];
            ByteBuffer buff = ByteBuffer.wrap(textByteBuffer);
            ByteBuffer finalBuff = ByteBuffer.wrap(finalByteBuffer);
            buff.order(ByteOrder.nativeOrder());
            finalBuff.order(ByteOrder.nativeOrder());
            canvas.drawText(text, baselineX + originX, baselineY, paint);
            bitmap.copyPixelsToBuffer(buff);

            // 前 8 字节写入宽高，其后为像素数据
            System.arraycopy(textByteBuffer, 0, finalByteBuffer, 8, bitmapWidth * bitmapHeight);
            ((Buffer) finalBuff).position(0);
            // Because the position is reset to 0 first, the two ints fill bytes 0 to 7; each
            // putInt advances 4 bytes, so the header stays clear of the pixels copied from offset
            // 8.
            finalBuff.putInt(bitmapWidth);
            finalBuff.putInt(bitmapHeight);
            bitmap.recycle();
            return finalByteBuffer;
        } catch (OutOfMemoryError e) {
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public int[] getTextPixelLength(String text, float fontSize){
        float fsp = fontSize * Resources.getSystem().getDisplayMetrics().scaledDensity;
        fsp = fsp - 4;
        fontSize = fsp;
        // A fresh paint with the same settings as the render path, so the returned {width, height}
        // matches the bitmap that getTextMouldPixels would build for the same arguments.
        Paint paint = createTextPaint(null, fontSize, 49);
        try {
            FontMetrics fm = paint.getFontMetrics();
            float textWidth = paint.measureText(text);
            int bitmapWidth = (int) textWidth;
            int bitmapHeight = (int) (fm.descent - fm.ascent);
            return new int[]{bitmapWidth,bitmapHeight};
        } catch (Exception e) {
            return null;
        }

    }

}
