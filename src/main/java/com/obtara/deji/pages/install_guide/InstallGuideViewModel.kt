/*
 * Holds install-guide state for one activity. The chosen gender is sent to the server, and only
 * when that succeeds is it stored and changeToTastes emitted; getGuideTastes then loads entries
 * for the stored gender into guideTastes. Because getGuideTastes reads gender, it uses the default
 * of 2 unless an update has succeeded first.
 */
package com.obtara.deji.pages.install_guide

import com.obtara.common_ui.base.BaseViewModel
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class InstallGuideViewModel : BaseViewModel() {

    val checkedCircles = arrayListOf<Long>()

    val guideTastes = MutableStateFlow<ArrayList<JsonObject>>(arrayListOf())
    val changeToTastes = MutableSharedFlow<Boolean>()
    val pickedCircleCountChanged = MutableSharedFlow<Boolean>()
    var gender = 2

    fun setGuideGender(gender: Int) {
        // On any failure, gender keeps its old value and no event is emitted.
        launch {
            try {
                apiUrlEx.guideGender(AppContext.getMemberId(), gender).getOrThrow(DJNetException)
                this@InstallGuideViewModel.gender = gender
                // This SharedFlow has no replay or buffer, so the event is lost if no collector is
                // active at that moment.
                changeToTastes.emit(true)
            } catch (t: Throwable) {
                t.errorToast("哎呀，出错了")
            }
        }
    }

    fun getGuideTastes() {
        launch {
            try {
                val tastes =
                    apiUrlEx.guideTastes(AppContext.getMemberId(), gender).getOrThrow<ArrayList<JsonObject>>(DJNetException)
                guideTastes.value = tastes
            } catch (t: Throwable) {
                // failures are silently ignored
            }
        }
    }

}
