/*
 * Empty IGifListener implementation; its completion callback does nothing unless a subclass
 * overrides it.
 */
package com.obtara.common_ui.util.listener;

public class GifListener implements IGifListener{

    @Override
    public void gifPlayComplete() {

    }
}
