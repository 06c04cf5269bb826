/*
 * Route paths in the /community group and the extra keys each page reads, with helper routes one
 * level deeper under /community/helper.
 */
package com.obtara.deji.arouter.config

object community {
    /*最新*/
    const val latest = "/community/latest"

    const val circle = "/community/circle"
    object circleArgs {
        const val circleId = "circleId"
    }

    const val allcircle = "/community/allcircle"

    /*话题详情*/
    const val topic = "/community/topic"
    object topicArgs {
        const val topicId = "topicId" //话题ID
    }

    /*发布帖子*/
    const val post = "/community/post"
    /**
     * postArgs and videoArgs share the feedId, targetType and userId key strings.
     */
    object postArgs {
        const val feed = "feed"
        const val targetType = "targetType"  //发布的目标类型
        const val userId = "userId"
        const val feedId = "feedId"
    }

    /*发布视频*/
    const val video = "/community/video"
    object videoArgs {
        const val feedId = "feedId"
        const val targetType = "targetType"
        const val userId = "userId"
    }

    /*投票结果*/
    const val vote = "/community/vote"
    /**
     * PathReplaceServiceImpl maps the vote path to latest; forUri keeps the query, so type and
     * title still reach the latest page.
     */
    object voteArgs {
        const val type = "type"
        const val title = "title"
    }

    /**
     * 日记详情
     */
    const val diarydetail = "/community/diarydetail"
    /**
     * USER_ID reads the key id, unlike the userId keys of postArgs and videoArgs.
     */
    object diarydetailArgs {
        const val USER_ID = "id"
        const val feedId = "feedId"
    }

    const val funtest = "/community/funtest"
    object funtestArgs {
        const val title = "title"
        const val types = "types"
        const val activityinfoids = "activityinfoids"
    }

    /*补帖检测跳转*/
    const val feedtrack = "/community/feedtrack"
    object feedtrackArgs {
        const val TITLE = "titleStr"
        const val mFromWhere = "mFromWhere"
    }

    object helperRoute {
        const val pickmedia = "/community/helper/pick_media"
        object pickmediaArgs {
            const val list = "list"
            const val index = "index"
        }
        /**
         * Mapped to latest the same way as vote, and feedsequenceArgs hold the same key strings as
         * voteArgs.
         */
        const val feedsequence = "/community/helper/feed_time_sequence"
        object feedsequenceArgs {
            const val type = "type"
            const val title = "title"
        }
    }
}
