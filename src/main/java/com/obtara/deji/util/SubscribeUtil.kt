/*
 * Keeps a combined follow and subscribe state as one of four string codes, works out the code that
 * results from subscribing or unsubscribing, and reports whether a code includes a subscription.
 */
package com.obtara.deji.util

object SubscribeUtil {

    /**
     * 未关注未订阅
     */
    const val STATUS_SUBSCRIBE_NONE = "0"

    /**
     * 已订阅未关注
     */
    const val STATUS_SUBSCRIBE_SUBSCRIBED = "1"

    /**
     * 已关注未订阅
     */
    const val STATUS_SUBSCRIBE_FOLLOWED = "2"

    /**
     * 已关注已订阅
     */
    const val STATUS_SUBSCRIBE_BOTH = "3"

    @JvmStatic
    fun setSubscribe(currentStatus: String?, subscribe: Boolean): String {
        //兼容无定义情况
        val status = if (currentStatus in arrayOf(
                STATUS_SUBSCRIBE_BOTH,
                STATUS_SUBSCRIBE_FOLLOWED,
                STATUS_SUBSCRIBE_BOTH
            )
        ) {
            currentStatus!!
        } else {
            STATUS_SUBSCRIBE_NONE
        }

        // Subscribing adds the subscription and keeps any follow: NONE becomes SUBSCRIBED,
        // FOLLOWED becomes BOTH, and any other code comes back unchanged.
        return if (subscribe) {
            //订阅
            when (status) {
                STATUS_SUBSCRIBE_NONE -> {
                    STATUS_SUBSCRIBE_SUBSCRIBED
                }
                STATUS_SUBSCRIBE_FOLLOWED -> {
                    STATUS_SUBSCRIBE_BOTH
                }
                else -> {
                    status
                }
            }
        } else {
            //取消订阅
            when (status) {
                // Unsubscribing keeps any follow and drops only the subscription, so BOTH falls
                // back to FOLLOWED.
                STATUS_SUBSCRIBE_BOTH -> {
                    STATUS_SUBSCRIBE_FOLLOWED
                }
                STATUS_SUBSCRIBE_SUBSCRIBED -> {
                    STATUS_SUBSCRIBE_NONE
                }
                else -> {
                    status
                }
            }
        }
    }

    @JvmStatic
    fun isSubscribe(subscribeStatus: String?): Boolean {
        // True only for "1" and "3", the two codes that include a subscription; null and any other
        // string give false.
        return subscribeStatus == STATUS_SUBSCRIBE_BOTH || subscribeStatus == STATUS_SUBSCRIBE_SUBSCRIBED
    }
}
