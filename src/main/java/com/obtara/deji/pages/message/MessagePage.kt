/*
 * Registers the /user/message route. Its lambda sets the activity's title bar to 消息 and returns
 * the MessageFragment that is shown there.
 */
package com.obtara.deji.pages.message

import com.alibaba.android.arouter.facade.annotation.Route
import com.obtara.deji.arouter.config.user
import com.obtara.deji.mall.common.MallFragmentFuncProvider
import com.obtara.deji.util.ex.setStatusBarAndToolBar

/**
 * /user/message：在通用的 Fragment 容器页中显示 MessageFragment
 */
@Route(path = user.message)
class MessagePage : MallFragmentFuncProvider({ activity, _ ->
    activity.setStatusBarAndToolBar(activity.mViewBinding.includeTitleBar, "消息", true)
    MessageFragment()
})
