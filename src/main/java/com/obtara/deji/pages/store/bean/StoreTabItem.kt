/*
 * Holds one store tab, filled from JSON by Gson, and lets it travel between Android components
 * inside a Parcel. writeToParcel and CREATOR must handle the fields in the same order: queryId,
 * picType, iconUrl, titleName, cmsPageCode, url, isSelect. If that order differs, every later read
 * picks up the wrong value. Gson skips isSelect because it is @Transient, but isSelect is still
 * written to the parcel.
 */
package com.obtara.deji.pages.store.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 商店tab
 */
data class StoreTabItem(
    @SerializedName("queryId")
    val queryId: String? = null,
    @SerializedName("picType")
    val picType: Int? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("titleName")
    val titleName: String? = null,
    @SerializedName("cmsPageCode")
    val cmsPageCode: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @Transient
    var isSelect: Boolean = false
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(queryId)
        // presence flag followed by the value
        if (picType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(picType)
        }
        parcel.writeString(iconUrl)
        parcel.writeString(titleName)
        parcel.writeString(cmsPageCode)
        parcel.writeString(url)
        // isSelect is written as 1 or 0. On read, any nonzero int becomes true.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<StoreTabItem> {
        override fun createFromParcel(parcel: Parcel): StoreTabItem {
            // Named arguments are evaluated top to bottom, so the fields are read in the order
            // they were written. For picType the flag int is read first, and the value int is read
            // only when the flag is nonzero. For example, a flag of 1 followed by 7 gives picType
            // 7, and a flag of 0 gives null.
            return StoreTabItem(
                queryId = parcel.readString(),
                picType = if (parcel.readInt() == 0) null else parcel.readInt(),
                iconUrl = parcel.readString(),
                titleName = parcel.readString(),
                cmsPageCode = parcel.readString(),
                url = parcel.readString(),
                isSelect = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<StoreTabItem?> {
            return arrayOfNulls(size)
        }
    }
}
