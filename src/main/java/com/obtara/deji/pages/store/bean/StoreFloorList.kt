/*
 * Groups floor items under a named entry, read from JSON where the floors arrive as confFloorList,
 * and parcels the whole tree. Each floor is written inline by its own writeToParcel, so the reader
 * must rebuild exactly as many items, in the same order.
 */
package com.obtara.deji.pages.store.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StoreFloorList(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("mallId")
    val mallId: Int?,
    @SerializedName("confFloorList")
    val confFloorItem: List<StoreFloorItem>?,
    var isSelect: Boolean = false,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        // presence flag, then size, then each floor item
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { StoreFloorItem.createFromParcel(parcel) },
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        if (mallId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mallId)
        }
        // For a list of two floors this writes 1, 2, then both floors' fields back to back; a null
        // list writes only 0, which the reader turns back into null rather than an empty list.
        if (confFloorItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(confFloorItem.size)
            confFloorItem.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreFloorList> {
        override fun createFromParcel(parcel: Parcel): StoreFloorList {
            return StoreFloorList(parcel)
        }

        override fun newArray(size: Int): Array<StoreFloorList?> {
            return arrayOfNulls(size)
        }
    }
}
