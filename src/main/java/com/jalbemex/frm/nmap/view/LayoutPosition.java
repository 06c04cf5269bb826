/*
 * Describes where an overlay view anchors its drawing: one of five alignments plus horizontal and
 * vertical margins, which the views convert with dp2px before use.
 */
package com.jalbemex.frm.nmap.view;

public class LayoutPosition {

    public enum Align {

        /**
         * 左上方
         */
        LEFT_TOP,
        /**
         * 左下方
         */
        LEFT_BOTTOM,
        /**
         * 右上方
         */
        RIGHT_TOP,
        /**
         * 右下方
         */
        RIGHT_BOTTOM,
        /**
         * 居中
         * */
        CENTER
    }

    private Align align;
    public LayoutPosition(Align align,float marginX,float marginY) {
        this.align = align;
        this.marginX = marginX;
        this.marginY = marginY;
    }

    public Align getAlign() {
        return align;
    }

    public float getMarginX() {
        return marginX;
    }

    public float getMarginY() {
        return marginY;
    }

    /**
     * These initializers run before any constructor body even though they are declared later, so
     * the three-argument constructor's values are kept and the align-only constructor ends with 0
     * margins.
     */
    private float marginX = 0;
    private float marginY = 0;

    public LayoutPosition(Align align) {
        this.align = align;
    }
    public LayoutPosition(float alignX, float alignY) {
        this.align = LayoutPosition.Align.LEFT_TOP;
        this.marginX = alignX;
        this.marginY = alignY;
    }



}
