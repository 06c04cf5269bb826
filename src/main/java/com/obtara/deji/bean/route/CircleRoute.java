/*
 * Adds a circle's id and name to the base route, appending both strings to the parcel after the
 * base fields.
 */
package com.obtara.deji.bean.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CircleRoute extends BaseRoute implements Serializable, Parcelable {

    private String circleId;
    private String circleName;

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, then circleId and circleName. The Parcel constructor reads them
        // back in this same order, so the two must change together.
        super.writeToParcel(dest, flags);
        dest.writeString(circleId);
        dest.writeString(circleName);
    }

    public CircleRoute() {
    }

    protected CircleRoute(Parcel in) {
        // super(in) must run first, so the read position has already moved past the base fields
        // before circleId is read.
        super(in);
        circleId = in.readString();
        circleName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CircleRoute> CREATOR = new Creator<CircleRoute>() {
        @Override
        public CircleRoute createFromParcel(Parcel in) {
            return new CircleRoute(in);
        }

        @Override
        public CircleRoute[] newArray(int size) {
            return new CircleRoute[size];
        }
    };
}
