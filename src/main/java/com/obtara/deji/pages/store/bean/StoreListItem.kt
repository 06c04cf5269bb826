/*
 * Describes one shop in a store list, with its names, floor, images, category and links mapped
 * from JSON, and parcels all eleven strings in declaration order.
 */
package com.obtara.deji.pages.store.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string when the constructor is called without it; servicePhone
 * alone has a non-null type and is read from customerServicePhone.
 */
data class StoreListItem(
    @SerializedName("floorName")
    val floorName: String? = "",
    @SerializedName("branchStoreName")
    val branchStoreName: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("initial")
    val initial: String? = "",
    @SerializedName("puweiCode")
    val puweiCode: String? = "",
    @SerializedName("imagePic")
    val imagePic: String? = "",
    @SerializedName("imagePicBig")
    val imagePicBig: String? = "",
    @SerializedName("yetaiType")
    val yetaiType: String? = "",
    @SerializedName("logo")
    val logo: String? = "",
    @SerializedName("shopDetailUrl")
    val shopDetailUrl: String? = "",
    @SerializedName("customerServicePhone")
    val servicePhone: String = ""
) : Parcelable {
    /**
     * Parcel strings carry their own null marker, so no presence flags are needed; the final value
     * is asserted non-null to match servicePhone and throws NullPointerException if null is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    ) {
    }

    /**
     * Write order must stay identical to the read order in the Parcel constructor, or fields shift
     * into one another.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(floorName)
        parcel.writeString(branchStoreName)
        parcel.writeString(name)
        parcel.writeString(initial)
        parcel.writeString(puweiCode)
        parcel.writeString(imagePic)
        parcel.writeString(imagePicBig)
        parcel.writeString(yetaiType)
        parcel.writeString(logo)
        parcel.writeString(shopDetailUrl)
        parcel.writeString(servicePhone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreListItem> {
        override fun createFromParcel(parcel: Parcel): StoreListItem {
            return StoreListItem(parcel)
        }

        override fun newArray(size: Int): Array<StoreListItem?> {
            return arrayOfNulls(size)
        }
    }
}
