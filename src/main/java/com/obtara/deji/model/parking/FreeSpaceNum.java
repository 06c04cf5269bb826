/*
 * Holds a free-space count as a string behind a getter and setter; it is null until set.
 */
package com.obtara.deji.model.parking;

public class FreeSpaceNum {
    private String freeSpaceNum;

    public String getFreeSpaceNum() {
        return freeSpaceNum;
    }

    public void setFreeSpaceNum(String freeSpaceNum) {
        this.freeSpaceNum = freeSpaceNum;
    }
}
