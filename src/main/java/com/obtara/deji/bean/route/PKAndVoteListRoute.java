/*
 * Passes a list title and a type string to the PK and vote list as a Parcelable or Serializable
 * extra; the write and read sides mirror each other, and CREATOR rebuilds the route.
 */
package com.obtara.deji.bean.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Route to the PK / vote feed list. The parcel layout is the base fields, then title, type.
 */
public class PKAndVoteListRoute extends BaseRoute implements Serializable, Parcelable {

    private String title;
    private String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both values are strings, so a swapped order in the constructor would fail silently
        // rather than throw.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.type);
    }

    public PKAndVoteListRoute() {
    }

    protected PKAndVoteListRoute(Parcel in) {
        super(in);
        this.title = in.readString();
        this.type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel uses this public static CREATOR to unparcel the route.
     */
    public static final Creator<PKAndVoteListRoute> CREATOR = new Creator<PKAndVoteListRoute>() {
        @Override
        public PKAndVoteListRoute createFromParcel(Parcel in) {
            return new PKAndVoteListRoute(in);
        }

        @Override
        public PKAndVoteListRoute[] newArray(int size) {
            return new PKAndVoteListRoute[size];
        }
    };
}
