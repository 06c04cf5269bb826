/*
 * Stores a place's coordinates, name and phone contact, then turns view clicks into external
 * intents. Callers must run setLocation and setPhoneCall first, because the click handlers only
 * read the stored fields. onClickLocation opens a map app through the androidamap URI scheme only
 * when both coordinates hold real values, and it shows a toast if starting the activity throws.
 * onClickCall opens a tel: URI whenever contactWay is non-null.
 */
package com.obtara.deji.pages.discover.ticket.model

import android.content.Intent
import android.net.Uri
import android.view.View
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.deji.R
import com.obtara.deji.util.ex.longToast

class LocationViewModel : BaseViewModel() {

    var name: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var contactWay: String? = null

    fun setLocation(latitude: String?, longitude: String?, name: String?) {
        this.latitude = latitude
        this.longitude = longitude
        this.name = name
    }
    fun setPhoneCall(contactWay: String?) {
        this.contactWay = contactWay
    }
    /**
     * 定位
     */
    fun onClickLocation(view: View) {
        // Placeholder texts such as "null", "nil" or "undefined" count as missing coordinates
        val lat = latitude
        // The comparisons ignore case and surrounding spaces, so "NULL" or " Nil " also return
        // without opening anything.
        if (lat.isNullOrEmpty() || "null".equals(lat.trim(), true) || "nil".equals(lat.trim(), true)
            || "undefined".equals(lat.trim(), true) || lat.isBlank()
        )
            return
        val lon = longitude
        if (lon.isNullOrEmpty() || "null".equals(lon.trim(), true) || "nil".equals(lon.trim(), true)
            || "undefined".equals(lon.trim(), true) || lon.isBlank()
        )
            return
        try {
            // The URI carries latitude, longitude and name exactly as stored, after both checks
            // have passed.
            val intent = Intent.getIntent(
                "androidamap://viewMap?sourceApplication=${
                    BaseApplication.getApp().getString(R.string.app_name)
                }&lat=$latitude&lon=$longitude&dev=0&poiname=$name"
            )
            // If no app handles the androidamap scheme, startActivity throws, and the catch below
            // shows a toast instead of crashing.
            view.context.startActivity(intent)
        } catch (e: Exception) {
            "未下载高德地图".longToast()
        }
    }
    /**
     * 拨打电话
     */
    fun onClickCall(view: View) {
        // A null contactWay does nothing; any other value, even an empty one, starts a tel: view
        // intent.
        contactWay?.also {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:$it")))
        }
    }
}
