/*
 * Wraps one string id so any screen can receive it as a Parcelable or Serializable extra; CREATOR
 * rebuilds it from a Parcel.
 */
package com.obtara.deji.bean.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Route to a page identified by one id (gift, time-limited gift, home page...). The parcel layout is the base fields, then id.
 */
public class IdRoute extends BaseRoute implements Serializable, Parcelable {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Super goes first because the Parcel constructor reads BaseRoute's fields before id, and
        // both sides must keep that order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    public IdRoute() {
    }

    protected IdRoute(Parcel in) {
        super(in);
        this.id = in.readString();
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors.
        return 0;
    }

    /**
     * CREATOR must stay public static under this name for unparcelling.
     */
    public static final Creator<IdRoute> CREATOR = new Creator<IdRoute>() {
        @Override
        public IdRoute createFromParcel(Parcel in) {
            return new IdRoute(in);
        }

        @Override
        public IdRoute[] newArray(int size) {
            return new IdRoute[size];
        }
    };
}
