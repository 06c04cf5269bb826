/*
 * Carries a list of feed ids as a request body. It can pass through Java serialization or an
 * Android Parcel. The parcel round trip writes the list with writeStringList and reads it back in
 * the same order through CREATOR.
 */
package com.obtara.deji.feed.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class FeedExposureBody implements Serializable, Parcelable {
    private List<String> feedIdList;

    public FeedExposureBody(List<String> feedIdList) {
        this.feedIdList = feedIdList;
    }

    protected FeedExposureBody(Parcel parcel) {
        // Restores the list in written order; a list written as null comes back as null.
        feedIdList = parcel.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(feedIdList);
    }

    public List<String> getFeedIdList() {
        return feedIdList;
    }

    public void setFeedIdList(List<String> feedIdList) {
        this.feedIdList = feedIdList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public static final Creator<FeedExposureBody> CREATOR = new Creator<FeedExposureBody>() {
        @Override
        public FeedExposureBody createFromParcel(Parcel in) {
            return new FeedExposureBody(in);
        }

        @Override
        public FeedExposureBody[] newArray(int size) {
            return new FeedExposureBody[size];
        }
    };
}
