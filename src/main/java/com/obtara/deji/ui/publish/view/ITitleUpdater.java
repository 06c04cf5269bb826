/*
 * The record view hides the tabs while recording and restores them when no part remains.
 */
package com.obtara.deji.ui.publish.view;

/**
 * Lets the record view show or hide the page's bottom tab bar (View.VISIBLE / View.GONE).
 */
public interface ITitleUpdater {
    void showBottom(int visibility);
}
