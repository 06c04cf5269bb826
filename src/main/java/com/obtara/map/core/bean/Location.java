/*
 * Plain serializable holder for an outdoor position: a latitude and longitude pair, its address
 * split from country down to street number, city and area codes, and the building it lies in.
 * Every field has a plain getter and setter; nothing is checked or derived, and no field is kept
 * consistent with another. Fields never set keep Java defaults: 0.0 for the coordinates and null
 * for the strings. No serialVersionUID is declared, so the serial form depends on the exact field
 * list.
 */
package com.obtara.map.core.bean;

/**
 * 室外位置：经纬度、地址及所在建筑
 */
public class Location implements java.io.Serializable {

    /**
     * 0.0 until set, which is also a valid coordinate, so an unset position reads the same as one
     * at latitude 0 and longitude 0.
     */
    private double latitude;
    private double longitude;
    private String address;
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNum;
    private String cityCode;
    private String adCode;
    /**
     * Both building fields are independent of the address fields and stay null unless set.
     */
    private String buildingId;
    private String buildingName;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public void setStreetNum(String streetNum) {
        this.streetNum = streetNum;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }
}
