/*
 * Follow payload built through companion factories that pass relateId positionally and fix both
 * codes; userId and tm default at construction.
 */
package com.obtara.deji.bean.request

import com.obtara.deji.globledata.AppContext

data class FollowRequest(
    val relateId: String,
    val operateType: String,
    val relateType: String,
    val userId:  String = AppContext.getMemberId(),
    val tm: Long = System.currentTimeMillis()/1000
) {
    /**
     * Each factory pairs operateType "1" with subscribe and "0" with unsubscribe; relateType is
     * "2" for topic, "1" for user, "3" for circle.
     */
    companion object {
        fun subscribeTopic(topicId: String): FollowRequest {
            return FollowRequest(topicId, "1", "2")
        }

        fun unSubscribeTopic(topicId: String): FollowRequest {
            return FollowRequest(topicId, "0", "2")
        }

        fun subscribeUser(followUserId: String): FollowRequest {
            return FollowRequest(followUserId, "1", "1")
        }

        fun unSubscribeUser(followUserId: String): FollowRequest {
            return FollowRequest(followUserId, "0", "1")
        }

        fun subscribeCircle(circleId: String): FollowRequest {
            return FollowRequest(circleId, "1", "3")
        }

        fun unSubscribeCircle(circleId: String): FollowRequest {
            return FollowRequest(circleId, "0", "3")
        }
    }
}
