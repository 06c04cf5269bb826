package com.obtara.deji.pages.discover.ticket.holder

import java.io.Serializable

/**
 * 卡片阴影底部模型
 * */

class ShadowBottomBean : Serializable
