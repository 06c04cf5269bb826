/*
 * Plain holder for a tour-route response. It holds an error code and message, a holiday theme
 * string that defaults to "0", and the list of TourPOI stops, which stays null until set.
 */
package com.veltara.mapkit.api;

import com.solrotro.libnar.entity.TourPOI;

import java.util.ArrayList;

/**
 * 观光路线：路线上的各站和节日主题编号（holiday）
 */
public class ToursData {

    /**
     * 未设置前为 -1，0 表示成功
     */
    private int error_code = -1;
    private String error_msg;
    private String holiday = "0";
    private ArrayList<TourPOI> pointlist;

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

    public String getHoliday() {
        return holiday;
    }

    public void setHoliday(String holiday) {
        this.holiday = holiday;
    }

    public ArrayList<TourPOI> getPointlist() {
        return pointlist;
    }

    /**
     * Stores the list reference as given, without copying it.
     */
    public void setPointlist(ArrayList<TourPOI> pointlist) {
        this.pointlist = pointlist;
    }
}
