/*
 * Serializable result holder for a per-building request: an error code, an error message and a
 * list of BuildingInfo entries.
 */
package com.jalbemex.location.entity;

import com.jalbemex.common.model.BuildingInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 获取建筑物本初方向角 实体类
 */
public class BuildAngleList implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * Defaults to -1 rather than 0, so a code that was never set differs from one set to 0.
     */
    private int error_code = -1;
    private String error_msg;
    private ArrayList<BuildingInfo> list;

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    /**
     * Returns the stored list itself, which is null until setList is called.
     */
    public ArrayList<BuildingInfo> getList() {
        return list;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public void setList(ArrayList<BuildingInfo> list) {
        this.list = list;
    }
}
