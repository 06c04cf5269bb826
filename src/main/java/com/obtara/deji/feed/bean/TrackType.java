/*
 * Holds one footprint category: its type, name and accumulated count, all as strings. Track writes
 * it with writeParcelable and reads it back through this class's CREATOR.
 */
package com.obtara.deji.feed.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class TrackType implements Serializable,Parcelable {
    private String footPrintType;//分类类型
    private String footPrintName;//分类名称
    /**
     * Kept as a String, so any arithmetic on it needs parsing by the caller; a null survives
     * parceling because writeString and readString both carry null.
     */
    private String count;//积累的脚印分类数量

    public String getFootPrintType() {
        return footPrintType;
    }

    public void setFootPrintType(String footPrintType) {
        this.footPrintType = footPrintType;
    }

    public String getFootPrintName() {
        return footPrintName;
    }

    public void setFootPrintName(String footPrintName) {
        this.footPrintName = footPrintName;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public TrackType() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three strings in a fixed order; the Parcel constructor reads them back in that order, so
        // adding a field means changing both.
        dest.writeString(this.footPrintType);
        dest.writeString(this.footPrintName);
        dest.writeString(this.count);
    }

    protected TrackType(Parcel in) {
        this.footPrintType = in.readString();
        this.footPrintName = in.readString();
        this.count = in.readString();
    }

    public static final Parcelable.Creator<TrackType> CREATOR = new Parcelable.Creator<TrackType>() {
        @Override
        public TrackType createFromParcel(Parcel source) {
            return new TrackType(source);
        }

        @Override
        public TrackType[] newArray(int size) {
            return new TrackType[size];
        }
    };
}
