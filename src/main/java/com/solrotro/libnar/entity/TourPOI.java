/*
 * Parcelable POI subtype that adds a string order field. writeToParcel and the Parcel constructor
 * move the same ten fields, and CREATOR passes the Parcel to that constructor when Android
 * rebuilds the object.
 */
package com.solrotro.libnar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalbemex.common.model.POI;

/**
 * 观光路线上的一站，order 为在路线中的次序
 */
public class TourPOI extends POI implements Parcelable {

    private String order;

    public TourPOI() {
        super();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering one side without
     * the other would shift every later value into the wrong field.
     */
    protected TourPOI(Parcel in) {
        x = in.readFloat();
        y = in.readFloat();
        name = in.readString();
        buildId = in.readString();
        floor = in.readString();
        categroyId = in.readString();
        poiNO = in.readInt();
        style = in.readInt();
        zTop = in.readFloat();
        order = in.readString();
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeString(name);
        dest.writeString(buildId);
        dest.writeString(floor);
        dest.writeString(categroyId);
        dest.writeInt(poiNO);
        dest.writeInt(style);
        dest.writeFloat(zTop);
        dest.writeString(order);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<TourPOI> CREATOR = new Creator<TourPOI>() {
        @Override
        public TourPOI createFromParcel(Parcel in) {
            return new TourPOI(in);
        }

        @Override
        public TourPOI[] newArray(int size) {
            return new TourPOI[size];
        }
    };
}
