/*
 * CMS routes; the cms page route lies in the /app group, not /cms.
 */
package com.obtara.deji.arouter.config

object cms {
    const val helper = "/cms/helper"
    const val cms = "/app/cms"

    object cmsArgs{
        const val cmsPageCode = "cmsPageCode"
        const val enableRefresh = "enableRefresh"
    }
}
