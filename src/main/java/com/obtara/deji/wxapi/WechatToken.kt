/*
 * Holds the openid, access and refresh tokens, and scope returned by the WeChat token exchange,
 * and can be passed as either Serializable or Parcelable.
 */
package com.obtara.deji.wxapi

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class WechatToken(var openid: String?, var access_token: String?, var refresh_token: String?, var scope: String?) : Serializable, Parcelable {
    /**
     * Reads the four strings in the same order writeToParcel writes them, so any change to one
     * must be mirrored in the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(openid)
        parcel.writeString(access_token)
        parcel.writeString(refresh_token)
        parcel.writeString(scope)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android's Parcelable machinery looks up a static
     * field with that name.
     */
    companion object CREATOR : Parcelable.Creator<WechatToken> {
        override fun createFromParcel(parcel: Parcel): WechatToken {
            return WechatToken(parcel)
        }

        override fun newArray(size: Int): Array<WechatToken?> {
            return arrayOfNulls(size)
        }
    }

}
