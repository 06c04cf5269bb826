/*
 * A serializable record of one shop's details, filled through setters and read through getters
 * with no checks, defaults or derived values. Every reference field starts null and every number
 * starts at zero, so readers must handle values that were never set. The building id, floor and
 * x/y place the shop, and the remaining strings and arrays are carried as given.
 */
package com.jalbemex.common.model;

import java.io.Serializable;

/**
 * 商铺详情
 */
public class Store implements Serializable {

    /**
     * A fixed serial version keeps stored instances readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String buildId;
    private String floor;
    /**
     * Defaults to zero, so a zero value cannot be told apart from one that was never set.
     */
    private int poiNO;
    private String name;
    private String desc;
    /**
     * Stored exactly as given: this class enforces no unit or range for x and y.
     */
    private float x;
    private float y;
    /**
     * The accessors follow this spelling, so renaming the field also means renaming
     * getSupportedCurrecy and setSupportedCurrecy and every caller.
     */
    private String[] supportedCurrecy;
    private String businessId;
    private String businessAddress;
    private String businessHours;
    private String businessPhone;
    private String businessArea;
    private String businessType;
    private String logoImage;
    /**
     * An array like supportedCurrecy: null until set, and possibly empty.
     */
    private String[] focusPictures;

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public int getPoiNO() {
        return poiNO;
    }

    public void setPoiNO(int poiNO) {
        this.poiNO = poiNO;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    /**
     * Returns the stored array itself, so a caller that changes its elements changes this store.
     */
    public String[] getSupportedCurrecy() {
        return supportedCurrecy;
    }

    /**
     * Keeps a reference to the caller's array rather than a copy, so later changes to that array
     * show through this object.
     */
    public void setSupportedCurrecy(String[] supportedCurrecy) {
        this.supportedCurrecy = supportedCurrecy;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    public String getBusinessArea() {
        return businessArea;
    }

    public void setBusinessArea(String businessArea) {
        this.businessArea = businessArea;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    /**
     * Hands back the same array object that was stored, not a copy.
     */
    public String[] getFocusPictures() {
        return focusPictures;
    }

    /**
     * Arrays are assigned by reference, so the caller and this object share one array after this
     * call.
     */
    public void setFocusPictures(String[] focusPictures) {
        this.focusPictures = focusPictures;
    }
}
