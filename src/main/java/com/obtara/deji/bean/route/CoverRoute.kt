/*
 * A route that adds an item position and a good id to BaseRoute's fields, and can be passed as
 * either Serializable or Parcelable. The parcel constructor reads the superclass part first, then
 * index and goodId.
 */
package com.obtara.deji.bean.route

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

@Deprecated("use new Route")
class CoverRoute :BaseRoute, Serializable, Parcelable {
    var index: Int = 0
    var goodId: String? = ""

    constructor() : super() {}

    protected constructor(`in`: Parcel) : super(`in`) {
        this.index = `in`.readInt()
        this.goodId = `in`.readString()
    }

    /**
     * Write order must match the read order in the parcel constructor: superclass fields, then
     * index, then goodId.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(this.index)
        dest.writeString(this.goodId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoverRoute?> =
            object : Parcelable.Creator<CoverRoute?> {
                override fun createFromParcel(`in`: Parcel): CoverRoute? {
                    return CoverRoute(`in`)
                }

                override fun newArray(size: Int): Array<CoverRoute?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
