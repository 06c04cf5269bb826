/*
 * Constants shared by the routing code: keys read from postcard extras, the router scheme, two
 * error codes, and two extra-option values that are single bits, 65536 and 131072.
 */
package com.obtara.deji.arouter.config

object Config {
    const val ARG_SHOW_TASK_ICON = "show_task_icon"
    const val ROUTER_SCHEME = "deji://"
    const val URI_KEY_NEED_LOGIN = "needLogin"
    const val URI_KEY_REMOVELASTVC = "removeLastVC"
    const val ERR_LOGIN_INTERCEPT = 401
    const val ERR_USER_FORBIDDEN = 402
    const val EXTRA_NEED_LOGIN = 65536
    const val EXTRA_FORBIDDEN_CHECK = 131072
}
