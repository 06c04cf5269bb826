/*
 * Presenter for the all-circles screen: it loads the circle type list, saves the user's ordering
 * of types, loads pages of circles for a type, subscribes or unsubscribes a circle and fetches one
 * circle's base info. Most calls run in a coroutine from launch, wrap the request in runCatching
 * and unwrap the response with getOrThrow. Results and error messages go to mView through safe
 * calls, so nothing is delivered while no view is attached. getCircleBaseInfo instead uses an Rx
 * observable switched from IO to the main thread.
 */
package com.obtara.deji.ui.circle.presenter

import android.content.Context
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.bean.request.FollowRequest
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.helper.RxHelper
import com.obtara.deji.retrofit.MyObserver
import com.obtara.deji.retrofit.NetworkHelper
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.deji.retrofit.feedUrl
import com.obtara.deji.ui.circle.bean.Circle
import com.obtara.deji.ui.circle.bean.CircleTypeBean
import com.obtara.deji.ui.circle.contract.AllCircleContract
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.EmptyException
import com.obtara.network.helper.createMessageAndCode
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/**
 * 所有圈页面
 */
class AllCirclePresenter : AllCircleContract.Presenter() {

    /**
     * A null or empty type list is turned into EmptyException, so the view gets getAllCircleError
     * rather than a success with nothing to show.
     */
    override fun getAllCircle(context: Context, showDialog: Boolean) {
        launch {
            runCatching {
                apiUrlEx.getSquareTypeList("2")
                    .getOrThrow(DJNetException)
                    .takeIf { !it.isNullOrEmpty() }
                    ?: throw EmptyException
            }.onSuccess { result ->
                mView?.getAllCircleSuccess(result)
            }.onFailure {
                // Only the first component of createMessageAndCode reaches the view as the
                // message.
                it.createMessageAndCode().run {
                    mView?.getAllCircleError(first)
                }
            }
        }
    }

    override fun saveOrderedCircle(
        context: Context,
        circleTypeBeans: MutableList<CircleTypeBean>
    ) {

        // The body is {userId, circleTypesVoList:[{circleTypeId, circleTypeName, topFixed}, ...]},
        // built in list order, so the order of circleTypeBeans is the order that gets saved.
        val param = JsonObject().apply {
            addProperty("userId", AppContext.getMemberId())
        }
        val arr = JsonArray()
        circleTypeBeans.forEach {
            arr.add(
                JsonObject().apply {
                    addProperty("circleTypeId", it.circleTypeId)
                    addProperty("circleTypeName", it.circleTypeName)
                    addProperty("topFixed", it.topFixed)
                }
            )
        }
        param.add("circleTypesVoList", arr)

        // No success callback is sent to the view, and a failure is only shown through errorToast.
        launch {
            runCatching {
                feedUrl.saveUserCircleSort(param)
                    .getOrThrow(DJNetException)
            }.onFailure {
                it.errorToast("")
            }
        }

    }

    override fun getSubCircle(context: Context, circleTypeId: String, pageNum: Int) {
        launch {
            runCatching {
                val result = feedUrl.getCircles(circleTypeId, pageNum)
                    .getOrThrow(DJNetException)
                // The view callback runs inside runCatching, so an exception it throws is also
                // reported through getSubCircleError.
                mView?.getSubCircleSuccess(result)
            }.onFailure {
                it.createMessageAndCode().run {
                    mView?.getSubCircleError(first)
                }
            }
        }
    }

    override fun subscribeCircle(
        context: Context,
        pos: Int,
        relateType: String,
        relateId: String,
        operationType: String
    ) {
        // If the login or forbidden check fails, the method returns before any request is sent.
        if (!ActivityUtil.checkUserLoginAndForbidden(context)) {
            return
        }
        launch {
            runCatching {
                // operationType "1" sends a subscribe request and any other value sends an
                // unsubscribe. The flag passed to the view comes from operationType too.
                val response = if (operationType == "1")// 关注
                    feedUrl.subscribeCircle(FollowRequest.subscribeCircle(relateId))
                else
                    feedUrl.unSubscribeCircle(FollowRequest.unSubscribeCircle(relateId))
                // The response body is not used; the call only checks that the response succeeded.
                response.getOrThrow(DJNetException)
                // pos is handed back so the view can update that list row, and the boolean is true
                // only for operationType "1".
                mView?.subscribeCircleSucccess("1" == operationType, pos)
            }.onFailure {
                it.createMessageAndCode().run {
                    mView?.subscribeCircleError(first)
                }
            }
        }
    }

    override fun getCircleBaseInfo(context: Context, showDialog: Boolean, circleId: String, pos: Int) {
        NetworkHelper.getDefault().getCircleBaseInfo(AppContext.getMemberId(), circleId)
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<Circle>(context, false) {
                override fun onSuccess(result: Circle?) {
                    // The result may be null and is passed on with the caller's pos.
                    mView?.getCircleBaseInfoSuccess(result, pos)
                }

                override fun onFailure(code: Int, errorMsg: String) {

                }
            })
    }
}
