/*
 * Wraps a floor-detail response as an error code, a message and one Floor object. A default
 * instance reports -1, so compare the code with 0 before reading the floor.
 */
package com.jalbemex.core.model;

import com.jalbemex.common.model.Floor;

import java.io.Serializable;

/**
 * 楼层详情请求结果
 */
public class RMFloorDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 未设置前为 -1，0 表示成功
     */
    private int error_code = -1;
    /**
     * Null until set.
     */
    private String error_msg;
    /**
     * Null until set; the getter returns the stored object itself.
     */
    private Floor floor;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public Floor getFloor() {
        return floor;
    }

    public void setFloor(Floor floor) {
        this.floor = floor;
    }
}
