/*
 * Top level of an icon payload: a list of GroupIconObjects, each holding its own IconObject list,
 * null until set.
 */
package com.obtara.deji.model.parking;

import java.util.List;

public class IconResult {
    private List<GroupIconObjects> groupIconObjects;

    public List<GroupIconObjects> getGroupIconObjects() {
        return groupIconObjects;
    }

    public void setGroupIconObjects(List<GroupIconObjects> groupIconObjects) {
        this.groupIconObjects = groupIconObjects;
    }
}
