/*
 * Final upload state, pairing each File with a String result.
 */
package com.obtara.deji.ui.publish.presenter

import java.io.File
import kotlin.Pair

class UpLoadSuccess(val result: List<Pair<File, String>>) : UpLoadImg
