/*
 * Empty-state row model; isVideo picks video or image wording when bound.
 */
package com.obtara.deji.ui.publish.fragment.pick.viewholder

data class EmptyMedia(val isVideo: Boolean)
