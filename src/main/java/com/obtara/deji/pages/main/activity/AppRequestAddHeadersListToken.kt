/*
 * Gson TypeToken that captures the generic ArrayList<AppRequestAddHeaders> type for deserializing
 * lists.
 */
package com.obtara.deji.pages.main.activity

import com.obtara.deji.profile.bean.AppRequestAddHeaders
import com.google.gson.reflect.TypeToken

class AppRequestAddHeadersListToken : TypeToken<java.util.ArrayList<AppRequestAddHeaders>>()
