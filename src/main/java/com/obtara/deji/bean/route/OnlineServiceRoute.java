/*
 * Adds a phone number to the base route and appends it to the parcel after the base fields.
 */
package com.obtara.deji.bean.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class OnlineServiceRoute extends BaseRoute implements Serializable, Parcelable {

    /**
     * 电话
     */
    private String phoneNumber;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The phone number follows the base fields and must be read back in the same position by
        // the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.phoneNumber);
    }

    public OnlineServiceRoute() {
    }

    protected OnlineServiceRoute(Parcel in) {
        // Reading the base fields first leaves the phone number as the next string.
        super(in);
        this.phoneNumber = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OnlineServiceRoute> CREATOR = new Parcelable.Creator<OnlineServiceRoute>() {
        @Override
        public OnlineServiceRoute createFromParcel(Parcel source) {
            return new OnlineServiceRoute(source);
        }

        @Override
        public OnlineServiceRoute[] newArray(int size) {
            return new OnlineServiceRoute[size];
        }
    };
}
