/*
 * Holds three nullable strings and makes them both Serializable and Parcelable, using a parcel
 * format written by hand.
 */
package com.obtara.deji.feed.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class AdmireResponse(
    var promptText: String? = null,
    var imageBase64: String? = null,
    var uuid: String? = null,
) : Serializable, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes promptText, imageBase64 and uuid in that order. createFromParcel reads them back by
     * position in the same order, so the two methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promptText)
        parcel.writeString(imageBase64)
        parcel.writeString(uuid)
    }

    /**
     * Named CREATOR so the Android framework can find it for unparceling.
     */
    companion object CREATOR : Parcelable.Creator<AdmireResponse> {
        override fun createFromParcel(parcel: Parcel): AdmireResponse {
            return AdmireResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<AdmireResponse?> {
            return arrayOfNulls(size)
        }
    }
}
