/*
 * Lint-only annotation that limits annotated String values to the feed-list constants declared
 * alongside it.
 */
package com.obtara.basemodule.iannotation

import androidx.annotation.StringDef

@StringDef(FEED_DEFAULT,
    FEED_FOLLOW,
    FEED_GET_HOT,
    FEED_GET_NEW,
    FEED_CIRCLE_HOT,
    FEED_CIRCLE_NEW,
    FEED_TYPE_RECOMMEND_USER,
    FEED_TYPE_RECOMMEND_CIRCLE,
    FEED_TOPIC_NEW,
    FEED_TOPIC_HOT,
    FEED_SHARE,
    FEED_SELF,
    FEED_USER_CENTER,
    FEED_DETAIL,
    FEED_STEP,
    FEED_TIME_SEQ,
    FEED_LIKE,
    FEED_Refining,
    FEED_LIKE_CUSTOMER,
    FEED_Refining_CUSTOMER,
    FEED_SEARCH,
)
/**
 * SOURCE retention drops the annotation from compiled classes, so nothing checks these values at
 * runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class FeedListType
