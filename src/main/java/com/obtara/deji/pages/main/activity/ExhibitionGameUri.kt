/*
 * Reads the exhibition_game_uri system config value and returns null on any thrown failure.
 */
package com.obtara.deji.pages.main.activity

import com.obtara.network.getSystemConfig

suspend fun exhibitionGameUri(): String? {
  return try {
    getSystemConfig("exhibition_game_uri")
  } catch (ex: Throwable) {
    null
  }
}
