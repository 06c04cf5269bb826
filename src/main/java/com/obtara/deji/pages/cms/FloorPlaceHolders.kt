/*
 * Known floor placeholder strings; isExistFloorPlaceHolder accepts only exact matches against
 * HOLDER_URI_STRS.
 */
package com.obtara.deji.pages.cms

import java.util.ArrayList

object FloorPlaceHolders {
    const val MINE_USER_INFO = "${FLOOR_URI_BASE}view/userInfo"
    const val MINE_ASSET = "${FLOOR_URI_BASE}view/mineAsset"
    val HOLDER_URI_STRS = ArrayList<String>().apply {
        add(MINE_USER_INFO)
        add(MINE_ASSET)
    }
}
