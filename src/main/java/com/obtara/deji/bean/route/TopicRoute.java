/*
 * Passes one topic id to the topic home page as a Parcelable or Serializable extra; CREATOR
 * rebuilds it from a Parcel.
 */
package com.obtara.deji.bean.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Route to a topic home page. The parcel layout is the base fields, then topicId.
 */
public class TopicRoute extends BaseRoute implements Serializable, Parcelable {

    private String topicId;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the values back in this same order; a mismatch would shift
        // every value.
        super.writeToParcel(dest, flags);
        dest.writeString(this.topicId);
    }

    public TopicRoute() {
    }

    protected TopicRoute(Parcel in) {
        super(in);
        this.topicId = in.readString();
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors are carried.
        return 0;
    }

    public static final Creator<TopicRoute> CREATOR = new Creator<TopicRoute>() {
        @Override
        public TopicRoute createFromParcel(Parcel in) {
            return new TopicRoute(in);
        }

        @Override
        public TopicRoute[] newArray(int size) {
            return new TopicRoute[size];
        }
    };
}
