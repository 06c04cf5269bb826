/*
 * Carries three strings on top of the BaseRoute state, through either Java serialization or
 * Parcelable. writeToParcel and the protected Parcel constructor form a pair: each must read
 * exactly what the other wrote. CREATOR is the entry the platform uses to rebuild an instance
 * through that constructor.
 */
package com.obtara.deji.bean.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Route to a member's follow/fans lists (type picks the list). The parcel layout is the base fields, then id, name, type.
 */
public class UserRoute extends BaseRoute implements Serializable, Parcelable {

    private String id;
    private String name;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base state is written first because the Parcel constructor calls super(in) before
        // reading its own fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.type);
    }

    public UserRoute() {
    }

    protected UserRoute(Parcel in) {
        super(in);
        // All three fields are strings, so a reordered read would not fail. It would quietly swap
        // values, e.g. the name landing in id.
        this.id = in.readString();
        this.name = in.readString();
        this.type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserRoute> CREATOR = new Creator<UserRoute>() {
        @Override
        public UserRoute createFromParcel(Parcel in) {
            return new UserRoute(in);
        }

        @Override
        public UserRoute[] newArray(int size) {
            return new UserRoute[size];
        }
    };
}
