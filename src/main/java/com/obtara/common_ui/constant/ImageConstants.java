/*
 * Gives image sizing helpers and groups the string and int values used to describe image
 * processing requests. One method scales a height so an image keeps its aspect ratio at a new
 * width. The other sorts a screen width into one of four fixed width tiers. The nested interfaces
 * only hold constants: action names, the width tiers, resize modes and crop anchors.
 */
package com.obtara.common_ui.constant;

public class ImageConstants {
    public static int getImageHeight(int imageW, int imageH, int targetWidth) {
        if (imageW > 0) {
            // Multiplies before dividing so integer division loses as little as possible, for
            // example 800 * 300 / 400 = 600 for a 400x300 image drawn 800 wide.
            return targetWidth * imageH / imageW;
        }

        // A zero or negative source width returns 0 rather than dividing by zero.
        return 0;
    }

    /**
     * 根据屏幕宽度选取图片宽度档位
     */
    public static int getImageScreenWidth(int screenWidth) {
        int width = ImageSize.IMAGE_SIZE_SMALl;
        // Thresholds are checked from largest to smallest, so the first match wins: 1500 gives
        // 1600, 1200 gives 1200, 1000 gives 1100 and 700 gives 800.
        if (screenWidth >= 1440) {
            width = ImageSize.IMAGE_SIZE_BIG;
        } else if (screenWidth >= 1100) {
            width = ImageSize.IMAGE_SIZE_MIDDLE;
        } else if (screenWidth >= 900) {
            width = ImageSize.IMAGE_SIZE_SMALl;
        } else {
            width = ImageSize.IMAGE_SIZE_X_SMALl;
        }
        return width;
    }

    public interface ImgageActionType {
        String ACTION_RESIZE = "resize";
        String ACTION_CROP = "crop";
    }


    public interface ImageSize {
        /**
         * 全屏 图片大小
         */
        int IMAGE_SIZE_BIG = 1600;
        int IMAGE_SIZE_MIDDLE = 1200;

        int IMAGE_SIZE_SMALl = 1100;

        int IMAGE_SIZE_X_SMALl = 800;

    }

    /**
     * 缩放模式 m_lfit,m_mfit,m_fill
     */
    public interface ImgageResize {

        String RESIZE_LIFT = "lfit";
        /**
         * 当mfit时，表示限定图片的短边
         */
        String RESIZE_MFIT = "mfit";

        /**
         * 填充
         */
        String RESIZE_FILL = "fill";

        /**
         * 缩放至指定宽度和高度 其余部分裁剪
         */
        String RESIZE_FIXED = "fixed";

        /**
         * 按照指定宽度和高度进行等比缩放，其余部分填充指定颜色
         */
        String RESIZE_PAD = "pad";
    }

    /**
     * 裁剪 c_
     */
    public interface ImgageCrop {
        /**
         * 默认值(center)
         */
        String CROP_CENTER = "center";

        String CROP_NORTH = "north";

        String CROP_SOUTH = "south";

        String CROP_EAST = "east";

        String CROP_WEST = "west";

        String CROP_NW = "nw";

        String CROP_NE = "ne";

        String CROP_SW = "sw";

        String CROP_SE = "se";
    }
}
