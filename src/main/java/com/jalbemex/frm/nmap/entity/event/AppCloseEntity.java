/*
 * Statistics request entity whose event name is fixed to "app_close"; other values pass to the
 * base.
 */
package com.jalbemex.frm.nmap.entity.event;

import com.jalbemex.net.statistics.entity.RQBaseEntity;

public class AppCloseEntity extends RQBaseEntity {

    public AppCloseEntity(String buid, String uuid, String location, String screen) {
        super(buid, uuid, "app_close", location, screen);
    }
}
