/*
 * Single-method callback interface for signalling that GIF playback has completed.
 */
package com.obtara.common_ui.util.listener;

public interface IGifListener {

    void gifPlayComplete();
}
