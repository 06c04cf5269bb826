/*
 * Pushes the current user info from AppContext into the fragment's userInfo stream.
 */
package com.obtara.deji.pages.mine

import com.obtara.deji.globledata.AppContext

class UserInfoEmitter(private val fragment: ComposeMineFragment) {

 suspend fun emit() {
     fragment.userInfo.emit(AppContext.getUserInfo())
 }

}
