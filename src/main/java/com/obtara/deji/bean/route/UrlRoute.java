/*
 * Passes one url to the web page as a Parcelable or Serializable extra; CREATOR rebuilds it from a
 * Parcel.
 */
package com.obtara.deji.bean.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Route to a web page. The parcel layout is the base fields, then url.
 */
public class UrlRoute extends BaseRoute implements Serializable, Parcelable {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor reads in the same order, and url may be null since writeString accepts
        // null.
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
    }

    public UrlRoute() {
    }

    protected UrlRoute(Parcel in) {
        super(in);
        this.url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay public static and named CREATOR for unparcelling.
     */
    public static final Creator<UrlRoute> CREATOR = new Creator<UrlRoute>() {
        @Override
        public UrlRoute createFromParcel(Parcel in) {
            return new UrlRoute(in);
        }

        @Override
        public UrlRoute[] newArray(int size) {
            return new UrlRoute[size];
        }
    };
}
