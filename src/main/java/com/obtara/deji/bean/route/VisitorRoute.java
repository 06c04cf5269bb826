/*
 * Extends IdRoute with a user id string, appended to the parcel after IdRoute's own fields.
 */
package com.obtara.deji.bean.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class VisitorRoute extends IdRoute implements Serializable, Parcelable {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // IdRoute's fields are written first, then userId. The Parcel constructor reads them in
        // the same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
    }

    public VisitorRoute() {
    }

    protected VisitorRoute(Parcel in) {
        // super(in) consumes IdRoute's fields, so the next string read is userId.
        super(in);
        this.userId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VisitorRoute> CREATOR = new Creator<VisitorRoute>() {
        @Override
        public VisitorRoute createFromParcel(Parcel in) {
            return new VisitorRoute(in);
        }

        @Override
        public VisitorRoute[] newArray(int size) {
            return new VisitorRoute[size];
        }
    };
}
