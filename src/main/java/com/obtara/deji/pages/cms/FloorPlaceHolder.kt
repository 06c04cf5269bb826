package com.obtara.deji.pages.cms

import android.net.Uri
import com.obtara.deji.util.ex.toSafe

const val FLOOR_URI_BASE = "floor://"
const val FLOOR_URI_HOST = "app.example"
fun String?.isFloorPlaceHolder() :Boolean = checkFloorPlaceHolder(this).isFloorPlaceHolder

/**
 * The string must also exactly match a registered string in FloorPlaceHolders.
 */
fun String?.isExistFloorPlaceHolder() : Boolean = isFloorPlaceHolder() && FloorPlaceHolders.HOLDER_URI_STRS.contains(this)

fun checkFloorPlaceHolder(urlApp: String?) :FloorPlaceHolderCheckResult {
    if(urlApp.toSafe().startsWith(FLOOR_URI_BASE)){
       val uri =  Uri.parse(urlApp.toSafe())
        if(uri.host != null && uri.path != null){
           return FloorPlaceHolderCheckResult.of(formalizeFloorUri(urlApp))
        }
    }
    return FloorPlaceHolderCheckResult.NOT_FLOOR
}

private fun formalizeFloorUri(urlApp: String?): Pair<Uri?, Uri?> {
    val uri = Uri.parse(urlApp)
    // 组成最终 uri
    val to = uri.buildUpon().path("/${uri.host}${uri.path}").authority(FLOOR_URI_HOST).build()
    return uri to to
}
