package com.obtara.deji.pages.discover.ticket.holder

import java.io.Serializable

/**
 * 卡片图片顶部模型
 * */

class ShadowTopBean : Serializable
