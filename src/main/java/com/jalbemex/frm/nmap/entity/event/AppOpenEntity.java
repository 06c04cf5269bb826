/*
 * Statistics request entity whose event name is fixed to "app_open"; other values pass to the
 * base.
 */
package com.jalbemex.frm.nmap.entity.event;

import com.jalbemex.net.statistics.entity.RQBaseEntity;

public class AppOpenEntity extends RQBaseEntity {

    public AppOpenEntity(String buid, String uuid, String location, String screen) {
        super(buid, uuid, "app_open", location, screen);
    }
}
