/*
 * Copies all three fields from a possibly null AdmireResponse into target, passing each through
 * toSafe.
 */
@file:JvmName("AdmireResponseKt")

package com.obtara.deji.feed.bean

import com.obtara.deji.util.ex.toSafe

fun AdmireResponse?.copyTo(target: AdmireResponse) {
    target.uuid = this?.uuid.toSafe()
    target.promptText = this?.promptText.toSafe()
    target.imageBase64 = this?.imageBase64.toSafe()
}
