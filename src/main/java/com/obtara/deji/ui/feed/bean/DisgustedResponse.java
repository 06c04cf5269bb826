/*
 * Holds one report option (an id, a reported type, a category type, content text and a checked
 * flag) that can be passed between Android components through a Parcel or through Java
 * serialization. The Parcel constructor and writeToParcel must handle the fields in the same
 * order, because Parcel data carries no field names. CREATOR is how the framework rebuilds
 * instances from a Parcel.
 */
package com.obtara.deji.ui.feed.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class DisgustedResponse implements Serializable, Parcelable {
    private String id, reportedType, reportedCategoryType, reportedContent;
    private boolean isChecked;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so changing one side
     * without the other shifts every later field.
     */
    protected DisgustedResponse(Parcel in) {
        id = in.readString();
        reportedType = in.readString();
        reportedCategoryType = in.readString();
        reportedContent = in.readString();
        // The flag is stored as a byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isChecked = in.readByte() != 0;
    }

    public static final Creator<DisgustedResponse> CREATOR = new Creator<DisgustedResponse>() {
        @Override
        public DisgustedResponse createFromParcel(Parcel in) {
            return new DisgustedResponse(in);
        }

        @Override
        public DisgustedResponse[] newArray(int size) {
            return new DisgustedResponse[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReportedType() {
        return reportedType;
    }

    public void setReportedType(String reportedType) {
        this.reportedType = reportedType;
    }

    public String getReportedCategoryType() {
        return reportedCategoryType;
    }

    public void setReportedCategoryType(String reportedCategoryType) {
        this.reportedCategoryType = reportedCategoryType;
    }

    public String getReportedContent() {
        return reportedContent;
    }

    public void setReportedContent(String reportedContent) {
        this.reportedContent = reportedContent;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(reportedType);
        dest.writeString(reportedCategoryType);
        dest.writeString(reportedContent);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }
}
