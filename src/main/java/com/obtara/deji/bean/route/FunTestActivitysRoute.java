/*
 * Carries a title, a types string and a task id to the fun-test list as a Parcelable or
 * Serializable extra, with CREATOR rebuilding the route from a Parcel.
 */
package com.obtara.deji.bean.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Route to the fun-test activity list. The parcel layout is the base fields, then title, types, taskId.
 */
public class FunTestActivitysRoute extends BaseRoute implements Serializable, Parcelable {

    private String title;
    private String types;
    private String taskId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor must read in exactly this order, since Parcel values carry no names and
        // a swap would silently exchange title and types.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.types);
        dest.writeString(this.taskId);
    }

    public FunTestActivitysRoute() {
    }

    protected FunTestActivitysRoute(Parcel in) {
        super(in);
        this.title = in.readString();
        this.types = in.readString();
        this.taskId = in.readString();
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors are carried.
        return 0;
    }

    /**
     * Looked up by name when the object is unparcelled, so it must stay public static and named
     * CREATOR.
     */
    public static final Creator<FunTestActivitysRoute> CREATOR = new Creator<FunTestActivitysRoute>() {
        @Override
        public FunTestActivitysRoute createFromParcel(Parcel in) {
            return new FunTestActivitysRoute(in);
        }

        @Override
        public FunTestActivitysRoute[] newArray(int size) {
            return new FunTestActivitysRoute[size];
        }
    };
}
