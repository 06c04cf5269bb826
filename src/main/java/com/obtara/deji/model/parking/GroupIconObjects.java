/*
 * Wraps one list of IconObject entries behind a getter and setter; the list is null until set.
 */
package com.obtara.deji.model.parking;

import java.util.List;

public class GroupIconObjects {
    private List<IconObject> iconObjects;

    public List<IconObject> getIconObjects() {
        return iconObjects;
    }

    public void setIconObjects(List<IconObject> iconObjects) {
        this.iconObjects = iconObjects;
    }
}
