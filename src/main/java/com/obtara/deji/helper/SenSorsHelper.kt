/*
 * Collects the app's analytics calls in one singleton. Each event method packs its arguments into
 * an org.json JSONObject, using key names from EventParamsNameConst, and writes the result to the
 * debug log under TAG. Some methods instead pass an event name from EventNameConst to reportEvent,
 * which writes only that name. Most methods wrap their work in try/catch and print the stack
 * trace, so a JSON or field-access error ends the call quietly instead of reaching the caller. The
 * visible-range methods for circles, diaries and feeds pass the list through ListUtil.depCopy on
 * the calling thread, walk the index range on an RxJava IO thread and log the elapsed time back on
 * the main thread.
 */
package com.obtara.deji.helper

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.obtara.common_ui.util.ListUtil
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.ex.toSafeInt
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.feed.bean.Recommend
import com.obtara.deji.mall.helper.SenSorsMallHelper
import com.obtara.deji.ui.circle.bean.Circle
import com.obtara.deji.ui.diary.bean.DiaryDetail
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

object SenSorsHelper {
    //日志标识
    const val TAG = "SenSorsHelper"

    /**
     * Writes the event name, a space and an empty JSON object, so the line always ends in "{}". No
     * properties are added here.
     */
    fun presetOnlyEvent(eventName: String) {
        try {
            val properties = JSONObject()
            LogUtils.d(TAG, eventName + " " + properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 被点击区域加入埋点参数
     */
    @JvmStatic
    fun singleParamsClickEvent(
        eventName: String,
        propertieName: String?,
        propertieValue: String?
    ) {
        try {
            val properties = JSONObject()
            // TextUtils.isEmpty treats both null and "" as empty, so a missing name leaves the
            // object empty rather than making put throw on a null key. With a valid name but a
            // null value, org.json's put removes the mapping, so the key is still absent.
            if (!TextUtils.isEmpty(propertieName)) properties.put(propertieName, propertieValue)
            // The event name and the JSON are joined with no space. For example, eventName
            // "tabClick" with {"tab":"a"} logs "singleParmsClickEvent tabClick{"tab":"a"}".
            LogUtils.d(TAG, "singleParmsClickEvent " + eventName + properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 个人中心，我的服务类点击
     */
    fun myServiceClickEvent(
        current_page: String?,
        button_name: String?
    ) {
        try {
            val properties = JSONObject()
            // Both arguments are put without a check. A null one yields no key, because put with a
            // null value removes the mapping instead of storing JSON null.
            properties.put(EventParamsNameConst.PROPERTY_NAME_CURRENT_PAGE, current_page)
            properties.put(EventParamsNameConst.PROPERTY_NAME_BUTTON_NAME, button_name)
            LogUtils.d(TAG, "myServiceClickEvent myServiceClick" + properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 商品Cms点击事件：
     * mktLocation: 点击的cms位置 整型
     * mktContentKey: 点击cms实例的key  字符串类型
     */
    fun pointProductCmsItem(
        buttonName: String?,
        mktLocation: Int,
        mktContentKey: String?
    ) {
        try {
            val properties = JSONObject()
            properties.put(EventParamsNameConst.PROPERTY_NAME_BUTTON_NAME, buttonName)
            // The location is stored as a JSON number because the parameter is an Int. cmsClick,
            // by contrast, stores its location arguments as strings.
            properties.put(EventParamsNameConst.PROPERTY_NAME_MKT_LOCATION, mktLocation)
            properties.put(EventParamsNameConst.PROPERTY_NAME_MKT_CONTENT_KEY, mktContentKey)
            LogUtils.d(TAG, "pointProductCmsItemClickEvent $properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 个人中心页面点击事件
     */
    @JvmStatic
    @JvmOverloads
    fun pointPageClickEvent(
        drawer_name: String?,
        mkt_location: String,
        drawer_location: String,
        drawer_type: String?,
        mktContentKey: String? = null
    ) {
        try {
            val properties = JSONObject()
            properties.put("drawer_name", drawer_name)
            // The location parameters arrive as strings and are converted with toSafeInt before
            // they are stored, so the JSON holds numbers for mkt_location and drawer_location. The
            // keys are literal strings that match the EventParamsNameConst values.
            properties.put("mkt_location", mkt_location.toSafeInt())
            properties.put("drawer_location", drawer_location.toSafeInt())
            properties.put("drawer_type", drawer_type)
            // mkt_content_key is added only when the argument is non-null. Because of
            // @JvmOverloads, Java callers may omit the last parameter and then get no such key.
            mktContentKey?.let {
                properties.put("mkt_content_key", it)
            }
            LogUtils.d(TAG, "pointPageClickEvent $properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 个人中心页面展示
     */
    fun pointViewEvent() {
        try {
            val properties = JSONObject()
            LogUtils.d(TAG, "pointView $properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 关注圈友
     */
    fun followEvent(
        current_page: String?,
        account_id: String?,
        topic_name: String?,
        circle_name: String?,
        operationIsSubscribe: Boolean
    ) {
        // Maps the flag to an operation label: true becomes "关注" and false becomes "取消关注". It then
        // delegates to the String overload, which does the logging and holds the try/catch.
        followEvent(
            current_page,
            account_id,
            topic_name,
            circle_name,
            if (operationIsSubscribe) "关注" else "取消关注"
        )
    }

    @JvmStatic
    fun followEvent(
        current_page: String?,
        account_id: String?,
        topic_name: String?,
        circle_name: String?,
        operation_type: String?
    ) {
        try {
            val properties = JSONObject()
            properties.put(EventParamsNameConst.PROPERTY_NAME_CURRENT_PAGE, current_page)
            properties.put(EventParamsNameConst.PROPERTY_NAME_ACCOUNT_ID, account_id)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CIRCLE_NAME, circle_name)
            properties.put(EventParamsNameConst.PROPERTY_NAME_TOPIC_NAME, topic_name)
            // The literal key "operation_type" is the same string as
            // EventParamsNameConst.PROPERTY_NAME_OPERATION_TYPE.
            properties.put("operation_type", operation_type)
            LogUtils.d(TAG, "followClick $properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 发布内容
     *
     * @param content_id
     * @param content_type
     * @param topic_name
     * @param circle_name
     * @param is_chooseLocation
     * @param is_success
     * @param fail_reason
     */
    fun publicFeedEvent(
        content_id: String?,
        content_type: String?,
        topic_name: String?,
        circle_name: String?,
        is_chooseLocation: Boolean,
        is_success: Boolean,
        fail_reason: String?
    ) {
        try {
            val properties = JSONObject()
            properties.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_ID, content_id)
            properties.put(
                EventParamsNameConst.PROPERTY_NAME_CONTENT_TYPE,
                content_type
            )
            properties.put(EventParamsNameConst.PROPERTY_NAME_CIRCLE_NAME, circle_name)
            properties.put(
                EventParamsNameConst.PROPERTY_NAME_TOPIC_NAME,
                topic_name
            )
            // The two flags are stored as JSON booleans, not strings. publish_source is always the
            // fixed string "android", whatever the arguments are.
            properties.put("is_chooseLocation", is_chooseLocation)
            properties.put("is_success", is_success)
            // A null fail_reason, such as on a successful publish, leaves the key out entirely
            // because put removes null mappings.
            properties.put("fail_reason", fail_reason)
            properties.put("publish_source", "android")
            LogUtils.d(TAG, "publishManuscript $properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 网络异常报错
     *
     * @param code
     * @param message
     * @param desc
     */
    fun netWorkEvent(code: String?, message: String?, desc: String?) {
        try {
            val properties = JSONObject()
            properties.put("code", code)
            properties.put("message", message)
            properties.put("desc", desc)
            properties.put("from_source", "android")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 发布内容前置错误监控
     *
     * @param indexType
     * @param message
     * @param fail_reason
     */
    @JvmStatic
    fun publicFeedCheckEvent(indexType: String?, message: String?, fail_reason: String?) {
        try {
            val properties = JSONObject()
            // Uses the literal key "indexType" as given. It adds the same fixed publish_source
            // value as publicFeedEvent.
            properties.put("indexType", indexType)
            properties.put("message", message)
            properties.put("fail_reason", fail_reason)
            properties.put("publish_source", "android")
            LogUtils.d(TAG, "publicFeedCheckEvent $properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 弹出分享框分享
     *
     * @param current_page
     * @param content_id
     * @param account_id
     * @param topic_name
     * @param circle_name
     */
    @JvmStatic
    fun shareDialogShareEvent(
        current_page: String?,
        content_id: String?,
        account_id: String?,
        content_type: String?,
        topic_name: String?,
        circle_name: String?
    ) {
        try {
            val properties = JSONObject()
            // All keys here are literal strings equal to the matching EventParamsNameConst values.
            // This method stores the same six fields as shareViewClickEvent except share_method.
            properties.put("current_page", current_page)
            properties.put("content_id", content_id)
            properties.put("account_id", account_id)
            properties.put("content_type", content_type)
            properties.put("circle_name", circle_name)
            properties.put("topic_name", topic_name)
            LogUtils.d(TAG, "shareContent $properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 分享点击
     *
     * @param current_page
     * @param content_id
     * @param account_id
     * @param topic_name
     * @param circle_name
     */
    @JvmStatic
    fun shareViewClickEvent(
        share_method: String?,
        current_page: String?,
        content_id: String?,
        account_id: String?,
        content_type: String?,
        topic_name: String?,
        circle_name: String?
    ) {
        try {
            val properties = JSONObject()
            // share_method is the only field that sets this event apart from
            // shareDialogShareEvent. The other six keys and their order are identical.
            properties.put("share_method", share_method)
            properties.put("current_page", current_page)
            properties.put("content_id", content_id)
            properties.put("account_id", account_id)
            properties.put("content_type", content_type)
            properties.put("circle_name", circle_name)
            properties.put("topic_name", topic_name)
            LogUtils.d(TAG, "shareContentMethod $properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 删除内容
     */
    @JvmStatic
    fun feedDeleteEvent(
        content_id: String?,
        content_type: String?,
        topic_name: String?,
        circle_name: String?,
        is_chooseLocation: Boolean
    ) {
        try {
            val properties = JSONObject()
            // Stores the same content fields as publicFeedEvent, without the success, failure and
            // publish_source entries.
            properties.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_ID, content_id)
            properties.put(
                EventParamsNameConst.PROPERTY_NAME_CONTENT_TYPE,
                content_type
            )
            properties.put(EventParamsNameConst.PROPERTY_NAME_CIRCLE_NAME, circle_name)
            properties.put(
                EventParamsNameConst.PROPERTY_NAME_TOPIC_NAME,
                topic_name
            )
            properties.put("is_chooseLocation", is_chooseLocation)
            LogUtils.d(TAG, "publishDelete $properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 感兴趣的圈子点击
     *
     * @param account_id
     * @param circle_name
     */
    fun interestedCircleClickEvent(account_id: String?, circle_name: String?) {
        try {
            val properties = JSONObject()
            // Both values are stored as given. A null account or circle name simply drops that
            // key.
            properties.put(EventParamsNameConst.PROPERTY_NAME_ACCOUNT_ID, account_id)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CIRCLE_NAME, circle_name)
            LogUtils.d(TAG, "interestedCircleClick $properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 所有圈子点击
     *
     * @param tab_name
     * @param circle_name
     */
    @JvmStatic
    fun allCircleClickEvent(tab_name: String?, circle_name: String?) {
        try {
            val properties = JSONObject()
            // The tab name goes under tab_name, not current_page, which separates this from
            // myCircleClickEvent.
            properties.put(EventParamsNameConst.PROPERTY_NAME_TAB_NAME, tab_name)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CIRCLE_NAME, circle_name)
            LogUtils.d(TAG, "allCircleClick $properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 我的关注的圈子点击
     *
     * @param current_page
     * @param circle_name
     */
    @JvmStatic
    fun myCircleClickEvent(current_page: String?, circle_name: String?) {
        try {
            val properties = JSONObject()
            // current_page identifies the calling screen. The circle name is stored as passed.
            properties.put(EventParamsNameConst.PROPERTY_NAME_CURRENT_PAGE, current_page)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CIRCLE_NAME, circle_name)
            LogUtils.d(TAG, "myCircleClick $properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 圈子标签点击
     *
     * @param current_page
     * @param content_id
     * @param circle_name
     */
    fun circleTagClickEvent(current_page: String?, content_id: String?, circle_name: String?) {
        try {
            val properties = JSONObject()
            // Pairs the content id with the circle name. topicTagClickEvent below pairs the same
            // content id with a topic name instead.
            properties.put(EventParamsNameConst.PROPERTY_NAME_CURRENT_PAGE, current_page)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_ID, content_id)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CIRCLE_NAME, circle_name)
            LogUtils.d(TAG, "circleTagClick $properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 话题标签点击
     *
     * @param current_page
     * @param content_id
     * @param topic_name
     */
    fun topicTagClickEvent(current_page: String?, content_id: String?, topic_name: String?) {
        try {
            val properties = JSONObject()
            properties.put(EventParamsNameConst.PROPERTY_NAME_CURRENT_PAGE, current_page)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_ID, content_id)
            properties.put(EventParamsNameConst.PROPERTY_NAME_TOPIC_NAME, topic_name)
            LogUtils.d(TAG, "topicTagClick $properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 圈子详情页的展示
     *
     * @param circleName
     */
    @JvmStatic
    fun circleViewShowEvent(circleName: String?, circleId: String?) {
        try {
            val properties = JSONObject()
            // The source page is not a parameter. It is read from ActivityUtil.getSourcePageName()
            // when the method is called, so it reflects whatever that helper reports at that
            // moment.
            properties.put(EventParamsNameConst.PROPERTY_NAME_SOURCE_PAGE, ActivityUtil.getSourcePageName())
            properties.put(EventParamsNameConst.PROPERTY_NAME_CIRCLE_NAME, circleName) //圈子名称
            properties.put(EventParamsNameConst.PROPERTY_NAME_CIRCLE_ID, circleId) //圈子id
            // The log text is the event-name constant directly followed by the JSON, with no
            // separator.
            LogUtils.d(TAG, EventParamsNameConst.EVENT_NAME_CIRCLE_VIEW + properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 话题详情页的展示
     *
     * @param topicName
     */
    @JvmStatic
    fun topicViewShowEvent(topicName: String?, topicId: String?) {
        try {
            val properties = JSONObject()
            // Like circleViewShowEvent, the source page comes from ActivityUtil at call time. The
            // topic name and id replace the circle fields.
            properties.put(EventParamsNameConst.PROPERTY_NAME_SOURCE_PAGE, ActivityUtil.getSourcePageName())
            properties.put(EventParamsNameConst.PROPERTY_NAME_TOPIC_NAME, topicName) //话题名称
            properties.put(EventParamsNameConst.PROPERTY_NAME_TOPIC_ID, topicId) //话题id
            LogUtils.d(TAG, EventParamsNameConst.EVENT_NAME_TOPIC_VIEW + properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs one line per visible circle between two inclusive adapter positions. The list is read
     * on an IO thread and a timing line is posted back to the main thread. The method returns
     * before the per-item lines are written.
     */
    @JvmStatic
    fun myCircleShowEvent(
        current_page: String?,
        startPostion: Int,
        endPosition: Int,
        circleList: List<Circle?>?
    ) {
        try {
            // The copy is taken on the calling thread before the thread hop, and the IO-thread
            // work reads only copyList, never circleList itself.
            val copyList: List<*>? = ListUtil.depCopy(circleList)
            // startTime is captured before scheduling, so both timing logs measure from this
            // point.
            val startTime = System.currentTimeMillis()
            // Because of subscribeOn(Schedulers.io()) further down, this lambda runs on an IO
            // thread after subscribe is called, not inline.
            io.reactivex.Observable.create { subscriber: ObservableEmitter<String?> ->
                // 在子线程中执行异步操作
                if (copyList != null && copyList.size > endPosition && startPostion <= endPosition) {
                    // The guard before this loop requires the whole inclusive range to fit. For
                    // example, with start 2 and end 4, a list of 5 logs positions 2, 3 and 4,
                    // while a list of 4 logs nothing at all, not even positions 2 and 3.
                    for (position in startPostion..endPosition) {
                        try {
                            // Null entries are skipped with continue. An element that is not a
                            // Circle makes the cast throw, which the catch below turns into the
                            // end of the loop.
                            val circle = copyList[position] as Circle? ?: continue
                            val properties = JSONObject()
                            properties.put(
                                EventParamsNameConst.PROPERTY_NAME_CURRENT_PAGE,
                                current_page
                            )
                            properties.put(
                                EventParamsNameConst.PROPERTY_NAME_CIRCLE_NAME,
                                circle.getCircleName()
                            )
                            // Each logged line carries its list index, so "location3-{...}" refers
                            // to position 3 in the copied list.
                            LogUtils.d(
                                TAG,
                                "myCircleShow location$position-$properties"
                            )
                            if (position == endPosition) {
                                break
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // The break means the first failing item stops reporting for every
                            // later position in this range, not just the one that failed.
                            break
                        }
                    }
                }
                // 执行完成后通知订阅者
                subscriber.onNext("")
            }
                .subscribeOn(Schedulers.io()) // 指定在IO线程执行异步操作
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程接收回调
                .subscribe { result: String? ->
                    LogUtils.d(
                        TAG,
                        "myCircleShow async " + startPostion + "-" + endPosition +
                                " takes " + (System.currentTimeMillis() - startTime) + "ms"
                    )
                }
            // This runs right after subscribe returns while the loop is still pending on the IO
            // thread. It therefore times only the copy and the subscription setup, and the async
            // log in the subscriber times the full run.
            LogUtils.d(
                TAG,
                "myCircleShowEvent " + startPostion + "-" + endPosition +
                        " takes " + (System.currentTimeMillis() - startTime) + "ms"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 所有圈子展示
     * @param tab_name
     * @param startPostion          第一个可见组的索引
     * @param endPosition         最后一组可见组的索引
     * @param circleList
     */
    @JvmStatic
    fun allCircleShowEvent(
        tab_name: String?,
        startPostion: Int,
        endPosition: Int,
        circleList: List<Circle?>?
    ) {
        try {
            val startTime = System.currentTimeMillis()
            // As in myCircleShowEvent, only the result of depCopy is read on the IO thread.
            val copyList: List<*>? = ListUtil.depCopy(circleList)
            io.reactivex.Observable.create { subscriber: ObservableEmitter<String?> ->
                if (copyList != null) {
                    // until makes endPosition exclusive here, unlike the inclusive ranges in the
                    // other show methods. For example, start 2 and end 4 visits positions 2 and 3
                    // only.
                    for (position in startPostion until endPosition) {
                        try {
                            // There is no size guard before the loop. Each index is checked
                            // instead, so with start 2, end 4 and a list of 3, position 2 is
                            // logged and the loop stops at 3.
                            if (position >= copyList.size) {
                                break
                            }
                            val circle = copyList[position] as Circle? ?: continue

                            // Circles with a null or empty name are skipped without logging. The
                            // loop continues with the next position.
                            if (TextUtils.isEmpty(circle.getCircleName()))
                                continue
                            val properties = JSONObject()
                            properties.put(
                                EventParamsNameConst.PROPERTY_NAME_CURRENT_PAGE,
                                tab_name
                            )
                            properties.put(
                                EventParamsNameConst.PROPERTY_NAME_CIRCLE_NAME,
                                circle.getCircleName()
                            )
                            // tab_name was put under the current_page key above, so the logged
                            // JSON shows the tab as current_page.
                            LogUtils.d(
                                TAG,
                                "allCircleShow location$position-$properties"
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // As in the other range methods, one failing item ends the whole loop.
                            break
                        }
                    }
                }
                // 执行完成后通知订阅者
                subscriber.onNext("")
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Runs on the main thread after the IO lambda calls onNext. The elapsed time
                    // therefore includes the loop and the thread hop back.
                    LogUtils.d(
                        TAG,
                        "allCircleShow async " + startPostion + "-" + endPosition +
                                " takes " + (System.currentTimeMillis() - startTime) + "ms"
                    )
                }
            LogUtils.d(
                TAG,
                "allCircleShowEvent " + startPostion + "-" + endPosition +
                        " takes " + (System.currentTimeMillis() - startTime) + "ms"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 感兴趣的圈子展示
     * @param startPostion          第一个可见组的索引
     * @param endPosition         最后一组可见组的索引
     * @param recommendList
     */
    fun interestedCircleShowEvent(
        startPostion: Int,
        endPosition: Int,
        recommendList: List<Recommend?>?
    ) {
        try {
            // Unlike the list methods above, this runs synchronously on the caller's thread with
            // an inclusive range. The whole range must fit, so start 0 and end 1 need at least two
            // items.
            if (recommendList != null && recommendList.size > endPosition && startPostion <= endPosition) {
                for (position in startPostion..endPosition) {
                    // A null recommendation is skipped. Its position produces no log line.
                    val recommend = recommendList[position] ?: continue
                    val properties = JSONObject()
                    properties.put(
                        EventParamsNameConst.PROPERTY_NAME_ACCOUNT_ID,
                        if ("1" == recommend.getType()) recommend.getRecommendUserVo().userId else ""
                    )
                    properties.put(
                        EventParamsNameConst.PROPERTY_NAME_CIRCLE_NAME,
                        if ("3" == recommend.getType()) recommend.getRecommendCircleVo().cirCleName else ""
                    )
                    LogUtils.d(
                        TAG,
                        "interestedCircleShow location$position-$properties"
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 日记页面点击事件
     *
     * @param eventName
     * @param current_page
     * @param diaryDetail
     */
    @JvmStatic
    fun diaryPageClickEvent(
        eventName: String,
        current_page: String?,
        diaryDetail: DiaryDetail
    ) {
        try {
            val properties = JSONObject()
            properties.put(EventParamsNameConst.PROPERTY_NAME_CURRENT_PAGE, current_page)
            // The account id is read from the diary's feedUser. Any exception while reading these
            // fields ends the method with a printed stack trace and no log line.
            properties.put(EventParamsNameConst.PROPERTY_NAME_ACCOUNT_ID, diaryDetail.feedUser.userId)
            // content_type is always the fixed label "日记" here, not a value taken from the diary.
            properties.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_TYPE, "日记")
            properties.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_ID, diaryDetail.feedId)
            // eventName appears only in the log text and is never stored in the JSON.
            LogUtils.d(TAG, "diaryPageClickEvent $eventName $properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 日记发布点击事件
     *
     * @param current_page
     */
    @JvmStatic
    fun diaryPublishClickEvent(current_page: String?) {
        try {
            val properties = JSONObject()
            // Only the current page is recorded. No diary fields are involved.
            properties.put(EventParamsNameConst.PROPERTY_NAME_CURRENT_PAGE, current_page)
            LogUtils.d(TAG, "diaryPublishClick $properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 日记详情页的展示
     *
     * @param eventName
     * @param source_page
     */
    @JvmStatic
    fun diaryDetailPageShowEvent(
        eventName: String,
        source_page: String?,
        diaryDetail: DiaryDetail
    ) {
        try {
            val properties = JSONObject()
            // Here the source page is passed in by the caller, unlike circleViewShowEvent, which
            // reads it from ActivityUtil.
            properties.put(EventParamsNameConst.PROPERTY_NAME_SOURCE_PAGE, source_page)
            properties.put(EventParamsNameConst.PROPERTY_NAME_ACCOUNT_ID, diaryDetail.feedUser.userId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_TYPE, "日记")
            properties.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_ID, diaryDetail.feedId)
            // As in diaryPageClickEvent, eventName appears only in the log line.
            LogUtils.d(TAG, "diaryDetailPageShowEvent $eventName $properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 我的日记展示
     *
     * @param current_page   当前页面名
     * @param startPostion   第一个可见项的索引
     * @param endPosition    最后一组可见项的索引
     * @param diaryDetailList
     */
    @JvmStatic
    fun myDiaryShowEvent(
        current_page: String?,
        startPostion: Int,
        endPosition: Int,
        diaryDetailList: List<DiaryDetail?>?
    ) {
        try {
            val startTime = System.currentTimeMillis()
            // depCopy runs on the calling thread, and the IO lambda below reads only its result.
            val copyList: List<*>? = ListUtil.depCopy(diaryDetailList)
            io.reactivex.Observable.create { subscriber: ObservableEmitter<String?> ->
                try {
                    // 在子线程中执行异步操作
                    if (copyList != null && copyList.size > endPosition && startPostion <= endPosition) {
                        // This is an inclusive range under the same whole-range guard as
                        // myCircleShowEvent. With start 0, end 2 and three diaries, positions 0 to
                        // 2 are visited.
                        for (position in startPostion..endPosition) {
                            try {
                                // A null entry is skipped. A non-DiaryDetail element throws and
                                // ends the loop through the inner catch.
                                val diaryDetail = copyList[position] as DiaryDetail? ?: continue
                                // 占位项不上报
                                if ("placeholder" == diaryDetail.feedId)
                                    continue
                                val properties = JSONObject()
                                properties.put(
                                    EventParamsNameConst.PROPERTY_NAME_CURRENT_PAGE,
                                    current_page
                                )
                                // The account id comes from each diary's feedUser. A failure here
                                // stops the rest of the range.
                                properties.put(
                                    EventParamsNameConst.PROPERTY_NAME_ACCOUNT_ID,
                                    diaryDetail.feedUser.userId
                                )
                                properties.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_TYPE, "日记")
                                properties.put(
                                    EventParamsNameConst.PROPERTY_NAME_CONTENT_ID,
                                    diaryDetail.feedId
                                )
                                // The log text uses the "contentShow" name together with the
                                // index, as the feed exposure method does.
                                LogUtils.d(
                                    TAG,
                                    "myDiaryShowEvent contentShow location$position-$properties"
                                )
                                if (position == endPosition) {
                                    break
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // One bad item ends reporting for all later positions in this
                                // call.
                                break
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Catching here, inside the create lambda, lets execution fall through to
                    // onNext. The main-thread timing line is therefore still logged even when the
                    // guard itself throws.
                    e.printStackTrace()
                }
                // 执行完成后通知订阅者
                subscriber.onNext("")
            }
                .subscribeOn(Schedulers.io()) // 指定在IO线程执行异步操作
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程接收回调
                .subscribe { result: String? ->
                    LogUtils.d(
                        TAG,
                        "myDiaryShowEvent async " + startPostion + "-" + endPosition +
                                " takes " + (System.currentTimeMillis() - startTime) + "ms"
                    )
                }
            // This runs before the IO work finishes, so it times only the copy and the
            // subscription setup.
            LogUtils.d(
                TAG,
                "myDiaryShowEvent " + startPostion + "-" + endPosition +
                        " takes " + (System.currentTimeMillis() - startTime) + "ms"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * feed页面点击事件
     *
     * @param eventName
     * @param current_page
     * @param tab_name
     * @param feed
     */
    @JvmStatic
    fun feedPageClickEvent(
        eventName: String,
        current_page: String?,
        tab_name: String?,
        feed: Feed
    ) {
        try {
            val properties = JSONObject()
            // All content fields come from the Feed, and current_page and tab_name come from the
            // caller.
            properties.put(EventParamsNameConst.PROPERTY_NAME_CURRENT_PAGE, current_page)
            properties.put(EventParamsNameConst.PROPERTY_NAME_TAB_NAME, tab_name)
            properties.put(EventParamsNameConst.PROPERTY_NAME_ACCOUNT_ID, feed.feedUser.userId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_TYPE, feed.targetTypeName)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_ID, feed.feedId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CIRCLE_NAME, feed.circleName)
            properties.put(EventParamsNameConst.PROPERTY_NAME_TOPIC_NAME, feed.topicName)
            // Hot wins over chosen. A feed that is both logs "热门", a chosen-only feed logs "精选",
            // and a feed that is neither stores an empty string.
            properties.put(EventParamsNameConst.PROPERTY_NAME_ARTICLE_TAG, if (feed.isHot) "热门" else if (feed.isChosen) "精选" else "")
            // The log prefix is the same text used by pointPageClickEvent, followed by eventName.
            // Only the JSON content separates the two in logs.
            LogUtils.d(TAG, "pointPageClickEvent $eventName $properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**评论按钮点击
     * @param current_page
     * @param tab_name
     * @param feed
     */
    @JvmStatic
    fun commentButtonClickEvent(
        current_page: String?,
        tab_name: String?,
        feed: Feed,
        isCommend: Boolean
    ) {
        try {
            val properties = JSONObject()
            properties.put(EventParamsNameConst.PROPERTY_NAME_CURRENT_PAGE, current_page)
            properties.put(EventParamsNameConst.PROPERTY_NAME_TAB_NAME, tab_name)
            properties.put(EventParamsNameConst.PROPERTY_NAME_ACCOUNT_ID, feed.feedUser.userId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_TYPE, feed.targetTypeName)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_ID, feed.feedId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CIRCLE_NAME, feed.circleName)
            properties.put(EventParamsNameConst.PROPERTY_NAME_TOPIC_NAME, feed.topicName)
            // The article tag uses the same hot-over-chosen rule as feedPageClickEvent.
            properties.put(EventParamsNameConst.PROPERTY_NAME_ARTICLE_TAG, if (feed.isHot) "热门" else if (feed.isChosen) "精选" else "")
            // button_name records which button was pressed: "评论" when isCommend is true, otherwise
            // "查看更多".
            properties.put(EventParamsNameConst.PROPERTY_NAME_BUTTON_NAME, if (isCommend) "评论" else "查看更多")
            LogUtils.d(TAG, "commentButtonClick $properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 圈子话题标签点击
     * @param tagName
     */
    @JvmStatic
    fun circleAndTopicTagClickEvent(
        tagName: String?,
        tagId: String?,
        circleName: String?,
        topicName: String?
    ) {
        try {
            val properties = JSONObject()
            properties.put(EventParamsNameConst.PROPERTY_NAME_TAG_NAME, tagName)
            properties.put(EventParamsNameConst.PROPERTY_NAME_TAG_ID, tagId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CIRCLE_NAME, circleName)
            properties.put(EventParamsNameConst.PROPERTY_NAME_TOPIC_NAME, topicName)
            // The log text says "pageTabClick" even though the method records tag, circle and
            // topic fields.
            LogUtils.d(TAG, "pageTabClick $properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 回复评论成功
     *
     * @param current_page
     * @param tab_name
     * @param feed
     * @param reply
     */
    @JvmStatic
    fun replyCommentSuccessEvent(
        current_page: String?,
        tab_name: String?,
        feed: Feed,
        reply: String?
    ) {
        try {
            val properties = JSONObject()
            properties.put(EventParamsNameConst.PROPERTY_NAME_CURRENT_PAGE, current_page)
            properties.put(EventParamsNameConst.PROPERTY_NAME_TAB_NAME, tab_name)
            properties.put(EventParamsNameConst.PROPERTY_NAME_ACCOUNT_ID, feed.feedUser.userId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_TYPE, feed.targetTypeName)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_ID, feed.feedId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CIRCLE_NAME, feed.circleName)
            properties.put(EventParamsNameConst.PROPERTY_NAME_TOPIC_NAME, feed.topicName)
            properties.put(EventParamsNameConst.PROPERTY_NAME_ARTICLE_TAG, if (feed.isHot) "热门" else if (feed.isChosen) "精选" else "")
            // The reply text is stored under the literal key "reply" alongside the feed's content
            // fields.
            properties.put("reply", reply)
            LogUtils.d(TAG, "replyCommentSuccess $properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * feed页面扫描详情事件
     */
    fun feedPageScanEvent(feed: Feed) {
        try {
            val properties = JSONObject()
            // The source page comes from ActivityUtil at call time. tab_name is stored as an empty
            // string, so the key is present, unlike a null value, which would remove it.
            properties.put(EventParamsNameConst.PROPERTY_NAME_SOURCE_PAGE, ActivityUtil.getSourcePageName())
            properties.put(EventParamsNameConst.PROPERTY_NAME_TAB_NAME, "")
            properties.put(EventParamsNameConst.PROPERTY_NAME_ACCOUNT_ID, feed.feedUser.userId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_TYPE, feed.targetTypeName)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_ID, feed.feedId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CIRCLE_NAME, feed.circleName)
            properties.put(EventParamsNameConst.PROPERTY_NAME_TOPIC_NAME, feed.topicName)
            // Spells out the same tag precedence as the inline form: hot first, then chosen,
            // otherwise empty.
            var articleTag = ""
            if (feed.isHot) {
                articleTag = "热门"
            } else if (feed.isChosen) {
                articleTag = "精选"
            }
            properties.put(EventParamsNameConst.PROPERTY_NAME_ARTICLE_TAG, articleTag)
            LogUtils.d(TAG, "feedPageScanEvent $properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Feed曝光
     */
    fun feedItemExposureEvent(context: Context?, feed: Feed?) {
        // A null feed returns before any tracking, and VideoScrollHelper is not called.
        if (feed == null)
            return
        // trackFeed runs on every call, before the duplicate check. Repeated exposures of the same
        // feed still reach VideoScrollHelper even though only the first is logged here.
        VideoScrollHelper.trackFeed(feed)
        // The marker is stored in the Feed's own exMap. The first call for a Feed object logs with
        // fromWhere -1 and sets the marker, and later calls for that object skip. A new Feed
        // instance with the same feedId has no marker and logs again.
        if (feed.exMap["feedItemExposureEvent"] == null) {
            feedItemExposureEvent(context, feed, -1)
            feed.exMap["feedItemExposureEvent"] = "feedItemExposureEvent"
        }
    }


    /**
     * feed流内容展示
     * @param feed
     * @param fromWhere
     */
    fun feedItemExposureEvent(context: Context?, feed: Feed, fromWhere: Int) {
        try {
            val properties = JSONObject()
            // The current page is resolved from the given context through ActivityUtil. The JSON
            // also carries the circle and topic ids, which the range-based exposure method does
            // not.
            properties.put(
                EventParamsNameConst.PROPERTY_NAME_CURRENT_PAGE,
                ActivityUtil.getCurrentPageName(context)
            )
            properties.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_ID, feed.feedId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_ACCOUNT_ID, feed.feedUser.userId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CIRCLE_NAME, feed.circleName)
            properties.put(EventParamsNameConst.PROPERTY_NAME_TOPIC_NAME, feed.topicName)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CIRCLE_ID, feed.circleId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_TOPIC_ID, feed.topicId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_TYPE, feed.targetTypeName)
            properties.put(EventParamsNameConst.PROPERTY_NAME_ARTICLE_TAG, if (feed.isHot) "热门" else if (feed.isChosen) "精选" else "")
            // The log prefix is "contentStop" joined directly to the JSON.
            LogUtils.d(TAG, "contentStop$properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**Feed曝光3秒
     * @param current_page
     * @param tab_name
     * @param startPosition
     * @param endPosition
     * @param feedList
     */
    @JvmStatic
    fun feedItemExposureEvent(
        current_page: String?,
        tab_name: String?,
        startPosition: Int,
        endPosition: Int,
        feedList: List<Feed?>?,
    ) {
        try {
            val startTime = System.currentTimeMillis()
            // As in the other range methods, the IO thread reads only this copy.
            val copyList: List<*>? = ListUtil.depCopy(feedList)
            // This subscription also passes an error consumer, which writes the message through
            // LogUtils.e, and an empty completion action. The other range methods pass only an
            // onNext consumer.
            io.reactivex.Observable.create { subscriber: ObservableEmitter<String?> ->
                try {
                    // 在子线程中执行异步操作
                    if (copyList != null && copyList.size > endPosition && startPosition <= endPosition) {
                        // This is an inclusive range under a whole-range guard. With start 1 and
                        // end 3, the list must hold at least 4 items, or nothing is reported.
                        for (position in startPosition..endPosition) {
                            try {
                                // Null entries are skipped. A non-Feed element throws and ends the
                                // loop.
                                val feed = copyList[position] as Feed? ?: continue
                                    if (feed.recommendList != null && feed.recommendList.size > 0) {
                                        // Feeds carrying recommendations are reported through
                                        // interestedCircleShowEvent instead, synchronously on this
                                        // IO thread. A list of 1 gives range (0, 0), and 2 or more
                                        // gives (0, 1), so at most the first two recommendations
                                        // are logged.
                                        interestedCircleShowEvent(
                                            0,
                                            if (feed.recommendList.size == 1) 0 else 1, feed.recommendList
                                        )
                                        // Recommendation feeds never produce a contentShow line of
                                        // their own.
                                        continue
                                    } else if ("0" == feed.feedId ||
                                        TextUtils.isEmpty(feed.feedId) || "-1" == feed.feedId
                                    ) {
                                        // Feeds whose id is "0", "-1", null or empty are skipped
                                        // without logging.
                                        continue
                                    }
                                val properties = JSONObject()
                                properties.put(
                                    EventParamsNameConst.PROPERTY_NAME_CURRENT_PAGE,
                                    current_page
                                )
                                properties.put(EventParamsNameConst.PROPERTY_NAME_TAB_NAME, tab_name)
                                properties.put(
                                    EventParamsNameConst.PROPERTY_NAME_ACCOUNT_ID,
                                    feed.feedUser.userId
                                )
                                properties.put(
                                    EventParamsNameConst.PROPERTY_NAME_CONTENT_TYPE,
                                    feed.targetTypeName
                                )
                                properties.put(
                                    EventParamsNameConst.PROPERTY_NAME_CONTENT_ID,
                                    feed.feedId
                                )
                                properties.put(
                                    EventParamsNameConst.PROPERTY_NAME_CIRCLE_NAME,
                                    feed.circleName
                                )
                                properties.put(
                                    EventParamsNameConst.PROPERTY_NAME_TOPIC_NAME,
                                    feed.topicName
                                )
                                properties.put(
                                    EventParamsNameConst.PROPERTY_NAME_ARTICLE_TAG,
                                    if (feed.isHot) "热门" else if (feed.isChosen) "精选" else ""
                                )
                                // The line carries the index and the JSON. The "contentShow
                                // finish" line that follows is written once per reported item.
                                LogUtils.d(
                                    TAG,
                                    "contentShow location " + position + "-" + properties
                                )
                                LogUtils.d(TAG, "contentShow finish")
                                if (position == endPosition) {
                                    break
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // The first failing feed ends reporting for the rest of the range.
                                break
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Catching inside the lambda lets onNext still run afterwards, so the
                    // main-thread timing log appears.
                    e.printStackTrace()
                }
                // 执行完成后通知订阅者
                subscriber.onNext("")
            }
                .subscribeOn(Schedulers.io()) // 指定在IO线程执行异步操作
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程接收回调
                .subscribe({ result: String? ->
                    LogUtils.d(
                        TAG,
                        "feedItemExposureEvent async " + startPosition + "-" + endPosition +
                                " takes " + (System.currentTimeMillis() - startTime) + "ms"
                    )
                }, { error: Throwable -> LogUtils.e("feedItemExposureEvent", error.message) }) {
                }
            // This is logged right after subscribing, before the IO work completes, so it times
            // only the copy and the setup.
            LogUtils.d(
                TAG,
                "feedItemExposureEvent " + startPosition + "-" + endPosition +
                        " takes " + (System.currentTimeMillis() - startTime) + "ms"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun feedItemClickEvent(pageContext: Context?, feed: Feed, tabName: String?) {
        try {
            val properties = JSONObject()
            // The current page is resolved from pageContext through ActivityUtil.
            properties.put(
                EventParamsNameConst.PROPERTY_NAME_CURRENT_PAGE,
                ActivityUtil.getCurrentPageName(pageContext)
            )
            properties.put(EventParamsNameConst.PROPERTY_NAME_TAB_NAME, tabName)
            properties.put(EventParamsNameConst.PROPERTY_NAME_ACCOUNT_ID, feed.feedUser.userId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_TYPE, feed.targetTypeName)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_ID, feed.feedId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CIRCLE_NAME, feed.circleName)
            properties.put(EventParamsNameConst.PROPERTY_NAME_TOPIC_NAME, feed.topicId)
            // The article tag is read directly from feed.articleTagName rather than derived from
            // the hot and chosen flags as in the methods above.
            properties.put(EventParamsNameConst.PROPERTY_NAME_ARTICLE_TAG, feed.articleTagName)
            // The log line holds only the fixed method name. The built properties do not appear in
            // it.
            LogUtils.d(TAG, "feedItemClickEvent")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 参与投票
     */
    @JvmStatic
    fun feedVoteTheVoteEvent(feed: Feed) {
        try {
            val properties = JSONObject()
            // The source page comes from ActivityUtil. tab_name is stored as an empty string, and
            // content_type is not included.
            properties.put(EventParamsNameConst.PROPERTY_NAME_SOURCE_PAGE, ActivityUtil.getSourcePageName())
            properties.put(EventParamsNameConst.PROPERTY_NAME_TAB_NAME, "")
            properties.put(EventParamsNameConst.PROPERTY_NAME_ACCOUNT_ID, feed.feedUser.userId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_ID, feed.feedId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CIRCLE_NAME, feed.circleName)
            properties.put(EventParamsNameConst.PROPERTY_NAME_TOPIC_NAME, feed.topicId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_ARTICLE_TAG, feed.articleTagName)
            LogUtils.d(TAG, "feedVoteTheVoteEvent")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * PK投票事件
     */
    fun feedVoteThePKEvent(pageContext: Context?, feed: Feed) {
        try {
            val properties = JSONObject()
            properties.put(
                EventParamsNameConst.PROPERTY_NAME_CURRENT_PAGE,
                ActivityUtil.getCurrentPageName(pageContext)
            )
            properties.put(EventParamsNameConst.PROPERTY_NAME_TAB_NAME, "")
            properties.put(EventParamsNameConst.PROPERTY_NAME_ACCOUNT_ID, feed.feedUser.userId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_ID, feed.feedId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CIRCLE_NAME, feed.circleName)
            properties.put(EventParamsNameConst.PROPERTY_NAME_TOPIC_NAME, feed.topicId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_ARTICLE_TAG, feed.articleTagName)
            // choose is 1-based. With items [unselected, selected], it becomes 2. If several items
            // are selected, later ones overwrite earlier ones, so the last selected index wins,
            // and with none selected the key is absent.
            val voteOptionSize = feed.votePkDetail.itemList.size
            for (i in 0 until voteOptionSize) {
                if (feed.votePkDetail.itemList[i].isSelected) properties.put("choose", i + 1)
            }
            LogUtils.d(TAG, "feedVoteThePKEvent")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 屏蔽 点击
     *
     * @param contentId
     * @param accountId
     * @param circleName
     * @param circleId
     * @param topicName
     * @param contentType
     * @param articleTag
     */
    @JvmStatic
    fun shieldClick(
        contentId: String?,
        accountId: String?,
        circleName: String?,
        circleId: String?,
        topicId: String?,
        topicName: String?,
        contentType: String?,
        articleTag: String?,
        buttonName: String?
    ) {
        // Parameter order here is topicId before topicName, the reverse of notInterestClick.
        // Positional calls must match each method's own order.
        try {
            val properties = JSONObject()
            properties.put(EventParamsNameConst.PROPERTY_NAME_ACCOUNT_ID, accountId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_ID, contentId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CIRCLE_NAME, circleName)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CIRCLE_ID, circleId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_TOPIC_NAME, topicName)
            properties.put(EventParamsNameConst.PROPERTY_NAME_TOPIC_ID, topicId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_TYPE, contentType)
            properties.put(EventParamsNameConst.PROPERTY_NAME_ARTICLE_TAG, articleTag)
            // button_name is the one field shieldClick adds beyond the content fields it shares
            // with notInterestClick.
            properties.put(EventParamsNameConst.PROPERTY_NAME_BUTTON_NAME, buttonName)
            LogUtils.d(TAG, "shieldClick$properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 不感兴趣 点击
     *
     * @param contentId
     * @param accountId
     * @param circleName
     * @param circleId
     * @param topicName
     * @param contentType
     * @param articleTag
     */
    fun notInterestClick(
        contentId: String?,
        accountId: String?,
        circleName: String?,
        circleId: String?,
        topicName: String?,
        topicId: String?,
        contentType: String?,
        articleTag: String?
    ) {
        // topicName comes before topicId here, the reverse of shieldClick. No button_name is
        // recorded.
        try {
            val properties = JSONObject()
            properties.put(EventParamsNameConst.PROPERTY_NAME_ACCOUNT_ID, accountId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_ID, contentId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CIRCLE_NAME, circleName)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CIRCLE_ID, circleId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_TOPIC_NAME, topicName)
            properties.put(EventParamsNameConst.PROPERTY_NAME_TOPIC_ID, topicId)
            properties.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_TYPE, contentType)
            properties.put(EventParamsNameConst.PROPERTY_NAME_ARTICLE_TAG, articleTag)
            LogUtils.d(TAG, "noInterestClick$properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 广场tab 显示
     *
     * @param channel_name   频道名称
     * @param pos            位置
     * @param mkt_content_key 子项唯一标识 字符串
     */
    fun homeItemExposureEvent(channel_name: String?, pos: Int, mkt_content_key: String?) {
        try {
            val properties = JSONObject()
            properties.put("channel_name", channel_name)
            properties.put(EventParamsNameConst.PROPERTY_NAME_MKT_CONTENT_KEY, mkt_content_key)
            properties.put(EventParamsNameConst.PROPERTY_NAME_MKT_LOCATION, pos)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 广场tab 点击
     *
     * @param channel_name    频道名称
     * @param mkt_location    点击位置
     * @param mkt_content_key 子项唯一标识 字符串
     */
    fun homeItemClickvent(channel_name: String?, mkt_location: Int, mkt_content_key: String?) {
        try {
            val properties = JSONObject()
            properties.put("channel_name", channel_name)
            properties.put(EventParamsNameConst.PROPERTY_NAME_MKT_CONTENT_KEY, mkt_content_key)
            // mkt_location is stored as a JSON number. channel_name uses a literal key with no
            // matching constant.
            properties.put(EventParamsNameConst.PROPERTY_NAME_MKT_LOCATION, mkt_location)
            LogUtils.d(TAG, "homeItemClickvent squarePageClick$properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 皮肤点击
     *
     * @param virtual_good_id
     */
    fun wearClickEvent(virtual_good_id: String?, virtual_good_name: String?) {
        try {
            val properties = JSONObject()
            // Both virtual-good fields use literal keys with no constant in EventParamsNameConst.
            properties.put("virtual_good_id", virtual_good_id)
            properties.put("virtual_good_name", virtual_good_name)
            LogUtils.d(TAG, "wearClickEvent wearClick$properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 商品点击
     */
    fun shopClickEvent(content_id: String?, url: String?) {
        try {
            val properties = JSONObject()
            properties.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_ID, content_id)
            // The escaped dollar sign makes the key the literal text "$url", not a Kotlin string
            // template.
            properties.put("\$url", url)
            LogUtils.d(TAG, "wearClickEvent shopClick$properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun calendarClick() {
        // The object is created outside the try. Only JSONException is caught here, and
        // reportEvent catches its own exceptions.
        val eventNameConst = JSONObject()
        try {
            // The fixed button label "日历" is stored under the literal key button_name and sent
            // with the my-page click event name.
            eventNameConst.put("button_name", "日历")
            reportEvent(EventNameConst.EV_NAME_MY_PAGE_CLICK, eventNameConst)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 搜索热词
     */
    fun hotKeyClickEvent(btnName: String?) {
        try {
            val jsonObject = JSONObject()
            // btnName is the search hot word's label, stored under button_name.
            jsonObject.put(EventParamsNameConst.PROPERTY_NAME_BUTTON_NAME, btnName)
            LogUtils.d(TAG, "hotKeyClickEvent hotKeyClick$jsonObject")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun launchPageShowEvent(contentUrl: String?) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_URL, contentUrl)
            // reportEvent writes only the event name, so the following line is the one that shows
            // the content_url property.
            reportEvent(EventNameConst.EV_NAME_LAUNCH_PAGE_SHOW, jsonObject)
            LogUtils.d(TAG, "launchPageShowEvent launchPageShow$jsonObject")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun launchPageClickEvent(contentUrl: String?) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put(EventParamsNameConst.PROPERTY_NAME_CONTENT_URL, contentUrl)
            // Mirrors launchPageShowEvent: reportEvent logs the name, and the next line logs the
            // properties.
            reportEvent(EventNameConst.EV_NAME_LAUNCH_PAGE_CLICK, jsonObject)
            LogUtils.d(TAG, "launchPageClickEvent launchPageClick$jsonObject")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 异常报错
     *
     * @param className    类名
     * @param functionName 方法名
     * @param throwable    异常
     */
    @JvmStatic
    fun throwableEvent(className: String?, functionName: String?, throwable: Throwable?) {
        // Forwards to the basemodule helper of the same name. throwable must be non-null: the !!
        // throws NullPointerException at this call, and nothing here catches it.
        com.obtara.basemodule.util.SenSorsHelper.throwableEvent(className, functionName, throwable!!)
    }


    /**
     * 热修复补丁上报
     *
     * @param patchStatus  补丁状态
     * @param downloadPath 下载路径
     */
    fun buglyPatchEvent(patchStatus: String?, downloadPath: String?) {
        try {
            val jsonObject = JSONObject()
            // The patch status and download path are logged under literal camel-case keys, not
            // constants.
            jsonObject.put("patchStatus", patchStatus)
            jsonObject.put("downloadPath", downloadPath)
            LogUtils.d(TAG, "buglyPatchEvent $jsonObject")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun reportEvent(eventName: String?) {
        try {
            // Delegates with null properties. The one-argument and two-argument forms produce the
            // same log line.
            reportEvent(eventName, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun reportEvent(eventName: String?, properties: JSONObject?) {
        try {
            // Writes only the event name under TAG. The properties argument is not read in this
            // method.
            LogUtils.d(TAG, eventName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun artHomePageClick(mkt_type: String?, mkt_content_key: String?) {
        // Null arguments are turned into empty strings with orEmpty before they reach
        // SenSorsMallHelper.
        SenSorsMallHelper.artHomePageClick(mkt_type.orEmpty(), mkt_content_key.orEmpty())
    }

    fun artHomePageClickMktContent(key: String, value: String): String {
        // Builds the string by interpolation, with key and value inserted as given. For example,
        // key "id" and value "9" end the result with "?id=9".
        return "mallapp://o2o.mall.example/culture/gallery?$key=$value"
    }

    fun annualPassClick(current_page: String?, exhibition_id: String, exhibition_name: String) {
        try {
            val eventNameConst = JSONObject()
            eventNameConst.put(EventParamsNameConst.PROPERTY_NAME_CURRENT_PAGE, current_page)
            // The exhibition id is added only when non-empty, so "" leaves the key out rather than
            // storing an empty value.
            if (exhibition_id.isNotEmpty()) {
                eventNameConst.put(EventParamsNameConst.EXHIBITION_ID, exhibition_id)
            }
            if (exhibition_name.isNotEmpty()) {
                // The exhibition name is stored under MKT_CONTENT_KEY, not EXHIBITION_NAME, and
                // only when non-empty.
                eventNameConst.put(EventParamsNameConst.MKT_CONTENT_KEY, exhibition_name)
            }
            reportEvent("annualPassClick", eventNameConst)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun exhibitionDetailsView(exhibition_id: String?, exhibition_name: String?) {
        try {
            val eventNameConst = JSONObject()
            // Both values are put without a check. Nulls drop their keys, while empty strings are
            // stored as given.
            eventNameConst.put(EventParamsNameConst.EXHIBITION_ID, exhibition_id)
            eventNameConst.put(EventParamsNameConst.EXHIBITION_NAME, exhibition_name)
            reportEvent("exhibitionDetailsView", eventNameConst)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun reportGameAction(action: String) {
        try {
            val eventNameConst = JSONObject()
            // The action string goes under the operation_type key. PROPERTY_NAME_GAME_ACTION holds
            // the same value.
            eventNameConst.put(EventParamsNameConst.PROPERTY_NAME_OPERATION_TYPE, action)
            reportEvent(EventNameConst.EV_NAME_GAME_ACTION, eventNameConst)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun reportSquareResume() {
        try {
            val eventNameConst = JSONObject()
            // Sends the home-page show event name with an empty property object.
            reportEvent(EventNameConst.HOME_PAGE_SHOW, eventNameConst)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun cmsClick(
        current_page: String?,
        current_page_code: String?,
        drawer_name: String?,
        drawer_location: String?,
        mkt_location: String?,
        mkt_content_key: String?
    ) {
        try {
            val eventNameConst = JSONObject()
            // Every value is stored as a string, including the two locations, which
            // pointPageClickEvent converts to numbers instead.
            eventNameConst.put("current_page", current_page)
            eventNameConst.put("current_page_code", current_page_code)
            eventNameConst.put("drawer_name", drawer_name)
            eventNameConst.put("drawer_location", drawer_location)
            eventNameConst.put("mkt_location", mkt_location)
            eventNameConst.put("mkt_content_key", mkt_content_key)
            reportEvent(EventNameConst.CMS_ENTRANCE_CLICK, eventNameConst)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * WebView 页面的上报
     */
    @JvmStatic
    fun reportWebView(owner: Fragment, url: String?) {
        try {
            // The start time is taken in whole seconds at registration. It is captured by the
            // observer below for the duration calculation.
            val startTime = System.currentTimeMillis() / 1000
            val arguments = owner.arguments
            // Without fragment arguments or a URL, the method returns before registering anything,
            // so no game start or end is ever reported for that fragment.
            if (arguments == null || url == null) {
                return
            }
            val eventNameConst = JSONObject()
            // Only URLs containing this marker substring produce game events. Other URLs still get
            // the lifecycle observer, but it reports nothing.
            if (url.contains("djpg=JLT")) {
                eventNameConst.put(
                    EventParamsNameConst.PROPERTY_NAME_GAME_BACKGROUND,
                    arguments.getInt("EV_NAME_GAME_BACKGROUND", 0)
                )
                reportEvent(EventNameConst.EV_NAME_GAME_START, eventNameConst)
            }
            // The observer is attached to the fragment's lifecycle and keeps references to url and
            // startTime until the lifecycle ends.
            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event
                ) {
                    // Only ON_DESTROY triggers reporting. Every other lifecycle event passes
                    // through unused.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        val eventNameConst = JSONObject()
                        // Both times are whole seconds, so the duration is truncated. Start 100
                        // and end 145 give 45, and times of 100.9 s and 101.1 s give 1.
                        val endTime = System.currentTimeMillis() / 1000
                        try {
                            if (url.contains("djpg=JLT")) {
                                eventNameConst.put(
                                    EventParamsNameConst.PROPERTY_NAME_GAME_DURATION,
                                    endTime - startTime
                                )
                                reportEvent(EventNameConst.EV_NAME_GAME_END, eventNameConst)
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * mkt_type is stored under EXHIBITION_ID and mkt_content_key under MKT_CONTENT_KEY. Each is
     * added only when non-empty.
     */
    fun exhibitionListClick(current_page: String?, mkt_type: String, mkt_content_key: String) {
        try {
            val properties = JSONObject()
            properties.put(EventParamsNameConst.PROPERTY_NAME_CURRENT_PAGE, current_page)
            if (mkt_type.isNotEmpty()) {
                properties.put(EventParamsNameConst.EXHIBITION_ID, mkt_type)
            }
            if (mkt_content_key.isNotEmpty()) {
                properties.put(EventParamsNameConst.MKT_CONTENT_KEY, mkt_content_key)
            }
            reportEvent("exhibitionListClick", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun messageTabClickEvent(button_name: String?) {
        try {
            val jsonObject = JSONObject()
            // The tab's button label goes under button_name for the message page click event.
            jsonObject.put(EventParamsNameConst.PROPERTY_NAME_BUTTON_NAME, button_name)
            reportEvent("messagePageClick", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * WebView 报错
     * @param errorCode
     * @param description
     * @param failingUrl
     */
    @JvmStatic
    fun webviewErrorEvent(errorCode: Int, description: String?, failingUrl: String?) {
        try {
            val properties = JSONObject()
            // The error code is stored as a JSON number. A null description or failing URL drops
            // that key.
            properties.put("errorCode", errorCode)
            properties.put("description", description)
            properties.put("failingUrl", failingUrl)
            reportEvent("webviewError", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds the property key names and some event names used above. Several constants share the
     * same string, so any two with equal values write the same JSON key.
     */
    interface EventParamsNameConst {
        companion object {
            const val PROPERTY_NAME_DRAWER_NAME = "drawer_name"
            const val PROPERTY_NAME_DRAWER_TYPE = "drawer_type"
            const val PROPERTY_NAME_DRAWER_LOCATION = "drawer_location"
            const val PROPERTY_NAME_MKT_LOCATION = "mkt_location"
            const val PROPERTY_NAME_MKT_CONTENT_TYPE = "mkt_content_type"
            /**
             * Has the same value as MKT_CONTENT_KEY in the exhibition group below.
             */
            const val PROPERTY_NAME_MKT_CONTENT_KEY = "mkt_content_key"
            const val PROPERTY_NAME_CIRCLE_NAME = "circle_name"
            const val PROPERTY_NAME_ACCOUNT_ID = "account_id"
            const val PROPERTY_NAME_CIRCLE_ID = "circle_id"
            const val PROPERTY_NAME_TOPIC_ID = "topic_id"
            const val PROPERTY_NAME_CONTENT_KEY = "content_key"
            const val PROPERTY_NAME_BUTTON_NAME = "button_name"
            const val PROPERTY_NAME_TAG_NAME = "tag_name"
            const val PROPERTY_NAME_TAG_ID = "tag_id"
            const val PROPERTY_NAME_TOPIC_NAME = "topic_name"
            const val PROPERTY_NAME_CONTENT_ID = "content_id"
            const val PROPERTY_NAME_TAB_NAME = "tab_name"
            const val PROPERTY_NAME_ARTICLE_TAG = "article_tag"
            const val PROPERTY_NAME_CONTENT_TYPE = "content_type"
            const val PROPERTY_NAME_CURRENT_PAGE = "current_page"
            const val PROPERTY_NAME_SOURCE_PAGE = "source_page"
            /**
             * The escaped dollar sign yields a key that starts with a literal "$". The key equals
             * PROPERTY_NAME_GAME_DURATION.
             */
            const val PROPERTY_NAME_WEB_DURATION = "\$event_duration"
            /**
             * PROPERTY_NAME_GAME_ACTION and PROPERTY_NAME_OPERATION_TYPE hold the same key, so
             * either one addresses the same field.
             */
            const val PROPERTY_NAME_GAME_ACTION = "operation_type"
            const val PROPERTY_NAME_OPERATION_TYPE = "operation_type"
            const val PROPERTY_NAME_CONTENT_URL = "content_url"

            /**
             * Feed流曝光时间判断
             */
            const val EXPOSURE_MILLIS = 3000L

            //圈子和话题相关
            const val EVENT_NAME_CONTENT_SHOW = "contentShow"
            const val EVENT_NAME_CONTENT_CLICK = "contentClick"
            /**
             * Used as the log prefix in circleViewShowEvent, directly followed by the JSON.
             */
            const val EVENT_NAME_CIRCLE_VIEW = "circleView"
            /**
             * Used as the log prefix in topicViewShowEvent.
             */
            const val EVENT_NAME_TOPIC_VIEW = "topicView"
            const val EVENT_NAME_DIARY_PUBLISH = "diaryPublishClick"

            //webview
            const val PROPERTY_NAME_WEB_URL = "webUrl"

            //玩法
            const val PROPERTY_NAME_GAME_BACKGROUND = "\$resume_from_background"
            /**
             * Written by reportWebView as the whole-second difference between fragment
             * registration and ON_DESTROY.
             */
            const val PROPERTY_NAME_GAME_DURATION = "\$event_duration"

            //展览
            const val EXHIBITION_ID = "exhibition_id"
            /**
             * exhibitionDetailsView stores the name under this key, while annualPassClick uses
             * MKT_CONTENT_KEY for the same value.
             */
            const val EXHIBITION_NAME = "exhibition_name"
            const val MKT_CONTENT_KEY = "mkt_content_key"
        }
    }

    /**
     * Event names passed to reportEvent. Like EventParamsNameConst, the values live in a companion
     * object of an interface.
     */
    interface EventNameConst {
        companion object {
            //页面曝光
            const val EV_NAME_SQUARE_PAGE_SHOW = "squarePageShow"

            //广场tab点击
            const val EV_NAME_SQUARE_PAGE_CLICK = "squarePageClick"

            //广场浮层点击
            const val EV_NAME_POPUP_CLICK = "popupClick"

            //广场浮层曝光
            const val EV_NAME_POPUP_SHOW = "popupShow"

            //+按钮点击
            const val EV_NAME_PLUS_CLICK = "plusClick"

            //隐藏楼层显示
            const val EV_NAME_HIDEN_FLOOR_SHOW = "hiddenFloorShow"

            //我的页面点击
            const val EV_NAME_MY_PAGE_CLICK = "myPageClick"

            //日历展示
            const val EV_NAME_CALENDAR_SHOW = "calendarView"

            //热词点击
            const val EV_NAME_HOT_KEY_CLICK = "hotKeyClick"

            //服饰点击
            const val EV_NAME_WEAR_CLICK = "wearClick"

            //商品点击
            const val EV_NAME_SHOP_CLICK = "shopClick"

            //首页曝光
            const val HOME_PAGE_SHOW = "homePageShow"


            //启动页展示
            const val EV_NAME_LAUNCH_PAGE_SHOW = "launchPageShow"
            /**
             * Sent by launchPageClickEvent with the content URL property.
             */
            const val EV_NAME_LAUNCH_PAGE_CLICK = "launchPageClick"
            /**
             * Sent by reportWebView when the URL carries the game marker, at the time the observer
             * is registered.
             */
            const val EV_NAME_GAME_START = "gamePageUp"
            /**
             * Sent from the lifecycle observer on ON_DESTROY together with the duration in
             * seconds.
             */
            const val EV_NAME_GAME_END = "gameExit"
            /**
             * Sent by reportGameAction with the action under operation_type.
             */
            const val EV_NAME_GAME_ACTION = "gameAction"

            //CMS入口点击
            const val CMS_ENTRANCE_CLICK = "cmsEntranceClick"
        }
    }
}
