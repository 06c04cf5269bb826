/*
 * Carries the two ids a diary screen needs as a Parcelable or Serializable extra; writeToParcel
 * and the Parcel constructor mirror each other, and CREATOR rebuilds the object on the receiving
 * side.
 */
package com.obtara.deji.bean.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Route to a diary: id is the author, feedId the diary. The parcel layout is the base fields, then id, feedId.
 */
public class DiaryDetailRoute extends BaseRoute implements Serializable, Parcelable {

    private String id;
    private String feedId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseRoute's fields are written first and read first in the constructor; a new field must
        // be added at the same position in both.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.feedId);
    }

    public DiaryDetailRoute() {
    }

    protected DiaryDetailRoute(Parcel in) {
        super(in);
        this.id = in.readString();
        this.feedId = in.readString();
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors are carried.
        return 0;
    }

    /**
     * Parcelable needs this public static field named CREATOR to unparcel the class.
     */
    public static final Creator<DiaryDetailRoute> CREATOR = new Creator<DiaryDetailRoute>() {
        @Override
        public DiaryDetailRoute createFromParcel(Parcel in) {
            return new DiaryDetailRoute(in);
        }

        @Override
        public DiaryDetailRoute[] newArray(int size) {
            return new DiaryDetailRoute[size];
        }
    };
}
