/*
 * Builds a top-to-bottom two-colour gradient from a bitmap's muted colours and sets it as a
 * RelativeLayout's background, or sets the black_c6 colour resource when suitable colours are not
 * found. Palette generation runs asynchronously, so the background changes later, inside the
 * listener, not when setPaletteColor returns. The listener puts the light muted swatch at the top
 * and the dark muted swatch at the bottom. When the dark swatch is missing, it reuses the light
 * colour. Throwables raised while generation is being set up are caught here and also lead to the
 * fallback colour.
 */
package com.obtara.deji.helper;

import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.R;

public class PaletteHelper {

    private static final String TAG = "PaletteHelper";

    public static void setPaletteColor(Bitmap bitmap,RelativeLayout relativeLayout) {
        // A null bitmap returns at once and leaves the layout's current background unchanged, so
        // no fallback colour is applied.
        if (bitmap == null) return;
        try {
            Palette.from(bitmap)
                    .maximumColorCount(10)
                    .generate(new Palette.PaletteAsyncListener() {
                        @Override
                        public void onGenerated(Palette palette) {
                            // A zero entry means "no colour found", so a swatch whose rgb is
                            // exactly 0 cannot be told apart from a missing swatch.
                            int[] colors = new int[2];
                            Palette.Swatch lightMutedSwatch = palette.getLightMutedSwatch();
                            if (lightMutedSwatch != null) {
                                LogUtils.d(TAG, "======柔和的亮=" + Integer.toHexString(lightMutedSwatch.getRgb()));
                                int rgb = lightMutedSwatch.getRgb();
                                colors[0] = rgb;
                            }
                            // Without a dark swatch, the light colour is copied down and the
                            // gradient becomes a flat single colour, for example {c, c}; if both
                            // swatches are missing, both entries stay 0.
                            Palette.Swatch darkMutedSwatch = palette.getDarkMutedSwatch();
                            if (darkMutedSwatch != null) {
                                LogUtils.d(TAG, "======柔和的暗色=" + Integer.toHexString(darkMutedSwatch.getRgb()));
                                int rgb = darkMutedSwatch.getRgb();
                                colors[1] = rgb;
                            } else if (colors[0] != 0) {
                                colors[1] = colors[0];
                            }
                            // Only the light colour is required: if light is missing and dark is
                            // found, colors is {0, d} and the dark colour is discarded for the
                            // fallback.
                            if (colors[0] == 0 || colors[1] == 0) {
                                relativeLayout.setBackgroundColor(ContextCompat.getColor(relativeLayout.getContext(), R.color.black_c6));
                            } else {
                                // Index 0 is the top stop and index 1 is the bottom stop.
                                GradientDrawable gradientDrawable=new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                                relativeLayout.setBackground(gradientDrawable);
                            }
                        }
                    });
        } catch (Throwable t) {
            LogUtils.d("PaletteHelper", "setPaletteColor error " + t.getMessage());

            relativeLayout.setBackgroundColor(ContextCompat.getColor(relativeLayout.getContext(), R.color.black_c6));
        }
    }
}
