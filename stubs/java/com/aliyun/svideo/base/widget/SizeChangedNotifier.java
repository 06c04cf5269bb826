// Stand-in for the Aliyun short-video demo's size-change listener holder.
package com.aliyun.svideo.base.widget;

import android.view.View;

public interface SizeChangedNotifier {

    interface Listener {
        void onSizeChanged(View view, int w, int h, int oldw, int oldh);
    }

    void setOnSizeChangedListener(Listener listener);
}
