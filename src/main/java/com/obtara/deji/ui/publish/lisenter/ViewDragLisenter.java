/*
 * Callbacks for a drag: hiddenDelete, plus two that pass an overDelete flag while moving and on
 * stop.
 */
package com.obtara.deji.ui.publish.lisenter;

public interface ViewDragLisenter {
    void hiddenDelete();
    void positionChange(boolean overDelete);
    void stopDrag(boolean overDelete);
}
