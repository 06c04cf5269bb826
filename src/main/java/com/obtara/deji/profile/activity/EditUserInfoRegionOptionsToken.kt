/*
 * Gson type token for parsing JSON into a list of string-keyed maps.
 */
package com.obtara.deji.profile.activity

import com.google.gson.reflect.TypeToken

class EditUserInfoRegionOptionsToken : TypeToken<List<Map<String, Any>>>()
