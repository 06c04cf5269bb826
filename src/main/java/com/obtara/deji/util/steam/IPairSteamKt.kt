/*
 * Holds one top-level read-only Boolean flag, set to false.
 */
package com.obtara.deji.util.steam

val useLiveData = false
