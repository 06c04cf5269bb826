/*
 * Base activity for the chat screens that lets a page choose whether its layout sits below the
 * status bar or is drawn underneath it. The choice sets fitsSystemWindows on the content view's
 * first child and sets the status bar colour and system UI flags to match.
 */
package com.obtara.deji.im.base;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 聊天模块页面的基类：提供让内容区避开状态栏的设置。
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * 为 true 时内容区留出状态栏的高度，状态栏为白底深色字；为 false 时内容铺到状态栏下面。
     */
    public void setFitSystemForTheme(boolean fitSystemForTheme) {
        // Only the first child of android.R.id.content is touched, so this must run after
        // setContentView; before that the child is null and only the window settings change.
        ViewGroup content = findViewById(android.R.id.content);
        View child = content == null ? null : content.getChildAt(0);
        if (child != null) {
            child.setFitsSystemWindows(fitSystemForTheme);
        }
        if (fitSystemForTheme) {
            getWindow().setStatusBarColor(Color.WHITE);
            // setSystemUiVisibility replaces the whole flag set, so each branch also clears the
            // other branch's flags: switching from false to true drops LAYOUT_FULLSCREEN and
            // LAYOUT_STABLE.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
