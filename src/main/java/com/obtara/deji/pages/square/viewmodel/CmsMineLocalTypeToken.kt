/*
 * Gson type token that lets JSON be read as a CmsResponse.
 */
package com.obtara.deji.pages.square.viewmodel

import com.obtara.deji.pages.cms.bean.CmsResponse
import com.google.gson.reflect.TypeToken

class CmsMineLocalTypeToken : TypeToken<CmsResponse>()
