/*
 * Declares an empty singleton object that has no members.
 */
package com.obtara.deji.ui.publish.fragment.pick.viewholder

object Media2Clear {

}
