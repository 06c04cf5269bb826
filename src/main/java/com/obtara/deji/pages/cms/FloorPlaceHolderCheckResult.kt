/*
 * Result of a floor placeholder check: whether the string matched, plus its parsed and rewritten
 * URIs. NOT_FLOOR is the shared negative result, with both URIs null.
 */
package com.obtara.deji.pages.cms

import android.net.Uri

data class FloorPlaceHolderCheckResult(val isFloorPlaceHolder: Boolean, val uri: Uri?, val formalUri: Uri?) {

    companion object {
        val NOT_FLOOR = FloorPlaceHolderCheckResult(false, null, null)

        internal fun of(uris: Pair<Uri?, Uri?>): FloorPlaceHolderCheckResult {
            return FloorPlaceHolderCheckResult(true, uris.first,uris.second)
        }
    }
}
