/*
 * Builds the personal-information page URLs by adding a fixed path to the current environment's
 * base URL.
 */
package com.obtara.deji.base;

import com.obtara.basemodule.BuildTypeKt;

/**
 * App-wide constants.
 */
public class Constant {

    /**
     * These fields are not compile-time constants. They are computed once, when KEY is first
     * initialized, so a later change of environment does not reach them.
     */
    public static class KEY {
        /** 个人信息收集清单 */
        public static final String KEY_URL_PERSONAL_INFORMATION_COLLECTION =
                BuildTypeKt.getCURRENT_ENV().getBASE_URL() + "personal-information-collection";
        /** 个人信息共享清单 */
        public static final String KEY_URL_PERSONAL_INFORMATION_SHARE =
                BuildTypeKt.getCURRENT_ENV().getBASE_URL() + "personal-information-share";
    }
}
