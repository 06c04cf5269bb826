/*
 * Auto-provider contract that AfterLoginProvider implements for its ARouter route.
 */
package com.obtara.deji.pages.square.fragment

import com.alibaba.android.arouter.facade.template.IAutoProvider

interface IAfterLoginProvider :IAutoProvider
