/*
 * Builds and shows a short toast that stacks an icon above a line of white text on a rounded dark
 * panel, centred on the screen. The resource-id overload resolves the string and hands it to the
 * String overload, which builds all the views. Every view and the toast itself are created against
 * the application context.
 */
package com.solrotro.libnar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 带图标的提示，显示在屏幕中间
 */
class TipsToast {

    static void showTips(Context context, int iconRes, int textRes) {
        showTips(context, iconRes, context.getString(textRes));
    }

    static void showTips(Context context, int iconRes, String text) {
        Context app = context.getApplicationContext();
        float density = app.getResources().getDisplayMetrics().density;
        // 12 dp in whole pixels. At density 2.0 this is 24 px, which gives 48 px of padding at the
        // sides and 24 px at the top and bottom.
        int padding = (int) (12 * density);

        LinearLayout layout = new LinearLayout(app);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        layout.setBackground(background);

        ImageView icon = new ImageView(app);
        icon.setImageResource(iconRes);
        layout.addView(icon, new LinearLayout.LayoutParams((int) (36 * density), (int) (36 * density)));

        TextView message = new TextView(app);
        message.setText(text);
        message.setTextColor(Color.WHITE);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Half the base padding separates the text from the icon, for example 12 px at density
        // 2.0.
        message.setPadding(0, padding / 2, 0, 0);
        layout.addView(message);

        Toast toast = new Toast(app);
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
