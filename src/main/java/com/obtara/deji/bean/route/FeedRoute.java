/*
 * Adds a feed id and its author's user id to the base route, appending both strings to the parcel
 * after the base fields.
 */
package com.obtara.deji.bean.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class FeedRoute extends BaseRoute implements Serializable, Parcelable {

    /*feed作者的用户id*/
    private String userId;
    /*feed的id*/
    private String feedId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields are followed by userId and then feedId. Swapping these two lines without
        // swapping the reads in the Parcel constructor would exchange the two ids on arrival.
        super.writeToParcel(dest, flags);
        dest.writeString(userId);
        dest.writeString(feedId);
    }

    public FeedRoute() {
    }

    protected FeedRoute(Parcel in) {
        // Reads the base fields first so that the next string read is userId, matching the write
        // order.
        super(in);
        userId = in.readString();
        feedId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FeedRoute> CREATOR = new Creator<FeedRoute>() {
        @Override
        public FeedRoute createFromParcel(Parcel in) {
            return new FeedRoute(in);
        }

        @Override
        public FeedRoute[] newArray(int size) {
            return new FeedRoute[size];
        }
    };
}
