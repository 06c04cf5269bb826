// Stand-in for mojito (image viewer, not served): a view laid over the whole viewer, told about page changes.
package net.mikaelzero.mojito.interfaces;

import android.view.View;

public interface ActivityCoverLoader {
    void attach(IMojitoActivity iMojitoActivity);

    void pageChange(IMojitoFragment iMojitoFragment, int totalSize, int position);

    View providerView();

    void move(float moveX, float moveY);

    void fingerRelease(boolean isToMax, boolean isToMin);
}
