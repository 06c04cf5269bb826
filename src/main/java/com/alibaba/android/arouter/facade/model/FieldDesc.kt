/*
 * Copies the name, required flag and description from a Param or Autowired annotation into one
 * mutable holder, so both annotation kinds can be read alike. A null annotation yields null, not a
 * default-valued holder.
 */
package com.alibaba.android.arouter.facade.model

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Param

/**
 * 字段描述的通用模型，用于 `@Param` 和 `@Autowired` 的统一提取
 */
class FieldDesc {
    var name: String = ""

    var required: Boolean = false

    var desc: String = ""

    companion object {
        /**
         * JvmStatic lets Java call FieldDesc.convertToFieldDesc without going through Companion.
         */
        @JvmStatic
        fun convertToFieldDesc(param: Param?): FieldDesc? {
            if (param == null) {
                return null
            }
            return FieldDesc().apply {
                name = param.name
                required = param.required
                desc = param.desc
            }
        }

        @JvmStatic
        fun convertToFieldDesc(autowired: Autowired?): FieldDesc? {
            if (autowired == null) {
                return null
            }
            return FieldDesc().apply {
                name = autowired.name
                required = autowired.required
                desc = autowired.desc
            }
        }
    }
}
