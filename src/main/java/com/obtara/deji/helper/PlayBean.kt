/*
 * Contract for items the player can show: a nullable cover and video string plus a flag saying
 * whether the item is a video.
 */
package com.obtara.deji.helper

interface PlayBean {

    val playCoverImg:String?

    val playVideoUrl:String?

    val playIsVideo:Boolean
}
