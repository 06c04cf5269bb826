/*
 * Singleton view model tied to the base application that holds the current skin as a state flow
 * starting at null, plus a festival-skin flag first read from SystemSkinService.
 */
package com.obtara.deji.ui.skin

import androidx.lifecycle.AndroidViewModel

import com.obtara.basemodule.BaseApplication
import com.obtara.deji.service.SystemSkinService

import kotlinx.coroutines.flow.MutableStateFlow

object SkinGlobalViewModel: AndroidViewModel(BaseApplication.getApp()) {
    //皮肤信息
    @JvmStatic
    var skinFile: MutableStateFlow<SkinFile?> = MutableStateFlow(null)

    //是否使用节日皮肤
    @JvmStatic
    var mIsChangeSkin = SystemSkinService.isNowFestivalSkin()

}
