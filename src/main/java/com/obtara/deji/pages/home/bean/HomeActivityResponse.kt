/*
 * Holds one home-page activity entry, filled by Gson from the JSON keys named in each
 * SerializedName, and lets it be passed between Android components as a Parcelable. writeToParcel
 * writes the nineteen string fields in constructor order, then each nullable Long as an int
 * presence flag followed by the value only when present. Creator.createFromParcel reads them back
 * in exactly that sequence. Adding, removing or reordering a field therefore means changing both
 * sides together, or every later field is read shifted.
 */
package com.obtara.deji.pages.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomeActivityResponse(
    @SerializedName("appActivityId")
    val appActivityId: String? = "",
    @SerializedName("openStatus")
    val openStatus: String? = "",
    @SerializedName("appActivityName")
    val appActivityName: String? = "",
    @SerializedName("appActivityType")
    val appActivityType: String? = "",
    @SerializedName("storeId")
    val storeId: String? = "",
    @SerializedName("showType")
    val showType: String? = "",
    @SerializedName("begTime")
    val begTime: String? = "",
    @SerializedName("endTime")
    val endTime: String? = "",
    @SerializedName("showBegTime")
    val showBegTime: String? = "",
    @SerializedName("showEndTime")
    val showEndTime: String? = "",
    @SerializedName("imgType") var imgType: String? = "",
    @SerializedName("bannerImgUrl")
    val bannerImgUrl: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("redirectUrl")
    val redirectUrl: String? = "",
    @SerializedName("sortNum")
    val sortNum: String? = "",
    @SerializedName("extendField")
    val extendField: String? = "",
    @SerializedName("createUser")
    val createUser: String? = "",
    @SerializedName("modifyUser")
    val modifyUser: String? = "",
    @SerializedName("updateTime")
    val updateTime: String? = "",
    @SerializedName("begTimeSec")
    val begTimeSec: Long? = 0,
    @SerializedName("endTimeSec")
    val endTimeSec: Long? = 0
) : Parcelable {
    companion object {
        const val HOME_ACTIVITY_BIG = "1"
        const val HOME_ACTIVITY_SMALL = "2" //小图

        /**
         * JvmField makes CREATOR a real static field on the class, which is where Android's
         * Parcelable machinery looks for it; without it Kotlin would expose it only through the
         * companion object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HomeActivityResponse> = Creator()
    }

    class Creator : Parcelable.Creator<HomeActivityResponse> {
        /**
         * Arguments are positional, so each readString must line up with the constructor parameter
         * written at the same position; for the Longs, a flag of 0 yields null without consuming a
         * long, matching the writer.
         */
        override fun createFromParcel(parcel: Parcel) =
            HomeActivityResponse(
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readInt().let { if (it == 0) null else parcel.readLong() }
            )

        /**
         * Returns an array of nulls that Android fills when unparceling typed arrays.
         */
        override fun newArray(size: Int): Array<HomeActivityResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(appActivityId)
        writeString(openStatus)
        writeString(appActivityName)
        writeString(appActivityType)
        writeString(storeId)
        writeString(showType)
        writeString(begTime)
        writeString(endTime)
        writeString(showBegTime)
        writeString(showEndTime)
        writeString(imgType)
        writeString(bannerImgUrl)
        writeString(title)
        writeString(redirectUrl)
        writeString(sortNum)
        writeString(extendField)
        writeString(createUser)
        writeString(modifyUser)
        writeString(updateTime)
        // For example, begTimeSec = 1700 writes 1 then 1700, while null writes only 0, so the
        // reader knows whether a long follows.
        if (begTimeSec == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(begTimeSec)
        }
        if (endTimeSec == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(endTimeSec)
        }
    }
}
