/*
 * Single-segment route paths; PathReplaceServiceImpl.forString puts /default in front of such
 * paths.
 */
package com.obtara.deji.arouter.config

const val page404 = "/page_404"
const val routertest = "/routertest"
const val callEachWebView = "/callEachWebView"
