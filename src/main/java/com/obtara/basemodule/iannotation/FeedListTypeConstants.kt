/*
 * Holds the string codes for feed list types. Java callers see them on the class FeedListTypeKt.
 * The codes are not unique: FEED_FOLLOW and FEED_GET_HOT are both "1", and FEED_CIRCLE_HOT and
 * FEED_GET_NEW are both "2". The string alone therefore cannot show which constant was meant.
 */
@file:JvmName("FeedListTypeKt")

package com.obtara.basemodule.iannotation

/** 关注 */
const val FEED_FOLLOW = "1"
/** 视频 */
const val FEED_TYPE_VIDEO = "2"
/** 热门推荐圈子 */
const val FEED_CIRCLE_HOT = "2"
/** 最新推荐圈子 */
const val FEED_CIRCLE_NEW = "3"

/** 推荐用户 */
const val FEED_TYPE_RECOMMEND_USER = "4"
/** 推荐圈子 */
const val FEED_TYPE_RECOMMEND_CIRCLE = "3"
/** 最新话题 */
const val FEED_TOPIC_NEW = "5"

/** 热门话题 */
const val FEED_TOPIC_HOT = "4"
/** 热门 */
const val FEED_GET_HOT = "1"
/** 最新 */
const val FEED_GET_NEW = "2"
/** 某一个分享列表 */
const val FEED_SHARE = "5"
/** 某一个分享列表 */
const val FEED_SELF = "6"

const val FEED_DEFAULT = "0"

const val FEED_USER_CENTER = "7"

const val FEED_DETAIL = "8"


const val FEED_STEP = "11"

const val FEED_LIKE = "12"
const val FEED_Refining = "13"
const val FEED_LIKE_CUSTOMER = "14"
const val FEED_Refining_CUSTOMER = "15"
const val FEED_SEARCH = "16"

/**
 * Codes run from 0 to 8 and from 10 to 16; "9" is not used here.
 */
const val FEED_TIME_SEQ = "10"
