/*
 * Loads the app_request_add_headers system config and parses it with the shared Gson as a list of
 * AppRequestAddHeaders. A non-empty result is published to CmsUrl.appAddHeader.
 */
package com.obtara.deji.pages.main.activity

import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.mall.network.CmsUrl
import com.obtara.deji.profile.bean.AppRequestAddHeaders
import com.obtara.network.getSystemConfig
import java.lang.reflect.Type

suspend fun loadAppRequestAddHeaders() {
  val gson = JsonService.gson
  val str = getSystemConfig("app_request_add_headers")

  // Gson needs the full generic Type to build AppRequestAddHeaders elements, rather than untyped
  // values.
  val appRequestAddHeadersType: Type = AppRequestAddHeadersListToken().type
  // Malformed JSON throws here and is not caught in this function.
  val appRequestAddHeadersList =
    gson.fromJson<ArrayList<AppRequestAddHeaders>>(str, appRequestAddHeadersType)

  // A missing or empty config gives null, and an empty list leaves the current headers unchanged.
  appRequestAddHeadersList?.takeIf { it.isNotEmpty() }?.let {
    CmsUrl.appAddHeader.value = it
  }
}
