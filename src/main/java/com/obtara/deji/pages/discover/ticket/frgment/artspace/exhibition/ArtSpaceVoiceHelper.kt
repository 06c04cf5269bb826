/*
 * Keeps a culture voice guide's progress as JSON in preferences under a per-user key, and reads it
 * back only for a matching voice. When the user is logged out, saving and clearing do nothing and
 * getAudioInfo returns null. Each save overwrites the key, so it holds one voice's state at a
 * time.
 */
package com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition

import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.helper.PreferHelper
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeInt
import com.obtara.deji.util.ex.toSafeMutableMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ArtSpaceVoiceHelper {
    private const val CULTURE_VOICE_PROCESS_KEY_SUFFIX = "_culture-voice-processes"
    val cultureVoiceProgressKey: String
        get() {
            // For user id 42 the key is "42-_culture-voice-processes", because the suffix already
            // starts with an underscore after the hyphen.
            return "${
                (GlobalViewModel.userInfo.value?.userId
                    ?.toString()).toSafe()
            }-${CULTURE_VOICE_PROCESS_KEY_SUFFIX}"
        }

    fun saveAudioInfo(params: Map<*, *>) {
        if (GlobalViewModel.logined.value) {
            PreferHelper.setString(
                cultureVoiceProgressKey,
                JsonService.gson.toJson(params)
            )
        }
    }

    fun clearAudioInfo() {
        if (GlobalViewModel.logined.value) {
            PreferHelper.remove(cultureVoiceProgressKey)
        }
    }

    suspend fun getAudioInfo(
        audioIdList: List<String>
    ): Map<String, Any?>? {
        return if (GlobalViewModel.logined.value) {
            withContext(Dispatchers.IO) {
                // A read or parse failure becomes null instead of throwing out of the coroutine.
                val dataMap = runCatching {
                    val audioInfoString = PreferHelper.getString(cultureVoiceProgressKey)
                    JsonService.gson.transToMap(audioInfoString)
                }.getOrNull().toSafeMutableMap()
                // voiceId is compared as an integer string via toSafeInt, so audioIdList needs
                // plain ids such as "7".
                if (dataMap["voiceId"].toSafeInt().toString() in audioIdList) {
                    return@withContext dataMap
                } else {
                    return@withContext null
                }
            }
        } else {
            null
        }
    }
}
