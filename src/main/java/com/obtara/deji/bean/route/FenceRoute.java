/*
 * Extends TopicRoute with location data: a need-location flag coded as "1" or "0", plus longitude,
 * latitude, place name and accuracy. All of these are kept as unparsed strings. The five strings
 * are written after TopicRoute's own fields and read back in the same order. needLocation() turns
 * the coded flag into a boolean.
 */
package com.obtara.deji.bean.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class FenceRoute extends TopicRoute implements Serializable, Parcelable {

    /**
     * Only NEED_LOCATION_TRUE is checked by needLocation(). NEED_LOCATION_FALSE is just the value
     * a caller sets for the opposite case.
     */
    public static final String NEED_LOCATION_TRUE = "1";
    public static final String NEED_LOCATION_FALSE = "0";
    /*是否需要定位 需要定位传(1)  不需要定位传(0)*/
    private String needLocation;
    /*longitude	经度*/
    private String longitude;
    /*latitude	纬度*/
    private String latitude;
    /*locationName	位置信息*/
    private String locationName;
    /*accuracy	定位获取的精确度*/
    private String accuracy;

    public String getNeedLocation() {
        return needLocation;
    }

    public void setNeedLocation(String needLocation) {
        this.needLocation = needLocation;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * True only when needLocation equals "1". Null, "0" or any other text gives false; for example
     * "true" gives false.
     */
    public boolean needLocation(){
        return NEED_LOCATION_TRUE.equals(needLocation);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // TopicRoute's fields are written first, then the five location strings in declaration
        // order. The Parcel constructor below must keep this same sequence, or each field would
        // receive its neighbour's value.
        super.writeToParcel(dest, flags);
        dest.writeString(needLocation);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(locationName);
        dest.writeString(accuracy);
    }

    public FenceRoute() {
    }

    protected FenceRoute(Parcel in) {
        // super(in) consumes TopicRoute's fields before the location strings are read.
        super(in);
        needLocation = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        locationName = in.readString();
        accuracy = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FenceRoute> CREATOR = new Creator<FenceRoute>() {
        @Override
        public FenceRoute createFromParcel(Parcel in) {
            return new FenceRoute(in);
        }

        @Override
        public FenceRoute[] newArray(int size) {
            return new FenceRoute[size];
        }
    };
}
