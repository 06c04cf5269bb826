/*
 * Copies routing hints from a Postcard's URI into its extras bundle. handleRoutePF reads the
 * launch URI, or parses the launch path when there is no URI. It adds conversation extras when a
 * "to" parameter is present. It also expands the "pf" flag string through parse into string
 * extras, one per converter entry.
 */
package com.obtara.deji.arouter.aspect

import android.net.Uri
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import com.alibaba.android.arouter.facade.Postcard
import com.obtara.deji.im.common.ImConstants
import kotlin.math.min

/**
 * ParamsFlagParser.
 *
 * Character i of the ParamsFlag string is converted by the entry at
 * position (size - 1 - i) of valueConverterMap, so the first character
 * maps to needLogin and the second to hiddenTitleBar.
 *
 * valueConverterMap: ParamName - Value_Converter
 */
object ParamsFlagParser {
    /**
     * The converters treat unexpected characters differently: hiddenTitleBar maps anything but '0'
     * to "true", while needLogin maps anything but '1' to "false". 'x' gives "true" and "false"
     * respectively.
     */
    private val valueConverterMap = arrayMapOf(
        "hiddenTitleBar" to { it: Char ->
            if (it == '0') "false" else "true"
        },
        "needLogin" to { it: Char ->
            if (it == '1') "true" else "false"
        },
    )

    /**
     * ParamsFlag-Parse
     * @param pf
     * @return
     */
    fun parse(pf: String): Map<String, String> {
        val map = ArrayMap<String, String>()
        if (pf.isEmpty()) {
            return map
        }
        // Characters beyond the number of converters are ignored; with two entries, "10111" reads
        // only "10".
        val min = min(pf.length, valueConverterMap.size)
        for (i in 0 until min) {
            val index = valueConverterMap.size - 1 - i
            val key = valueConverterMap.keyAt(index)
            val valAny = valueConverterMap.valueAt(index)
            val v = valAny.invoke(pf[i])
            map[key] = v
        }
        return map
    }


    /**
     * 解析Postcard的uri，提取pf参数，放到postcard的extras中
     */
    fun handleRoutePF(postcard: Postcard?) {
        postcard ?: return
        // With no postcard or no launch options, the method returns without touching the extras.
        val postcardLaunchOps = postcard.launchOps ?: return
        // Any exception inside is swallowed, and extras already put stay in place.
        kotlin.runCatching {
            val uri = postcardLaunchOps.uri ?: Uri.parse(postcardLaunchOps.path)
            val pfValue = uri?.getQueryParameter("pf")

            val to: String? = uri?.getQueryParameter("to")
            val chatType: String? = uri?.getQueryParameter("type")
            // With "to" but no "type", EXTRA_CHAT_TYPE is stored as Int 1, but with "type" it is
            // stored as a String. Readers of that key must handle both.
            to?.apply {
                postcardLaunchOps.extras.apply {
                    putString(ImConstants.EXTRA_CONVERSATION_ID, to)
                    if(chatType != null){
                        putString(ImConstants.EXTRA_CHAT_TYPE, chatType)
                    } else {
                        putInt(ImConstants.EXTRA_CHAT_TYPE, 1)
                    }
                }
            }


            //判断pf是否为null，如果为null不解析
            pfValue.takeIf { !(it == null || it.isEmpty() || it.trim().equals("null", ignoreCase = true) || it.trim().equals("nil", ignoreCase = true) || it.trim().equals("undefined", ignoreCase = true))&&it.isNotBlank() }?.apply {
                val parsedMap = parse(this)
                if (parsedMap.isNotEmpty()) {
                    postcardLaunchOps.extras.apply {
                        parsedMap.forEach {
                            // Flags are stored as "true"/"false" strings rather than booleans, and
                            // they replace extras of the same name.
                            putString(it.key, it.value)
                        }
                    }
                }
            }

        }
    }
}
