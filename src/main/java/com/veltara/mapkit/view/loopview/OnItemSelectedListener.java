/*
 * Callback given the index the wheel settled on after its snap animation ends.
 */
package com.veltara.mapkit.view.loopview;

/**
 * 滚轮停在某一项时回调
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
