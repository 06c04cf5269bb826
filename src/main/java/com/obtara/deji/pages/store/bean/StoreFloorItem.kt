/*
 * Carries one floor of a store directory, read from JSON by its Gson field names and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, and CREATOR rebuilds an instance through that constructor. The
 * selection flag travels inside the parcel too.
 */
package com.obtara.deji.pages.store.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StoreFloorItem constructor(
    @SerializedName("id")
    val id: String?,
    @SerializedName("floor")
    val floor: String?,
    @SerializedName("mallId")
    val mallId: Int?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("buildingId")
    val buildingId: Int?,
    @SerializedName("wcUrl")
    val wcUrl: String?,
    @SerializedName("babyUrl")
    val babyUrl: String?,
    var isSelect: Boolean = false,
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them; each nullable Int follows a 0/1
     * presence flag, so a null mallId and a status of 5 are read back from the ints 0, 1, 5.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(floor)
        if (mallId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mallId)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        if (buildingId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buildingId)
        }
        parcel.writeString(wcUrl)
        parcel.writeString(babyUrl)
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find the static creator field when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<StoreFloorItem> {
        override fun createFromParcel(parcel: Parcel): StoreFloorItem {
            return StoreFloorItem(parcel)
        }

        override fun newArray(size: Int): Array<StoreFloorItem?> {
            return arrayOfNulls(size)
        }
    }
}
